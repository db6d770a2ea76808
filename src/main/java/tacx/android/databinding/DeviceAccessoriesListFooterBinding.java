/*
 * Declares the typed handle for the device accessories list footer layout. It holds only a
 * bindable PeripheralListViewModel, which concrete subclasses set through setViewmodel. Every
 * static inflate or bind entry point ends in ViewDataBinding with
 * R.layout.device_accessories_list_footer and returns the binding cast to this type.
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
import tacx.unified.ui.connectionwizard.devicelist.PeripheralListViewModel;

public abstract class DeviceAccessoriesListFooterBinding extends ViewDataBinding {
  /**
   * Returned by getViewmodel. It is written by a subclass's setViewmodel and stays null until one
   * is set.
   */
  @Bindable
  protected PeripheralListViewModel mViewmodel;

  protected DeviceAccessoriesListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(
      @Nullable PeripheralListViewModel viewmodel);

  @Nullable
  public PeripheralListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DeviceAccessoriesListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated ones that take a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAccessoriesListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceAccessoriesListFooterBinding>inflateInternal(inflater, R.layout.device_accessories_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAccessoriesListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAccessoriesListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the footer's root view comes back unattached to
    // any parent.
    return ViewDataBinding.<DeviceAccessoriesListFooterBinding>inflateInternal(inflater, R.layout.device_accessories_list_footer, null, false, component);
  }

  @NonNull
  public static DeviceAccessoriesListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAccessoriesListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base bind produces for an already inflated footer view.
    return (DeviceAccessoriesListFooterBinding)bind(component, view, R.layout.device_accessories_list_footer);
  }
}
