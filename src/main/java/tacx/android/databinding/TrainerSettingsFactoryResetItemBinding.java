/*
 * Declares the abstract binding for the trainer_settings_factory_reset_item layout. It has a
 * single bindable TrainerSettingsItemFactoryResetViewModel and no included layouts. The static
 * inflate and bind overloads all end at ViewDataBinding.inflateInternal or bind with that layout
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel and performs the view updates.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.settings.trainer.TrainerSettingsItemFactoryResetViewModel;

public abstract class TrainerSettingsFactoryResetItemBinding extends ViewDataBinding {

    /**
     * The local field count passes through unchanged; the subclass passes 0 because it observes
     * nothing.
     */
    protected TrainerSettingsFactoryResetItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Protected so the subclass setter stores into it directly; getViewModel returns null until a
     * value is set.
     */
    @Bindable
    protected TrainerSettingsItemFactoryResetViewModel mViewModel;

    public abstract void setViewModel(@Nullable TrainerSettingsItemFactoryResetViewModel viewModel);
    @Nullable
    public TrainerSettingsItemFactoryResetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TrainerSettingsFactoryResetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsFactoryResetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainerSettingsFactoryResetItemBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_factory_reset_item, root, attachToRoot, component);
    }
    @NonNull
    public static TrainerSettingsFactoryResetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrainerSettingsFactoryResetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to anything.
        return ViewDataBinding.<TrainerSettingsFactoryResetItemBinding>inflateInternal(inflater, tacx.android.R.layout.trainer_settings_factory_reset_item, null, false, component);
    }
    public static TrainerSettingsFactoryResetItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrainerSettingsFactoryResetItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout.
        return (TrainerSettingsFactoryResetItemBinding)bind(component, view, tacx.android.R.layout.trainer_settings_factory_reset_item);
    }
}
