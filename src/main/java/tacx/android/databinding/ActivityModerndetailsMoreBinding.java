/*
 * Abstract binding for the activity_moderndetails_more layout. It holds a
 * MoreDetailsSectionViewModel and exposes the moreDetailsRecycler view. Every static inflate and
 * bind factory ends in the ViewDataBinding library helpers, and the shorter forms fill in the
 * default binding component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.activity.moderndetails.moredetails.MoreDetailsSectionViewModel;

public abstract class ActivityModerndetailsMoreBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and read when it rebinds; stays null until set.
   */
  @Bindable
  protected MoreDetailsSectionViewModel mViewModel;

  public final RecyclerView moreDetailsRecycler;

  /**
   * The subclass passes the recycler found among the mapped layout views. _localFieldCount is how
   * many observables that subclass registers.
   */
  protected ActivityModerndetailsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView moreDetailsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreDetailsRecycler = moreDetailsRecycler;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel only returns that
   * field.
   */
  public abstract void setViewModel(MoreDetailsSectionViewModel viewModel);

  public MoreDetailsSectionViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityModerndetailsMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Does the actual inflation with the given component. With attachToRoot true the inflated
    // views are added to root.
    return ViewDataBinding.<ActivityModerndetailsMoreBinding>inflateInternal(inflater, R.layout.activity_moderndetails_more, root, attachToRoot, bindingComponent);
  }

  public static ActivityModerndetailsMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityModerndetailsMoreBinding>inflateInternal(inflater, R.layout.activity_moderndetails_more, null, false, bindingComponent);
  }

  public static ActivityModerndetailsMoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated activity_moderndetails_more layout.
    return (ActivityModerndetailsMoreBinding)bind(bindingComponent, view, R.layout.activity_moderndetails_more);
  }
}
