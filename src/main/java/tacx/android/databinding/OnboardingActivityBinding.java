/*
 * Declares the public face of the onboarding screen binding: the nested content binding and one
 * bindable onboarding view model. The static inflate and bind methods resolve onboarding_activity
 * through the data binding library and return a binding of this type.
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

/**
 * Base binding for R.layout.onboarding_activity, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class OnboardingActivityBinding extends ViewDataBinding {
    /**
     * Holds the binding for the pager and tab area; the subclass passes null here when no view
     * with the content id is found.
     */
    @NonNull
    public final tacx.android.databinding.OnboardingContentBinding content;

    /**
     * Holds the last view model set; the subclass reads the texts from it and sends skip clicks to
     * it, and with null the texts are bound as null and the click is ignored.
     */
    @Bindable
    protected tacx.unified.training.ui.onboarding.OnboardingViewModel mViewModel;

    protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.databinding.OnboardingContentBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.onboarding.OnboardingViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.onboarding.OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so no container layout params apply.
        return ViewDataBinding.<OnboardingActivityBinding>inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
    }

    public static OnboardingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (OnboardingActivityBinding) bind(component, view, R.layout.onboarding_activity);
    }
}
