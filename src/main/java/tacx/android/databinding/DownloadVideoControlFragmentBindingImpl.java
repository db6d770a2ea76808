/*
 * Binds a DownloadDialogControlViewModel to a layout with a status TextView, a progress bar and
 * three included button bindings (start, pause and a text button that gets the cancel spec).
 * Setting the view model, or a change to one of its observable fields (color, progress,
 * statusText, startButtonVisible), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose masks they
 * hit. On each pass it re-registers the observables through updateRegistration so their later
 * changes come back through onFieldChange, then runs the included bindings in the same pass.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class DownloadVideoControlFragmentBindingImpl extends DownloadVideoControlFragmentBinding {

    /**
     * Include map for the 7 bound slots: slot 0 (the root) holds a text_button_layout in slot 6,
     * and slot 2 (the FrameLayout) holds two image_button_small_layout includes in slots 4 and 5;
     * mapBindings uses it to create the nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is found by id alone; every bound view comes from the tagged slots and
     * includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"text_button_layout"},
                new int[] {6},
                new int[] { R.layout.text_button_layout});
        sIncludes.setIncludes(2,
                new String[] {"image_button_small_layout", "image_button_small_layout"},
                new int[] {4, 5},
                new int[] { R.layout.image_button_small_layout,  R.layout.image_button_small_layout});
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;

    /**
     * Maps the inflated hierarchy into a 7-slot array, creating the included bindings from
     * sIncludes, then hands it to the private constructor.
     */
    public DownloadVideoControlFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
}
    private DownloadVideoControlFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class: 2 is the FrameLayout holding both small buttons, 5 the
        // pause include, 3 the progress bar, 4 the start include and 6 the text include; the count
        // 7 matches localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[2]
            , (tacx.android.databinding.ImageButtonSmallLayoutBinding) bindings[5]
            , (tacx.android.view.ProgressBar) bindings[3]
            , (tacx.android.databinding.ImageButtonSmallLayoutBinding) bindings[4]
            , (tacx.android.databinding.TextButtonLayoutBinding) bindings[6]
            );
        // The tags were only needed for mapBindings to locate the views, so they are cleared once
        // each view is held in a field.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.pauseButton);
        this.progressBar.setTag(null);
        setContainedBinding(this.startButton);
        setContainedBinding(this.textButton);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x100 replaces any pending bits, and since every mask in
     * executeBindings contains 0x100, the next pass refreshes every view. The three includes are
     * invalidated as well before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        startButton.invalidateAll();
        pauseButton.invalidateAll();
        textButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes has dirty bits; the own
     * check takes the lock that setters and change callbacks use to write mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startButton.hasPendingBindings()) {
            return true;
        }
        if (pauseButton.hasPendingBindings()) {
            return true;
        }
        if (textButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 130 is handled, by casting to DownloadDialogControlViewModel and calling
     * setViewModel; any other id returns false and changes nothing. A value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored without comparing it to the old one, so passing the same instance still
     * sets bit 0x80 and forces the spec and observable blocks to run again.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.startButton.setLifecycleOwner(lifecycleOwner);
        this.pauseButton.setLifecycleOwner(lifecycleOwner);
        this.textButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot the source was registered under: 1, 2, 3 and 5 are the observables
     * registered in executeBindings, and 0, 4 and 6 are the start, pause and text includes. Each
     * handler sets one bit and returns true only when fieldId is 0; other fieldIds and unknown
     * slots return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartButton((tacx.android.databinding.ImageButtonSmallLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePauseButton((tacx.android.databinding.ImageButtonSmallLayoutBinding) object, fieldId);
            case 5 :
                return onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTextButton((tacx.android.databinding.TextButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in no mask in executeBindings, so it only makes hasPendingBindings report
     * work; the include itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeStartButton(tacx.android.databinding.ImageButtonSmallLayoutBinding StartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the 0x182 block, so a color change reapplies just the tint.
     */
    private boolean onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableColor(androidx.databinding.ObservableInt AndroidDownloadDialogControlObservableViewModelViewModelObservableColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableProgress(androidx.databinding.ObservableInt AndroidDownloadDialogControlObservableViewModelViewModelObservableProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableStatusText(androidx.databinding.ObservableField<java.lang.String> AndroidDownloadDialogControlObservableViewModelViewModelObservableStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePauseButton(tacx.android.databinding.ImageButtonSmallLayoutBinding PauseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1a0 block, which recomputes both button visibilities.
     */
    private boolean onChangeAndroidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible(androidx.databinding.ObservableBoolean AndroidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextButton(tacx.android.databinding.TextButtonLayoutBinding TextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are being
     * set adds a fresh bit and another pass. Example: progress.set(50) reaches onFieldChange slot
     * 2 and sets 0x4; here 0x4 passes the 0x1ae and 0x184 checks but fails 0x182, 0x188, 0x180 and
     * 0x1a0, so the only view call is setProgress(50).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block of this pass works from the same instance.
        tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel viewModel = mViewModel;
        tacx.unified.ui.base.ImageButtonSpec viewModelStartButtonSpec = null;
        java.lang.String androidDownloadDialogControlObservableViewModelViewModelObservableStatusTextGet = null;
        tacx.unified.ui.base.ImageButtonSpec viewModelPauseButtonSpec = null;
        tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlObservable viewModelViewModelObservable = null;
        androidx.databinding.ObservableInt androidDownloadDialogControlObservableViewModelViewModelObservableColor = null;
        int startButtonVisibleViewVISIBLEViewGONE = 0;
        tacx.android.ui.workout.details.download.content.AndroidDownloadDialogControlObservable androidDownloadDialogControlObservableViewModelViewModelObservable = null;
        int progressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt androidDownloadDialogControlObservableViewModelViewModelObservableProgress = null;
        int androidDownloadDialogControlObservableViewModelViewModelObservableProgressGet = 0;
        boolean androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> androidDownloadDialogControlObservableViewModelViewModelObservableStatusText = null;
        int androidDownloadDialogControlObservableViewModelViewModelObservableColorGet = 0;
        androidx.databinding.ObservableBoolean androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible = null;
        tacx.unified.ui.base.ButtonSpec viewModelCancelButtonSpec = null;

        // 0x1ae joins the invalidate-all, viewModel, startButtonVisible, statusText, progress and
        // color bits, every bit that needs a value from the model; the include bits 0x1, 0x10 and
        // 0x40 skip all reads.
        if ((dirtyFlags & 0x1ae) != 0) {
            // The button specs come from plain getters, not observables, so they are fetched again
            // only for invalidate-all or a new view model.
            if ((dirtyFlags & 0x180) != 0) {
                if (viewModel != null) {
                    // read viewModel.pauseButtonSpec
                    viewModelPauseButtonSpec = viewModel.getPauseButtonSpec();
                    // read viewModel.cancelButtonSpec
                    viewModelCancelButtonSpec = viewModel.getCancelButtonSpec();
                    // read viewModel.startButtonSpec
                    viewModelStartButtonSpec = viewModel.getStartButtonSpec();
                }
            }
            // read viewModel.viewModelObservable
            if (viewModel != null) {
                // The holder must be an AndroidDownloadDialogControlObservable or null, or the
                // cast below throws ClassCastException. With a null model or holder every value
                // keeps its default: null text, progress 0, tint 0 and startButtonVisible false.
                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }
            // read (viewModel.viewModelObservable) as tacx.android.ui.workout.details.download.content.AndroidDownloadDialogControlObservable
            androidDownloadDialogControlObservableViewModelViewModelObservable = (tacx.android.ui.workout.details.download.content.AndroidDownloadDialogControlObservable) viewModelViewModelObservable;

            if ((dirtyFlags & 0x182) != 0) {
                if (androidDownloadDialogControlObservableViewModelViewModelObservable != null) {
                    // read viewModel.viewModelObservable.color
                    androidDownloadDialogControlObservableViewModelViewModelObservableColor = androidDownloadDialogControlObservableViewModelViewModelObservable.getColor();
                }
                // Registers slot 1 on the color object just read, or clears the slot when it is
                // null, so later set() calls on it reach onFieldChange and bit 0x2.
                updateRegistration(1, androidDownloadDialogControlObservableViewModelViewModelObservableColor);


                if (androidDownloadDialogControlObservableViewModelViewModelObservableColor != null) {
                    // read viewModel.viewModelObservable.color.get()
                    androidDownloadDialogControlObservableViewModelViewModelObservableColorGet = androidDownloadDialogControlObservableViewModelViewModelObservableColor.get();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                if (androidDownloadDialogControlObservableViewModelViewModelObservable != null) {
                    // read viewModel.viewModelObservable.progress
                    androidDownloadDialogControlObservableViewModelViewModelObservableProgress = androidDownloadDialogControlObservableViewModelViewModelObservable.getProgress();
                }
                // Same pattern for progress in slot 2; a null field leaves progress at 0.
                updateRegistration(2, androidDownloadDialogControlObservableViewModelViewModelObservableProgress);


                if (androidDownloadDialogControlObservableViewModelViewModelObservableProgress != null) {
                    // read viewModel.viewModelObservable.progress.get()
                    androidDownloadDialogControlObservableViewModelViewModelObservableProgressGet = androidDownloadDialogControlObservableViewModelViewModelObservableProgress.get();
                }
            }
            if ((dirtyFlags & 0x188) != 0) {
                if (androidDownloadDialogControlObservableViewModelViewModelObservable != null) {
                    // read viewModel.viewModelObservable.statusText
                    androidDownloadDialogControlObservableViewModelViewModelObservableStatusText = androidDownloadDialogControlObservableViewModelViewModelObservable.getStatusText();
                }
                updateRegistration(3, androidDownloadDialogControlObservableViewModelViewModelObservableStatusText);


                if (androidDownloadDialogControlObservableViewModelViewModelObservableStatusText != null) {
                    // read viewModel.viewModelObservable.statusText.get()
                    androidDownloadDialogControlObservableViewModelViewModelObservableStatusTextGet = androidDownloadDialogControlObservableViewModelViewModelObservableStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1a0) != 0) {

                    if (androidDownloadDialogControlObservableViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.startButtonVisible
                        androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible = androidDownloadDialogControlObservableViewModelViewModelObservable.getStartButtonVisible();
                    }
                // Slot 5 tracks startButtonVisible; a null field leaves it false, which hides
                // start and shows pause.
                updateRegistration(5, androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible);


                if (androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible != null) {
                    // read viewModel.viewModelObservable.startButtonVisible.get()
                    androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisibleGet = androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisible.get();
                }
                if((dirtyFlags & 0x1a0) != 0) {
                    if(androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.viewModelObservable.startButtonVisible.get() ? View.VISIBLE : View.GONE
                    startButtonVisibleViewVISIBLEViewGONE = ((androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.viewModelObservable.startButtonVisible.get() ? View.GONE : View.VISIBLE
                    progressViewVISIBLEViewGONE = ((androidDownloadDialogControlObservableViewModelViewModelObservableStartButtonVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
            // The view writes reuse the read masks, so a view is touched only when one of its
            // inputs or the invalidate-all bit changed.
            if ((dirtyFlags & 0x188) != 0) {
                this.mboundView1.setText(androidDownloadDialogControlObservableViewModelViewModelObservableStatusTextGet);
            }
            // The specs are set as variables on the includes; their own views update when
            // executeBindingsOn runs them below.
            if ((dirtyFlags & 0x180) != 0) {
                this.pauseButton.setViewModel(viewModelPauseButtonSpec);
                this.startButton.setViewModel(viewModelStartButtonSpec);
                this.textButton.setButtonSpec(viewModelCancelButtonSpec);
            }
            // Start and pause are mutually exclusive: true gives start VISIBLE and pause GONE,
            // false the reverse.
            if ((dirtyFlags & 0x1a0) != 0) {
                this.pauseButton.getRoot().setVisibility(progressViewVISIBLEViewGONE);
                this.startButton.getRoot().setVisibility(startButtonVisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x184) != 0) {
                this.progressBar.setProgress(androidDownloadDialogControlObservableViewModelViewModelObservableProgressGet);
            }
            // Tint and progress have separate masks, so a color change does not call setProgress
            // again, and a progress change does not call setTint.
            if ((dirtyFlags & 0x182) != 0) {
                this.progressBar.setTint(androidDownloadDialogControlObservableViewModelViewModelObservableColorGet);
            }
        // Runs after the specs are handed over, so the includes render them in this same pass.
        executeBindingsOn(startButton);
        executeBindingsOn(pauseButton);
        executeBindingsOn(textButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): startButton
        flag 1 (0x2L): viewModel.viewModelObservable.color
        flag 2 (0x4L): viewModel.viewModelObservable.progress
        flag 3 (0x8L): viewModel.viewModelObservable.statusText
        flag 4 (0x10L): pauseButton
        flag 5 (0x20L): viewModel.viewModelObservable.startButtonVisible
        flag 6 (0x40L): textButton
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
