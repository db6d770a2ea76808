/*
 * Declares the binding for the connection_basic_device_activity layout. It exposes the basic
 * peripheral RecyclerView and holds a list view model and a navigation object for subclasses to
 * bind. It also offers static inflate and bind factories. Subclasses implement the two setters,
 * while the getters return the fields as stored, which are null until set. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to the overload that takes
 * one.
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
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel;
import tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModelNavigation;

public abstract class ConnectionBasicDeviceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView basicPeripheralList;

  /**
   * Read back unchanged through getBasicPeripheralListViewModel.
   */
  @Bindable
  protected BasicPeripheralListViewModel mBasicPeripheralListViewModel;

  /**
   * Held separately from the list view model, so each of the two can be set on its own.
   */
  @Bindable
  protected BasicPeripheralListViewModelNavigation mBasicPeripheralListViewModelNavigation;

  /**
   * The local field count is passed to the base class, which sizes its table of observable slots
   * from it.
   */
  protected ConnectionBasicDeviceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView basicPeripheralList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicPeripheralList = basicPeripheralList;
  }

  public abstract void setBasicPeripheralListViewModel(
      BasicPeripheralListViewModel basicPeripheralListViewModel);

  public abstract void setBasicPeripheralListViewModelNavigation(
      BasicPeripheralListViewModelNavigation basicPeripheralListViewModelNavigation);

  public BasicPeripheralListViewModel getBasicPeripheralListViewModel() {
    return mBasicPeripheralListViewModel;
  }

  public BasicPeripheralListViewModelNavigation getBasicPeripheralListViewModelNavigation() {
    return mBasicPeripheralListViewModelNavigation;
  }

  @NonNull
  public static ConnectionBasicDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionBasicDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connection_basic_device_activity and returns its binding. When attachToRoot is
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<ConnectionBasicDeviceActivityBinding>inflateInternal(inflater, R.layout.connection_basic_device_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionBasicDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionBasicDeviceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ConnectionBasicDeviceActivityBinding>inflateInternal(inflater, R.layout.connection_basic_device_activity, null, false, component);
  }

  public static ConnectionBasicDeviceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionBasicDeviceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from connection_basic_device_activity; the cast
    // relies on that layout.
    return (ConnectionBasicDeviceActivityBinding)bind(component, view, R.layout.connection_basic_device_activity);
  }
}
