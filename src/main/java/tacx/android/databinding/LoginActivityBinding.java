/*
 * Declares the binding for the login_activity layout. It has public fields for the included
 * content binding, two edit texts, the scroll container, its content and the title, plus the
 * bindable view model. Every static inflate and bind method resolves to that layout, and the
 * overloads without a component use the default one. A subclass supplies setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.authentication.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final LoginContentBinding layoutContent;

  @NonNull
  public final EditText password;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout scrollableContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final EditText username;

  /**
   * The field is protected so the subclass's setViewModel can write it. getViewModel returns
   * whatever was set last, which may be null.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginContentBinding layoutContent, EditText password, NestedScrollView scrollView,
      LinearLayout scrollableContent, TextView textTitle, EditText username) {
    // The local field count passed through sets how many observables the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.password = password;
    this.scrollView = scrollView;
    this.scrollableContent = scrollableContent;
    this.textTitle = textTitle;
    this.username = username;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from login_activity.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
