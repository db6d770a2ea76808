/*
 * Binds a pause page whose root linear layout holds two included layouts: a title-and-grid binding
 * and a menu-pages binding. setViewModel stores the pause view model and marks it dirty.
 * executeBindings then passes the view model to the title part and pushes the view model's primary
 * and secondary menu item lists into the menu part. On a full refresh it also fixes the title icon
 * to a pause drawable tinted from a color resource. Both included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ModernTrainingPagePauseBindingSw600dpImpl extends ModernTrainingPagePauseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 and the two included layouts at 1 and 2,
        // matching the array size of 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both layouts are included under root slot 0. Their layout names, slot indexes and layout
        // ids are parallel arrays and must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_page_title_and_grid", "modern_training_menu_pages"},
            new int[] {1, 2},
            new int[] {R.layout.modern_training_page_title_and_grid,
                R.layout.modern_training_menu_pages});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ModernTrainingPageTitleAndGridBinding mboundView01;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included menu binding, made observable by the local field count
            // of 1 given to the superclass. Any change it reports with field id 0 sets dirty bit
            // 0x1.
            case 0 :
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ModernTrainingPagePauseBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPagePauseBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tacx.android.databinding.ModernTrainingMenuPagesBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tacx.android.databinding.ModernTrainingPageTitleAndGridBinding) bindings[1];
        // Attaching both included bindings lets this binding drive their rebinds through the calls
        // below.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.trainingMenuButtonContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh. It replaces the flags instead of ORing them, which
                // drops the all-ones start value, and it passes both the 0x6 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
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
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView01.hasPendingBindings()) {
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
        // Only id 130 is accepted. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model. The field is assigned before the bit is raised, so the
            // next pass reads the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel viewModel = mViewModel;
        java.util.List<tacx.unified.training.ui.common.MenuItemViewModel> viewModelSecondaryMenuItemList = null;
        java.util.List<tacx.unified.training.ui.common.MenuItemViewModel> viewModelPrimaryMenuItemList = null;

        // Mask 0x6 covers a new view model (0x2) or a full refresh (0x4). With a null view model
        // both lists stay null and are pushed to the menu binding as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSecondaryMenuItemList()
                    viewModelSecondaryMenuItemList = viewModel.getSecondaryMenuItemList();
                    // read viewModel.getPrimaryMenuItemList()
                    viewModelPrimaryMenuItemList = viewModel.getPrimaryMenuItemList();
                }
        }
        // The icon and tint never vary, so they are applied only on a full refresh and not when
        // just the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView01.setIconSource(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_pause));
            mboundView01.setIconTint(getColorFromResource(getRoot(), R.color.tacx_orange));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelPrimaryMenuItemList);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(viewModelSecondaryMenuItemList);
        }
        // The included bindings run their own pending changes last, after they have received the
        // new values above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(trainingMenuButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
