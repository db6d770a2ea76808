/*
 * Abstract binding for the activity_moderndetails_more_row layout. It binds a single
 * AbstractUnitTypeViewModel and exposes no views as fields. Every static inflate and bind method
 * ends in the ViewDataBinding library helpers, and the short forms fill in the default binding
 * component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;

public abstract class ActivityModerndetailsMoreRowBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setUnitTypeViewModel; stays null until then.
   */
  @Bindable
  protected AbstractUnitTypeViewModel mUnitTypeViewModel;

  /**
   * Takes no view arguments; the superclass keeps only the root, the component and the observable
   * slot count.
   */
  protected ActivityModerndetailsMoreRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mUnitTypeViewModel, because the getter only returns
   * that field.
   */
  public abstract void setUnitTypeViewModel(AbstractUnitTypeViewModel unitTypeViewModel);

  public AbstractUnitTypeViewModel getUnitTypeViewModel() {
    return mUnitTypeViewModel;
  }

  public static ActivityModerndetailsMoreRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates with the given component. With attachToRoot true the row is added to root.
    return ViewDataBinding.<ActivityModerndetailsMoreRowBinding>inflateInternal(inflater, R.layout.activity_moderndetails_more_row, root, attachToRoot, bindingComponent);
  }

  public static ActivityModerndetailsMoreRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreRowBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned row
    // itself.
    return ViewDataBinding.<ActivityModerndetailsMoreRowBinding>inflateInternal(inflater, R.layout.activity_moderndetails_more_row, null, false, bindingComponent);
  }

  public static ActivityModerndetailsMoreRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsMoreRowBinding bind(View view, Object bindingComponent) {
    // The view must be the root of an inflated activity_moderndetails_more_row layout.
    return (ActivityModerndetailsMoreRowBinding)bind(bindingComponent, view, R.layout.activity_moderndetails_more_row);
  }
}
