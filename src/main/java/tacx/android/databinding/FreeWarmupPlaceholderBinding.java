/*
 * Declares the binding for the free_warmup_placeholder layout. It has one bindable
 * FreeWarmupPlaceholderViewModel, which the subclass reads to fill the views. It exposes no view
 * fields, and its static inflate and bind overloads create or attach the binding.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmupPlaceholderViewModel;

public abstract class FreeWarmupPlaceholderBinding extends ViewDataBinding {

    /**
     * Last view model set, or null; the subclass reads it when it binds.
     */
    @Bindable
    protected FreeWarmupPlaceholderViewModel mFreeWarmupPlaceholderViewModel;

    protected FreeWarmupPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFreeWarmupPlaceholderViewModel(@Nullable FreeWarmupPlaceholderViewModel FreeWarmupPlaceholderViewModel);

    @Nullable
    public FreeWarmupPlaceholderViewModel getFreeWarmupPlaceholderViewModel() {
        return mFreeWarmupPlaceholderViewModel;
    }

    @NonNull
    public static FreeWarmupPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @CheckResult
    @NonNull
    @Deprecated
    public static FreeWarmupPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding belongs to free_warmup_placeholder, so the cast holds for this
        // layout.
        return (FreeWarmupPlaceholderBinding) inflateInternal(inflater, R.layout.free_warmup_placeholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FreeWarmupPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @Deprecated
    public static FreeWarmupPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (FreeWarmupPlaceholderBinding) inflateInternal(inflater, R.layout.free_warmup_placeholder, null, false, bindingComponent);
    }

    @NonNull
    public static FreeWarmupPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @CheckResult
    public static FreeWarmupPlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from free_warmup_placeholder for the cast to succeed.
        return (FreeWarmupPlaceholderBinding) bind(bindingComponent, view, R.layout.free_warmup_placeholder);
    }
}
