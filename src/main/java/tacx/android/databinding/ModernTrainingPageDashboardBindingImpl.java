/*
 * Binds the dashboard training page layout. The root FrameLayout includes a title/grid layout and
 * a location message layout, and this binding feeds both from the dashboard view model.
 * setViewModel and child-change callbacks only set dirty bits and request a rebind.
 * executeBindings then takes and clears the bits, passes the view model to the title/grid binding
 * and its message list view model to the location message binding, and sets a fixed icon tint on a
 * full invalidation.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.dashboard.ModernDashboardTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;

public class ModernTrainingPageDashboardBindingImpl extends ModernTrainingPageDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root FrameLayout, which includes the title/grid layout into
        // slot 1 and the location message layout into slot 2. No view is bound by id, so the id
        // map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_page_title_and_grid", "modern_training_location_message"},
            new int[] {1, 2},
            new int[] {R.layout.modern_training_page_title_and_grid,
                R.layout.modern_training_location_message});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 location message binding changed, 0x2 view model set, 0x4 full invalidation. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ModernTrainingPageTitleAndGridBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public ModernTrainingPageDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is the location message binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.ModernTrainingLocationMessageBinding) bindings[2]
            );
        setContainedBinding(this.locationMessageContainer);
        this.mboundView0 = (ModernTrainingPageTitleAndGridBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        locationMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (locationMessageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130: id of the viewModel variable
        if (130 == variableId) {
            setViewModel((ModernDashboardTrainingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModernDashboardTrainingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        locationMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationMessageContainer((tacx.android.databinding.ModernTrainingLocationMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationMessageContainer(tacx.android.databinding.ModernTrainingLocationMessageBinding LocationMessageContainer, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1; other ids report no change.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernDashboardTrainingPageViewModel viewModel = mViewModel;
        MessageListViewModel viewModelMessageListViewModel = null;

        // 0x6 is 0x2 | 0x4. For example, a full invalidation leaves 0x4: 0x4 & 0x6 is nonzero, so
        // both children get fresh inputs, and 0x4 & 0x4 also sets the tint. With a null view
        // model, both children receive null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageListViewModel
                    viewModelMessageListViewModel = viewModel.getMessageListViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.locationMessageContainer.setViewModel(viewModelMessageListViewModel);
            this.mboundView0.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A tint of 0 is written only on a full invalidation and never depends on the view
            // model.
            this.mboundView0.setIconTint(0);
        }
        // The child bindings run after their inputs are set, so they pick up those inputs in this
        // same pass. When only bit 0x1 is set, every block above is skipped and only these calls
        // do work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(locationMessageContainer);
    }
}
