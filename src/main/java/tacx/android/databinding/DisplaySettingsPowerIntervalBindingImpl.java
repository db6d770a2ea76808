/*
 * Binds a DisplaySettingsPowerIntervalPickerViewModel to a layout made of a LinearLayout root, a
 * TextView for the title and a segmented radio-button control for the interval choices. Setting
 * the view model records a dirty bit and requests a rebind. executeBindings then copies and clears
 * the flags under the object lock, reads the title and item view models, and passes them to the
 * text and list binding adapters. Nothing inside the view model is observed, so later changes to
 * its title or items reach the views only when another rebind runs.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.ui.settings.trainer.display.DisplayPowerIntervalListBindingAdapter;
import tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsPowerIntervalPickerViewModel;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;

public class DisplaySettingsPowerIntervalBindingImpl extends DisplaySettingsPowerIntervalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SegmentedRadioButtonWithSelectableItemViewModels mboundView2;

    public DisplaySettingsPowerIntervalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 3 bound views (root, title, segmented control), with no included
        // layouts and no id-only views, and returns them in an array that the private constructor
        // reads by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DisplaySettingsPowerIntervalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is 0 because no observable field of the view model is tracked,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer marks it
        // once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SegmentedRadioButtonWithSelectableItemViewModels) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first rebind fills the title and list even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "refresh all". executeBindings tests mask 0x3, so either this bit or
            // the view-model bit 0x1 triggers the same full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the generated id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((DisplaySettingsPowerIntervalPickerViewModel) variable);
        } else {
            // An unknown variable id leaves the binding unchanged and returns false, telling the
            // caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisplaySettingsPowerIntervalPickerViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new model under the lock.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its viewModel property changed. requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<SelectableItemViewModel<DisplayPowerInterval>> javaDataViewModelItemViewModels = null;
        DisplaySettingsPowerIntervalPickerViewModel viewModel = null;
        SpannableString viewModelSpannableTitle = null;

        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setViewModel that arrives
            // while views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both locals stay null, and the adapters below are called with
            // null for the title and the entries.
            if (viewModel != null) {
                // read viewModel.spannableTitle
                viewModelSpannableTitle = viewModel.getSpannableTitle();
                // read viewModel.itemViewModels
                javaDataViewModelItemViewModels = viewModel.getItemViewModels();
            }
        }
        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1 passes. After
        // invalidateAll they are 0x2, which passes too.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSpannableTitle);
            DisplayPowerIntervalListBindingAdapter.setEntries(this.mboundView2, javaDataViewModelItemViewModels);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
