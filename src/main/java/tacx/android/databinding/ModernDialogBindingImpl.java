/*
 * Fills a dialog's icon, title, message and button row from a BaseDialogViewModel, and keeps the
 * message and the buttons current by listening to two observables that the view model's
 * viewModelObservable provides. Four dirty bits drive executeBindings: 0x1 means the message field
 * changed, 0x2 the button list changed, 0x4 a new view model was set, and 0x8 a full refresh.
 * Masks built from these bits let each group of views update only when its inputs changed.
 * updateRegistration attaches local field ids 0 and 1 to the current observables, and
 * onFieldChange turns their notices into bits 0x1 and 0x2.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernDialogBindingImpl extends ModernDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all six are found through the tags that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    // State field.
    private long mDirtyFlags = -1;
    // End of state fields.

    public ModernDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModernDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Two local fields are tracked: 0 for the message ObservableField and 1 for the button
        // list.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below (0xc, 0xd, 0xe, 0xf), so a full refresh rebinds all
                // the views.
                mDirtyFlags = 0x8L;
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
        // 48 is the variable id of dialogViewModel; any other id returns false.
        if (48 == variableId) {
            setDialogViewModel((tacx.unified.ui.base.BaseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogViewModel(@Nullable tacx.unified.ui.base.BaseDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model refreshes every view and registers
            // its two observables again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateRegistration calls in executeBindings. Any
                // other id falls through and returns false.
                return onChangeAndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList((androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage(androidx.databinding.ObservableField<java.lang.String> AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage, int fieldId) {
        // Only fieldId 0, which is a change of the whole value, sets bit 0x1. Returning true asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList(androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec> AndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList, int fieldId) {
        // Works like the message handler, but sets bit 0x2 so that only the button row is rebuilt.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.String> AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage = null;
        boolean dialogViewModelHasIcon = false;
        java.lang.String dialogViewModelGetIconId = null;
        tacx.unified.ui.base.BaseDialogViewModel.ButtonOrientation dialogViewModelButtonOrientation = null;
        java.lang.String javaLangStringDialogViewModelObservableMessageGet = null;
        tacx.android.ui.base.AndroidDialogViewModelObservable AndroidDialogViewModelObservable = null;
        androidx.databinding.ObservableList<tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec> AndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList = null;
        tacx.unified.ui.base.BaseDialogViewModel dialogViewModel = mDialogViewModel;
        int dialogViewModelHasIconViewGONEViewVISIBLE = 0;
        java.lang.String dialogViewModelDialogTitle = null;

        // 0xf covers all four bits. The viewModelObservable read at the end of this block feeds
        // both the message block and the button block, even when only 0x1 or 0x2 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // The orientation is read only when a bit of the button row is set (0x2, 0x4 or 0x8),
            // because only that row uses it.
            if ((dirtyFlags & 0xeL) != 0 && dialogViewModel != null) {
                // read dialogViewModel.buttonOrientation
                dialogViewModelButtonOrientation = dialogViewModel.getButtonOrientation();
            }

            if ((dirtyFlags & 0xcL) != 0) {
            if (dialogViewModel != null) {
                // read dialogViewModel.iconId
                dialogViewModelGetIconId = dialogViewModel.getIconId();
                // read dialogViewModel.dialogTitle
                dialogViewModelDialogTitle = dialogViewModel.getDialogTitle();
            }
                // read dialogViewModel.iconId != null
                dialogViewModelHasIcon = (dialogViewModelGetIconId) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(dialogViewModelHasIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read dialogViewModel.iconId != null ? View.VISIBLE : View.GONE
                dialogViewModelHasIconViewGONEViewVISIBLE = ((dialogViewModelHasIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The cast to AndroidDialogViewModelObservable throws ClassCastException if the view
            // model returns another type. A null view model leaves the local null.
            if (dialogViewModel != null) {
                    // read dialogViewModel.viewModelObservable
                    AndroidDialogViewModelObservable = (tacx.android.ui.base.AndroidDialogViewModelObservable) dialogViewModel.getViewModelObservable();
            }
        }

        // 0xd is 0x1|0x4|0x8. For example, a message change alone gives flags 0x1. That passes 0xf
        // and 0xd but fails 0xc and 0xe, so only the message text is read and set again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (AndroidDialogViewModelObservable != null) {
                    // read dialogViewModel.viewModelObservable.message
                    AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage = AndroidDialogViewModelObservable.getMessage();
                }
                // Moves the listener for local field 0 onto the current message field and drops
                // the listener on any earlier field. Passing null unregisters, so a missing
                // observable stops message updates.
                updateRegistration(0, AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage);


                if (AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage != null) {
                    // read dialogViewModel.viewModelObservable.message.get()
                    javaLangStringDialogViewModelObservableMessageGet = AndroidDialogViewModelObservableDialogViewModelViewModelObservableMessage.get();
                }
        }
        // 0xe is 0x2|0x4|0x8: the button list changed, a new view model was set, or a full refresh
        // was requested.
        if ((dirtyFlags & 0xeL) != 0) {



                if (AndroidDialogViewModelObservable != null) {
                    // read dialogViewModel.viewModelObservable.buttonSpecList
                    AndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList = AndroidDialogViewModelObservable.getButtonSpecList();
                }
                updateRegistration(1, AndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon frame is VISIBLE only when iconId is non-null, otherwise GONE; setSrc still
            // receives the id when it is null.
            this.mboundView1.setVisibility(dialogViewModelHasIconViewGONEViewVISIBLE);
            this.mboundView2.setSrc(dialogViewModelGetIconId);
            this.mboundView3.setText(dialogViewModelDialogTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The message text is null when there is no view model, no observable or no message
            // field.
            this.mboundView4.setText(javaLangStringDialogViewModelObservableMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter gets the list and the orientation together; either may be null when the
            // view model or its observable is missing.
            tacx.android.ui.common.dialog.ModernDialogButtonSpecBindingAdapter.setButtonSpecList(this.mboundView5, AndroidDialogViewModelObservableDialogViewModelViewModelObservableButtonSpecList, dialogViewModelButtonOrientation);
        }
    }

}
