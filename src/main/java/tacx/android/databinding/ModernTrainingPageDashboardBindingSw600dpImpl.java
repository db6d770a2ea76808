/*
 * Binds the sw600dp variant of the dashboard training page. Two included layouts, the title/grid
 * and the location message, are fed from one dashboard view model. Changes only mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the message list view model, hands
 * each child its input and runs the children's own bindings, while invalidation, pending checks
 * and the lifecycle owner are passed on to both included bindings.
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

public class ModernTrainingPageDashboardBindingSw600dpImpl extends ModernTrainingPageDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout. Its includes fill slot 1 with the title/grid binding and
        // slot 2 with the location message binding, the same indexes cast in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_page_title_and_grid", "modern_training_location_message"},
            new int[] {1, 2},
            new int[] {R.layout.modern_training_page_title_and_grid,
                R.layout.modern_training_location_message});
        sViewsWithIds = null;
    }
    /**
     * 0x4 marks a full invalidation, 0x2 a new view model and 0x1 a change in the location message
     * binding. The value -1 holds only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ModernTrainingPageTitleAndGridBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public ModernTrainingPageDashboardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageDashboardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tacx.android.databinding.ModernTrainingLocationMessageBinding) bindings[2]
            );
        // Making the included bindings contained forwards their rebind requests to this binding,
        // so one pass covers all three.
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
                // This overwrites rather than ORs, since 0x4 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        locationMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child in turn; the first binding with pending
            // work makes the result true.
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
            // Bit 0x2 alone runs the view model block but not the tint block: 0x2 & 0x6 is 0x2,
            // while 0x2 & 0x4 is 0.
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
            // The flags are read and zeroed under the same lock the setters use, so bits set
            // during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModernDashboardTrainingPageViewModel viewModel = mViewModel;
        MessageListViewModel viewModelMessageListViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, the message list stays null and both children are given
                // null.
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

            this.mboundView0.setIconTint(0);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(locationMessageContainer);
    }
}
