/*
 * Abstract binding for one weight row: it keeps an image view, a text view and a
 * DefaultWeightViewModel, and leaves setViewModel to a subclass. Static inflate and bind methods
 * create or attach an instance for the device_defaults_settings_weight_setting layout. The short
 * overloads pass DataBindingUtil's default component to the longer ones.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel;

public abstract class DeviceDefaultsSettingsWeightSettingBinding
  extends ViewDataBinding
{
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final TextView textView12;
  /**
   * The content binding uses two instances of this layout, giving one the rider weight model and
   * the other the bike weight model.
   */
  @Bindable
  protected DefaultWeightViewModel mViewModel;
  
  /**
   * Both views come from the subclass's binding array; localFieldCount is the number of observable
   * slots the subclass uses.
   */
  protected DeviceDefaultsSettingsWeightSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView3, TextView textView12)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageView3 = imageView3;
    this.textView12 = textView12;
  }
  
  public static DeviceDefaultsSettingsWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeviceDefaultsSettingsWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent)
  {
    // parent supplies layout parameters and receives the root only when attachToParent is true.
    return (DeviceDefaultsSettingsWeightSettingBinding)inflateInternal(inflater, R.layout.device_defaults_settings_weight_setting, parent, attachToParent, bindingComponent);
  }
  
  public static DeviceDefaultsSettingsWeightSettingBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeviceDefaultsSettingsWeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    // Inflates without a parent, leaving the caller to add the root to a view hierarchy.
    return (DeviceDefaultsSettingsWeightSettingBinding)inflateInternal(inflater, R.layout.device_defaults_settings_weight_setting, null, false, bindingComponent);
  }
  
  public static DeviceDefaultsSettingsWeightSettingBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static DeviceDefaultsSettingsWeightSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    // Attaches a binding to an already inflated view of this layout instead of inflating a new
    // one.
    return (DeviceDefaultsSettingsWeightSettingBinding)bind(bindingComponent, view, R.layout.device_defaults_settings_weight_setting);
  }
  
  @Nullable
  public DefaultWeightViewModel getViewModel()
  {
    // Null until setViewModel has assigned a model.
    return this.mViewModel;
  }
  
  public abstract void setViewModel(@Nullable DefaultWeightViewModel viewModel);
}
