/*
 * Applies the visible variable to the TabLayout in the modern_tab_bar layout, with the same logic
 * as ModernTabBarBindingImpl. Setters and invalidateAll record work as bits in a lock-guarded
 * dirty word and request a rebind. executeBindings snapshots and clears the word, then sets the
 * TabLayout's visibility whenever 0x1 or 0x2 was set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernTabBarBindingSw600dpImpl extends ModernTabBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModernTabBarBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. With null includes and id-only views, that slot is
        // the TabLayout cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModernTabBarBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed to the superclass means no observable slots, so onFieldChange has no
        // cases to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Marking 0x2 guarantees the first binding pass writes a visibility to the TabLayout,
        // whether or not a value was ever set.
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
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 134 is routed to setVisible; a false return tells the caller the id is not
        // handled here.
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
            // The lock pairs with the one in executeBindings so this bit cannot slip between its
            // read and its clear.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together leaves later changes for the next pass.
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
