/*
 * Applies to the same FirmwareUpdateActivityBinding views the firmware-update binding rules:
 * view-model getters fill texts, icons, colours and the alert visibility, and the status and
 * progress observables of the cast AndroidFirmwareUpdateViewModelObservable fill the status text
 * and progress circle. Setters and observable callbacks only OR a bit into mDirtyFlags under the
 * lock (0x1 status, 0x2 progress, 0x4 view model, 0x8 everything) and request a rebind.
 * executeBindings swaps the bits out and updates just the matching groups. The included toolbar
 * binding shares invalidation, the pending-work check, the lifecycle owner and the rebind pass.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class FirmwareUpdateActivityBindingLandImpl extends FirmwareUpdateActivityBinding  {

    /**
     * The root at slot 0 includes the toolbar layout, whose binding is stored at slot 7 of ten.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views: linearLayout11 maps to slot 8 and relativeLayout to slot 9, both passed to
     * the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout11, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final tacx.android.view.ImageView mboundView5;
    /**
     * Included toolbar binding at slot 7; it receives the title and its bindings run last in each
     * pass.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;

    public FirmwareUpdateActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots come from a single walk of the view tree by mapBindings, using the include
        // and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the status field, 1 for the progress int.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (tacx.android.ui.training.upload.CircularProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.alertMessage.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[7];
        // Registers this binding as the container of the toolbar binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (tacx.android.view.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.prgrActivityUploadProgress.setTag(null);
        this.status.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x8 is contained in each of the masks 0xc,
                // 0xd and 0xe used by executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts, since executeBindings runs it at the end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; other ids return false and leave the binding
        // unchanged.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel ViewModel) {
        // The field is stored before the dirty bit is set, and executeBindings reads it once per
        // pass into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 refreshes the static view-model values and, via masks 0xd and 0xe, re-reads the
            // status and progress observables of the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status field and slot 1 the progress int, as registered in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus(androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus, int fieldId) {
        // A fieldId other than 0 returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableProgress(androidx.databinding.ObservableInt AndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableProgress, int fieldId) {
        // Same rule for the progress int, setting bit 0x2.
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
            // Reading and zeroing under one lock means a change arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInstallExplanation = null;
        java.lang.String viewModelViewModelObservableStatusGet = null;
        dranoren.plotlib.PlotColor viewModelProgressBackgroundColor = null;
        tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel viewModel = mViewModel;
        java.lang.String viewModelAlertIconName = null;
        int viewModelViewModelObservableProgressGet = 0;
        int viewModelAlertMessageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProgressIconName = null;
        boolean viewModelAlertMessageNotNull = false;
        java.lang.String viewModelAlertMessage = null;
        dranoren.plotlib.PlotColor viewModelProgressColor = null;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModelObservable viewModelObservable = null;
        tacx.android.ui.settings.firmware.update.AndroidFirmwareUpdateViewModelObservable viewModelViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelViewModelObservableStatus = null;
        androidx.databinding.ObservableInt viewModelViewModelObservableProgress = null;

        // No bit set means no reads and no view updates here; the toolbar still gets its turn at
        // the end.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is view model set or full invalidate; without a view model all these values stay
            // null, clearing the texts and hiding the alert.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.installExplanation
                    viewModelInstallExplanation = viewModel.getInstallExplanation();
                    // read viewModel.alertIconName
                    viewModelAlertIconName = viewModel.getAlertIconName();
                    // read viewModel.progressBackgroundColor
                    viewModelProgressBackgroundColor = viewModel.getProgressBackgroundColor();
                    // read viewModel.progressIconName
                    viewModelProgressIconName = viewModel.getProgressIconName();
                    // read viewModel.alertMessage
                    viewModelAlertMessage = viewModel.getAlertMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.progressColor
                    viewModelProgressColor = viewModel.getProgressColor();
                }

                // read viewModel.alertMessage != null
                viewModelAlertMessageNotNull = viewModelAlertMessage != null;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelAlertMessageNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.alertMessage != null ? View.VISIBLE : View.GONE
                viewModelAlertMessageViewVISIBLEViewGONE = viewModelAlertMessageNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // Looked up whenever any bit is set, because the status and progress steps both
                // depend on it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }

                // Requires an AndroidFirmwareUpdateViewModelObservable; an observable of another
                // class throws ClassCastException at this cast.
                if (viewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable
                    viewModelViewModelObservable = ((tacx.android.ui.settings.firmware.update.AndroidFirmwareUpdateViewModelObservable) (viewModelObservable));
                }

            // 0xd is status, view model or full invalidate. Example: a progress change alone gives
            // 0x2. Then 0x2 & 0xd is 0, so the status is skipped; 0x2 & 0xe is 2, so the progress
            // is read and set; 0x2 & 0xc is 0, so the view-model texts are not touched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelViewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.status
                    viewModelViewModelObservableStatus = viewModelViewModelObservable.getStatus();
                }
                // Registers the current status field in slot 0, null included, in place of any
                // earlier one.
                updateRegistration(0, viewModelViewModelObservableStatus);

                if (viewModelViewModelObservableStatus != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.status.get()
                    viewModelViewModelObservableStatusGet = viewModelViewModelObservableStatus.get();
                }
            }
            // 0xe is progress, view model or full invalidate; a missing observable leaves the
            // value at 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelViewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.progress
                    viewModelViewModelObservableProgress = viewModelViewModelObservable.getProgress();
                }
                // Slot 1 follows the current progress int, null included.
                updateRegistration(1, viewModelViewModelObservableProgress);

                if (viewModelViewModelObservableProgress != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.progress.get()
                    viewModelViewModelObservableProgressGet = viewModelViewModelObservableProgress.get();
                }
            }
        }
        // The alert text and alert icon use one visibility value: VISIBLE for a non-null message,
        // GONE for null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.alertMessage.setText(viewModelAlertMessage);
            this.alertMessage.setVisibility(viewModelAlertMessageViewVISIBLEViewGONE);
            this.mboundView0.setTitle(viewModelTitle);
            this.mboundView2.setSrc(viewModelProgressIconName);
            this.mboundView5.setSrc(viewModelAlertIconName);
            this.mboundView5.setVisibility(viewModelAlertMessageViewVISIBLEViewGONE);
            this.prgrActivityUploadProgress.setProgressCircleBackgroundColor(viewModelProgressBackgroundColor);
            this.prgrActivityUploadProgress.setProgressCircleColor(viewModelProgressColor);
            this.text.setText(viewModelInstallExplanation);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.prgrActivityUploadProgress.setProgress(viewModelViewModelObservableProgressGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.status.setText(viewModelViewModelObservableStatusGet);
        }
        // Runs the toolbar's pending bindings after its title is set, within the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
