/*
 * Binds a display-settings view model to an icon, a subtitle and a description, and hands its two
 * picker view models to the included power-interval and speed-unit bindings. A new model sets bit
 * 0x1 and a full invalidation sets 0x2, and either bit makes executeBindings re-read all five
 * values. The included bindings are treated as part of this one: invalidation, pending checks and
 * the lifecycle owner all pass down to them, and each pass of this binding ends by running theirs.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsViewModel;

/**
 * Binding of R.layout.display_settings_content (root tag "layout/display_settings_content_0"), as the data binding compiler writes it.
 */
public class DisplaySettingsContentBindingImpl extends DisplaySettingsContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 the root, 1 the icon, 2 the subtitle, 3 the description, and the
        // two pickers included in the root: 4 the power interval and 5 the speed unit.
        sIncludes = new IncludedLayouts(6);
        // The two include tags sit in the root, slot 0, and map by position to slots 4 and 5, each
        // inflated from its own layout.
        sIncludes.setIncludes(0,
            new String[] {"display_settings_power_interval", "display_settings_speed_unit"},
            new int[] {4, 5},
            new int[] {R.layout.display_settings_power_interval, R.layout.display_settings_speed_unit});
        // No view is looked up by id, so every bound view comes from a tag or an include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final DisplaySettingsPowerIntervalBinding mboundView4;
    @NonNull
    private final DisplaySettingsSpeedUnitBinding mboundView5;
    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DisplaySettingsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, and slots 4 and 5 hold the included bindings rather than
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DisplaySettingsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DisplaySettingsPowerIntervalBinding) bindings[4];
        this.mboundView5 = (DisplaySettingsSpeedUnitBinding) bindings[5];
        // Registers the included bindings as children so that they rebind along with this one.
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set on this binding, because the children keep their own
            // dirty bits.
            mDirtyFlags = 0x2L;
        }
        // Each child is invalidated separately, since its bits are not part of mDirtyFlags.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in an included binding also counts.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 130 is known here, and any other id returns false. A value that is not a
        // DisplaySettingsViewModel fails its cast.
        if (130 == variableId) {
            setViewModel((DisplaySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisplaySettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps other pending bits, and executeBindings reads and clears them under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the included bindings follow the same lifecycle.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes a count of 0, so a
        // false return never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A bit set by a setter after this snapshot survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DisplaySettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        tacx.unified.training.ui.settings.trainer.display.DisplaySettingsPowerIntervalPickerViewModel viewModelPowerIntervalPickerViewModel = null;
        tacx.unified.training.ui.settings.trainer.display.DisplaySettingsSpeedUnitPickerViewModel viewModelSpeedUnitPickerViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five values stay null, so the three views and both
                // children receive null.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.powerIntervalPickerViewModel
                    viewModelPowerIntervalPickerViewModel = viewModel.getPowerIntervalPickerViewModel();
                    // read viewModel.speedUnitPickerViewModel
                    viewModelSpeedUnitPickerViewModel = viewModel.getSpeedUnitPickerViewModel();
                }
        }
        // Example: setViewModel leaves 0x1, and 0x1 & 0x3 is nonzero, so the icon, both texts and
        // both child models are refreshed. A pass with no bits set skips this block entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setSrc(viewModelIcon);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitle);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
            // Only sets the children's values here. They apply them in executeBindingsOn below.
            this.mboundView4.setViewModel(viewModelPowerIntervalPickerViewModel);
            this.mboundView5.setViewModel(viewModelSpeedUnitPickerViewModel);
        }
        // These calls sit outside the dirty checks, so a change pending only in a child is still
        // applied when this binding executes.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
}
