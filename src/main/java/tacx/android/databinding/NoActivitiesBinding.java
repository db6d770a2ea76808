/*
 * Binds the no_activities layout to a visibility flag and a message text, which callers set after
 * getting an instance from the static inflate or bind factories. This class only stores the two
 * values and exposes getters. The setters are abstract, so how the views respond is left to the
 * concrete subclass. No view references are kept, so the layout is reached only through its root.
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

public abstract class NoActivitiesBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected String mNoActivitiesText;

  /**
   * Takes no view arguments, since this layout exposes no views as fields.
   */
  protected NoActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setNoActivitiesText(@Nullable String noActivitiesText);

  @Nullable
  public String getNoActivitiesText() {
    return mNoActivitiesText;
  }

  @NonNull
  public static NoActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overloads marked deprecated take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<NoActivitiesBinding>inflateInternal(inflater, R.layout.no_activities, root, attachToRoot, component);
  }

  @NonNull
  public static NoActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<NoActivitiesBinding>inflateInternal(inflater, R.layout.no_activities, null, false, component);
  }

  public static NoActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from no_activities.
    return (NoActivitiesBinding)bind(component, view, R.layout.no_activities);
  }
}
