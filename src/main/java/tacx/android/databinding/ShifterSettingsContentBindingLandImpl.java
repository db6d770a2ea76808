/*
 * Binds the land variant of the shifter settings content: a ScrollView with a LinearLayout holding
 * an included header, plus the preset RecyclerView, and no feature image. Nothing is observed, so
 * the only triggers are setViewModel and invalidateAll. executeBindings then reads the icon,
 * subtitle, item list and description from the view model, puts them into the header and the list,
 * and runs the header's own pending bindings. mDirtyFlags is read and cleared under synchronized
 * (this).
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class ShifterSettingsContentBindingLandImpl extends ShifterSettingsContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray               sViewsWithIds;

    static {
        // Four slots: 0 ScrollView, 1 LinearLayout, 2 RecyclerView, and 3 the header binding
        // included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"trainer_feature_content_header"},
                new int[]{3}, new int[]{R.layout.trainer_feature_content_header});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.ScrollView                  mboundView0;
    private final android.widget.LinearLayout                mboundView1;
    private final TrainerFeatureContentHeaderBinding mboundView11;
    /**
     * Bits: 0x1 is a new view model, 0x2 is a full invalidation. The value -1L keeps both set
     * until the constructor resets it to 0x2.
     */
    private       long                                       mDirtyFlags = -1L;

    public ShifterSettingsContentBindingLandImpl(
            final DataBindingComponent bindingComponent,
            final View                 root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShifterSettingsContentBindingLandImpl(
            final DataBindingComponent bindingComponent,
            final View                 root,
                    final Object[] bindings) {
        // No observed local fields, since this layout has no feature image to watch.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.gearPreselects.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrainerFeatureContentHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // The first bind runs with 0x2, which passes the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x2 alone passes every mask here.
            mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            final int    variableId,
            final Object variable) {
        boolean variableSet = true;
        // Only id 130 is accepted, and it goes to setViewModel. Other ids return false.
        if (130 == variableId) {
            setViewModel(
                    (tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model uses bit 0x1 here, not 0x2, because this variant has no image bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is the only contained binding that receives the owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int    localFieldId,
            final Object object,
            final int    fieldId) {
        // Always false, because no fields are registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        java.util.List<tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel<tacx.unified.training.ui.settings.trainer.shifter.ShifterPreset>> viewModelFilteredPreselects = null;
        tacx.unified.training.util.SpannableString viewModelContentDescription = null;
        tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel viewModel = mViewModel;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;

        // Either bit leads to the same full refresh. For example, setViewModel gives 0x1 & 0x3 =
        // 0x1, so all four values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null view model leaves all four values null, and those nulls are passed to the
            // header and the list below.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
                // read viewModel.itemViewModels
                viewModelFilteredPreselects = viewModel.getItemViewModels();
                // read viewModel.description
                viewModelContentDescription = viewModel.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            tacx.android.ui.settings.trainer.shifter.ShifterPresetAdapter.setShifterPresets(this.gearPreselects, viewModelFilteredPreselects);
            this.mboundView11.setDescription(viewModelContentDescription);
            this.mboundView11.setIcon(viewModelIcon);
            this.mboundView11.setSubtitle(viewModelSubtitle);
        }
        // The header runs its pending bindings after it has received the new values.
        executeBindingsOn(mboundView11);
    }
}
