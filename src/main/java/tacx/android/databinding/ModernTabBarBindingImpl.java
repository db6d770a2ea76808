/*
 * Turns the visible variable into the TabLayout's visibility. setVisible and invalidateAll set
 * bits in a dirty-flag word guarded by this object's lock, then ask the library for a rebind.
 * Later, executeBindings takes and clears those bits and, when 0x1 or 0x2 is set, makes the
 * TabLayout VISIBLE or GONE. setVariable lets the library set the same value by variable id.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernTabBarBindingImpl extends ModernTabBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModernTabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id-only views, the single binding slot holds the tagged
        // TabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModernTabBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots are passed: visible is a plain Boolean, so nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x2, which still passes the 0x3 checks in executeBindings. The
        // first pass therefore applies a visibility even if setVisible is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 134 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (134 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Setting 0x1 under the lock keeps it from being lost while executeBindings reads and
            // clears the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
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
            // Reading and clearing in one locked step means a bit set after this point waits for
            // the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int visibleViewGONETabLayoutVISIBLEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                boolean visibleBoolean = false;
                // read visible
                visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONETabLayoutVISIBLEVISIBLE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabLayout.setVisibility(visibleViewGONETabLayoutVISIBLEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
