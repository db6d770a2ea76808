/*
 * Abstract binding for the login_content layout. It holds the bound email and password input
 * bindings, the two social button bindings, the login button, the container, the logo and a
 * bindable view model, and it offers static entry points that inflate or bind the layout. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding. Subclasses implement setViewModel. The login
 * screen binding calls it with its own view model during executeBindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class LoginContentBinding extends ViewDataBinding {
    @NonNull
    public final tacx.android.databinding.LoginInputFieldBinding emailField;
    @NonNull
    public final tacx.android.databinding.SocialLoginButtonBinding facebookButton;
    @NonNull
    public final tacx.android.databinding.SocialLoginButtonBinding googleButton;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.LinearLayout loginContent;
    @NonNull
    public final android.widget.ImageView loginSplashCombinedLogo;
    @NonNull
    public final tacx.android.databinding.LoginInputFieldBinding passwordField;
    /**
     * Written through setViewModel in subclasses; getViewModel returns it as stored, with no lock.
     */
    @Bindable
    protected tacx.unified.training.ui.authentication.login.LoginViewModel mViewModel;

    /**
     * The view references are final, so they stay fixed for the binding's lifetime;
     * _localFieldCount sets how many observable slots the base class keeps.
     */
    protected LoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tacx.android.databinding.LoginInputFieldBinding emailField
        , tacx.android.databinding.SocialLoginButtonBinding facebookButton
        , tacx.android.databinding.SocialLoginButtonBinding googleButton
        , android.widget.Button loginButton
        , android.widget.LinearLayout loginContent
        , android.widget.ImageView loginSplashCombinedLogo
        , tacx.android.databinding.LoginInputFieldBinding passwordField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.facebookButton = facebookButton;
        this.googleButton = googleButton;
        this.loginButton = loginButton;
        this.loginContent = loginContent;
        this.loginSplashCombinedLogo = loginSplashCombinedLogo;
        this.passwordField = passwordField;
    }
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.authentication.login.LoginViewModel ViewModel);
    @Nullable
    public tacx.unified.training.ui.authentication.login.LoginViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LoginContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the parent and attachToRoot as LayoutInflater does, and supplies the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_content into root and returns its binding, attaching it only
        // when attachToRoot is true.
        return ViewDataBinding.<LoginContentBinding>inflateInternal(inflater, R.layout.login_content, root, attachToRoot, component);
    }
    @NonNull
    public static LoginContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so no parent layout params are applied
        // to its root.
        return ViewDataBinding.<LoginContentBinding>inflateInternal(inflater, R.layout.login_content, null, false, component);
    }
    @NonNull
    public static LoginContentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or builds a binding for view against R.layout.login_content, and casts the
        // result to this type.
        return (LoginContentBinding)bind(component, view, R.layout.login_content);
    }
}
