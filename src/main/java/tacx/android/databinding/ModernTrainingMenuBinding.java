/*
 * Declares the view references, the bindable view model and the inflate and bind entry points for
 * the modern_training_menu layout; a subclass supplies setViewModel. Three of the fields are
 * bindings of included layouts, so the setpoint, workout data and page buttons are reached through
 * their own binding objects rather than as plain views. The inflate and bind overloads without a
 * component delegate to the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModel;

public abstract class ModernTrainingMenuBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; change what it shows through its own
   * setters.
   */
  @NonNull
  public final ModernTrainingMenuWorkoutBinding trainingDataContainer;

  @NonNull
  public final FrameLayout trainingMenu;

  @NonNull
  public final ModernTrainingMenuPagesBinding trainingMenuButtonContainer;

  @NonNull
  public final LinearLayout trainingMenuContainer;

  @NonNull
  public final ImageView trainingMenuIndicator;

  @NonNull
  public final LinearLayout trainingMenuTop;

  @NonNull
  public final View trainingMenuTransparentBackground;

  @NonNull
  public final ModernTrainingSetpointContainerBinding trainingSetpointContainer;

  @Bindable
  protected ModernTrainingMenuViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration; every view argument comes from the subclass's mapped bindings array.
   */
  protected ModernTrainingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernTrainingMenuWorkoutBinding trainingDataContainer, FrameLayout trainingMenu,
      ModernTrainingMenuPagesBinding trainingMenuButtonContainer,
      LinearLayout trainingMenuContainer, ImageView trainingMenuIndicator,
      LinearLayout trainingMenuTop, View trainingMenuTransparentBackground,
      ModernTrainingSetpointContainerBinding trainingSetpointContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingDataContainer = trainingDataContainer;
    this.trainingMenu = trainingMenu;
    this.trainingMenuButtonContainer = trainingMenuButtonContainer;
    this.trainingMenuContainer = trainingMenuContainer;
    this.trainingMenuIndicator = trainingMenuIndicator;
    this.trainingMenuTop = trainingMenuTop;
    this.trainingMenuTransparentBackground = trainingMenuTransparentBackground;
    this.trainingSetpointContainer = trainingSetpointContainer;
  }

  @Nullable
  public ModernTrainingMenuViewModel getViewModel() {
    // Returns the stored field only and reads none of the view model's state.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ModernTrainingMenuViewModel viewModel);

  @NonNull
  public static ModernTrainingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingMenuBinding>inflateInternal(inflater, R.layout.modern_training_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied and the
    // caller adds the root view.
    return ViewDataBinding.<ModernTrainingMenuBinding>inflateInternal(inflater, R.layout.modern_training_menu, null, false, component);
  }

  @NonNull
  public static ModernTrainingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // modern_training_menu.
    return (ModernTrainingMenuBinding)bind(component, view, R.layout.modern_training_menu);
  }
}
