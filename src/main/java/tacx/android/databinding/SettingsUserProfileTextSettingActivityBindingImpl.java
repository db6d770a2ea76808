/*
 * Binds the screen for editing a single value. The view model supplies the title and description,
 * and its observable part supplies the value text, the unit, the error message and the error
 * visibility. Each of those four observables is registered under its own local field id, so a
 * change sets one dirty bit and the next executeBindings pass updates only the views behind it.
 * Clicks on the toolbar navigation and the two image buttons, and edits to the value field, go
 * through numbered callbacks to whatever view model is current at that moment. The included
 * toolbar has its own binding, which is refreshed at the end of each pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.training.EditValueViewModel;

/**
 * The four callback objects below are created with this as their listener and a source id from 1
 * to 4, and the two _internalCallback methods switch on that id.
 */
public class SettingsUserProfileTextSettingActivityBindingImpl extends SettingsUserProfileTextSettingActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener, tacx.android.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in total: the root layout at 0, the bound views at 1 to 6, the
        // included toolbar binding at 7 and the focus view at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include named toolbar inside the root (index 0) is inflated from R.layout.toolbar,
        // and its binding is stored at index 7.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The focus view has an id but no expression, so it is mapped by id into slot 8 and
        // exposed through the base class field.
        sViewsWithIds.put(R.id.focus, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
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
    /**
     * Binding of the included toolbar; the title, navigation icon and navigation click listener
     * are pushed into it rather than into its views.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public SettingsUserProfileTextSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsUserProfileTextSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four observables that executeBindings registers with
        // updateRegistration under ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[7];
        // Makes the toolbar binding send its rebind requests to this binding instead of scheduling
        // its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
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
        // The value field is a base class field, but its marker tag is cleared here like the
        // others.
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new tacx.android.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is toolbar navigation, 2 the image button at index 2, 3 text changes in
        // the value field and 4 the image button at index 4; the callback switches depend on these
        // numbers.
        mCallback100 = new tacx.android.generated.callback.OnClickListener(this, 4);
        mCallback99 = new tacx.android.generated.callback.AfterTextChanged(this, 3);
        mCallback97 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first pass, driven by bit 0x20, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable owns bit 0x20. It lies in every mask used by executeBindings (0x3f,
                // 0x30, 0x31, 0x32, 0x34, 0x38), and it alone selects the navigation icon and
                // listener setup, so a full pass follows.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // A parent with no dirty bits still has pending work if the toolbar binding does.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 maps to a variable here; any other id returns false.
        if (130 == variableId) {
            setViewModel((EditValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30 to 0x38 but not in 0x20. A new view model therefore
            // refreshes every data view and re-registers all four observables without reattaching
            // the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is error visibility, 1 error
        // message, 2 value and 3 unit. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidEditValueObservableViewModelViewModelObservableErrorMessageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAndroidEditValueObservableViewModelViewModelObservableErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAndroidEditValueObservableViewModelViewModelObservableValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidEditValueObservableViewModelViewModelObservableUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidEditValueObservableViewModelViewModelObservableErrorMessageVisibility(androidx.databinding.ObservableInt AndroidEditValueObservableViewModelViewModelObservableErrorMessageVisibility, int fieldId) {
        // ObservableInt and ObservableField report their own value change with field id 0, so only
        // that case sets a bit; any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidEditValueObservableViewModelViewModelObservableErrorMessage(androidx.databinding.ObservableField<java.lang.String> AndroidEditValueObservableViewModelViewModelObservableErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks the error message and is picked up by mask 0x32 in
                        // executeBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidEditValueObservableViewModelViewModelObservableValue(androidx.databinding.ObservableField<java.lang.String> AndroidEditValueObservableViewModelViewModelObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 marks the value text and is picked up by mask 0x34.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAndroidEditValueObservableViewModelViewModelObservableUnit(androidx.databinding.ObservableField<java.lang.String> AndroidEditValueObservableViewModelViewModelObservableUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 marks the unit and is picked up by mask 0x38.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive mid-pass set
            // new bits and cause another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> androidEditValueObservableViewModelViewModelObservableErrorMessage = null;
        tacx.unified.training.ui.settings.training.EditValueObservable viewModelViewModelObservable = null;
        androidx.databinding.ObservableInt androidEditValueObservableViewModelViewModelObservableErrorMessageVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> androidEditValueObservableViewModelViewModelObservableValue = null;
        tacx.android.ui.settings.trainingsettings.AndroidEditValueObservable androidEditValueObservableViewModelViewModel = null;
        tacx.unified.training.ui.settings.training.EditValueViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String androidEditValueObservableViewModelViewModelObservableErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidEditValueObservableViewModelViewModelObservableUnit = null;
        android.graphics.drawable.Drawable navigationIcon = null;
        java.lang.String viewModelDescription = null;
        int androidEditValueObservableViewModelViewModelObservableErrorMessageVisibilityGetVisibility = 0;
        java.lang.String androidEditValueObservableViewModelViewModelObservableValueGet = null;
        java.lang.String androidEditValueObservableViewModelViewModelObservableUnitGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Title and description are read only for a new view model or a full pass, not when
            // one of the observables changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
                // The observable part is read whenever any bit is set because all four blocks
                // below need it. It must be null or an AndroidEditValueObservable, since the next
                // statement casts it to that type, which carries the four observable fields.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // the observable fields live on the Android implementation
                androidEditValueObservableViewModelViewModel = (tacx.android.ui.settings.trainingsettings.AndroidEditValueObservable) viewModelViewModelObservable;

            // Example: setting a new error message sets bit 0x2, and 0x2 & 0x32 is nonzero, so the
            // field is fetched, re-registered under id 1 and its text read. The 0x30 title block
            // and the 0x20 listener block are skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (androidEditValueObservableViewModelViewModel != null) {
                        // read androidEditValueObservable.errorMessage
                        androidEditValueObservableViewModelViewModelObservableErrorMessage = androidEditValueObservableViewModelViewModel.getErrorMessage();
                    }
                    // updateRegistration stops listening to whatever observable was registered
                    // under id 1 and listens to this one; when the view model is null, null is
                    // registered and nothing is observed.
                    updateRegistration(1, androidEditValueObservableViewModelViewModelObservableErrorMessage);


                    if (androidEditValueObservableViewModelViewModelObservableErrorMessage != null) {
                        // read androidEditValueObservable.errorMessage.get()
                        androidEditValueObservableViewModelViewModelObservableErrorMessageGet = androidEditValueObservableViewModelViewModelObservableErrorMessage.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (androidEditValueObservableViewModelViewModel != null) {
                        // read androidEditValueObservable.errorMessageVisibility
                        androidEditValueObservableViewModelViewModelObservableErrorMessageVisibility = androidEditValueObservableViewModelViewModel.getErrorMessageVisibility();
                    }
                    updateRegistration(0, androidEditValueObservableViewModelViewModelObservableErrorMessageVisibility);


                    // With no observable the visibility value stays 0, the value of View.VISIBLE.
                    if (androidEditValueObservableViewModelViewModelObservableErrorMessageVisibility != null) {
                        // read androidEditValueObservable.errorMessageVisibility.get()
                        androidEditValueObservableViewModelViewModelObservableErrorMessageVisibilityGetVisibility = androidEditValueObservableViewModelViewModelObservableErrorMessageVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (androidEditValueObservableViewModelViewModel != null) {
                        // read androidEditValueObservable.value
                        androidEditValueObservableViewModelViewModelObservableValue = androidEditValueObservableViewModelViewModel.getValue();
                    }
                    updateRegistration(2, androidEditValueObservableViewModelViewModelObservableValue);


                    if (androidEditValueObservableViewModelViewModelObservableValue != null) {
                        // read androidEditValueObservable.value.get()
                        androidEditValueObservableViewModelViewModelObservableValueGet = androidEditValueObservableViewModelViewModelObservableValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (androidEditValueObservableViewModelViewModel != null) {
                        // read androidEditValueObservable.unit
                        androidEditValueObservableViewModelViewModelObservableUnit = androidEditValueObservableViewModelViewModel.getUnit();
                    }
                    updateRegistration(3, androidEditValueObservableViewModelViewModelObservableUnit);


                    if (androidEditValueObservableViewModelViewModelObservableUnit != null) {
                        // read androidEditValueObservable.unit.get()
                        androidEditValueObservableViewModelViewModelObservableUnitGet = androidEditValueObservableViewModelViewModelObservableUnit.get();
                    }
            }
        }
        // The chevron drawable is resolved from the root view's context only on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left)
                navigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.ic_chevron_left);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setTitle(viewModelTitle);
            this.mboundView1.setText(viewModelDescription);
        }
        // Listeners are set only on the full pass. Because the callbacks read mViewModel when the
        // event fires, a later view model change does not need them reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setNavigationIcon(navigationIcon);
            this.mboundView0.setNavigationOnClickListener(mCallback97);
            this.mboundView2.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback100);
            // Only the after-text-changed hook is installed; the before, on-change and inverse
            // binding hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.value, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback99, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setText(androidEditValueObservableViewModelViewModelObservableUnitGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setText(androidEditValueObservableViewModelViewModelObservableErrorMessageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setVisibility(androidEditValueObservableViewModelViewModelObservableErrorMessageVisibilityGetVisibility);
        }
        // The text watcher attached above is already in place, so writing the observable's value
        // into the field also fires afterTextChanged, which passes the same string to
        // onEditingChanged.
        if ((dirtyFlags & 0x34L) != 0) {

            this.value.setText(androidEditValueObservableViewModelViewModelObservableValueGet);
        }
        // Runs the toolbar binding's pending work now, in the same pass, so the title and
        // navigation icon set above take effect at once.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.training.EditValueViewModel viewModel = mViewModel;


        // Source ids 1, 2 and 4 come from the three click callbacks; id 3, the text callback, is
        // not handled here.
        switch(sourceId) {
            // Toolbar navigation click; nothing happens when no view model is set.
            case 1: {
                // viewModel.onCloseButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCloseButtonPressed()
                    viewModel.onCloseButtonPressed();
                }
                break;
            }
            // The image button bound at index 2.
            case 2: {
                // viewModel.onMinusButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onMinusButtonPressed()
                    viewModel.onMinusButtonPressed();
                }
                break;
            }
            // The image button bound at index 4.
            case 4: {
                // viewModel.onPlusButtonPressed()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPlusButtonPressed()
                    viewModel.onPlusButtonPressed();
                }
                break;
            }
        }
    }
    /**
     * Receives the Editable for the text callback; the source id is not checked because this is
     * the only text callback.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.settings.training.EditValueViewModel viewModel = mViewModel;



        // A null view model or a null Editable drops the event.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The edited text is forwarded as a String, so the view model sees the whole current
            // contents of the field, not just the change.
            if (callbackArg_0 != null) {
                // read callbackArg_0.toString()
                callbackArg_0.toString();
                // read viewModel.onEditingChanged(callbackArg_0.toString())
                viewModel.onEditingChanged(callbackArg_0.toString());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.errorMessageVisibility
        flag 1 (0x2L): viewModel.viewModelObservable.errorMessage
        flag 2 (0x4L): viewModel.viewModelObservable.value
        flag 3 (0x8L): viewModel.viewModelObservable.unit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
