/*
 * Declares the public side of the content_fragment layout binding: the title and text views, the
 * bindable ContentViewModel, and static factories. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.content_fragment. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel
 * to store the model and schedule a rebind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.common.ContentViewModel;

public abstract class ContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Written by setViewModel in the subclass and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected ContentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContentViewModel viewModel);

  @Nullable
  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root. The return value is the
   * binding, not the root view.
   */
  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller must add the
    // root view itself.
    return ViewDataBinding.<ContentFragmentBinding>inflateInternal(inflater, R.layout.content_fragment, null, false, component);
  }

  @NonNull
  public static ContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_fragment layout, since the cast assumes the binding
    // found for it is a ContentFragmentBinding.
    return (ContentFragmentBinding)bind(component, view, R.layout.content_fragment);
  }
}
