/*
 * Declares the abstract binding type for the image_button_layout resource. Callers get an instance
 * from an inflate or bind factory, then pass an ImageButtonSpec to setViewModel, which a concrete
 * subclass implements to store the spec in mViewModel and schedule a view refresh. The inflate and
 * bind overloads without a component supply DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one.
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
import tacx.unified.ui.base.ImageButtonSpec;

public abstract class ImageButtonLayoutBinding extends ViewDataBinding {
  /**
   * Holds the spec the layout displays. Subclasses write it in setViewModel and read it when
   * refreshing views or handling clicks, so getViewModel returns null until a spec is set.
   */
  @Bindable
  protected ImageButtonSpec mViewModel;

  protected ImageButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ImageButtonSpec viewModel);

  @Nullable
  public ImageButtonSpec getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageButtonLayoutBinding>inflateInternal(inflater, R.layout.image_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ImageButtonLayoutBinding>inflateInternal(inflater, R.layout.image_button_layout, null, false, component);
  }

  public static ImageButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here makes the view bind as image_button_layout; the result is cast to
    // this abstract type.
    return (ImageButtonLayoutBinding)bind(component, view, R.layout.image_button_layout);
  }
}
