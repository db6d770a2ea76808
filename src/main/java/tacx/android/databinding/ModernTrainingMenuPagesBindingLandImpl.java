/*
 * Binds the primary and secondary menu lists to two rows in a layout that also holds a spacer, and
 * derives from the secondary list whether the pages side is shown. With a non-empty secondary
 * list, the pages row and the spacer are visible and the actions row is left-aligned. With a null
 * or empty list, both are hidden and the actions row is centred. Setters set dirty bits under the
 * instance lock and request a rebind, and executeBindings applies only the parts whose bits are
 * set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.ui.training.modern.pages.menu.MenuItemRow;

public class ModernTrainingMenuPagesBindingLandImpl extends ModernTrainingMenuPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Spacer whose visibility always follows the pages row in executeBindings.
     */
    @NonNull
    private final Space mboundView2;

    public ModernTrainingMenuPagesBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at 0, the spacer at 2, and the two rows at 1 and 3,
        // read by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuPagesBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MenuItemRow) bindings[1]
            , (MenuItemRow) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Space) bindings[2];
        this.mboundView2.setTag(null);
        this.trainingMenuContainerActions.setTag(null);
        this.trainingMenuContainerPages.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which passes both dirty tests, so the first pass sets the
        // alignment, the spacer, both lists and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word with 0x4 is enough, because every dirty test in
                // executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 108 and 111 are accepted; any other id returns false and leaves both lists
        // unchanged.
        if (108 == variableId) {
            setPrimaryMenuItemList((List) variable);
        }
        else if (111 == variableId) {
            setSecondaryMenuItemList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryMenuItemList(@Nullable List PrimaryMenuItemList) {
        // The list is stored before bit 0x1 is set, so the pass that sees the bit reads this
        // value.
        this.mPrimaryMenuItemList = PrimaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMenuItemList(@Nullable List SecondaryMenuItemList) {
        // Bit 0x2 later drives the spacer, the alignment and the pages row, not just the secondary
        // list.
        this.mSecondaryMenuItemList = SecondaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        boolean secondaryMenuItemListNotNull = false;
        boolean showPages = true;
        int pagesVisibility = 0;
        // Assigned and applied only inside the 0x6 blocks, so it is never passed to setAlignment
        // while still null.
        MenuItemRow.Alignment alignment = null;
        List primaryMenuItemList = mPrimaryMenuItemList;
        List secondaryMenuItemList = mSecondaryMenuItemList;

        // Records the secondary list's null state as 0x100 (non-null) or 0x80 (null), which the
        // size test below depends on.
        if ((dirtyFlags & 0x6L) != 0) {
            secondaryMenuItemListNotNull = secondaryMenuItemList != null;
            if (secondaryMenuItemListNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the pages row is only shown for a non-empty secondary list
        if ((dirtyFlags & 0x100L) == 0
                || (secondaryMenuItemList != null ? secondaryMenuItemList.size() : 0) <= 0) {
            showPages = false;
        }
        // Example: a three-item list keeps showPages true, giving LEFT alignment and 0
        // (View.VISIBLE) for the spacer and the pages row; a null or empty list gives CENTER and 8
        // (View.GONE) for both.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!secondaryMenuItemListNotNull) {
                showPages = false;
            }
            if (showPages) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            alignment = showPages ? MenuItemRow.Alignment.LEFT : MenuItemRow.Alignment.CENTER;
            if (!showPages) {
                pagesVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(pagesVisibility);
            // Alignment is set on the actions row before its items are set further down, so on a
            // full rebind the row already has its alignment when the primary list arrives.
            this.trainingMenuContainerActions.setAlignment(alignment);
            MenuItemRow.setMenuItems(this.trainingMenuContainerPages, secondaryMenuItemList);
            this.trainingMenuContainerPages.setVisibility(pagesVisibility);
        }
        // 0x5 covers a primary list change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            MenuItemRow.setMenuItems(this.trainingMenuContainerActions, primaryMenuItemList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryMenuItemList
        flag 1 (0x2L): secondaryMenuItemList
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L), flag 5 (0x20L): pages hidden
        flag 4 (0x10L), flag 6 (0x40L): pages shown
        flag 7 (0x80L): secondaryMenuItemList == null
        flag 8 (0x100L): secondaryMenuItemList != null
    flag mapping end*/
}
