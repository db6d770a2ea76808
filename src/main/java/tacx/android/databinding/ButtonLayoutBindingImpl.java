/*
 * Binds one TextView, the layout's root, to a ButtonSpec view model and six optional style
 * variables: text size, text colour and four paddings. Clicks on that view run the view model's
 * action. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind, and
 * onFieldChange sets bits 0x1 and 0x2 when a registered observable fires. executeBindings takes
 * and clears those bits under the lock and writes only the dirty values to the view; bit 0x200
 * from invalidateAll forces every value. The enabled state combines ButtonSpec.isEnabled with an
 * observable flag held by the view model's AndroidViewViewModelObserver.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.base.AndroidViewViewModelObserver;
import tacx.android.view.TextView;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.ViewViewModelObserver;

/**
 * Implementing OnClickListener.Listener lets mCallback201 send clicks back into
 * _internalCallbackOnClick.
 */
public class ButtonLayoutBindingImpl extends ButtonLayoutBinding implements OnClickListener.Listener {

    /**
     * Both are passed as null to mapBindings, so it collects no included layouts and no views by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // listeners
    private final View.OnClickListener mCallback201;

    /**
     * mapBindings looks for 1 bound view in root; slot 0 of the result is the root TextView.
     */
    public ButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching updateRegistration ids 0 and 1 and
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 1);
        // Sets the dirty bits to 0x200, so the first executeBindings applies every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It works because 0x200 is part of every mask in
                // executeBindings, so this one bit stands for all the others.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter, observable change or invalidateAll bit is still waiting for
            // executeBindings, which resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a binding variable id to its typed setter. An unknown id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (121 == variableId) {
            setTextSize((Float) variable);
        }
        else if (99 == variableId) {
            setPaddingBottom((Float) variable);
        }
        else if (119 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (102 == variableId) {
            setPaddingTop((Float) variable);
        }
        else if (101 == variableId) {
            setPaddingStart((Float) variable);
        }
        else if (100 == variableId) {
            setPaddingEnd((Float) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.ui.base.ButtonSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSize(@Nullable Float TextSize) {
        // Each setter follows the same order: store the value, set its own bit under the lock,
        // notify with the same id setVariable uses, then schedule a rebind. The bits are textSize
        // 0x4, paddingBottom 0x8, textColor 0x10, paddingTop 0x20, paddingStart 0x40, paddingEnd
        // 0x80 and viewModel 0x100.
        this.mTextSize = TextSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setPaddingBottom(@Nullable Float PaddingBottom) {
        this.mPaddingBottom = PaddingBottom;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setPaddingTop(@Nullable Float PaddingTop) {
        this.mPaddingTop = PaddingTop;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setPaddingStart(@Nullable Float PaddingStart) {
        this.mPaddingStart = PaddingStart;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable Float PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.ui.base.ButtonSpec ViewModel) {
        // A new view model sets 0x100, which refreshes the title, background and enabled state.
        // The click handler reads mViewModel directly, so it uses the new model even before the
        // rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots given to updateRegistration. 0 is the isEnabled
        // ObservableBoolean and 1 is the AndroidViewViewModelObserver that holds it. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidViewViewModelObserverViewModelViewModelObservableIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidViewViewModelObserverViewModelViewModelObservable((tacx.android.ui.base.AndroidViewViewModelObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidViewViewModelObserverViewModelViewModelObservableIsEnabled(androidx.databinding.ObservableBoolean AndroidViewViewModelObserverViewModelViewModelObservableIsEnabled, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other field
        // id reports no change.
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
    private boolean onChangeAndroidViewViewModelObserverViewModelViewModelObservable(tacx.android.ui.base.AndroidViewViewModelObserver AndroidViewViewModelObserverViewModelViewModelObservable, int fieldId) {
        // The same rule applies to the observer itself, but it sets bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so each value used below comes from a single read.
        java.lang.Float textSize = mTextSize;
        java.lang.Float paddingBottom = mPaddingBottom;
        java.lang.Integer textColor = mTextColor;
        java.lang.Float paddingTop = mPaddingTop;
        java.lang.Float paddingStart = mPaddingStart;
        java.lang.Float paddingEnd = mPaddingEnd;
        ButtonSpec viewModel = mViewModel;
        // Each value computed here is applied below under the same mask that computed it, so a
        // default written to the view only comes from a null variable.
        int textColorAndroidColorValue = 0;
        float textSizeJavaLangObjectNull = 0.0f;
        float paddingBottomJavaLangObjectNull = 0.0f;
        float paddingTopJavaLangObjectNull = 0.0f;
        float paddingStartJavaLangObjectNull = 0.0f;
        float paddingEndJavaLangObjectNull = 0.0f;
        ObservableBoolean androidViewViewModelObserverViewModelIsEnabled = null;
        boolean androidViewViewModelObserverViewModelIsEnabledGet = false;
        java.lang.String viewModelBackgroundResourceId = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsEnabled = false;
        boolean isEnabled = false;

        // Each mask pairs one variable's bit with 0x200. For example, dirty 0x4 or 0x200 reads
        // textSize, while dirty 0x8 does not. safeUnbox turns a null Float into 0f.
        if ((dirtyFlags & 0x204L) != 0) {

                // read textSize
                textSizeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(textSize);
        }
        if ((dirtyFlags & 0x208L) != 0) {

                // read paddingBottom
                paddingBottomJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(paddingBottom);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // read textColor
                textColorAndroidColorValue = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read paddingTop
                paddingTopJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(paddingTop);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // read paddingStart
                paddingStartJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(paddingStart);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                // read paddingEnd
                paddingEndJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // 0x303 covers the isEnabled flag (0x1), the observer (0x2), the view model (0x100) and a
        // full refresh. Any of these recomputes the enabled state.
        if ((dirtyFlags & 0x303L) != 0) {


                // Title and background depend only on the view model, so a change in the
                // observable flag alone (0x1 or 0x2) skips these reads. If the view model is null,
                // both stay null.
                if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundResourceId
                        viewModelBackgroundResourceId = viewModel.getBackgroundResourceId();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                // Records which branch of the enabled expression applies, as local bits only:
                // 0x800 when viewModelIsEnabled is true and 0x400 when it is false. These bits
                // never reach mDirtyFlags.
                if( (dirtyFlags & 0x303L) != 0) {
                    if(viewModelIsEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // the observable is only consulted when the view model itself is not enabled
        if ((dirtyFlags & 0x400L) != 0) {

                    // The observable must be an AndroidViewViewModelObserver or null, or the cast
                    // throws. updateRegistration moves slot 1 to this observer and slot 0 to its
                    // isEnabled flag, so later changes to either come back through onFieldChange.
                    ViewViewModelObserver viewModelViewModelObservable = null;
                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelViewModelObservable = viewModel.getViewModelObservable();
                    }
                    AndroidViewViewModelObserver androidViewViewModelObserverViewModel = (AndroidViewViewModelObserver) viewModelViewModelObservable;
                    updateRegistration(1, androidViewViewModelObserverViewModel);

                    if (androidViewViewModelObserverViewModel != null) {
                        // read viewModel.viewModelObservable.isEnabled
                        androidViewViewModelObserverViewModelIsEnabled = androidViewViewModelObserverViewModel.isEnabled();
                    }
                    updateRegistration(0, androidViewViewModelObserverViewModelIsEnabled);


                    // If the flag is null, the value stays false.
                    if (androidViewViewModelObserverViewModelIsEnabled != null) {
                        // read viewModel.viewModelObservable.isEnabled.get()
                        androidViewViewModelObserverViewModelIsEnabledGet = androidViewViewModelObserverViewModelIsEnabled.get();
                    }
        }

        // Worked example: if viewModel.isEnabled() is false and the observer flag is true, enabled
        // is true. If viewModel.isEnabled() is true, enabled is true without reading the observer.
        if ((dirtyFlags & 0x303L) != 0) {

                // read viewModel.isEnabled ? true : viewModel.viewModelObservable.isEnabled.get()
                isEnabled = viewModelIsEnabled ? true : androidViewViewModelObserverViewModelIsEnabledGet;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is attached only on a full refresh. It can stay in place because it
            // looks up the current mViewModel on every click.
            this.mboundView0.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // read paddingStart
                    paddingStart = paddingStartJavaLangObjectNull;
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read paddingTop
                    paddingTop = paddingTopJavaLangObjectNull;
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // read paddingEnd
                    paddingEnd = paddingEndJavaLangObjectNull;
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEnd);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read paddingBottom
                    paddingBottom = paddingBottomJavaLangObjectNull;
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
        }
        // The background id and title are applied together whenever the view model changes or
        // everything is refreshed.
        if ((dirtyFlags & 0x300L) != 0) {
                    tacx.android.binding.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundResourceId);
                    this.mboundView0.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x303L) != 0) {
                    this.mboundView0.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                    // A null textColor arrives here as colour value 0.
                    this.mboundView0.setTextColor(textColorAndroidColorValue);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read textSize
                    this.mboundView0.setTextSize(textSizeJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.action
        tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelAction = null;
        // viewModel.action != null
        boolean viewModelActionJavaLangObjectNull = false;
        // The model is read at click time, not at bind time.
        tacx.unified.ui.base.ButtonSpec viewModel = mViewModel;



        // Nothing runs if the view model is null or its action is null.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModelAction = viewModel.getAction();

            viewModelActionJavaLangObjectNull = (viewModelAction) != null;
            if (viewModelActionJavaLangObjectNull) {


                viewModelAction.run();
            }
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
