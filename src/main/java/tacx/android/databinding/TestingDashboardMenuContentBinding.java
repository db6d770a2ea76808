/*
 * Abstract binding for the menu content layout: it holds the bindable view model and offers static
 * inflate and bind factories for the testing_dashboard_menu_content layout. Subclasses implement
 * setViewModel. The factories without a component argument pass DataBindingUtil's default
 * component to their deprecated overloads, which call inflateInternal or bind with the layout id
 * and cast the result to this type.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel;

public abstract class TestingDashboardMenuContentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclasses' setViewModel and read in their executeBindings; getViewModel
     * returns null until one is set.
     */
    @Bindable
    protected TestingDashboardMenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass registers through
     * updateRegistration.
     */
    protected TestingDashboardMenuContentBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TestingDashboardMenuViewModel viewModel);
    @Nullable
    public TestingDashboardMenuViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TestingDashboardMenuContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestingDashboardMenuContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TestingDashboardMenuContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.testing_dashboard_menu_content, root, attachToRoot, component);
    }
    @NonNull
    public static TestingDashboardMenuContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestingDashboardMenuContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy.
        return (TestingDashboardMenuContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.testing_dashboard_menu_content, null, false, component);
    }
    public static TestingDashboardMenuContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TestingDashboardMenuContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated; the view is expected to come from
        // testing_dashboard_menu_content.
        return (TestingDashboardMenuContentBinding)bind(component, view, tacx.android.R.layout.testing_dashboard_menu_content);
    }
}
