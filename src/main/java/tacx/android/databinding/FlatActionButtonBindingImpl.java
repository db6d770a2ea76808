/*
 * Binds a ButtonSpec to a single TextView: the spec's title becomes its text, and a click listener
 * created once in the constructor runs the spec's action. setButtonSpec sets bit 0x1 and requests
 * a rebind. invalidateAll sets bit 0x2, which is the only bit that also attaches the click
 * listener. executeBindings takes and clears the bits and applies only what they select.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlatActionButtonBindingImpl extends FlatActionButtonBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; the layout maps to one slot, the root TextView at
        // index 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;

    public FlatActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FlatActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks 0x3 and 0x2 in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only the id that setButtonSpec notifies is accepted; other ids return false and the
        // value is dropped.
        if (24 == variableId) {
            setButtonSpec((tacx.unified.ui.base.ButtonSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonSpec(@Nullable tacx.unified.ui.base.ButtonSpec ButtonSpec) {
        this.mButtonSpec = ButtonSpec;
        synchronized(this) {
            // Only 0x1 is set, so a new spec refreshes the text without reattaching the listener;
            // clicks read mButtonSpec when they happen, so they still use the new spec.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        tacx.unified.ui.base.ButtonSpec buttonSpec = mButtonSpec;
        java.lang.String buttonSpecTitle = null;

        // Example: after setButtonSpec alone, dirtyFlags is 0x1. Then 0x1 & 0x3 is 1, so the title
        // is read and set, and 0x1 & 0x2 is 0, so setOnClickListener is skipped. A null spec sets
        // the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (buttonSpec != null) {
                    // read buttonSpec.title
                    buttonSpecTitle = buttonSpec.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(buttonSpecTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonSpec != null
        boolean buttonSpecJavaLangObjectNull = false;
        // buttonSpec
        tacx.unified.ui.base.ButtonSpec buttonSpec = mButtonSpec;
        // buttonSpec != null
        buttonSpecJavaLangObjectNull = (buttonSpec) != (null);
        // A null spec or a null action makes the click do nothing.
        if (buttonSpecJavaLangObjectNull) {
            // read buttonSpec.action
            tacx.unified.ui.base.ButtonSpec.ButtonAction buttonSpecAction = buttonSpec.getAction();
            if ((buttonSpecAction) != (null)) {
                buttonSpecAction.run();
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
