/*
 * Declares the abstract data-binding type for the hardware settings screen. It holds the included
 * vertical settings group and the bindable view model. The static inflate and bind methods load or
 * attach the hardware_settings_activity layout through ViewDataBinding, by default with the
 * component held by DataBindingUtil. Concrete subclasses supply setViewModel and the rebinding
 * logic.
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
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

public abstract class HardwareSettingsActivityBinding extends ViewDataBinding {
  /**
   * Set once from the binding a subclass maps, and final, so it is the same include for the whole
   * lifetime of the binding.
   */
  @NonNull public final SettingsGroupVerticalBinding childSettings;

  /**
   * Written by the subclasses' setViewModel and returned unchanged by getViewModel. It may be
   * null.
   */
  @Bindable
  protected HardwareSettingsViewModel mViewModel;

  protected HardwareSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsGroupVerticalBinding childSettings) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks by local
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.childSettings = childSettings;
  }

  public abstract void setViewModel(@Nullable HardwareSettingsViewModel viewModel);

  @Nullable
  public HardwareSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HardwareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hardware_settings_activity into root (attaching if asked) and returns the binding
    // that ViewDataBinding creates for it.
    return ViewDataBinding.<HardwareSettingsActivityBinding>inflateInternal(inflater, R.layout.hardware_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HardwareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HardwareSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout gets no layout params from a parent.
    return ViewDataBinding.<HardwareSettingsActivityBinding>inflateInternal(inflater, R.layout.hardware_settings_activity, null, false, component);
  }

  @NonNull
  public static HardwareSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardwareSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts the result to this type.
    return (HardwareSettingsActivityBinding)bind(component, view, R.layout.hardware_settings_activity);
  }
}
