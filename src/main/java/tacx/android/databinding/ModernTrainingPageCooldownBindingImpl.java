/*
 * Binds the cooldown page. Its root frame includes the menu pages layout, and a linear layout
 * inside it includes a title-and-grid layout and the statistics section. The view model goes to
 * the title grid and statistics bindings, its menu items go to the menu container, and its
 * free-training flag sets the title grid's height. Dirty bits decide what executeBindings touches.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to the
 * three included bindings so they stay in step with this one.
 */
package tacx.android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import tacx.android.ui.base.SizeBindingAdapter;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingCooldownViewModel;

public class ModernTrainingPageCooldownBindingImpl extends ModernTrainingPageCooldownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 root frame, 1 linear layout, 2 title grid, 3 statistics, 4 menu
        // pages, 5 scroll view. Include groups are keyed by the parent's slot, so slot 0 hosts
        // menu pages and slot 1 hosts the other two.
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
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding of its own, so it is found by its id and stored in slot
        // 5.
        sViewsWithIds.put(R.id.training_scroll_page, 5);
    }
    /**
     * Bits: 0x1 menu container changed, 0x2 statistics changed, 0x4 view model replaced, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ModernTrainingPageTitleAndGridBinding mboundView11;

    public ModernTrainingPageCooldownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageCooldownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields, matching onFieldChange: 0 the menu container, 1 statistics.
        super(bindingComponent, root, 2
            , (ModernTrainingMenuPagesBinding) bindings[4]
            , (NestedScrollView) bindings[5]
            , (ActivityModerndetailsSectionStatisticsBinding) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ModernTrainingPageTitleAndGridBinding) bindings[2];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.trainingMenuButtonContainer);
        setContainedBinding(this.trainingStatistics);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of the page also refreshes every
        // included layout.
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
        // A pending rebind in any child counts as pending for the whole page.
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
        // 130 is the generated id of the "viewModel" variable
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
            // Only 0x4 is set, so the stop icon, tint and secondary list are not reapplied; they
            // wait for a full invalidation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe the same lifecycle as the page.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        trainingStatistics.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-value change (fieldId 0) on either child binding sets that child's bit; slots
        // other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingMenuButtonContainer((ModernTrainingMenuPagesBinding) object, fieldId);
            case 1 :
                return onChangeTrainingStatistics((ActivityModerndetailsSectionStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingStatistics(ActivityModerndetailsSectionStatisticsBinding TrainingStatistics, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together, so a change during the update sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        float viewModelShouldBeMax = 0f;
        List<MenuItemViewModel> viewModelMenuItems = null;
        boolean viewModelDoingFreeTraining = false;
        Context rootGetContext = null;
        Drawable rootGetContextJavaLangObjectNullGetDrawable = null;
        ModernTrainingCooldownViewModel viewModel = mViewModel;

        // 0xc means view model replaced or full invalidation. With no view model the flag stays
        // false and the menu item list stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDoingFreeTraining
                    viewModelDoingFreeTraining = viewModel.isDoingFreeTraining();
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.getMenuItems();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelDoingFreeTraining) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModelDoingFreeTraining ? indicators_grid_page_height_free_training : indicators_grid_page_height
                viewModelShouldBeMax = getRoot().getResources().getDimension(viewModelDoingFreeTraining ? R.dimen.indicators_grid_page_height_free_training : R.dimen.indicators_grid_page_height);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The height is applied before the children receive the new model, and the menu
            // container gets the primary list, which may be null.
            SizeBindingAdapter.setLayoutHeight(this.mboundView11.getRoot(), viewModelShouldBeMax);

                this.mboundView11.setViewModel(viewModel);
                this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelMenuItems);
                this.trainingStatistics.setViewModel(viewModel);
        }
        // Only a full invalidation sets the stop icon, the red tint and a null secondary list,
        // since none of them depends on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            rootGetContext = getRoot().getContext();
            // read AppCompatResources.getDrawable(root.getContext(), R.drawable.ic_stop)
            rootGetContextJavaLangObjectNullGetDrawable = AppCompatResources.getDrawable(rootGetContext, R.drawable.ic_stop);

            this.mboundView11.setIconSource(rootGetContextJavaLangObjectNullGetDrawable);
            this.mboundView11.setIconTint(getColorFromResource(getRoot(), R.color.tacx_red));
            this.trainingMenuButtonContainer.setSecondaryMenuItemList((List<MenuItemViewModel>) null);
        }
        // Runs the children's pending bindings after their variables were set above, so they apply
        // the new values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(trainingStatistics);
        executeBindingsOn(trainingMenuButtonContainer);
    }
}
