/*
 * Abstract binding for the header section layout, holding the toolbar view and the header view
 * model. Its static inflate and bind methods all build instances from the layout
 * activity_moderndetails_section_header. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call inflateInternal
 * or bind. The Impl and Sw600dpImpl classes in this document supply setViewModel and the rebind
 * logic.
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

import tacx.unified.training.ui.activity.moderndetails.header.HeaderSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityModerndetailsSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored only by the subclasses' setViewModel, which also marks the binding dirty. getViewModel
   * returns it as is, and it is null until the first set.
   */
  @Bindable
  protected HeaderSectionViewModel mViewModel;

  protected ActivityModerndetailsSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HeaderSectionViewModel viewModel);

  @Nullable
  public HeaderSectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityModerndetailsSectionHeaderBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityModerndetailsSectionHeaderBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_header, null, false, component);
  }

  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModerndetailsSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold the header layout; the cast assumes the binding found for it is
    // of this type.
    return (ActivityModerndetailsSectionHeaderBinding)bind(component, view, tacx.android.R.layout.activity_moderndetails_section_header);
  }
}
