/*
 * Keeps the weight picker views in step with a DefaultWeightEditViewModel and sends user input
 * back to it. Setting the model, or a change in one of its three observables, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values they cover, and writes those values to the views. Clicks on the two image
 * buttons and edits in the value field go through callback objects that carry a numeric source id.
 * These land in the _internalCallback methods, which forward to the model only when one is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class DefaultWeightPickerContentBindingImpl extends DefaultWeightPickerContentBinding implements tacx.android.generated.callback.OnClickListener.Listener, tacx.android.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the focus view is found by id, and it goes to slot 7. Slots 0 to 6 hold the views
        // that the constructor casts by index, with slot 3 being the value EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.focus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback86;
    // 1) flag 0 (0x1L)viewModel.viewModelObservable.errorMessage
    // 2) flag 1 (0x2L)viewModel.viewModelObservable.weight
    // 3) flag 2 (0x4L)viewModel.viewModelObservable.errorIsVisible
    // 4) flag 3 (0x8L)viewModel
    // 5) flag 4 (0x10L)full rebind
    // 6) flag 5 (0x20L)errorIsVisible is false
    // 7) flag 6 (0x40L)errorIsVisible is true
    private long mDirtyFlags = -1L;

    public DefaultWeightPickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots, one for each view that the private constructor below
        // casts out of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DefaultWeightPickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. Their indices 0, 1 and
        // 2 are the ones that updateRegistration passes and that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located and cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback85 = new tacx.android.generated.callback.OnClickListener(this, 1);
        mCallback86 = new tacx.android.generated.callback.AfterTextChanged(this, 2);
        // Starts with a full rebind, so the first executeBindings attaches the listeners and reads
        // every model value. This also replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough, because every mask tested in
                // executeBindings (0x1f, 0x18, 0x10, 0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet taken and
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id this binding accepts, and it maps to the view model. Any
        // other id returns false, so the caller knows the value was not applied.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel ViewModel) {
        // The model is stored before bit 0x8 is set, so the rebind requested below reads the new
        // reference. The new model's observables are only registered during that rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 130 changed, then schedules the rebind.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration: 0 for the error message,
        // 1 for the weight, 2 for error visibility. Returning true reports that the change was
        // recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage, int fieldId) {
        // Only fieldId 0 marks the error message dirty, with bit 0x1. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight(androidx.databinding.ObservableField<java.lang.String> AndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight, int fieldId) {
        // Same rule as above, with bit 0x2 for the weight text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible(androidx.databinding.ObservableBoolean AndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible, int fieldId) {
        // Same rule as above, with bit 0x4 for error visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableWeightGet = null;
        tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightEditViewModelObserver androidDefaultWeightEditViewModelObserverViewModelViewModelObservable = null;
        tacx.unified.training.util.SpannableString unitTitle = null;
        tacx.unified.training.util.SpannableString androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessageGet = null;
        tacx.unified.training.util.SpannableString description = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        boolean androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleGet = false;
        androidx.databinding.ObservableBoolean androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible = null;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage = null;
        int androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> androidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight = null;

        // 0x1f covers the five input bits, 0x1 through 0x10. Each later mask is 0x18 plus one
        // field bit. A new model or a full rebind therefore re-reads everything, while a single
        // observable change re-reads only its own value.
        if ((dirtyFlags & 0x1fL) != 0) {


            // unitTitle and description are read through plain getters, not observables, so they
            // refresh only when the model is replaced or everything is rebound.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitTitle
                        unitTitle = viewModel.getUnitTitle();
                        // read viewModel.description
                        description = viewModel.getDescription();
                    }
            }
            // With a null model, every value below keeps its default: null texts, null fields and
            // false for error visibility.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                androidDefaultWeightEditViewModelObserverViewModelViewModelObservable = (tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightEditViewModelObserver) viewModel.getViewModelObservable();
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.errorMessage
                        androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage = androidDefaultWeightEditViewModelObserverViewModelViewModelObservable.getErrorMessage();
                    }
                // Registering index 0 on the current errorMessage field moves the listener to the
                // new model's field. Passing null drops the old registration.
                updateRegistration(0, androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage);


                if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage != null) {
                    // read viewModel.viewModelObservable.errorMessage.get()
                    androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessageGet = androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessage.get();
                }
            }
            // Worked case: a weight change in the model sets only 0x2. Then 0x2 & 0x1a is nonzero,
            // while 0x18, 0x19 and 0x1c all give zero, so only this block and value.setText run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.weight
                        androidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight = androidDefaultWeightEditViewModelObserverViewModelViewModelObservable.getWeight();
                    }
                updateRegistration(1, androidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight);


                if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight != null) {
                    // read viewModel.viewModelObservable.weight.get()
                    viewModelObservableWeightGet = androidDefaultWeightEditViewModelObserverViewModelViewModelObservableWeight.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.errorIsVisible
                        androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible = androidDefaultWeightEditViewModelObserverViewModelViewModelObservable.getErrorIsVisible();
                    }
                updateRegistration(2, androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible);


                // A missing field leaves the value false, which, like a real false, gives
                // View.GONE, so the error text also gives up its layout space.
                if (androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible != null) {
                    // read viewModel.viewModelObservable.errorIsVisible.get()
                    androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleGet = androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisible.get();
                }
                // The 0x40 or 0x20 bit records in the local copy which branch was taken. The
                // visibility value itself is computed in the statement after this block.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read errorIsVisible ? View.VISIBLE : View.GONE
                    androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleViewVISIBLEViewGONE = ((androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both texts go through the app's own TextViewBindingAdapter as SpannableString
            // values, and they are null when no model is set.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView1, description);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView5, unitTitle);
        }
        // Listeners are attached only on a full rebind. They read mViewModel at the moment of the
        // event, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback85);
            this.mboundView4.setOnClickListener(mCallback87);
            // Only the after-text-changed hook is installed. The before-change, on-change and
            // inverse-binding slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback86, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView6, androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility has its own mask, so a change in errorIsVisible alone (0x4) does not
            // rewrite the message text, and a message change alone (0x1) does not touch
            // visibility.
            this.mboundView6.setVisibility(androidDefaultWeightEditViewModelObserverViewModelViewModelObservableErrorIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Setting the text also fires the after-text-changed watcher on value, so
            // onEditingChanged receives the string just bound from the model.
            this.value.setText(viewModelObservableWeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;



        // mViewModel is read once into a local before the switch, so the null check and the call
        // see the same object. An unknown sourceId does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPlusButtonPressed();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMinusButtonPressed();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && callbackArg_0 != null
        boolean viewModelJavaLangObjectNullCallbackArg_0JavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg_0ToString = null;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callbackArg_0 != null
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        // viewModel != null && callbackArg_0 != null
        viewModelJavaLangObjectNullCallbackArg_0JavaLangObjectNull = (viewModelJavaLangObjectNull) && (callbackArg_0JavaLangObjectNull);
        // The model is called only when both it and the Editable are non-null, and it receives the
        // field's content as a String.
        if (viewModelJavaLangObjectNullCallbackArg_0JavaLangObjectNull) {




            // callbackArg_0.toString()
            callbackArg_0ToString = callbackArg_0.toString();

            viewModel.onEditingChanged(callbackArg_0ToString);
        }
    }
}
