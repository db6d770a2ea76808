/*
 * Abstract binding for the activity_moderndetails_content layout. It holds a bindable
 * ActivityDetailsViewModel and a status-bar-insets flag, and exposes the content LinearLayout.
 * Every static inflate and bind factory ends in the ViewDataBinding library helpers; the shorter
 * forms fill in the default binding component. A subclass implements the two abstract setters and
 * must store each value in its protected field, because the getters here only return those fields.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel;

public abstract class ActivityModerndetailsContentBinding extends ViewDataBinding {
  /**
   * Read by the concrete subclass when it rebinds; stays null until setViewModel is called.
   */
  @Bindable
  protected ActivityDetailsViewModel mViewModel;

  /**
   * Read together with the header section when the subclass rebinds the app bar.
   */
  @Bindable
  protected boolean mApplyStatusBarInsets;

  public final LinearLayout content;

  /**
   * The subclass finds the content view among the mapped layout views and passes it in.
   * _localFieldCount is the number of observable slots that subclass registers.
   */
  protected ActivityModerndetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(ActivityDetailsViewModel viewModel);

  public boolean getApplyStatusBarInsets() {
    return mApplyStatusBarInsets;
  }

  public abstract void setApplyStatusBarInsets(boolean applyStatusBarInsets);

  public ActivityDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityModerndetailsContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and delegates to the four-argument overload,
    // which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityModerndetailsContentBinding>inflateInternal(inflater, R.layout.activity_moderndetails_content, root, attachToRoot, bindingComponent);
  }

  public static ActivityModerndetailsContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsContentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityModerndetailsContentBinding>inflateInternal(inflater, R.layout.activity_moderndetails_content, null, false, bindingComponent);
  }

  public static ActivityModerndetailsContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsContentBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an already inflated activity_moderndetails_content layout.
    return (ActivityModerndetailsContentBinding)bind(bindingComponent, view, R.layout.activity_moderndetails_content);
  }
}
