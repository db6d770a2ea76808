/*
 * Binds one badge list item: setting the item view model marks it dirty and asks for a rebind, and
 * executeBindings later copies the model's badge image URL and title into the image and title
 * views. The setters, invalidateAll and executeBindings share mDirtyFlags, always changed inside
 * synchronized(this), so bits set from any thread are collected by the next binding pass. The
 * constructor maps three views, clears their tags and invalidates everything, so the first pass
 * fills the views even before a model is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListBadgeEarnedBindingImpl extends ItemListBadgeEarnedBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id, so mapBindings collects just the three views held by the base class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemListBadgeEarnedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three views, indexed 0 card, 1 image and 2 title, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListBadgeEarnedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.badgeItemCard.setTag(null);
        this.badgeItemImage.setTag(null);
        this.badgeItemTitle.setTag(null);
        setRootTag(root);
        // Runs after the fields are set so that the first binding pass has views to write to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, the full-rebind bit, replaces any pending bits; that is enough
                // because executeBindings updates everything under the mask 0x3 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so a non-zero flag word is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this binding uses for badgeListViewModel; any other id is left alone and
        // reported with false so the caller can try elsewhere.
        if (14 == variableId) {
            setBadgeListViewModel((tacx.android.arch.presentation.badges.list.BadgeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeListViewModel(@Nullable tacx.android.arch.presentation.badges.list.BadgeListItemViewModel BadgeListViewModel) {
        this.mBadgeListViewModel = BadgeListViewModel;
        synchronized(this) {
            // The reference is stored before the bit is set, so a pass that sees the bit also sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that runs during the pass sets
            // its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.android.arch.presentation.badges.list.BadgeListItemViewModel badgeListViewModel = mBadgeListViewModel;
        java.lang.String badgeTitle = null;
        java.lang.String badgeImagePath = null;

        // Mask 0x3 covers the model bit 0x1 and the full-rebind bit 0x2; for example, after only
        // setBadgeListViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null badge leaves both values null; they are still pushed
                // below, which clears the image and title.
                if (badgeListViewModel != null) {
                    tacx.unified.training.arch.domain.model.badge.Badge badge = badgeListViewModel.getBadge();


                    if (badge != null) {
                        // read badge.imageUrl
                        badgeImagePath = badge.getImageUrl();
                        // read badge.title
                        badgeTitle = badge.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as the read above, so the views are only touched when the values were
            // recomputed.
            tacx.android.arch.presentation.utils.BindingUtils.setBadgeImage(this.badgeItemImage, badgeImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeItemTitle, badgeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
