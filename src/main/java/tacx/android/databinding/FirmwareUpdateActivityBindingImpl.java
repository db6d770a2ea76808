/*
 * Binds a FirmwareUpdateViewModel to the firmware-update screen. View-model properties set texts,
 * icons, alert visibility and progress-circle colours. Two observables taken from the view model's
 * AndroidFirmwareUpdateViewModelObservable drive the status text and the progress value. Each
 * change only sets a bit in mDirtyFlags under the object lock (0x1 status, 0x2 progress, 0x4 view
 * model, 0x8 full invalidate) and requests a rebind. executeBindings later takes and clears the
 * bits in one step and applies only the view groups they select. The included toolbar binding is
 * invalidated, checked for pending work and rebound together with this one.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

public class FirmwareUpdateActivityBindingImpl extends FirmwareUpdateActivityBinding  {

    /**
     * Include table: the root at slot 0 contains the toolbar layout, whose binding lands at slot 7
     * of the ten-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions: linearLayout11 goes to slot 8 and relativeLayout to
     * slot 9, so the base constructor can receive them.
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
     * Binding of the included toolbar (slot 7); executeBindings pushes its title and then runs its
     * bindings, and hasPendingBindings counts its pending work.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;

    public FirmwareUpdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a ten-entry array laid out as the two
        // tables describe; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the status field and slot 1 for the
        // progress int, matching updateRegistration and onFieldChange.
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
        // Makes this binding the container of the toolbar binding.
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
        // Ensures the first executeBindings fills every view, not just the groups touched so far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone matches every mask in
                // executeBindings (0xc, 0xd, 0xe); all three groups get rebuilt, so any earlier
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since its bindings run at the end of
        // executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel notifies is accepted; any other id returns false and the
        // value is ignored.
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
        // executeBindings copies mViewModel into a local once per pass, so a view model set after
        // that copy is applied in the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the view-model group and, through masks 0xd and 0xe, also re-reads
            // and re-registers the status and progress observables of the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the status field and 1 the
        // progress int; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus(androidx.databinding.ObservableField<java.lang.String> AndroidFirmwareUpdateViewModelObservableViewModelViewModelObservableStatus, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; returning true is what makes the base
        // class schedule a rebind, and false leaves the views untouched.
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
            // Copying and clearing under the lock keeps any bit set by another thread during this
            // pass for the next pass instead of losing it.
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

        // 0xf covers all four bits; with none set nothing is read or written here, and only the
        // toolbar bindings run at the end.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is view model set (0x4) or full invalidate (0x8); a null view model leaves every
            // read value null, so the texts are cleared and the alert views hidden.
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

                // Reached on every pass with any bit set, whichever bit fired, because both the
                // status and the progress groups below need the observable.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }

                // The cast requires the view model's observable to be an
                // AndroidFirmwareUpdateViewModelObservable; any other implementation throws
                // ClassCastException here.
                if (viewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable
                    viewModelViewModelObservable = ((tacx.android.ui.settings.firmware.update.AndroidFirmwareUpdateViewModelObservable) (viewModelObservable));
                }

            // 0xd is status changed, view model set or full invalidate. Example: a status change
            // alone gives dirtyFlags 0x1. Then 0x1 & 0xc is 0, so the view-model reads are
            // skipped; 0x1 & 0xd is 1, so the status is read; 0x1 & 0xe is 0, so the progress is
            // untouched. Only status.setText runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelViewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.status
                    viewModelViewModelObservableStatus = viewModelViewModelObservable.getStatus();
                }
                // Called even when the field is null, so slot 0 always listens to the current
                // status field in place of any earlier one.
                updateRegistration(0, viewModelViewModelObservableStatus);

                if (viewModelViewModelObservableStatus != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.status.get()
                    viewModelViewModelObservableStatusGet = viewModelViewModelObservableStatus.get();
                }
            }
            // 0xe is progress changed, view model set or full invalidate; with no observable
            // available, the progress stays 0.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelViewModelObservable != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.progress
                    viewModelViewModelObservableProgress = viewModelViewModelObservable.getProgress();
                }
                // Keeps slot 1 listening to the current progress int, null included.
                updateRegistration(1, viewModelViewModelObservableProgress);

                if (viewModelViewModelObservableProgress != null) {
                    // read (AndroidFirmwareUpdateViewModelObservable) viewModel.viewModelObservable.progress.get()
                    viewModelViewModelObservableProgressGet = viewModelViewModelObservableProgress.get();
                }
            }
        }
        // These values are applied only when the view model changed or everything was invalidated.
        // The alert text and its icon share one visibility: VISIBLE for a non-null message, GONE
        // for null.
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
        // Runs after the toolbar title was set above, so the new title shows in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
