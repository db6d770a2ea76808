/*
 * Binds the activity_moderndetails_activity layout, whose root FrameLayout includes
 * activity_moderndetails_content. The binding forwards the ActivityDetailsViewModel to the
 * included content binding and turns that binding's status-bar insets on. Dirty bit 0x1 means the
 * model was set and 0x2 means a full refresh. executeBindings takes and clears the bits under the
 * lock, sends the inset flag only for 0x2 and the model for either bit, then runs the child's
 * pass. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding.
 */
package tacx.android.databinding;

import android.view.View;

public class ActivityModerndetailsActivityBindingImpl extends ActivityModerndetailsActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root FrameLayout, which includes the content layout whose
        // binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_moderndetails_content"},
            new int[] {1},
            new int[] {tacx.android.R.layout.activity_moderndetails_content});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final tacx.android.databinding.ActivityModerndetailsContentBinding mboundView01;
    /**
     * The constructor's invalidateAll replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityModerndetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for observation, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (tacx.android.databinding.ActivityModerndetailsContentBinding) bindings[1];
        // Registers the content binding as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both tests in executeBindings, the 0x2 test for insets and the 0x3
                // test for the model.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the viewModel variable; any other id returns false and changes nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel ViewModel) {
        // The model is not observed, so only calling this setter again marks it dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModel viewModel = mViewModel;

        // Example: after invalidateAll, dirtyFlags is 0x2 and both branches run. A later
        // setViewModel gives 0x1, and since 0x1 & 0x2 = 0 the inset flag is not sent again, while
        // 0x1 & 0x3 is nonzero so the model is passed down.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView01.setApplyStatusBarInsets(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs the child's pending work now, so the content updates in the same pass.
        executeBindingsOn(mboundView01);
    }
}
