/*
 * Declares the abstract binding type for the crank setting content header layout, holding the
 * CrankSettingViewModel that a subclass binds through setViewModel. The static inflate and bind
 * factories all resolve to the crank_setting_content_header layout. The overloads without a
 * binding component pass DataBindingUtil's default component to the deprecated variants, which do
 * the work.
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
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModel;

public abstract class CrankSettingContentHeaderBinding extends ViewDataBinding {
    /**
     * Bindable, so observers can be told when it changes; getViewModel reads it back and
     * subclasses assign it in setViewModel.
     */
    @Bindable
    protected CrankSettingViewModel mViewModel;
    protected CrankSettingContentHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
        public abstract void setViewModel(@Nullable CrankSettingViewModel ViewModel);
    @Nullable
        public CrankSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
        public static CrankSettingContentHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankSettingContentHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (CrankSettingContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crank_setting_content_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
        public static CrankSettingContentHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankSettingContentHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return (CrankSettingContentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crank_setting_content_header, null, false, bindingComponent);
    }
    @NonNull
        public static CrankSettingContentHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankSettingContentHeaderBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (CrankSettingContentHeaderBinding)bind(bindingComponent, view, R.layout.crank_setting_content_header);
    }
}
