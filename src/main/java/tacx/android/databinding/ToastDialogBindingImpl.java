/*
 * Binds a ToastDialogViewModel to the five views of the toast dialog layout. The constructor maps
 * the view tree into a slot array, keeps each view, clears its tag and marks everything dirty.
 * setVariable and setViewModel store the model, set a dirty bit and request a rebind.
 * executeBindings later takes the dirty bits under the lock, reads the model's toast dialog once,
 * and writes the icon, title, description and buttons. mDirtyFlags is the state shared between the
 * setters and the rebind pass, so every access to it is synchronized on this.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.notifications.ToastDialogViewModel;

/**
 * Binding of R.layout.toast_dialog (root tag "layout/toast_dialog_0"), as the data binding compiler writes it: the
 * toast dialog's icon, title and description, and its buttons through ToastDialogButtonLayout.setButtons.
 */
public class ToastDialogBindingImpl extends ToastDialogBinding {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id; each bound view is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final tacx.android.view.ToastDialogButtonLayout mboundView4;

    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills slot 0 with the root LinearLayout and slots 1 to 4 with the
     * tagged views in layout order.
     */
    public ToastDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 slots, one per bound view, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToastDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 local observable fields are registered, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is needed only for the lookup in mapBindings; clearing it frees the
        // view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (tacx.android.view.ToastDialogButtonLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so that a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Makes the first rebind write every view, even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x2 is the full-rebind bit, and executeBindings accepts it
            // through its 0x3 mask just like a changed view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 130 is the viewModel variable id. Any other id returns false.
        if (130 == variableId) {
            // A value of another type fails the cast with ClassCastException, while null is
            // accepted and clears the model.
            setViewModel((ToastDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ToastDialogViewModel viewModel) {
        // Stored before the dirty bit is set, so executeBindings, which reads mViewModel after
        // taking the flags, sees this value.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property callbacks registered on this binding with id 130.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToastDialogViewModel viewModel = mViewModel;
        tacx.unified.training.notifications.ToastDialog viewModelToastDialog = null;
        java.lang.String viewModelToastDialogIconId = null;
        java.lang.String viewModelToastDialogTitle = null;
        java.lang.String viewModelToastDialogDescription = null;
        java.util.Set<tacx.unified.training.notifications.ToastDialogButton> viewModelToastDialogButtons = null;

        // 0x3 covers the view model bit 0x1 and the full-rebind bit 0x2, so invalidateAll's 0x2
        // alone still enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.toastDialog
                viewModelToastDialog = viewModel.getToastDialog();
            }
            // A null view model or a null toast dialog leaves all four locals null.
            if (viewModelToastDialog != null) {
                // read viewModel.toastDialog.iconId
                viewModelToastDialogIconId = viewModelToastDialog.getIconId();
                // read viewModel.toastDialog.title
                viewModelToastDialogTitle = viewModelToastDialog.getTitle();
                // read viewModel.toastDialog.description
                viewModelToastDialogDescription = viewModelToastDialog.getDescription();
                // read viewModel.toastDialog.buttons
                viewModelToastDialogButtons = viewModelToastDialog.getButtons();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null ids and texts are passed on unchanged, so a model without a dialog hands null
            // to the icon and both text views.
            this.mboundView1.setSrc(viewModelToastDialogIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelToastDialogTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelToastDialogDescription);
            // No view model, no buttons: setButtons appends, so it is called only with the dialog's set.
            if (viewModelToastDialogButtons != null) {
                this.mboundView4.setButtons(viewModelToastDialogButtons);
            }
        }
    }
}
