/*
 * Abstract binding for the register_content layout. It exposes the layout's three included input
 * fields, the register button and the scroll view as final fields, plus the bindable
 * RegisterViewModel the layout displays. The static inflate and bind methods all end in the base
 * class's inflateInternal or bind with R.layout.register_content. Those without a component
 * argument use DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.authentication.register.RegisterViewModel;

public abstract class RegisterContentBinding extends ViewDataBinding {
    @NonNull
    public final LoginInputFieldBinding emailField;
    @NonNull
    public final LoginInputFieldBinding nameField;
    @NonNull
    public final LoginInputFieldBinding passwordField;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Returned by getRegisterViewModel; nothing in this class assigns it, so it stays null unless
     * a subclass sets it.
     */
    @Bindable
    protected RegisterViewModel mRegisterViewModel;

    protected RegisterContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoginInputFieldBinding emailField
        , LoginInputFieldBinding nameField
        , LoginInputFieldBinding passwordField
        , Button registerButton
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.nameField = nameField;
        this.passwordField = passwordField;
        this.registerButton = registerButton;
        this.scrollView = scrollView;
    }
    /**
     * Both register activity bindings call this during executeBindings whenever their view-model
     * bit or initial bit is set.
     */
    public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);
    @Nullable
    public RegisterViewModel getRegisterViewModel() {
        return mRegisterViewModel;
    }
    @NonNull
    public static RegisterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with a null root it is
        // inflated detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterContentBinding>inflateInternal(inflater, R.layout.register_content, root, attachToRoot, component);
    }
    @NonNull
    public static RegisterContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<RegisterContentBinding>inflateInternal(inflater, R.layout.register_content, null, false, component);
    }
    @NonNull
    public static RegisterContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a register_content layout, and the result is cast to this
        // type.
        return (RegisterContentBinding)bind(component, view, R.layout.register_content);
    }
}
