/*
 * Declares the abstract binding type for the info_item layout and exposes its infoTitle TextView
 * as a public field for callers to fill in. The layout has no bound variables, so there is no
 * view-model setter. Inflate and bind factories without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which work against R.layout.info_item.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTitle;

  protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTitle = infoTitle;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, root, attachToRoot, component);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<InfoItemBinding>inflateInternal(inflater, R.layout.info_item, null, false, component);
  }

  public static InfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as info_item, and the result is cast to this type.
    return (InfoItemBinding)bind(component, view, R.layout.info_item);
  }
}
