/*
 * Declares the binding for a badge list item laid out by item_list_badge_earned, with the same
 * three views and view model as the other badge item binding but tied to a different layout
 * resource. Its factories inflate that layout or wrap an existing root of it, and return the
 * concrete subclass registered for that layout id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.arch.presentation.badges.list.BadgeListItemViewModel;

public abstract class ItemListBadgeEarnedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout badgeItemCard;

  @NonNull
  public final ImageView badgeItemImage;

  @NonNull
  public final TextView badgeItemTitle;

  /**
   * The layout's expressions read this; it is only replaced through setBadgeListViewModel in a
   * subclass and is null until then.
   */
  @Bindable
  protected BadgeListItemViewModel mBadgeListViewModel;

  protected ItemListBadgeEarnedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeItemCard, ImageView badgeItemImage, TextView badgeItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views come from the subclass constructor and, being final, are never reassigned.
    this.badgeItemCard = badgeItemCard;
    this.badgeItemImage = badgeItemImage;
    this.badgeItemTitle = badgeItemTitle;
  }

  public abstract void setBadgeListViewModel(@Nullable BadgeListItemViewModel badgeListViewModel);

  @Nullable
  public BadgeListItemViewModel getBadgeListViewModel() {
    return mBadgeListViewModel;
  }

  @NonNull
  public static ItemListBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, optionally passing {@code false} for {@code attachToRoot}
   */
  @NonNull
  @Deprecated
  public static ItemListBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBadgeEarnedBinding>inflateInternal(inflater, R.layout.item_list_badge_earned, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root, and its layout parameters come
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemListBadgeEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBadgeEarnedBinding>inflateInternal(inflater, R.layout.item_list_badge_earned, null, false, component);
  }

  @NonNull
  public static ItemListBadgeEarnedBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, which looks up the binding
    // by item_list_badge_earned; view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemListBadgeEarnedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListBadgeEarnedBinding)bind(component, view, R.layout.item_list_badge_earned);
  }
}
