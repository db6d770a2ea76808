/*
 * Binds a DownloadDialogStartDownloadViewModel to a layout holding an included vertical-button
 * dialog binding and an ImageView, and switches between them by the observable isLoading flag. The
 * included binding is set as a contained child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to it, and every executeBindings pass ends by running its bindings.
 * setViewModel and the change callbacks only set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-reads the button spec and isLoading as their masks allow,
 * and sets the rotating animation style only on full invalidation.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadVideoStartFragmentBindingImpl extends DownloadVideoStartFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The modern_dialog_vertical_button layout included under the view in
        // slot 0 is bound as a nested binding and stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"modern_dialog_vertical_button"},
            new int[] {2},
            new int[] {tacx.android.R.layout.modern_dialog_vertical_button});
        // No id lookups are needed, since every view used here comes from the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DownloadVideoStartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadVideoStartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: id 0 is the included binding and id 1 the isLoading field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.ModernDialogVerticalButtonBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of the included one, so a rebind that the included
        // binding requests is routed through this binding.
        setContainedBinding(this.include);
        this.linearLayout9.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 opens every branch below. The included binding is invalidated as well, so
                // its own views are rebound in the same pass.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when mDirtyFlags is 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is handled, and any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null view model the spec stays null and isLoading is never read. safeUnbox then
     * yields false, so the buttons show and the ImageView hides.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both bind against one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((tacx.android.databinding.ModernDialogVerticalButtonBinding) object, fieldId);
            case 1 :
                return onChangeAndroidDownloadDialogStartDownloadObservableViewModelViewModelObservableIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(tacx.android.databinding.ModernDialogVerticalButtonBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1. No mask in executeBindings contains 0x1, so a pass started
        // by it alone skips every branch and only reaches executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDownloadDialogStartDownloadObservableViewModelViewModelObservableIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> AndroidDownloadDialogStartDownloadObservableViewModelViewModelObservableIsLoading, int fieldId) {
        // Field id 0 on the isLoading field sets bit 0x2, which the 0xe mask picks up to recompute
        // both visibilities.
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
            // Copying and resetting together under the lock means a change during the view updates
            // sets new bits for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelViewModelObservableIsLoading = null;
        tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadObservable viewModelViewModelObservable = null;
        tacx.android.ui.workout.details.download.content.AndroidDownloadDialogStartDownloadObservable androidViewModelObservable = null;
        tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec viewModelButtonSpec = null;
        java.lang.Boolean viewModelViewModelObservableIsLoadingGet = null;
        boolean safeUnboxViewModelViewModelObservableIsLoadingGet = false;
        int loadingIndicatorVisibility = 0;
        int includeVisibility = 0;

        // 0xe covers isLoading, view model and full invalidation, but not 0x1 from the include.
        if ((dirtyFlags & 0xeL) != 0) {

                // The button spec has no listener. It is re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonSpec
                        viewModelButtonSpec = viewModel.getButtonSpec();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }

                // Requires the Android implementation of DownloadDialogStartDownloadObservable;
                // any other subtype fails this cast.
                if (viewModelViewModelObservable != null) {
                    androidViewModelObservable = (tacx.android.ui.workout.details.download.content.AndroidDownloadDialogStartDownloadObservable) viewModelViewModelObservable;
                }

                if (androidViewModelObservable != null) {
                    // read viewModel.viewModelObservable.isLoading
                    viewModelViewModelObservableIsLoading = androidViewModelObservable.isLoading();
                }
                // Moves registration id 1 onto the field just read, null included, so a field from
                // a previous view model stops triggering rebinds.
                updateRegistration(1, viewModelViewModelObservableIsLoading);


                if (viewModelViewModelObservableIsLoading != null) {
                    // read viewModel.viewModelObservable.isLoading.get()
                    viewModelViewModelObservableIsLoadingGet = viewModelViewModelObservableIsLoading.get();
                }
            // read safeUnbox(viewModel.viewModelObservable.isLoading.get())
            safeUnboxViewModelViewModelObservableIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewModelObservableIsLoadingGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(safeUnboxViewModelViewModelObservableIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read safeUnbox(viewModel.viewModelObservable.isLoading.get()) ? View.VISIBLE : View.INVISIBLE
            loadingIndicatorVisibility = ((safeUnboxViewModelViewModelObservableIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read safeUnbox(viewModel.viewModelObservable.isLoading.get()) ? View.INVISIBLE : View.VISIBLE
            includeVisibility = ((safeUnboxViewModelViewModelObservableIsLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Sets the spec on the included binding before executeBindingsOn below runs that binding
        // in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setButtonSpec(viewModelButtonSpec);
        }
        // Example: isLoading.get() returns true, so the included root becomes INVISIBLE and the
        // ImageView VISIBLE; false or null gives the reverse. INVISIBLE keeps each view's space in
        // the layout.
        if ((dirtyFlags & 0xeL) != 0) {

            this.include.getRoot().setVisibility(includeVisibility);
            this.mboundView1.setVisibility(loadingIndicatorVisibility);
        }
        // Only the initial flag value and invalidateAll set 0x8, so the rotating style is applied
        // on the first pass and after later full invalidations, never on a view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            tacx.android.ui.common.ModernTrainingActionItemBindingAdapter.setForegroundAnimationStyle(this.mboundView1, tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle.ROTATING);
        }
        // Runs on every pass, whatever bits were set, and after the spec and visibility updates
        // above, so the included binding sees them.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.viewModelObservable.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): safeUnbox(viewModel.viewModelObservable.isLoading.get()) is false
        flag 5 (0x20L): safeUnbox(viewModel.viewModelObservable.isLoading.get()) is true
        flag 6 (0x40L): safeUnbox(viewModel.viewModelObservable.isLoading.get()) is false
        flag 7 (0x80L): safeUnbox(viewModel.viewModelObservable.isLoading.get()) is true
    flag mapping end*/
}
