/*
 * Declares the binding type for the vertical main-settings group layout, which exposes the
 * childSettings RecyclerView and a bindable MainSettingsViewModel slot. Every inflate and bind
 * overload passes main_settings_group_vertical to ViewDataBinding and casts the returned object,
 * so that layout has to map to a subclass. setViewModel is abstract so the subclass can mark its
 * bindings dirty when the model changes; getViewModel just returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.settings.main.MainSettingsViewModel;

public abstract class MainSettingsGroupVerticalBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected MainSettingsViewModel mViewModel;

  @NonNull
  public final RecyclerView childSettings;

  /**
   * localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected MainSettingsGroupVerticalBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView childSettings) {
    super(bindingComponent, root, localFieldCount);
    this.childSettings = childSettings;
  }

  public abstract void setViewModel(MainSettingsViewModel viewModel);

  public MainSettingsViewModel getViewModel() {
    // Returns the stored reference, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static MainSettingsGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSettingsGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to parent only when attachToParent is true.
    return (MainSettingsGroupVerticalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.main_settings_group_vertical, parent, attachToParent, component);
  }

  @NonNull
  public static MainSettingsGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSettingsGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without container layout params.
    return (MainSettingsGroupVerticalBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.main_settings_group_vertical, null, false, component);
  }

  @NonNull
  public static MainSettingsGroupVerticalBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainSettingsGroupVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding type to build, and the cast assumes it is this one.
    return (MainSettingsGroupVerticalBinding) bind(component, view,
        R.layout.main_settings_group_vertical);
  }
}
