/*
 * Declares the binding for the toast layout, holding a bindable Toast that a subclass applies to
 * the views through setToast. Callers build it with inflate or wrap an existing view from the
 * layout with bind. getToast returns whatever was last set, or null.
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
import tacx.unified.training.notifications.Toast;

public abstract class ToastBinding extends ViewDataBinding {
  /**
   * Null until setToast runs in a subclass.
   */
  @Bindable
  protected Toast mToast;

  /**
   * Only the base state is passed; this class exposes no view fields.
   */
  protected ToastBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setToast(@Nullable Toast toast);

  @Nullable
  public Toast getToast() {
    return mToast;
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, root, attachToRoot, component);
  }

  @NonNull
  public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the views are neither attached nor given parent layout parameters.
    return ViewDataBinding.<ToastBinding>inflateInternal(inflater, R.layout.toast, null, false, component);
  }

  public static ToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type, so the cast holds only for views built from the
    // toast layout.
    return (ToastBinding)bind(component, view, R.layout.toast);
  }
}
