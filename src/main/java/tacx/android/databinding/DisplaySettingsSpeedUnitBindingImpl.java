/*
 * Connects a DisplaySettingsSpeedUnitPickerViewModel to three views: a LinearLayout root, a
 * TextView showing the title, and a segmented radio-button control listing speed units.
 * setViewModel and invalidateAll only record dirty bits and request a rebind. executeBindings
 * later takes those bits under the lock, reads the title and the item view models, and passes them
 * to the text and speed-unit list binding adapters. Property changes inside the view model are not
 * observed and appear only on a later rebind.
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
import tacx.android.ui.settings.trainer.display.DisplaySpeedUnitListBindingAdapter;
import tacx.android.view.SegmentedRadioButtonWithSelectableItemViewModels;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsSpeedUnitPickerViewModel;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;

public class DisplaySettingsSpeedUnitBindingImpl extends DisplaySettingsSpeedUnitBinding {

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

    public DisplaySettingsSpeedUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 tells mapBindings how many bound views to collect. Because sIncludes and
        // sViewsWithIds are null, only the tagged root, title and control are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DisplaySettingsSpeedUnitBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observed fields are registered, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SegmentedRadioButtonWithSelectableItemViewModels) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules an initial binding pass so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh. It is assigned rather than OR-ed because, under mask
            // 0x3, it already covers the view-model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means some bit was set after the last executeBindings cleared the flags.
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
            setViewModel((DisplaySettingsSpeedUnitPickerViewModel) variable);
        } else {
            // Any id other than the view-model id is rejected with false, and no field changes.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisplaySettingsSpeedUnitPickerViewModel ViewModel) {
        // The model is stored before its dirty bit is set, so the pass that consumes bit 0x1 finds
        // the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the changed viewModel property to listeners, then requests a rebind instead of
        // updating the views at once.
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
        List<SelectableItemViewModel<DisplaySpeedUnit>> javaDataViewModelItemViewModels = null;
        SpannableString viewModelSpannableTitle = null;
        DisplaySettingsSpeedUnitPickerViewModel viewModel = null;

        synchronized (this) {
            // Taking the flags and the model together under the lock means a concurrent
            // setViewModel either lands in this pass or sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both locals null, so the adapters are called with null for the
            // title and the list.
            if (viewModel != null) {
                // read viewModel.spannableTitle
                viewModelSpannableTitle = viewModel.getSpannableTitle();
                // read viewModel.itemViewModels
                javaDataViewModelItemViewModels = viewModel.getItemViewModels();
            }
        }
        // For example, a field value of 0x1 from setViewModel gives 0x1 & 0x3 = 1, which is
        // nonzero, so both views are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSpannableTitle);
            DisplaySpeedUnitListBindingAdapter.setEntries(this.mboundView2, javaDataViewModelItemViewModels);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
