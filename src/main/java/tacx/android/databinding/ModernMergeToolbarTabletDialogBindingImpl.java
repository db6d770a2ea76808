/*
 * Copies a title string onto the dialog's toolbar. setTitle stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x3. executeBindings takes and clears the bits under
 * the lock and calls the toolbar's setTitle when any bit is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.modern_merge_toolbar_tablet_dialog (root tag "layout/modern_merge_toolbar_tablet_dialog_0"), as the data binding compiler writes it.
 */
public class ModernMergeToolbarTabletDialogBindingImpl extends ModernMergeToolbarTabletDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only view found by id, and it goes into slot 1. The root takes slot
        // 0, which is why the constructor asks for two slots.
        sViewsWithIds.put(R.id.tacx_toolbar, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ModernMergeToolbarTabletDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ModernMergeToolbarTabletDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar from slot 1 goes to the base class, which keeps it as tacxToolbar, and only
        // the root's tag is cleared here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the title bit as well, and 0x2 is set only here.
            mDirtyFlags = 0x3L;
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
        // Only id 122 is known, and any other id returns false. A value that is not a String fails
        // its cast.
        if (122 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // A null title is passed to the toolbar as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tacxToolbar.setTitle(title);
        }
    }
}
