/*
 * Declares the data binding for the social_login_button layout. It holds three bindable values (an
 * icon drawable, a title string and a click listener) whose setters are abstract. It also offers
 * static factories that inflate the layout or bind an existing view. Every factory passes
 * R.layout.social_login_button to the ViewDataBinding helpers, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The getters only read the fields back, so
 * a subclass setter must store the value and schedule a rebind for it to reach the views.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class SocialLoginButtonBinding extends ViewDataBinding {
  /**
   * Stays null until setIcon in the subclass writes it; the getter returns it as stored.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected SocialLoginButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialLoginButtonBinding>inflateInternal(inflater, R.layout.social_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add it somewhere.
    return ViewDataBinding.<SocialLoginButtonBinding>inflateInternal(inflater, R.layout.social_login_button, null, false, component);
  }

  @NonNull
  public static SocialLoginButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialLoginButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a social_login_button layout.
    return (SocialLoginButtonBinding)bind(component, view, R.layout.social_login_button);
  }
}
