/*
 * Binds a TrainerErrorDashboardViewModel by handing it to the included content binding rather than
 * to views of its own. Setting the view model marks bit 0x1 dirty, and invalidateAll marks 0x3 and
 * also invalidates the included binding. executeBindings passes the model down when either bit is
 * set, then runs the included binding's pending bindings, so both layers update in one pass.
 * Pending state and the lifecycle owner also reach the included binding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.trainer_error_dashboard_activity (root tag "layout/trainer_error_dashboard_activity_0"), as the data binding compiler writes it.
 * The included layouts are children of the root, found by their own root tags.
 */
public class TrainerErrorDashboardActivityBindingImpl extends TrainerErrorDashboardActivityBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts(2) gives one entry per binding slot. Entry 0, the root, holds one
        // include with tag "trainer_error_dashboard_content", which goes to slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"trainer_error_dashboard_content"}, new int[] {1}, new int[] {R.layout.trainer_error_dashboard_content});
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public TrainerErrorDashboardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TrainerErrorDashboardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tacx.android.databinding.TrainerErrorDashboardContentBinding) bindings[1]);
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding's pass.
        setContainedBinding(this.trainerErrorDashboardContent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        // Also invalidates the included binding, so its own views are fully rewritten on the next
        // pass.
        trainerErrorDashboardContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because it runs only through this
        // binding's executeBindings.
        if (trainerErrorDashboardContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle owner.
        trainerErrorDashboardContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Passed down only when the view model bit or the full-rebind bit is set; a null model
            // is passed down as null.
            this.trainerErrorDashboardContent.setViewModel(viewModel);
        }
        // Runs the included binding's pending bindings right after its view model is set, so it
        // shows the new model in the same pass.
        executeBindingsOn(trainerErrorDashboardContent);
    }
}
