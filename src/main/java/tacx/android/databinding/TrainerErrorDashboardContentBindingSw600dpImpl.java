/*
 * Binds the tablet-width trainer error dashboard. A root LinearLayout holds a header and a support
 * section in one container, and the no-errors and errors sections in a FrameLayout; each of the
 * four is an included binding. A single TrainerErrorDashboardViewModel, set through setViewModel
 * or setVariable, goes to the support, no-errors and errors children, while the header child gets
 * the view model's header view model. Bits in mDirtyFlags record what changed, and requestRebind
 * schedules executeBindings. That method clears the bits, pushes values down, then runs each
 * child's pending bindings so the whole tree settles in one pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class TrainerErrorDashboardContentBindingSw600dpImpl extends TrainerErrorDashboardContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 and 2 are the two containers, and 3 to 6 are the
        // four includes. The includes of slot 1 land in slots 3 and 4 and those of slot 2 in 5 and
        // 6, which is where the constructor's casts read them.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"hardware_settings_header_content", "trainer_error_dashboard_support"},
            new int[] {3, 4},
            new int[] {R.layout.hardware_settings_header_content, R.layout.trainer_error_dashboard_support});
        sIncludes.setIncludes(2,
            new String[] {"trainer_error_dashboard_item_no_errors", "trainer_error_dashboard_item_errors"},
            new int[] {5, 6},
            new int[] {R.layout.trainer_error_dashboard_item_no_errors, R.layout.trainer_error_dashboard_item_errors});
        // No views are looked up by id alone; only tagged views and includes are mapped into the
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.HardwareSettingsHeaderContentBinding mboundView11;
    @NonNull
    private final tacx.android.databinding.TrainerErrorDashboardSupportBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final tacx.android.databinding.TrainerErrorDashboardItemNoErrorsBinding mboundView21;

    public TrainerErrorDashboardContentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the seven-slot array using sIncludes;
        // the private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainerErrorDashboardContentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange routes to errorLayout;
        // slot 6 is the errors include, held by the parent class as errorLayout.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.TrainerErrorDashboardItemErrorsBinding) bindings[6]
            );
        // Marking each include as contained makes its rebind requests go through this binding
        // instead of scheduling on their own.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used only to find views during mapBindings are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.HardwareSettingsHeaderContentBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (tacx.android.databinding.TrainerErrorDashboardSupportBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (tacx.android.databinding.TrainerErrorDashboardItemNoErrorsBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        // Stores this binding on the root so a later bind of the same view returns this instance.
        setRootTag(root);
        // Starts from the 0x4 bit, so the first executeBindings pushes the view model, possibly
        // null, and sets the support gravity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending 0x1 or 0x2 bits are replaced by 0x4, which still
                // passes both the 0x6 and the 0x4 masks in executeBindings, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so their own defaults are rebound, not only the values
        // this binding hands down.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView21.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any include still has dirty bits; children
            // are checked outside this lock, so two binding locks are never held at once here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit. Under the 0x6 mask it makes executeBindings re-read the
            // header view model and re-send the view model to every child.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules a rebind rather than binding at once.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded to every include, so observed data in the children
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((tacx.android.databinding.TrainerErrorDashboardItemErrorsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(tacx.android.databinding.TrainerErrorDashboardItemErrorsBinding ErrorLayout, int fieldId) {
        // Only field id 0, a change to the whole object, sets 0x1; property-specific ids return
        // false and cause no rebind.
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
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits and trigger another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel androidViewModelHeaderViewModel = null;
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel = mViewModel;

        // Example: after setViewModel(vm), dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
        // vm.getHeaderViewModel() is read. With a null view model the header child receives null
        // too.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headerViewModel
                    androidViewModelHeaderViewModel = viewModel.getHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorLayout.setViewModel(viewModel);
            this.mboundView11.setViewModel(androidViewModelHeaderViewModel);
            this.mboundView12.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Gravity is fixed, so it is set only on the full refresh marked by 0x4, not on
            // view-model changes.
            this.mboundView12.setGravity(android.view.Gravity.START);
        }
        // Running each child's bindings here applies the values just set in the same frame,
        // instead of waiting for the children's own schedules.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView21);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
