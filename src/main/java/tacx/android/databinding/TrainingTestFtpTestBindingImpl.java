/*
 * Binds an FtpTestViewModel to a card with a title TextView, a TextSetting input (ftpSetting) and
 * a start button. mDirtyFlags records what changed, one bit each: a new view model, the error
 * field, the value field, or a full invalidation. Each of these paths sets its bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads only the
 * affected values and writes them to the views. Text edits and button taps go the other way,
 * through _internalCallbackAfterTextChanged and _internalCallbackOnClick, into onFtpValueChanged
 * and onStartTap on the current view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrainingTestFtpTestBindingImpl extends TrainingTestFtpTestBinding implements tacx.android.generated.callback.AfterTextChanged.Listener, tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. The
     * bits are 0x1 error, 0x2 value, 0x4 view model and 0x8 full refresh, as in the flag mapping
     * at the end.
     */
    private long mDirtyFlags = -1L;

    public TrainingTestFtpTestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a four-slot array that the private constructor reads: slot 0 is the
        // CardView root, 1 the title, 2 ftpSetting and 3 the button.
        this(bindingComponent, root, (Object[]) tacx.android.databinding.TrainingTestFtpTestBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainingTestFtpTestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // The 2 is the number of local observable slots, matching registration ids 0 (error) and 1
        // (value) in executeBindings; array slot 2 becomes the ftpSetting field of the superclass.
        super(bindingComponent, root, 2, (tacx.android.core.view.TextSetting) bindings[2]);
        this.ftpSetting.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new tacx.android.generated.callback.AfterTextChanged(this, 1);
        mCallback80 = new tacx.android.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone matches every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe), so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled; any other id returns false, so the caller learns the variable
        // does not belong to this binding.
        if (63 == variableId) {
            setFtpTestViewModel((tacx.unified.training.ui.test.ftp.FtpTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFtpTestViewModel(@Nullable tacx.unified.training.ui.test.ftp.FtpTestViewModel ftpTestViewModel) {
        this.mFtpTestViewModel = ftpTestViewModel;
        synchronized(this) {
            // Bit 0x4 makes the 0xc, 0xd and 0xe blocks in executeBindings re-read the labels and
            // re-register the observables of the new model. Id 63 is the same one that setVariable
            // accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateRegistration: 0 is the error field and 1 the value
        // field. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidFtpTestViewModelObservableFtpTestViewModelViewModelObservableFtpSettingError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidFtpTestViewModelObservableFtpTestViewModelViewModelObservableFtpSettingValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidFtpTestViewModelObservableFtpTestViewModelViewModelObservableFtpSettingError(androidx.databinding.ObservableField<java.lang.String> FtpTestViewModelViewModelObservableFtpSettingError, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // asks for a rebind with only bit 0x1 added; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidFtpTestViewModelObservableFtpTestViewModelViewModelObservableFtpSettingValue(androidx.databinding.ObservableField<java.lang.String> FtpTestViewModelViewModelObservableFtpSettingValue, int fieldId) {
        // Same rule as the error handler, but it sets bit 0x2, so only the value is re-read and
        // written.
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
            // The snapshot and clear happen under the lock, so a change arriving while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ftpTestViewModelViewModelObservableFtpSettingError = null;
        java.lang.String ftpTestViewModelLabel = null;
        java.lang.String ftpTestViewModelTitle = null;
        java.lang.String ftpTestViewModelButtonTitle = null;
        tacx.unified.training.ui.test.ftp.FtpTestViewModel ftpTestViewModel = mFtpTestViewModel;
        java.lang.String ftpTestViewModelViewModelObservableFtpSettingValue = null;
        androidx.databinding.ObservableField<java.lang.String> ftpTestViewModelViewModelObservableFtpSetting = null;
        tacx.unified.training.ui.test.ftp.FtpTestViewModelObserver ftpTestViewModelViewModelObservable = null;
        tacx.android.ui.test.ftp.AndroidFtpTestViewModelObservable androidFtpTestViewModelObservable = null;

        // 0xf covers every bit, so this reading phase runs for any pending change; the writing
        // phase below tests the same sub-masks to decide which views to touch.
        if ((dirtyFlags & 0xfL) != 0) {

            // Label, title and button title are plain getters, not observables, so they are
            // re-read only for a new view model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ftpTestViewModel != null) {
                        // read ftpTestViewModel.ftpValueLabel
                        ftpTestViewModelLabel = ftpTestViewModel.getFtpValueLabel();
                        // read ftpTestViewModel.title
                        ftpTestViewModelTitle = ftpTestViewModel.getTitle();
                        // read ftpTestViewModel.buttonTitle
                        ftpTestViewModelButtonTitle = ftpTestViewModel.getButtonTitle();
                    }
            }

                // The observable holder is fetched on every pass, because both the error read and
                // the value read below need it.
                if (ftpTestViewModel != null) {
                    // read ftpTestViewModel.viewModelObservable
                    ftpTestViewModelViewModelObservable = ftpTestViewModel.getViewModelObservable();
                }


                // If getViewModelObservable returns any FtpTestViewModelObserver other than an
                // AndroidFtpTestViewModelObservable, this cast throws ClassCastException.
                if (ftpTestViewModelViewModelObservable != null) {
                    // read (FtpTestViewModel.ViewModelObservable) ftpTestViewModelViewModelObservable
                    androidFtpTestViewModelObservable = (tacx.android.ui.test.ftp.AndroidFtpTestViewModelObservable)ftpTestViewModelViewModelObservable;
                }
            // 0xd is 0x8, 0x4 and 0x1 combined. Example: a changed error field sets only 0x1, and
            // 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only the error is re-read and only
            // setError runs.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (androidFtpTestViewModelObservable != null) {
                        // read (FtpTestViewModel.ViewModelObservable).ftpSettingError
                        ftpTestViewModelViewModelObservableFtpSetting = androidFtpTestViewModelObservable.getFtpSettingError();
                    }
                    // Ties registration id 0 to the current error field and replaces any earlier
                    // one. When the model or its observable is null, the argument is null and
                    // nothing stays registered under that id.
                    updateRegistration(0, ftpTestViewModelViewModelObservableFtpSetting);


                    if (ftpTestViewModelViewModelObservableFtpSetting != null) {
                        // read ((FtpTestViewModel.ViewModelObservable).ftpSettingError).get()
                        ftpTestViewModelViewModelObservableFtpSettingError = ftpTestViewModelViewModelObservableFtpSetting.get();
                    }
            }
            // The local shared with the error block is reassigned here whenever the observable
            // exists, so registration 1 gets the value field. When the observable is missing, both
            // blocks leave the local null.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (androidFtpTestViewModelObservable != null) {
                        // read (FtpTestViewModel.ViewModelObservable).ftpSettingValue
                        ftpTestViewModelViewModelObservableFtpSetting = androidFtpTestViewModelObservable.getFtpSettingValue();
                    }
                    // Registration id 1; later set calls on the value field come back through
                    // onFieldChange as bit 0x2.
                    updateRegistration(1, ftpTestViewModelViewModelObservableFtpSetting);


                    if (ftpTestViewModelViewModelObservableFtpSetting != null) {
                        // read ((FtpTestViewModel.ViewModelObservable).ftpSettingValue).get()
                        ftpTestViewModelViewModelObservableFtpSettingValue = ftpTestViewModelViewModelObservableFtpSetting.get();
                    }
            }
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ftpSetting.setAfterTextChanged(mCallback79);
            this.mboundView3.setOnClickListener(mCallback80);
        }
        // A missing model, observable or field leaves the error null, and it is passed to setError
        // as is.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ftpSetting.setError(ftpTestViewModelViewModelObservableFtpSettingError);
        }
        // Label, title and button text move together under 0xc; with a null view model all three
        // receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ftpSetting.setLabel(ftpTestViewModelLabel);
            this.mboundView1.setText(ftpTestViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ftpTestViewModelButtonTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is written when the value field, the model or everything changed; user
            // edits reach the model through mCallback79 instead.
            this.ftpSetting.setValue(ftpTestViewModelViewModelObservableFtpSettingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.test.ftp.FtpTestViewModel ftpTestViewModel = mFtpTestViewModel;
        // ftpTestViewModel != null
        boolean ftpTestViewModelJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg_0IsNull = false;


        // With no view model set, or a null Editable, the edit is dropped; otherwise the model
        // receives the text as a String. The sourceId is not checked because only one text
        // listener exists.
        ftpTestViewModelJavaLangObjectNull = (ftpTestViewModel) != (null);
        if (ftpTestViewModelJavaLangObjectNull) {



            callbackArg_0IsNull = (callbackArg_0) != (null);
            if (callbackArg_0IsNull) {

                callbackArg_0.toString();


                ftpTestViewModel.onFtpValueChanged(callbackArg_0.toString());
            }
        }
    }
    /**
     * The sourceId is not checked because mCallback80 is the only click listener; a tap before a
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.test.ftp.FtpTestViewModel ftpTestViewModel = mFtpTestViewModel;
        // ftpTestViewModel != null
        boolean ftpTestViewModelJavaLangObjectNull = false;



        ftpTestViewModelJavaLangObjectNull = (ftpTestViewModel) != (null);
        if (ftpTestViewModelJavaLangObjectNull) {


            ftpTestViewModel.onStartTap();
        }
    }
    /* flag mapping
        flag 0 (0x1L): ftpTestViewModel.viewModelObservable.ftpSettingError
        flag 1 (0x2L): ftpTestViewModel.viewModelObservable.ftpSettingValue
        flag 2 (0x4L): ftpTestViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
