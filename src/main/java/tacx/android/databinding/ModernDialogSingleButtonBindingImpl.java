/*
 * Binds the single TextView of the single-button dialog layout to a ButtonSpec, showing its title,
 * passing the spec to a binding adapter and running its action on click. setButtonSpec records a
 * dirty bit and requests a rebind. executeBindings later swaps the bits out under the lock and
 * applies only the marked updates. The click listener is attached just once, on the first pass
 * after construction, because only invalidateAll sets its bit.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernDialogSingleButtonBindingImpl extends ModernDialogSingleButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // all flags set until the first rebind
    private final static long DIRTY_STRING = 0xffffffffffffffffL;
    /**
     * 0x1 means the spec changed and 0x2 means a full rebind. invalidateAll in the constructor
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = DIRTY_STRING;

    public ModernDialogSingleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one binding slot. No included layouts and no id table leave just the tagged view at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModernDialogSingleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR. The title and adapter still refresh on 0x2 alone
            // because executeBindings masks with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts id 24 only, matching the id setButtonSpec notifies with. Other ids return false
        // and nothing changes.
        if (24 == variableId) {
            setButtonSpec((tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonSpec(@Nullable tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec ButtonSpec) {
        this.mButtonSpec = ButtonSpec;
        synchronized (this) {
            // Example: the flags start at 0x2 after construction, and a new spec turns them into
            // 0x3, so one pass sets title, listener and adapter. Changing the spec again yields
            // 0x1, which skips the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a spec set while this pass runs leaves a
            // new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonSpecTitle = null;
        tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec buttonSpec = mButtonSpec;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the spec is null, the title stays null and null is passed to setText.
                if (buttonSpec != null) {
                    // read buttonSpec.title
                    buttonSpecTitle = buttonSpec.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tacx.android.ui.common.dialog.ModernDialogButtonSpecBindingAdapter.setButtonSpec(this.mboundView0, buttonSpec);
            this.mboundView0.setText(buttonSpecTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec buttonSpec = mButtonSpec;

        // Reads the field at click time, so the latest spec's action runs even if its rebind is
        // still pending. The local copy keeps the check and the call on one object. A null spec or
        // action means the click does nothing.
        if (buttonSpec != null) {
            tacx.unified.ui.base.ButtonSpec.ButtonAction buttonSpecAction = buttonSpec.getAction();
            if (buttonSpecAction != null) {
                buttonSpecAction.run();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonSpec
        flag 1 (0x2L): null
    flag mapping end*/
}
