/*
 * Abstract binding for the layout modern_training_action_vertical_down_button that holds a
 * TwoStateMenuButtonViewModel. Static inflate methods build the layout and bind methods wrap an
 * existing view, while a subclass supplies setViewModel and the view updates.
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
import tacx.unified.training.ui.training.modern.menu.items.TwoStateMenuButtonViewModel;

public abstract class ModernTrainingActionVerticalDownButtonBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected TwoStateMenuButtonViewModel mViewModel;

  protected ModernTrainingActionVerticalDownButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TwoStateMenuButtonViewModel viewModel);

  @Nullable
  public TwoStateMenuButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingActionVerticalDownButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component; the deprecated overload takes one explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingActionVerticalDownButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return (ModernTrainingActionVerticalDownButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.modern_training_action_vertical_down_button, null, false, component);
  }

  @NonNull
  public static ModernTrainingActionVerticalDownButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingActionVerticalDownButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ModernTrainingActionVerticalDownButtonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.modern_training_action_vertical_down_button, root, attachToRoot, component);
  }

  public static ModernTrainingActionVerticalDownButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingActionVerticalDownButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout's binding.
    return (ModernTrainingActionVerticalDownButtonBinding) bind(component, view,
        R.layout.modern_training_action_vertical_down_button);
  }
}
