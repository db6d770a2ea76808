/*
 * Declares the base binding type for the activity_moderndetails_activity layout and holds its
 * ActivityDetailsViewModel variable. Concrete subclasses such as
 * ActivityModerndetailsActivityBindingImpl and ActivityModerndetailsActivityBindingSw600dpImpl
 * implement setViewModel and the binding pass. The static inflate and bind helpers delegate to
 * ViewDataBinding with this layout's id, and the overloads that take no component use
 * DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel;

public abstract class ActivityModerndetailsActivityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ActivityDetailsViewModel mViewModel;

  protected ActivityModerndetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(ActivityDetailsViewModel viewModel);

  public ActivityDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityModerndetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates this layout and returns its binding. root and attachToRoot carry
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityModerndetailsActivityBinding>inflateInternal(inflater, R.layout.activity_moderndetails_activity, root, attachToRoot, bindingComponent);
  }

  public static ActivityModerndetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsActivityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root and attach false, the binding's root view is returned detached.
    return ViewDataBinding.<ActivityModerndetailsActivityBinding>inflateInternal(inflater, R.layout.activity_moderndetails_activity, null, false, bindingComponent);
  }

  public static ActivityModerndetailsActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsActivityBinding bind(View view, Object bindingComponent) {
    // The view passed in must come from activity_moderndetails_activity, because the result is
    // cast to this type.
    return (ActivityModerndetailsActivityBinding)bind(bindingComponent, view, R.layout.activity_moderndetails_activity);
  }
}
