/*
 * Binding for the email_activity layout. It exposes the layout's views as final fields and holds a
 * Context and an EmailViewModel as bindable variables. Concrete subclasses implement setContext
 * and setViewModel. The getters return whatever was last stored in mContext and mViewModel, or
 * null before that. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.authentication.email.EmailViewModel;

public abstract class EmailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  /**
   * Nested binding for the included login input field, not a plain view.
   */
  @NonNull
  public final LoginInputFieldBinding email;

  @NonNull
  public final View focusable;

  @NonNull
  public final FrameLayout updateButton;

  @NonNull
  public final ProgressBar updateDrawable;

  @Bindable
  protected Context mContext;

  @Bindable
  protected EmailViewModel mViewModel;

  /**
   * Stores the view references passed in by the subclass; since the fields are final, they stay
   * fixed for the binding's lifetime.
   */
  protected EmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, LoginInputFieldBinding email, View focusable,
      FrameLayout updateButton, ProgressBar updateDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.email = email;
    this.focusable = focusable;
    this.updateButton = updateButton;
    this.updateDrawable = updateDrawable;
  }

  public @Nullable Context getContext() {
    return mContext;
  }

  public abstract void setContext(@Nullable Context context);

  public @Nullable EmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EmailViewModel viewModel);

  @NonNull
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. For example, inflate(inflater, parent, false) returns
    // a binding whose root view is not yet added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailActivityBinding>inflateInternal(inflater, R.layout.email_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and takes no
    // layout params from one.
    return ViewDataBinding.<EmailActivityBinding>inflateInternal(inflater, R.layout.email_activity, null, false, component);
  }

  public static EmailActivityBinding bind(@NonNull View view) {
    // Binds an already inflated email_activity view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmailActivityBinding)bind(component, view, R.layout.email_activity);
  }
}
