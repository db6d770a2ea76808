/*
 * Abstract binding for the ANT switch row: it holds the switch view and a
 * DefaultAntSwitchViewModel, and leaves setViewModel to a subclass that applies the model. Static
 * inflate and bind methods create or attach an instance for the
 * device_defaults_settings_enable_ant_setting layout. The short overloads pass DataBindingUtil's
 * default component to the longer ones.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModel;

public abstract class DeviceDefaultsSettingsEnableAntSettingBinding
  extends ViewDataBinding
{
  @NonNull
  public final SwitchCompat switchSave;
  @Bindable
  protected DefaultAntSwitchViewModel mViewModel;
  
  /**
   * localFieldCount is the number of observable slots the subclass registers; the switch comes
   * from the subclass's binding array.
   */
  protected DeviceDefaultsSettingsEnableAntSettingBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchSave)
  {
    super(bindingComponent, root, localFieldCount);
    this.switchSave = switchSave;
  }
  
  public static DeviceDefaultsSettingsEnableAntSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeviceDefaultsSettingsEnableAntSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent)
  {
    // parent supplies layout parameters and receives the inflated root only when attachToParent is
    // true.
    return (DeviceDefaultsSettingsEnableAntSettingBinding)inflateInternal(inflater, R.layout.device_defaults_settings_enable_ant_setting, parent, attachToParent, bindingComponent);
  }
  
  public static DeviceDefaultsSettingsEnableAntSettingBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeviceDefaultsSettingsEnableAntSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    // Inflates with no parent, so the root is left detached for the caller to add.
    return (DeviceDefaultsSettingsEnableAntSettingBinding)inflateInternal(inflater, R.layout.device_defaults_settings_enable_ant_setting, null, false, bindingComponent);
  }
  
  public static DeviceDefaultsSettingsEnableAntSettingBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DeviceDefaultsSettingsEnableAntSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // Attaches a binding to an already inflated view of this layout instead of inflating a new
    // one.
    return (DeviceDefaultsSettingsEnableAntSettingBinding)bind(bindingComponent, view, R.layout.device_defaults_settings_enable_ant_setting);
  }
  
  @Nullable
  public DefaultAntSwitchViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  public abstract void setViewModel(@Nullable DefaultAntSwitchViewModel viewModel);
}
