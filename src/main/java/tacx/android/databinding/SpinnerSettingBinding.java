/*
 * Declares the data binding for the spinner_setting layout and exposes four views found by id: a
 * divider, an icon, a label and a Spinner. It has no bindable variables, so it only gives typed
 * access to those views. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding, and use DataBindingUtil.getDefaultComponent() when no component is given. The
 * subclass picks the views out of the mapped layout and passes them to the constructor.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class SpinnerSettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so the view with this id may be of any widget type.
   */
  @NonNull
  public final View spinnerSettingDivider;

  @NonNull
  public final ImageView spinnerSettingIcon;

  @NonNull
  public final TextView spinnerSettingLabel;

  @NonNull
  public final Spinner spinnerSettingSpinner;

  /**
   * The views must arrive in this order, because the subclass passes them positionally from its
   * bindings array.
   */
  protected SpinnerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spinnerSettingDivider, ImageView spinnerSettingIcon, TextView spinnerSettingLabel,
      Spinner spinnerSettingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerSettingDivider = spinnerSettingDivider;
    this.spinnerSettingIcon = spinnerSettingIcon;
    this.spinnerSettingLabel = spinnerSettingLabel;
    this.spinnerSettingSpinner = spinnerSettingSpinner;
  }

  @NonNull
  public static SpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SpinnerSettingBinding>inflateInternal(inflater, R.layout.spinner_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached.
    return ViewDataBinding.<SpinnerSettingBinding>inflateInternal(inflater, R.layout.spinner_setting, null, false, component);
  }

  @NonNull
  public static SpinnerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a spinner_setting layout.
    return (SpinnerSettingBinding)bind(component, view, R.layout.spinner_setting);
  }
}
