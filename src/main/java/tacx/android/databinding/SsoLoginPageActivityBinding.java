/*
 * Declares the data binding for the sso_login_page_activity layout. It exposes the skip text, the
 * login button and the description text, and holds one bindable SsoLoginPageViewModel whose setter
 * is abstract. The subclass fills the three views' text from that view model and routes both
 * button clicks back to it. Static factories inflate the layout or bind an existing root through
 * ViewDataBinding, and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.migration.pages.SsoLoginPageViewModel;

public abstract class SsoLoginPageActivityBinding extends ViewDataBinding {
  /**
   * A clickable TextView; the subclass sets its text from the view model's skip title and sends
   * its clicks to the skip handler.
   */
  @NonNull
  public final TextView buttonSkip;

  /**
   * The subclass sets its text to the view model's continue text and sends its clicks to the
   * continue handler.
   */
  @NonNull
  public final Button garminLoginButton;

  @NonNull
  public final TextView ssoDescription;

  /**
   * Null until setViewModel is called; while it is null, the subclass sets null text on the views
   * and ignores clicks.
   */
  @Bindable
  protected SsoLoginPageViewModel mViewModel;

  /**
   * The views arrive in the order skip text, login button, description, matching the positions the
   * subclass takes from its bindings array.
   */
  protected SsoLoginPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonSkip, Button garminLoginButton, TextView ssoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkip = buttonSkip;
    this.garminLoginButton = garminLoginButton;
    this.ssoDescription = ssoDescription;
  }

  public abstract void setViewModel(@Nullable SsoLoginPageViewModel viewModel);

  @Nullable
  public SsoLoginPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SsoLoginPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoLoginPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SsoLoginPageActivityBinding>inflateInternal(inflater, R.layout.sso_login_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SsoLoginPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoLoginPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<SsoLoginPageActivityBinding>inflateInternal(inflater, R.layout.sso_login_page_activity, null, false, component);
  }

  @NonNull
  public static SsoLoginPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsoLoginPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an sso_login_page_activity layout.
    return (SsoLoginPageActivityBinding)bind(component, view, R.layout.sso_login_page_activity);
  }
}
