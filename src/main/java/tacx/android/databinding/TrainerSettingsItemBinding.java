/*
 * Declares the abstract binding for the trainer_settings_item layout. It has two bindable
 * variables, a PicassoImageLoader and a TrainerSettingItemViewModel. Each variable has an abstract
 * setter for the subclass and a getter that returns the last value set, or null before any set.
 * The static inflate and bind overloads all end at ViewDataBinding.inflateInternal or bind with
 * that layout id. Overloads given no component substitute DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.PicassoImageLoader;
import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModel;

public abstract class TrainerSettingsItemBinding extends ViewDataBinding {

    protected TrainerSettingsItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Protected so the subclass setter can store the loader directly; it is independent of
     * mViewModel, and either may be null.
     */
    @Bindable
    protected PicassoImageLoader mTrainerImageLoader;
    /**
     * Holds the item's view model for the subclass to read during binding.
     */
    @Bindable
    protected TrainerSettingItemViewModel mViewModel;

    public abstract void setTrainerImageLoader(@Nullable PicassoImageLoader trainerImageLoader);
    @Nullable
    public PicassoImageLoader getTrainerImageLoader() {
        return mTrainerImageLoader;
    }
    public abstract void setViewModel(@Nullable TrainerSettingItemViewModel viewModel);
    @Nullable
    public TrainerSettingItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainerSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainerSettingsItemBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_item, root, attachToRoot, component);
    }
    @NonNull
    public static TrainerSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root comes back unattached.
        return ViewDataBinding.<TrainerSettingsItemBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_item, null, false, component);
    }
    public static TrainerSettingsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainerSettingsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Creates the binding over a view already inflated from trainer_settings_item.
        return (TrainerSettingsItemBinding)bind(component, view, tacx.android.R.layout.trainer_settings_item);
    }
}
