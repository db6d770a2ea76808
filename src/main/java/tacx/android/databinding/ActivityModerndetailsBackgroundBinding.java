/*
 * Declares the base binding type for the activity_moderndetails_background layout and holds a
 * background image URL as an ObservableField of String. Subclasses implement setBackgroundImageUrl
 * and the binding pass. The static inflate and bind helpers delegate to ViewDataBinding with this
 * layout's id, and use DataBindingUtil's default component when no component is given.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class ActivityModerndetailsBackgroundBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ObservableField<String> mBackgroundImageUrl;

  protected ActivityModerndetailsBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also register the field so that its value changes trigger a rebind.
   */
  public abstract void setBackgroundImageUrl(ObservableField<String> backgroundImageUrl);

  public ObservableField<String> getBackgroundImageUrl() {
    return mBackgroundImageUrl;
  }

  public static ActivityModerndetailsBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityModerndetailsBackgroundBinding>inflateInternal(inflater, R.layout.activity_moderndetails_background, root, attachToRoot, bindingComponent);
  }

  public static ActivityModerndetailsBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsBackgroundBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityModerndetailsBackgroundBinding>inflateInternal(inflater, R.layout.activity_moderndetails_background, null, false, bindingComponent);
  }

  public static ActivityModerndetailsBackgroundBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModerndetailsBackgroundBinding bind(View view, Object bindingComponent) {
    // The view must come from activity_moderndetails_background for the cast to this type to hold.
    return (ActivityModerndetailsBackgroundBinding)bind(bindingComponent, view, R.layout.activity_moderndetails_background);
  }
}
