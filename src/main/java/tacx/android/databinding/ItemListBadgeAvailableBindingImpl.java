/*
 * Fills a badge list item from its view model: each rebind reads the model's badge and passes the
 * badge's image URL to a shared image helper and its title to the title text view. The model is
 * the only input; no observable fields are registered, so a badge that changes inside the same
 * model is only shown after the setter or invalidateAll runs again. Both paths set a dirty bit
 * under the lock and request a rebind, and executeBindings consumes the bits.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListBadgeAvailableBindingImpl extends ItemListBadgeAvailableBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by resource id; the card, image and title occupy slots 0 to 2 of the
    // three-slot bindings array.
    sViewsWithIds = null;
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemListBadgeAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListBadgeAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observable slots, which is why onFieldChange has nothing to handle.
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
      this.badgeItemCard.setTag(null);
      this.badgeItemImage.setTag(null);
      this.badgeItemTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it lies inside the 0x3 mask tested in executeBindings, so
        // the first pass always fills both views.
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
    // 14 matches the id the setter notifies with; any other id is refused with false.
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: nothing was registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String TitleGetBadge = null;
    tacx.unified.training.arch.domain.model.badge.Badge badgeListViewModelBadge = null;
    tacx.android.arch.presentation.badges.list.BadgeListItemViewModel badgeListViewModel = null;
    java.lang.String ImageUrlGetBadge = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        badgeListViewModel = mBadgeListViewModel;
    }


    if ((dirtyFlags & 0x3L) != 0) {



                // A missing model, or a model with no badge, leaves URL and title null, and these
                // nulls are still passed on below rather than skipped.
                if (badgeListViewModel != null) {
                    // read badgeListViewModel.badge
                    badgeListViewModelBadge = badgeListViewModel.getBadge();
                }

                if (badgeListViewModelBadge != null) {
                    // read badgeListViewModel.badge.imageUrl
                    ImageUrlGetBadge = badgeListViewModelBadge.getImageUrl();
                    // read badgeListViewModel.badge.title
                    TitleGetBadge = badgeListViewModelBadge.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs for either dirty bit, so a new model and a full refresh update image and title
        // together.
        tacx.android.arch.presentation.utils.BindingUtils.setBadgeGreyscaleImage(this.badgeItemImage, ImageUrlGetBadge);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeItemTitle, TitleGetBadge);
    }
  }
  /* flag mapping
        flag 0 (0x1L): badgeListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
