/*
 * Abstract binding for the warmup training page layout. It holds final references to a hint
 * notifier, the included peripheral-indicator and menu bindings, and the warmup root view, plus
 * three bindable values: a peripheral list view model, a warmup view model and a View stored as
 * mVisibility. The static inflate and bind methods inflate or bind
 * R.layout.modern_training_page_warmup, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The getters return stored values
 * only; the setters that store values and request a rebind are abstract and left to the subclass.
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
import tacx.android.ui.hintnotifier.HintNotifier;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel;
import tacx.unified.training.ui.training.modern.warmup.ModernTrainingWarmupViewModel;

@SuppressWarnings("unused")
public abstract class ModernTrainingPageWarmupBinding extends ViewDataBinding {
  @NonNull
  public final HintNotifier hintNotifierView;

  @NonNull
  public final ModernPeripheralIndicatorsBinding peripheralIndicators;

  @NonNull
  public final ModernTrainingMenuPagesBinding trainingMenuButtonContainer;

  @NonNull
  public final View warmupRoot;

  /**
   * Peripheral list view model, kept separate from the warmup view model; subclasses decide which
   * views read each one.
   */
  @Bindable
  protected ModernPeripheralListViewModel mModernPeripheralListViewModel;

  @Bindable
  protected ModernTrainingWarmupViewModel mViewModel;

  /**
   * Holds a View reference rather than a visibility constant, so getVisibility returns a view
   * object or null.
   */
  @Bindable
  protected View mVisibility;

  /**
   * The view and included-binding arguments come from the subclass's mapped bindings and stay
   * fixed for the life of the binding.
   */
  protected ModernTrainingPageWarmupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HintNotifier hintNotifierView,
      ModernPeripheralIndicatorsBinding peripheralIndicators,
      ModernTrainingMenuPagesBinding trainingMenuButtonContainer, View warmupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintNotifierView = hintNotifierView;
    this.peripheralIndicators = peripheralIndicators;
    this.trainingMenuButtonContainer = trainingMenuButtonContainer;
    this.warmupRoot = warmupRoot;
  }

  public abstract void setModernPeripheralListViewModel(
      @Nullable ModernPeripheralListViewModel modernPeripheralListViewModel);

  @Nullable
  public ModernPeripheralListViewModel getModernPeripheralListViewModel() {
    return mModernPeripheralListViewModel;
  }

  public abstract void setViewModel(@Nullable ModernTrainingWarmupViewModel viewModel);

  @Nullable
  public ModernTrainingWarmupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a View, matching the type of mVisibility; subclasses store it and schedule a rebind.
   */
  public abstract void setVisibility(@Nullable View visibility);

  @Nullable
  public View getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ModernTrainingPageWarmupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingPageWarmupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated warmup view joins root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ModernTrainingPageWarmupBinding>inflateInternal(inflater, R.layout.modern_training_page_warmup, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingPageWarmupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingPageWarmupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no container layout parameters.
    return ViewDataBinding.<ModernTrainingPageWarmupBinding>inflateInternal(inflater, R.layout.modern_training_page_warmup, null, false, component);
  }

  public static ModernTrainingPageWarmupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingPageWarmupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the layout id selects this binding type before the cast.
    return (ModernTrainingPageWarmupBinding)bind(component, view, R.layout.modern_training_page_warmup);
  }
}
