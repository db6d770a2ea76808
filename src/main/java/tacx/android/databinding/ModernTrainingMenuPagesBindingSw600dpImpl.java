/*
 * Binds the primary and secondary menu lists to two rows in a layout that also holds a spacer, and
 * derives from the secondary list whether the pages row shows. A non-empty secondary list shows
 * the pages row, hides the spacer and left-aligns the actions row. A null or empty list hides the
 * pages row, shows the spacer and centres the actions row. Setters record dirty bits under the
 * instance lock and request a rebind; executeBindings snapshots and clears them and touches only
 * the views whose inputs changed.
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

public class ModernTrainingMenuPagesBindingSw600dpImpl extends ModernTrainingMenuPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Spacer whose visibility is set opposite to the pages row on every pass that recomputes the
     * pages side.
     */
    @NonNull
    private final Space mboundView1;

    public ModernTrainingMenuPagesBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the root at 0, the spacer at 1, and the two rows at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuPagesBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MenuItemRow) bindings[2]
            , (MenuItemRow) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Space) bindings[1];
        this.mboundView1.setTag(null);
        this.trainingMenuContainerActions.setTag(null);
        this.trainingMenuContainerPages.setTag(null);
        setRootTag(root);
        // The single 0x4 bit passes both dirty tests, so the first pass sets the spacer, the
        // alignment, both lists and the pages visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than or-ing it works because every dirty check in
                // executeBindings includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the invalidate-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 108 and 111 select the primary and secondary setters; any other id returns false
        // without touching state.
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
        // Setting the field before the bit ensures that the pass which sees 0x1 binds this list.
        this.mPrimaryMenuItemList = PrimaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMenuItemList(@Nullable List SecondaryMenuItemList) {
        // Bit 0x2 drives the spacer, the alignment and the pages row, as well as the secondary
        // list itself.
        this.mSecondaryMenuItemList = SecondaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setter's bit for a
            // later pass instead of dropping it.
            mDirtyFlags = 0;
        }
        boolean secondaryMenuItemListNotNull = false;
        boolean showPages = true;
        // Starts at 0 (View.VISIBLE); it changes only when the pages row is shown.
        int spaceVisibility = 0;
        int pagesVisibility = 0;
        MenuItemRow.Alignment alignment = null;
        List primaryMenuItemList = mPrimaryMenuItemList;
        List secondaryMenuItemList = mSecondaryMenuItemList;

        // Records the null state as 0x100 or 0x80 only when the secondary list or everything is
        // dirty.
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
        if ((dirtyFlags & 0x6L) != 0) {
            if (!secondaryMenuItemListNotNull) {
                showPages = false;
            }
            if (showPages) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            alignment = showPages ? MenuItemRow.Alignment.LEFT : MenuItemRow.Alignment.CENTER;
            // Example: a two-item list gives LEFT, pages 0 and spacer 8; an empty or null list
            // gives CENTER, pages 8 and spacer 0, so exactly one of the two views is visible after
            // such a pass.
            pagesVisibility = showPages ? 0 : 8;
            // the spacer takes the place of the pages row while it is hidden
            if (showPages) {
                spaceVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(spaceVisibility);
            // The actions row gets its alignment before its items are set below, in the same pass
            // on a full rebind.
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
        flag 3 (0x8L), flag 5 (0x20L), flag 9 (0x200L): pages hidden
        flag 4 (0x10L), flag 6 (0x40L), flag 10 (0x400L): pages shown
        flag 7 (0x80L): secondaryMenuItemList == null
        flag 8 (0x100L): secondaryMenuItemList != null
    flag mapping end*/
}
