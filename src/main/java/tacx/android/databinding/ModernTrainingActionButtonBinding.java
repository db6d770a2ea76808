/*
 * Declares the binding for the modern_training_action_button layout and holds the
 * MenuActionItemViewModel that subclasses read to fill in the button. Callers get an instance
 * through the static inflate or bind methods. These pass R.layout.modern_training_action_button to
 * the data binding library and let it pick the matching subclass, after which the caller hands
 * over the model with setViewModel.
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
import tacx.unified.training.ui.common.MenuActionItemViewModel;

public abstract class ModernTrainingActionButtonBinding extends ViewDataBinding {
  @Bindable
  protected MenuActionItemViewModel mViewModel;

  protected ModernTrainingActionButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations keep the model and schedule a rebind, so the views reflect it after the next
   * binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable MenuActionItemViewModel viewModel);

  @Nullable
  public MenuActionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingActionButtonBinding>inflateInternal(inflater, R.layout.modern_training_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingActionButtonBinding>inflateInternal(inflater, R.layout.modern_training_action_button, null, false, component);
  }

  @NonNull
  public static ModernTrainingActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingActionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the library is asked for the binding of
    // modern_training_action_button.
    return (ModernTrainingActionButtonBinding)bind(component, view, R.layout.modern_training_action_button);
  }
}
