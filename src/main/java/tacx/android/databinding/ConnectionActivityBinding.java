/*
 * Declares the binding for the connection_activity layout. It exposes the peripheral RecyclerView
 * and the toolbar as fields, holds the ConnectionViewModel for subclasses to bind, and offers
 * static inflate and bind factories. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.connection.ConnectionViewModel;

public abstract class ConnectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView connectionPeripheralList;

  @NonNull
  public final Toolbar connectionToolbar;

  /**
   * Written by the subclass setter; the getter returns whatever was last stored, which is null
   * before any set.
   */
  @Bindable
  protected ConnectionViewModel mConnectionViewModel;

  protected ConnectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView connectionPeripheralList, Toolbar connectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionPeripheralList = connectionPeripheralList;
    this.connectionToolbar = connectionToolbar;
  }

  public abstract void setConnectionViewModel(ConnectionViewModel connectionViewModel);

  public ConnectionViewModel getConnectionViewModel() {
    return mConnectionViewModel;
  }

  @NonNull
  public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connection_activity and returns the binding attached to it. When attachToRoot is
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<ConnectionActivityBinding>inflateInternal(inflater, R.layout.connection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ConnectionActivityBinding>inflateInternal(inflater, R.layout.connection_activity, null, false, component);
  }

  public static ConnectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from connection_activity; the cast relies on that
    // layout.
    return (ConnectionActivityBinding)bind(component, view, R.layout.connection_activity);
  }
}
