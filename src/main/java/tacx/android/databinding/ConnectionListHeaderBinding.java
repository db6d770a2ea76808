/*
 * Defines the typed binding for the connection_list_header layout: it holds the layout's
 * ConstraintLayout and two TextViews along with a header view model. Its static inflate and bind
 * methods create or find an instance through ViewDataBinding and cast it to this type, leaving
 * setModel to a concrete subclass.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemHeaderViewModel;

public abstract class ConnectionListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Written by the subclass's setModel; getModel returns null until a model is set.
   */
  @Bindable
  protected ConnectionPeripheralItemHeaderViewModel mModel;

  protected ConnectionListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout linearLayout2, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setModel(@Nullable ConnectionPeripheralItemHeaderViewModel model);

  @Nullable
  public ConnectionPeripheralItemHeaderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ConnectionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConnectionListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_list_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConnectionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated view is detached and the caller must add
    // it to a parent.
    return (ConnectionListHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_list_header, null, false, bindingComponent);
  }

  public static ConnectionListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionListHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from connection_list_header, and casts the binding found for it to
    // this type.
    return (ConnectionListHeaderBinding)bind(bindingComponent, view, R.layout.connection_list_header);
  }
}
