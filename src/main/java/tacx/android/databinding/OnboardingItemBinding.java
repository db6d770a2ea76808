/*
 * Abstract binding for the onboarding_item layout with one bindable
 * AbstractOnboardingItemViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.onboarding_item, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component. The concrete subclass
 * implements setViewModel so it can also mark its views dirty.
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
import tacx.unified.training.ui.onboarding.AbstractOnboardingItemViewModel;

public abstract class OnboardingItemBinding extends ViewDataBinding {
    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree without attaching it to
        // any view group.
        return inflate(inflater, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (OnboardingItemBinding) inflateInternal(inflater, R.layout.onboarding_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static OnboardingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OnboardingItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (OnboardingItemBinding) bind(_bindingComponent, view, R.layout.onboarding_item);
    }
    @Nullable
    public AbstractOnboardingItemViewModel getViewModel() {
        return mViewModel;
    };
    /**
     * Abstract so the implementation can both store the model and schedule a rebind; getViewModel
     * only reads the field.
     */
    public abstract void setViewModel(@Nullable AbstractOnboardingItemViewModel viewModel);

    /**
     * _localFieldCount is how many observables the implementation registers;
     * OnboardingItemBindingImpl passes zero.
     */
    protected OnboardingItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Bindable protected AbstractOnboardingItemViewModel mViewModel;

}
