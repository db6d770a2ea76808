/*
 * Gives typed access to the four views of the switch_setting layout: divider, icon, label and
 * switch. The binding is built either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory resolves to R.layout.switch_setting. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and otherwise behave like the
 * deprecated ones. The view fields are filled once in the constructor and never change.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class SwitchSettingBinding extends ViewDataBinding {
  @NonNull
  public final View switchSettingDivider;

  @NonNull
  public final ImageView switchSettingIcon;

  @NonNull
  public final TextView switchSettingLabel;

  @NonNull
  public final Switch switchSettingSwitch;

  /**
   * Receives views already located in the inflated tree; _localFieldCount, the number of
   * observables the concrete binding may watch, goes straight to the base class.
   */
  protected SwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View switchSettingDivider, ImageView switchSettingIcon, TextView switchSettingLabel,
      Switch switchSettingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSettingDivider = switchSettingDivider;
    this.switchSettingIcon = switchSettingIcon;
    this.switchSettingLabel = switchSettingLabel;
    this.switchSettingSwitch = switchSettingSwitch;
  }

  @NonNull
  public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchSettingBinding>inflateInternal(inflater, R.layout.switch_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchSettingBinding>inflateInternal(inflater, R.layout.switch_setting, null, false, component);
  }

  public static SwitchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a switch_setting layout; the base lookup returns a plain
    // ViewDataBinding, hence the cast.
    return (SwitchSettingBinding)bind(component, view, R.layout.switch_setting);
  }
}
