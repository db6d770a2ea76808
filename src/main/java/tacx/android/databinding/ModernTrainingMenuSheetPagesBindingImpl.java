/*
 * Keeps a training menu sheet's two rows in step with three bound values: a primary list for the
 * actions row, and a secondary list plus the current page for the tab row. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the bits and updates only the rows whose inputs changed. The bits are 0x1 primary list, 0x2
 * secondary list, 0x4 page and 0x8 full rebind.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.util.List;
import tacx.android.ui.training.modern.pages.menu.MenuItemRow;
import tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;

/**
 * Binding of R.layout.modern_training_menu_sheet_pages (root tag "layout/modern_training_menu_sheet_pages_0"), as the data binding compiler writes it.
 */
public class ModernTrainingMenuSheetPagesBindingImpl extends ModernTrainingMenuSheetPagesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two rows get binding slots, 1 and 2, since slot 0 is the root; that makes the
        // three slots passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_menu_container_actions, 1);
        sViewsWithIds.put(R.id.training_menu_container_pages, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ModernTrainingMenuSheetPagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModernTrainingMenuSheetPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to react to; the two
        // rows become the base class's public view fields.
        super(bindingComponent, root, 0
            , (MenuItemRow) bindings[1]
            , (TabItemRow) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x8, so the first pass sets both rows
        // even if no variable was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Each id here is the one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false and leaves the binding untouched.
        if (108 == variableId) {
            setPrimaryMenuItemList((List) variable);
        }
        else if (111 == variableId) {
            setSecondaryMenuItemList((List) variable);
        }
        else if (103 == variableId) {
            setPage((ModernTrainingViewModel.Page) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryMenuItemList(@Nullable List primaryMenuItemList) {
        this.mPrimaryMenuItemList = primaryMenuItemList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setSecondaryMenuItemList(@Nullable List secondaryMenuItemList) {
        this.mSecondaryMenuItemList = secondaryMenuItemList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable ModernTrainingViewModel.Page page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List primaryMenuItemList = mPrimaryMenuItemList;
        List secondaryMenuItemList = mSecondaryMenuItemList;
        ModernTrainingViewModel.Page page = mPage;

        // The tab row builds its tabs from the secondary list once, selecting the given page.
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe covers the secondary list, the page and a full rebind, so changing only the
            // page (flags 0x4) still reruns this with the current list.
            tacx.android.ui.training.modern.pages.menu.sheet.TabItemRow.setPageItems(this.trainingMenuContainerPages, secondaryMenuItemList, page);
        }
        // The actions row hides itself for a null or empty list.
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers the primary list and a full rebind; with flags 0x4 from a page
            // change alone, 0x4 & 0x9 is 0 and this row is left alone.
            MenuItemRow.setMenuItems(this.trainingMenuContainerActions, primaryMenuItemList);
        }
    }
}
