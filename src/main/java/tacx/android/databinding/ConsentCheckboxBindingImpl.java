/*
 * Keeps a CheckBox in two-way sync with a ConsentCheckboxViewModel. executeBindings reads the
 * checkmarkChecked ObservableBoolean from the model's viewModelObservable and sets the box, and
 * the box's change listener sends each user toggle back through setCheckmarkChecked. Dirty bits
 * are 0x1 for a flip of that observable, 0x2 for a new model and 0x4 for a full refresh. Setters
 * and onFieldChange set them under the lock, and executeBindings takes and clears them. The
 * observable sits in local slot 0, which updateRegistration fills and onFieldChange maps back to
 * 0x1.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConsentCheckboxBindingImpl extends ConsentCheckboxBinding implements tacx.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // checkbox_label is found by id into slot 2; slots 0 and 1 come from tagged views.
        sViewsWithIds.put(tacx.android.R.id.checkbox_label, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Three slots: the root LinearLayout at 0, checkbox at 1 and checkboxLabel at 2.
     */
    public ConsentCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsentCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the checkmarkChecked observable, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new tacx.android.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which every mask in executeBindings includes, so the checked state is
     * reapplied and the listener reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the checkboxViewModel variable
        if (30 == variableId) {
            setCheckboxViewModel((tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets 0x2, which re-reads and re-registers its observable. With null the box is
     * unchecked and slot 0 is unregistered.
     */
    @Override
    public void setCheckboxViewModel(@Nullable tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel CheckboxViewModel) {
        this.mCheckboxViewModel = CheckboxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewModelObservableIsCheckmarkChecked((androidx.databinding.ObservableBoolean) observable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the value change an ObservableBoolean sends; it sets 0x1 and returns true to
     * dirty the binding.
     */
    private boolean onChangeViewModelViewModelObservableIsCheckmarkChecked(androidx.databinding.ObservableBoolean ViewModelViewModelObservableIsCheckmarkChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then follows the chain model, then
     * viewModelObservable, then checkmarkChecked. A null link anywhere leaves the box unchecked
     * and unregisters slot 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelViewModelObservableIsCheckmarkChecked = null;
        boolean checkboxCheckboxAndroidChecked = false;
        tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel checkboxViewModel = mCheckboxViewModel;
        tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModelObservable checkboxViewModelViewModelObservable = null;
        tacx.android.ui.consent.checkbox.AndroidConsentCheckboxObservable checkboxViewModelViewModelObservableJavaLangObjectNullCheckboxViewModelViewModelObservableAndroidDotTacxDotUiDotConsentDotCheckboxDotAndroidConsentCheckboxObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (checkboxViewModel != null) {
                    // read ViewModel.viewModelObservable
                    checkboxViewModelViewModelObservable = checkboxViewModel.getViewModelObservable();
                }


                // Only AndroidConsentCheckboxObservable exposes checkmarkChecked here, so any
                // other non-null observable type makes this cast throw ClassCastException.
                if (checkboxViewModelViewModelObservable != null) {

                    // read ViewModel.viewModelObservable.checkmarkChecked
                    checkboxViewModelViewModelObservableJavaLangObjectNullCheckboxViewModelViewModelObservableAndroidDotTacxDotUiDotConsentDotCheckboxDotAndroidConsentCheckboxObservable = (tacx.android.ui.consent.checkbox.AndroidConsentCheckboxObservable) checkboxViewModelViewModelObservable;
                    if (checkboxViewModelViewModelObservableJavaLangObjectNullCheckboxViewModelViewModelObservableAndroidDotTacxDotUiDotConsentDotCheckboxDotAndroidConsentCheckboxObservable != null) {
                        viewModelViewModelObservableIsCheckmarkChecked = checkboxViewModelViewModelObservableJavaLangObjectNullCheckboxViewModelViewModelObservableAndroidDotTacxDotUiDotConsentDotCheckboxDotAndroidConsentCheckboxObservable.isCheckmarkChecked();
                    }
                }
                updateRegistration(0, viewModelViewModelObservableIsCheckmarkChecked);


                if (viewModelViewModelObservableIsCheckmarkChecked != null) {
                    // read ViewModel.viewModelObservable.checkmarkChecked.get()
                    checkboxCheckboxAndroidChecked = viewModelViewModelObservableIsCheckmarkChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs,
            // so pushing the model's value does not loop back through the listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxCheckboxAndroidChecked);
        }
        // On the first pass the checked state is applied before the listener is attached, so the
        // initial value is not sent back into the model. The inverse listener is null, so user
        // changes travel only through mCallback148.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback148, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // ViewModel
        tacx.unified.training.ui.consent.checkbox.ConsentCheckboxViewModel viewModel = mCheckboxViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Toggles made while no view model is set are dropped. callbackArg_1 is the new checked
        // state, and sourceId is not examined since this binding creates only one listener.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setCheckmarkChecked(callbackArg_1);
        }
    }
    // Listeners

    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback148;
}
