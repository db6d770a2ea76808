/*
 * Binds the pause page: a root frame holding two included layouts, a title-and-grid header and a
 * menu. A dirty mask records a change reported by the menu binding (0x1), a new view model (0x2)
 * and a full invalidation (0x4). executeBindings copies and clears the mask, sets a fixed icon and
 * tint on the header only on full invalidation, and passes the view model and its two menu lists
 * on when the model changes. Both included bindings are then run in the same pass.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernTrainingPagePauseBindingImpl extends ModernTrainingPagePauseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root frame 0, header binding 1 and menu binding 2; both layouts are
        // included directly under the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_page_title_and_grid", "modern_training_menu_pages"},
            new int[] {1, 2},
            new int[] {tacx.android.R.layout.modern_training_page_title_and_grid,
                tacx.android.R.layout.modern_training_menu_pages});
        // No view outside the two includes needs a slot, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first; 0x1 is a menu binding change, 0x2 the view model and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final tacx.android.databinding.ModernTrainingPageTitleAndGridBinding mboundView01;

    public ModernTrainingPagePauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPagePauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which belongs to the menu binding.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.ModernTrainingMenuPagesBinding) bindings[2]
            );
        this.mboundView01 = (tacx.android.databinding.ModernTrainingPageTitleAndGridBinding) bindings[1];
        // Linking both included bindings routes their rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.trainingMenuButtonContainer);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks tested in executeBindings contain, so the icon, tint, view
     * model and menu lists are all applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unprocessed bits, or while either included binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (trainingMenuButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 130 is accepted, paired with setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the next pass passes the new model and its lists to both included
     * bindings.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingMenuButtonContainer((tacx.android.databinding.ModernTrainingMenuPagesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not tested in executeBindings, so on its own it leads to a pass that runs only
     * the included bindings.
     */
    private boolean onChangeTrainingMenuButtonContainer(tacx.android.databinding.ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.common.MenuItemViewModel> viewModelSecondaryMenuItemList = null;
        java.util.List<tacx.unified.training.ui.common.MenuItemViewModel> viewModelPrimaryMenuItemList = null;
        tacx.unified.training.ui.training.modern.pause.ModernTrainingPauseViewModel viewModel = mViewModel;

        // 0x6: new view model or full rebind. Both lists come from the same model; a null model
        // leaves both lists null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.secondaryMenuItemList
                    viewModelSecondaryMenuItemList = viewModel.getSecondaryMenuItemList();
                    // read viewModel.primaryMenuItemList
                    viewModelPrimaryMenuItemList = viewModel.getPrimaryMenuItemList();
                }
        }
        // Applied only on full invalidation, because the icon and colour come from fixed resources
        // and do not depend on the view model. Both are resolved against the root view's context.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView01.setIconSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_pause));
            this.mboundView01.setIconTint(getColorFromResource(getRoot(), tacx.android.R.color.tacx_orange));
        }
        // Example: setViewModel(model) leaves mask 0x2. This block runs but the icon block does
        // not: the header gets the model, the menu gets both lists, and the icon stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(viewModelPrimaryMenuItemList);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(viewModelSecondaryMenuItemList);
        }
        // The included bindings run after the values above are set, so they bind the current model
        // in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(trainingMenuButtonContainer);
    }
}
