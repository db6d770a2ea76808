/*
 * Declares the binding for the pause page layout. It holds the included menu binding and the pause
 * view model, and offers static methods to inflate the layout or bind an existing view. A concrete
 * subclass supplies setViewModel. Every inflate and bind path resolves to the
 * modern_training_page_pause layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel;

public abstract class ModernTrainingPagePauseBinding extends ViewDataBinding {

  /**
   * Binding of the included menu layout, fixed at construction.
   */
  @NonNull
  public final ModernTrainingMenuPagesBinding trainingMenuButtonContainer;
  /**
   * Bindable, so it takes part in property-change notification; only the subclass's setViewModel
   * assigns it.
   */
  @Bindable
  protected ModernTrainingPauseViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can track; it is passed unchanged to the
   * base class.
   */
  protected ModernTrainingPagePauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernTrainingMenuPagesBinding trainingMenuButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingMenuButtonContainer = trainingMenuButtonContainer;
  }

  //getters
  public ModernTrainingPauseViewModel getViewModel() {
    return mViewModel;
  }

  //setters
  public abstract void setViewModel(ModernTrainingPauseViewModel viewModel);


  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static ModernTrainingPagePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingPagePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModernTrainingPagePauseBinding) inflateInternal(inflater, R.layout.modern_training_page_pause, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModernTrainingPagePauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static ModernTrainingPagePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ModernTrainingPagePauseBinding) inflateInternal(inflater, R.layout.modern_training_page_pause, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of the pause layout, since the binding is resolved for
   * that layout resource.
   */
  @NonNull
  public static ModernTrainingPagePauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingPagePauseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ModernTrainingPagePauseBinding) bind(bindingComponent, view, R.layout.modern_training_page_pause);
  }
}
