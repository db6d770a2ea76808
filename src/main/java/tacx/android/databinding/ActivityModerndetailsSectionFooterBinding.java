/*
 * Declares the binding type for the footer section layout. It holds the footer view model and
 * offers static factories that either inflate that layout or bind an already inflated view. The
 * overloads without a component pass DataBindingUtil's default DataBindingComponent to the
 * deprecated ones. Every path ends in inflateInternal or bind with the same layout resource.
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
import tacx.unified.training.ui.activity.moderndetails.footer.FooterSectionViewModel;

public abstract class ActivityModerndetailsSectionFooterBinding extends ViewDataBinding {
  @Bindable
  protected FooterSectionViewModel mViewModel;

  protected ActivityModerndetailsSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind, while
   * getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable FooterSectionViewModel viewModel);

  @Nullable
  public FooterSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModerndetailsSectionFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view, so its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<ActivityModerndetailsSectionFooterBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_footer, null, false, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModerndetailsSectionFooterBinding>inflateInternal(inflater, R.layout.activity_moderndetails_section_footer, root, attachToRoot, component);
  }

  public static ActivityModerndetailsSectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsSectionFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding lookup choose the concrete binding for this view, and
    // the result is then cast to this abstract type.
    return (ActivityModerndetailsSectionFooterBinding)bind(component, view, R.layout.activity_moderndetails_section_footer);
  }
}
