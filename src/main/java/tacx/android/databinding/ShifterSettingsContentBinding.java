/*
 * Base type for the shifter settings content binding, extended by the default, land and sw600dp
 * implementations. It exposes the preset RecyclerView and the bindable view model. Its static
 * inflate and bind helpers all resolve to R.layout.shifter_settings_content, and the concrete
 * subclass returned depends on which layout variant is found.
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
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public abstract class ShifterSettingsContentBinding extends ViewDataBinding {

    /**
     * Set once from the subclass constructor; each subclass clears its tag after mapping the
     * views.
     */
    public final androidx.recyclerview.widget.RecyclerView gearPreselects;
    /**
     * Written only by the subclasses' setViewModel. getViewModel returns it as is, so the result
     * can be null.
     */
    @Bindable protected tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel mViewModel;

    protected ShifterSettingsContentBinding(
            final Object               bindingComponent,
            final View                 root,
            final int                  localFieldCount,
            final RecyclerView         gearPreselects) {
        // localFieldCount sizes the base class's observer slots: 1 in the default and sw600dp
        // variants, 0 in land.
        super(bindingComponent, root, localFieldCount);
        this.gearPreselects = gearPreselects;
    }

    /**
     * Each implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel viewModel);

    @Nullable public tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShifterSettingsContentBinding
            inflate(
                    final LayoutInflater inflater,
                    final ViewGroup      root,
                    final boolean        attachToRoot) {
        // Uses the default component; root and attachToRoot are passed on unchanged to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShifterSettingsContentBinding
            inflate(
                    final LayoutInflater inflater,
                    final ViewGroup      root,
                    final boolean        attachToRoot,
                    @Nullable final Object     component) {
        return ViewDataBinding.<ShifterSettingsContentBinding>inflateInternal(
                inflater, R.layout.shifter_settings_content, root, attachToRoot, component);
    }

    @NonNull
    public static ShifterSettingsContentBinding inflate(final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShifterSettingsContentBinding inflate(
            final LayoutInflater       inflater,
            @Nullable final Object     component) {
        return ViewDataBinding
                .<ShifterSettingsContentBinding>inflateInternal(inflater, R.layout.shifter_settings_content,
                        null, false, component);
    }

    /**
     * Binds a view that is already inflated. The cast assumes the view came from the
     * shifter_settings_content layout.
     */
    public static ShifterSettingsContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShifterSettingsContentBinding bind(
                    @NonNull
                    final View   view,
                    @Nullable
                    final Object component) {
        return (ShifterSettingsContentBinding) bind(component, view, R.layout.shifter_settings_content);
    }
}
