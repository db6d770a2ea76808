/*
 * Maps the four views found in the inflated hierarchy and turns the two Boolean properties into
 * the visibility of the left and right buttons. Each setter stores its value, sets a dirty bit
 * (0x1 for end, 0x2 for start), notifies observers and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and only touches the buttons whose bits are set. The
 * start property drives listNavLeft and the end property drives listNavRight. invalidateAll's 0x4
 * bit lies in both masks, so it refreshes both buttons.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewRowMouseControlsBindingImpl extends ViewRowMouseControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewRowMouseControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks root and collects 4 views into an array by binding index. Neither
        // included layouts nor an extra id table are used, since both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRowMouseControlsBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts follow the indexes mapBindings assigned: 0 container, 3 hover, 1 left, 2
        // right. Passing 0 local fields matches onFieldChange always returning false.
        super(bindingComponent, root[0], 0
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again.
        this.listNavContainer.setTag(null);
        this.listNavHover.setTag(null);
        this.listNavLeft.setTag(null);
        this.listNavRight.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view finds this
        // instance.
        setRootTag(root);
        // Forces a first binding pass, so both buttons get a visibility before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside both the 0x5 and 0x6 masks, so the
                // next pass updates both buttons whatever else was dirty.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 53 and 116 are the generated ids for the two properties. Any other id returns false,
        // telling the caller this layout has no such variable. Passing a non-Boolean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 53: endPagingIndicatorVisible, 116: startPagingIndicatorVisible
        if (53 == variableId) {
            setEndPagingIndicatorVisible((Boolean) variable);
        }
        else if (116 == variableId) {
            setStartPagingIndicatorVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndPagingIndicatorVisible(@Nullable Boolean EndPagingIndicatorVisible) {
        // Only the dirty-bit update is locked; the value itself is written before the lock.
        this.mEndPagingIndicatorVisible = EndPagingIndicatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now. Several setter calls
        // in a row are therefore applied in one pass.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setStartPagingIndicatorVisible(@Nullable Boolean StartPagingIndicatorVisible) {
        // Same steps as the end setter, but with bit 0x2 and property id 116.
        this.mStartPagingIndicatorVisible = StartPagingIndicatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets new
        // bits and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean endPagingIndicatorVisible = mEndPagingIndicatorVisible;
        java.lang.Boolean startPagingIndicatorVisible = mStartPagingIndicatorVisible;
        int androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisible = false;

        // 0x5 is the end bit 0x1 plus the all bit 0x4. safeUnbox maps null to false, so end = null
        // gives INVISIBLE and true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(endPagingIndicatorVisible)
                    androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisible = androidx.databinding.ViewDataBinding.safeUnbox(endPagingIndicatorVisible);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisible) {
                            // The 0x40 and 0x20 bits only record which branch was taken. They are
                            // set on the local copy, and no later line reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(endPagingIndicatorVisible) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 is the start bit 0x2 plus the all bit 0x4, handled in the same way as the end
        // property.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(startPagingIndicatorVisible)
                    androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisible = androidx.databinding.ViewDataBinding.safeUnbox(startPagingIndicatorVisible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(startPagingIndicatorVisible) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: after only setStartPagingIndicatorVisible(true) the flags are 0x2. This mask
        // matches, so listNavLeft becomes VISIBLE, while 0x5 does not match and listNavRight is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.listNavLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStartPagingIndicatorVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space in the layout, so the row does
            // not shift when the indicator hides.
            this.listNavRight.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEndPagingIndicatorVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
