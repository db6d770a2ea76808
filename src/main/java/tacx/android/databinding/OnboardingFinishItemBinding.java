/*
 * Declares the public face of the onboarding finish item binding: one bindable finish-item view
 * model and no view fields. The static inflate and bind methods resolve onboarding_finish_item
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
 * Base binding for R.layout.onboarding_finish_item, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class OnboardingFinishItemBinding extends ViewDataBinding {
    /**
     * Holds the last view model set, which getViewModel returns as is; it is null until one is
     * set.
     */
    @Bindable
    protected tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel mViewModel;

    /**
     * Passes only the root and the count of observed fields, since no view is exposed by id.
     */
    protected OnboardingFinishItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel viewModel);

    @Nullable
    public tacx.unified.training.ui.onboarding.FinishOnboardingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OnboardingFinishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, it supplies layout params, and attachToRoot decides whether the view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingFinishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<OnboardingFinishItemBinding>inflateInternal(inflater, R.layout.onboarding_finish_item, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingFinishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so container layout params do not apply.
        return ViewDataBinding.<OnboardingFinishItemBinding>inflateInternal(inflater, R.layout.onboarding_finish_item, null, false, component);
    }

    public static OnboardingFinishItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingFinishItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (OnboardingFinishItemBinding) bind(component, view, R.layout.onboarding_finish_item);
    }
}
