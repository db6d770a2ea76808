/*
 * Binds two menu item lists to the two rows of a vertical menu layout, and hides one row unless
 * the secondary list has items. Each setter stores its list, sets a dirty bit under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits, then pushes only
 * the changed lists to the views. The constructor ends with invalidateAll, so the first pass binds
 * both rows and sets the pages row's visibility.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tacx.android.ui.training.modern.pages.menu.MenuItemRow;

public class ModernTrainingMenuPagesBindingImpl extends ModernTrainingMenuPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ModernTrainingMenuPagesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views of the layout into the array that the private
        // constructor reads by index: the root LinearLayout at 0 and the two MenuItemRow views at
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MenuItemRow) bindings[2]
            , (MenuItemRow) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are collected; the two rows, stored by the base
        // constructor, are cleared the same way below.
        this.mboundView0.setTag(null);
        this.trainingMenuContainerActions.setTag(null);
        this.trainingMenuContainerPages.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit alone, which passes both the 0x5 and 0x6 tests in
        // executeBindings, so the first pass binds both lists and the pages visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is replaced, not or-ed, because 0x4 alone stands for every input:
                // each dirty test in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 108 or 111, so the caller can tell that this binding
        // has no such variable; a value of another type fails at the List cast.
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
        // The list is stored before the bit is set, so a pass that sees 0x1 reads this list; 108
        // is the same id that setVariable maps to this setter.
        this.mPrimaryMenuItemList = PrimaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setSecondaryMenuItemList(@Nullable List SecondaryMenuItemList) {
        // Same pattern as the primary setter, with bit 0x2 and id 111.
        this.mSecondaryMenuItemList = SecondaryMenuItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (count 0), so there is never an observed
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setter running during this pass
            // sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean secondaryMenuItemListNotNull = false;
        boolean showPages = true;
        int pagesVisibility = 0;
        List primaryMenuItemList = mPrimaryMenuItemList;
        List secondaryMenuItemList = mSecondaryMenuItemList;

        // 0x6 means the secondary list changed or everything is invalid; only then is its null
        // state worked out and recorded as 0x40 or 0x20.
        if ((dirtyFlags & 0x6L) != 0) {
            secondaryMenuItemListNotNull = secondaryMenuItemList != null;
            if (secondaryMenuItemListNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // the pages row is only shown for a non-empty secondary list
        if ((dirtyFlags & 0x40L) == 0
                || (secondaryMenuItemList != null ? secondaryMenuItemList.size() : 0) <= 0) {
            showPages = false;
        }
        // Examples: a two-item list sets 0x40 and has size 2, so showPages stays true and
        // visibility stays 0 (View.VISIBLE); an empty list sets 0x40 but fails the size test; null
        // sets 0x20; both false cases end with 8 (View.GONE).
        if ((dirtyFlags & 0x6L) != 0) {
            if (!secondaryMenuItemListNotNull) {
                showPages = false;
            }
            if (showPages) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (!showPages) {
                pagesVisibility = 8;
            }
        }
        // 0x5 means the primary list changed or everything is invalid.
        if ((dirtyFlags & 0x5L) != 0) {
            MenuItemRow.setMenuItems(this.trainingMenuContainerActions, primaryMenuItemList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row receives the secondary list even when it is empty or null, and its
            // visibility is applied afterwards.
            MenuItemRow.setMenuItems(this.trainingMenuContainerPages, secondaryMenuItemList);
            this.trainingMenuContainerPages.setVisibility(pagesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryMenuItemList
        flag 1 (0x2L): secondaryMenuItemList
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): pages hidden
        flag 4 (0x10L): pages shown
        flag 5 (0x20L): secondaryMenuItemList == null
        flag 6 (0x40L): secondaryMenuItemList != null
    flag mapping end*/
}
