/*
 * Binds the one TextView of the vertical dialog button layout to a ButtonSpec: title as text, spec
 * handed to a binding adapter, action run on click. Assigning the spec sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then performs only
 * the updates they mark. The listener is attached only on the pass that follows invalidateAll,
 * which the constructor calls.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModernDialogVerticalButtonBindingImpl extends ModernDialogVerticalButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    // all flags set until the first rebind
    private final static long DIRTY_STRING = 0xffffffffffffffffL;
    /**
     * Bit 0x1 flags a new spec and bit 0x2 a full rebind. The all-ones initial value is replaced
     * by invalidateAll during construction.
     */
    private long mDirtyFlags = DIRTY_STRING;

    public ModernDialogVerticalButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot is mapped. Without includes or an id table, the tagged view at
        // index 0 is its only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ModernDialogVerticalButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the bit. Title and adapter are still refreshed because
            // executeBindings checks 0x3.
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
        // Only id 24 is handled, the same id setButtonSpec notifies with. Any other id returns
        // false with no effect.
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
            // Example: flags are 0x2 after construction. A spec makes them 0x3, so the next pass
            // applies title, listener and adapter. A later spec change sets only 0x1 and the
            // listener is not touched.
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
            // Reading and resetting under the lock lets a spec set mid-pass leave its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonSpecTitle = null;
        tacx.unified.ui.base.BaseDialogViewModel.ButtonSpec buttonSpec = mButtonSpec;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null spec leaves the title null, and setText is called with null.
                if (buttonSpec != null) {
                    // read buttonSpec.title
                    buttonSpecTitle = buttonSpec.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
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

        // The spec is fetched when the click happens, so its current action runs even before a
        // rebind. The local copy ties the null check and the call to one object. A null spec or
        // null action makes the click a no-op.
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
