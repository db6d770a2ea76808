/*
 * Declares the binding for a connection list device layout, exposing the device ImageView and a
 * ConnectionPeripheralItemViewModel that the concrete subclass binds. The static inflate and bind
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component. Those use R.layout.connection_list_device and cast the result to this type.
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
import tacx.android.view.ImageView;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemViewModel;

public abstract class ConnectionListDeviceBinding extends ViewDataBinding {
  /**
   * The view the subclass fills from the view model.
   */
  @NonNull
  public final ImageView deviceImage;

  /**
   * Written only through the subclass's setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected ConnectionPeripheralItemViewModel mViewModel;

  /**
   * The local field count comes from the subclass, and deviceImage is the view it located in the
   * layout.
   */
  protected ConnectionListDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
  }

  /**
   * The implementation stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConnectionPeripheralItemViewModel viewModel);

  @Nullable
  public ConnectionPeripheralItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionListDeviceBinding>inflateInternal(inflater, R.layout.connection_list_device, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout with no parent and does not attach it.
    return ViewDataBinding.<ConnectionListDeviceBinding>inflateInternal(inflater, R.layout.connection_list_device, null, false, component);
  }

  @NonNull
  public static ConnectionListDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionListDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view was inflated from some other layout.
    return (ConnectionListDeviceBinding)bind(component, view, R.layout.connection_list_device);
  }
}
