/*
 * Binds the cooldown training page layout for the sw600dp resource variant. It maps the inflated
 * views and three included layouts into fields, records what changed as bits in mDirtyFlags, and
 * copies view-model data and fixed styling into the included bindings when a rebind runs. Setters
 * and child-change callbacks only set bits and request a rebind; executeBindings later takes and
 * clears the bits under the object lock and picks which blocks run. Invalidation, pending checks
 * and the lifecycle owner are each passed on to the included bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tacx.android.R;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingCooldownViewModel;

public class ModernTrainingPageCooldownBindingSw600dpImpl extends ModernTrainingPageCooldownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. Slot 0 is the root FrameLayout, which includes the menu pages
        // layout into slot 4. Slot 1 is the LinearLayout, which includes the title/grid layout
        // into slot 2 and the statistics section into slot 3. These slot numbers must match the
        // bindings[...] casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_menu_pages"},
            new int[] {4},
            new int[] {R.layout.modern_training_menu_pages});
        sIncludes.setIncludes(1, 
            new String[] {"modern_training_page_title_and_grid", "activity_moderndetails_section_statistics"},
            new int[] {2, 3},
            new int[] {R.layout.modern_training_page_title_and_grid,
                R.layout.activity_moderndetails_section_statistics});
        // Slot 5 is the only plain view found by id rather than by include, and it becomes the
        // NestedScrollView passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_scroll_page, 5);
    }
    /**
     * Bits: 0x1 menu container changed, 0x2 statistics changed, 0x4 view model set, 0x8 full
     * invalidation. The all-ones start value lasts only until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ModernTrainingPageTitleAndGridBinding mboundView11;

    public ModernTrainingPageCooldownBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageCooldownBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the menu container binding and
        // field 1 is the statistics binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.ModernTrainingMenuPagesBinding) bindings[4]
            , (NestedScrollView) bindings[5]
            , (tacx.android.databinding.ActivityModerndetailsSectionStatisticsBinding) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ModernTrainingPageTitleAndGridBinding) bindings[2];
        // Registering each included binding as contained makes its rebind requests go to this
        // binding, so one pass covers all of them.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.trainingMenuButtonContainer);
        setContainedBinding(this.trainingStatistics);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so earlier bits are dropped; 0x8 alone
                // already selects both blocks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        trainingStatistics.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (trainingStatistics.hasPendingBindings()) {
            return true;
        }
        if (trainingMenuButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130: id of the viewModel variable
        if (130 == variableId) {
            setViewModel((ModernTrainingCooldownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModernTrainingCooldownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        trainingStatistics.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuPagesBinding) object, fieldId);
            case 1 :
                return onChangeTrainingStatistics((tacx.android.databinding.ActivityModerndetailsSectionStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        // Only fieldId 0, the data binding id for a change to the whole object, sets the bit; any
        // other property id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingStatistics(tacx.android.databinding.ActivityModerndetailsSectionStatisticsBinding TrainingStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernTrainingCooldownViewModel viewModel = mViewModel;
        List<MenuItemViewModel> viewModelMenuItems = null;

        // 0xc is 0x4 | 0x8. For example, after setViewModel the flags are 0x4: 0x4 & 0xc is
        // nonzero, so the menu items are read, while 0x4 & 0x8 is zero, so the fixed styling below
        // is skipped. A null view model leaves the item list null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.getMenuItems();
                }
        }
        // These values never depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setIconSource(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_stop));
            this.mboundView11.setIconTint(getColorFromResource(getRoot(), R.color.tacx_red));
            this.trainingMenuButtonContainer.setSecondaryMenuItemList((List) null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setViewModel(viewModel);
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelMenuItems);
            this.trainingStatistics.setViewModel(viewModel);
        }
        // The children run their pending bindings after their inputs above are set, so they show
        // the new values in this same pass. This also happens when only bit 0x1 or 0x2 is set,
        // since neither bit is tested by any block above.
        executeBindingsOn(mboundView11);
        executeBindingsOn(trainingStatistics);
        executeBindingsOn(trainingMenuButtonContainer);
    }
}
