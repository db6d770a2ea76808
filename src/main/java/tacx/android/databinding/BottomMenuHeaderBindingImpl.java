/*
 * Shows the bottom menu header indicator as expanded or collapsed according to menuExpanded.
 * setMenuExpanded or setVariable marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings then reads and clears the flags and, when either bit is set, picks a drawable
 * and sets it on menuIndicator. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import tacx.android.R;

public class BottomMenuHeaderBindingImpl extends BottomMenuHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public BottomMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two mapped views: index 0 is the root LinearLayout and index 1 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BottomMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local observable slots, since menuExpanded is a plain Boolean.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.menuIndicator.setTag(null);
        this.menuTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so the next pass loads the indicator even if menuExpanded
            // was never set.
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
        // Only the id that setMenuExpanded passes to notifyPropertyChanged is handled; any other
        // id returns false.
        if (84 == variableId) {
            setMenuExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuExpanded(@Nullable Boolean MenuExpanded) {
        this.mMenuExpanded = MenuExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a value set during binding schedules a new pass.
            mDirtyFlags = 0;
        }
        Boolean menuExpanded = mMenuExpanded;
        Drawable menuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed = null;
        int menuMenuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMenuExpanded = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // safeUnbox turns null into false, so a null menuExpanded shows the collapsed
            // indicator; e.g. setMenuExpanded(null) gives flags 0x1, then false, then
            // training_menu_indicator_collapsed.
            androidxDatabindingViewDataBindingSafeUnboxMenuExpanded = ViewDataBinding.safeUnbox(menuExpanded);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMenuExpanded) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // Pick the expanded or collapsed indicator depending on the menu state
            menuMenuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed0 = ((androidxDatabindingViewDataBindingSafeUnboxMenuExpanded) ? (R.drawable.training_menu_indicator_expanded) : (R.drawable.training_menu_indicator_collapsed));
            // The drawable is resolved with the indicator's own context, so that view's theme
            // applies.
            menuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed = AppCompatResources.getDrawable(menuIndicator.getContext(), menuMenuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same mask, so a pass with neither bit set leaves the current image as
            // it is.
            ImageViewBindingAdapter.setImageDrawable(this.menuIndicator, menuIndicatorAndroidDrawableTrainingMenuIndicatorExpandedMenuIndicatorCollapsed);
        }
    }
}
