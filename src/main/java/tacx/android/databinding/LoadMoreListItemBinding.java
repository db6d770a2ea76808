/*
 * Declares the binding type for the list "load more" placeholder layout, whose only exposed view
 * is a ShimmerFrameLayout. Every factory passes load_more_list_item to ViewDataBinding and casts
 * the returned object, so that layout has to map to a subclass of this type. Callers only inflate
 * or bind it and read shimmerLayout, since no variables are declared.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import tacx.android.R;

public abstract class LoadMoreListItemBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected LoadMoreListItemBinding(Object bindingComponent, View root, int localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to parent only when attachToParent is true.
    return (LoadMoreListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.load_more_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a standalone root.
    return (LoadMoreListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.load_more_list_item, null, false, component);
  }

  @NonNull
  public static LoadMoreListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (LoadMoreListItemBinding) bind(component, view, R.layout.load_more_list_item);
  }
}
