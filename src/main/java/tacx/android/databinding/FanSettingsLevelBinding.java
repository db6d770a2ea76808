/*
 * Base binding type for the fan_settings_level layout. It holds the bindable
 * FanSettingsLevelViewModel field that the concrete binding fills in, and provides static inflate
 * and bind entry points. The overloads without a component use DataBindingUtil's default
 * component. The inflate forms without a parent inflate detached, with a null root and
 * attachToRoot false.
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
import tacx.unified.training.ui.settings.trainer.fan.FanSettingsLevelViewModel;

public abstract class FanSettingsLevelBinding extends ViewDataBinding {
  @Bindable
  protected FanSettingsLevelViewModel mViewModel;

  protected FanSettingsLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable slots the concrete binding may register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. The views change
   * only once executeBindings runs.
   */
  public abstract void setViewModel(@Nullable FanSettingsLevelViewModel viewModel);

  @Nullable
  public FanSettingsLevelViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FanSettingsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout is inflated without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanSettingsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FanSettingsLevelBinding>inflateInternal(inflater, R.layout.fan_settings_level, root, attachToRoot, component);
  }

  @NonNull
  public static FanSettingsLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FanSettingsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FanSettingsLevelBinding>inflateInternal(inflater, R.layout.fan_settings_level, null, false, component);
  }

  public static FanSettingsLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanSettingsLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fan_settings_level. The result is cast to this type.
    return (FanSettingsLevelBinding)bind(component, view, R.layout.fan_settings_level);
  }
}
