package tacx.android.databinding;

/**
* Binding for the view_facebook_button layout, bound to a login view model.
*/
public abstract class ViewFacebookButtonBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected tacx.unified.training.ui.authentication.login.LoginViewModel mLoginViewModel;

    /**
    * Used by subclasses to set up the binding for the given root View.
    * @param bindingComponent The DataBindingComponent for providing Binding Adapters.
    * @param root The root View for the binding.
    * @param localFieldCount The number of observable fields tracked by the binding.
    */
    protected ViewFacebookButtonBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount) {
        // localFieldCount sizes the observable slots used by the subclass.
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Accepts null. getLoginViewModel returns whatever was last set, or null before any call.
     */
    public abstract void setLoginViewModel(@androidx.annotation.Nullable tacx.unified.training.ui.authentication.login.LoginViewModel LoginViewModel);

    @androidx.annotation.Nullable
    public tacx.unified.training.ui.authentication.login.LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    // inflate methods

    /**
    * Inflates the view_facebook_button layout with the default binding component.
    * @param inflater The layout inflater used to inflate the root View.
    * @param root The parent View.
    * @param attachToRoot Whether the inflated View is attached to the parent.
    * @return The binding instance for the inflated layout.
    */
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    * Inflates the view_facebook_button layout.
    * @param inflater The layout inflater used to inflate the root View.
    * @param root The parent View.
    * @param attachToRoot Whether the inflated View is attached to the parent.
    * @param bindingComponent The DataBindingComponent for providing Binding Adapters.
    * @return The binding instance for the inflated layout.
    */
    @Deprecated()
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast assumes view_facebook_button is bound by this class.
        return (ViewFacebookButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.view_facebook_button, root, attachToRoot, bindingComponent);
    }
    /**
    * Inflates the view_facebook_button layout without a parent, using the default binding component.
    * @param inflater The layout inflater used to inflate the root View.
    * @return The binding instance for the inflated layout.
    */
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view_facebook_button layout without a parent.
    * @param inflater The layout inflater used to inflate the root View.
    * @param bindingComponent The DataBindingComponent for providing Binding Adapters.
    * @return The binding instance for the inflated layout.
    */
    @Deprecated()
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy.
        return (ViewFacebookButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.view_facebook_button, null, false, bindingComponent);
    }

    // bind view type methods
    /**
    * Binds an already inflated view_facebook_button View with the default binding component.
    * @param view The root View of the layout.
    * @return The binding instance.
    */
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
    * Binds an already inflated view_facebook_button View.
    * @param view The root View of the layout.
    * @param component The DataBindingComponent for providing Binding Adapters.
    * @return The binding instance.
    */
    @Deprecated()
    @androidx.annotation.NonNull
    public static ViewFacebookButtonBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // The view must be the root of a view_facebook_button layout for the cast to hold.
        return (ViewFacebookButtonBinding)bind(component, view, tacx.android.R.layout.view_facebook_button);
    }
}
