/*
 * Binds a single TextView to a dialog ButtonSpec: the spec's title becomes the text, the spec goes
 * to a binding adapter, and a click runs the spec's action. Setting the spec stores it, marks a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the bits under the
 * object's lock and updates only what they mark. The constructor calls invalidateAll, which sets
 * the bit that makes the first pass attach the click listener.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernDialogButtonBindingImpl extends ModernDialogButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // all flags set until the first rebind
    private final static long DIRTY_STRING = 0xffffffffffffffffL;
    /**
     * Bit 0x1 marks a changed spec and 0x2 a full rebind. The all-ones start value is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = DIRTY_STRING;

    public ModernDialogButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped. With no includes and no id table, the only entry is the
        // tagged view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModernDialogButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. executeBindings tests 0x3 for the title and adapter,
            // so 0x2 alone still refreshes them.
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
        // Only id 24, the one setButtonSpec notifies with, is accepted. Any other id returns false
        // and changes nothing.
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
            // Example: after construction the flags are 0x2. Setting a spec makes them 0x3, so the
            // next pass sets title, listener and adapter. A later spec change gives only 0x1 and
            // leaves the listener alone.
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
            // The snapshot and clear happen under the lock, so a spec set during this pass marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonSpecTitle = null;
        tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec buttonSpec = mButtonSpec;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null spec the title stays null and setText receives null.
                if (buttonSpec != null) {
                    // read buttonSpec.title
                    buttonSpecTitle = buttonSpec.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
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

        // The field is read at click time, so the newest spec's action runs even before a pending
        // rebind. The local copy keeps the null check and the call on the same object. A null spec
        // or a null action makes the click do nothing.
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
