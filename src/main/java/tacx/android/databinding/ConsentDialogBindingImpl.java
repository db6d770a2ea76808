/*
 * Keeps a consent dialog's views in step with an AbstractConsentViewModel: the title text, the
 * button row and the loading overlay. Setting the view model, or a change reported by its
 * isLoading or buttonSpecList observables, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then refreshes only the
 * views whose bits are set. The observable returned by the view model is cast to
 * AndroidConsentViewModelObservable, so it must be of that type. The bit-to-source mapping is
 * listed at the end of the class.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class ConsentDialogBindingImpl extends ConsentDialogBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no bound values to their slot in the bindings array: message to
     * 4 and consent_checkbox to 5. Slots 0 to 3 hold the frame, title, buttons and loading views
     * kept below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.consent_checkbox, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Receives the dialog title whenever bit 0x4 or 0x8 is dirty.
     */
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Filled through ModernDialogButtonSpecBindingAdapter when the button list, the view model or
     * a full invalidation is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout buttonsLayout;
    /**
     * Shown or hidden according to the isLoading observable.
     */
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;

    /**
     * Collects the six views under root into an array indexed by slot, then hands it to the
     * private constructor.
     */
    public ConsentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: 0 for isLoading and 1 for
     * buttonSpecList, matching the cases in onFieldChange. Slot 5 is passed as a RecyclerView and
     * slot 4 as a TextView, so the layout must hold views of those types there.
     */
    private ConsentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Each bound view has its tag cleared once it has been taken from the array.
        this.frameLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.buttonsLayout = (android.widget.LinearLayout) bindings[2];
        this.buttonsLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[3];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, setting only the full-invalidation
                // bit 0x8. Every mask in executeBindings includes 0x8, so all three views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted, which is the id setDialogViewModel reports in
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (48 == variableId) {
            setDialogViewModel((tacx.unified.training.ui.consent.AbstractConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable tacx.unified.training.ui.consent.AbstractConsentViewModel DialogViewModel) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // view model. A null model leaves the title and button orientation null and the loading
        // overlay GONE.
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidConsentViewModelObservableDialogViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidConsentViewModelObservableDialogViewModelViewModelObservableButtonSpecList((androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidConsentViewModelObservableDialogViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean DialogViewModelViewModelObservableIsLoading, int fieldId) {
        // Only a whole-object notification (BR._all) marks the isLoading bit 0x1. Any other field
        // id returns false without touching the flags.
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidConsentViewModelObservableDialogViewModelViewModelObservableButtonSpecList(androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec> DialogViewModelViewModelObservableButtonSpecList, int fieldId) {
        // Same rule as for isLoading, but sets the buttonSpecList bit 0x2.
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. Changes that arrive during the binding pass
        // then set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.ui.base.BaseDialogViewModel.ButtonOrientation dialogViewModelButtonOrientation = null;
        androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec> dialogViewModelViewModelObservableButtonSpecList = null;
        java.lang.String dialogViewModelDialogTitle = null;
        androidx.databinding.ObservableBoolean dialogViewModelViewModelObservableIsLoading = null;
        int dialogViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.consent.AbstractConsentViewModel dialogViewModel = mDialogViewModel;
        tacx.unified.training.ui.consent.ConsentViewModelObservable dialogViewModelViewModelObservable = null;
        tacx.android.ui.consent.AndroidConsentViewModelObservable dialogViewModelViewModelObservableCastAndroid = null;
        boolean dialogViewModelViewModelObservableIsLoadingGet = false;

        // Mask 0xf means any of the four source bits is set. The inner masks choose what to read:
        // 0xe (list, model or full) for the buttons, 0xc (model or full) for the title, and 0xd
        // (loading, model or full) for the overlay. Example: a lone isLoading change sets 0x1,
        // which passes 0xf and 0xd but not 0xe or 0xc, so only the overlay visibility is
        // recomputed and written.
        if (((dirtyFlags & 0xfL) != 0)) {
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (dialogViewModel != null) {
                        // read dialogViewModel.buttonOrientation
                        dialogViewModelButtonOrientation = dialogViewModel.getButtonOrientation();
                    }
            }
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (dialogViewModel != null) {
                        // read dialogViewModel.dialogTitle
                        dialogViewModelDialogTitle = dialogViewModel.getDialogTitle();
                    }
            }
                // The observable is read, and then cast to AndroidConsentViewModelObservable, on
                // every pass that gets this far, because both the loading and button branches
                // depend on it. A null model leaves it null and the cast keeps it null.
                if (dialogViewModel != null) {
                    // read dialogViewModel.viewModelObservable
                    dialogViewModelViewModelObservable = dialogViewModel.getViewModelObservable();
                }


                // read (dialogViewModel.viewModelObservable) cast (tacx.android.ui.consent.AndroidConsentViewModelObservable)
                dialogViewModelViewModelObservableCastAndroid = (tacx.android.ui.consent.AndroidConsentViewModelObservable) (dialogViewModelViewModelObservable);
            if (((dirtyFlags & 0xdL) != 0)) {



                        if (dialogViewModelViewModelObservableCastAndroid != null) {
                            // read (dialogViewModel.viewModelObservable) cast (tacx.android.ui.consent.AndroidConsentViewModelObservable).isLoading
                            dialogViewModelViewModelObservableIsLoading = dialogViewModelViewModelObservableCastAndroid.getIsLoading();
                        }
                        // Registers the ObservableBoolean as local field 0, so later changes to it
                        // come back through onFieldChange case 0. It is registered again on each
                        // pass because the view model or its observable may have been replaced.
                        updateRegistration(0, dialogViewModelViewModelObservableIsLoading);


                        if (dialogViewModelViewModelObservableIsLoading != null) {
                            // read (dialogViewModel.viewModelObservable) cast (tacx.android.ui.consent.AndroidConsentViewModelObservable).isLoading.get()
                            dialogViewModelViewModelObservableIsLoadingGet = dialogViewModelViewModelObservableIsLoading.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dialogViewModelViewModelObservableIsLoadingGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read dialogViewModel.viewModelObservable.isLoading.get() ? View.VISIBLE : View.GONE
                    dialogViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE = ((dialogViewModelViewModelObservableIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0xeL) != 0)) {



                        if (dialogViewModelViewModelObservableCastAndroid != null) {
                            // read (dialogViewModel.viewModelObservable) cast (tacx.android.ui.consent.AndroidConsentViewModelObservable).buttonSpecList
                            dialogViewModelViewModelObservableButtonSpecList = dialogViewModelViewModelObservableCastAndroid.getButtonSpecList();
                        }
                        // Registers the button list as local field 1, so its changes reach
                        // onFieldChange case 1.
                        updateRegistration(1, dialogViewModelViewModelObservableButtonSpecList);
            }
        }
        // Views are written only after all values are read. Each write uses the same mask that
        // guarded the read of its value, so a view is never set from a value left at its default
        // by a skipped read.
        if (((dirtyFlags & 0xcL) != 0)) {

            this.titleView.setText(dialogViewModelDialogTitle);
        }
        if (((dirtyFlags & 0xeL) != 0)) {

            // The list and the orientation are passed together, so a change to either calls the
            // adapter with the current values of both.
            tacx.android.ui.common.dialog.ModernDialogButtonSpecBindingAdapter.setButtonSpecList(this.buttonsLayout, dialogViewModelViewModelObservableButtonSpecList, dialogViewModelButtonOrientation);
        }
        if (((dirtyFlags & 0xdL) != 0)) {

            // VISIBLE when isLoading is true; GONE when it is false or when the model, its
            // observable or the boolean is null.
            this.loadingLayout.setVisibility(dialogViewModelViewModelObservableIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel.viewModelObservable.isLoading
        flag 1 (0x2L): dialogViewModel.viewModelObservable.buttonSpecList
        flag 2 (0x4L): dialogViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): dialogViewModel.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): dialogViewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
