/*
 * Binds the badge detail screen's layout to a BadgeDetailViewModel. It holds final references to
 * six views and to the included loading indicator's binding, along with the current view model.
 * Static inflate overloads build the view tree from the fragment_badge_detail layout through
 * ViewDataBinding.inflateInternal. The bind overloads instead attach to a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component, and a subclass supplies setBadgeDetailViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeAvailableSince;

  @NonNull
  public final TextView badgeDetailDescription;

  @NonNull
  public final ImageView badgeDetailImage;

  @NonNull
  public final ImageView badgeDetailImageGreyscale;

  @NonNull
  public final TextView badgeDetailTitle;

  @NonNull
  public final TextView badgeEarnedOn;

  @NonNull
  public final ViewLoadingCircleBinding loadingLayout;

  /**
   * Stays null until the subclass setter stores a model, and the getter below returns it
   * unchanged.
   */
  @Bindable
  protected BadgeDetailViewModel mBadgeDetailViewModel;

  /**
   * Each view field is final and assigned exactly once here from views the subclass has already
   * resolved; _localFieldCount is the number of observable slots the base class reserves.
   */
  protected FragmentBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeAvailableSince, TextView badgeDetailDescription, ImageView badgeDetailImage,
      ImageView badgeDetailImageGreyscale, TextView badgeDetailTitle, TextView badgeEarnedOn,
      ViewLoadingCircleBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeAvailableSince = badgeAvailableSince;
    this.badgeDetailDescription = badgeDetailDescription;
    this.badgeDetailImage = badgeDetailImage;
    this.badgeDetailImageGreyscale = badgeDetailImageGreyscale;
    this.badgeDetailTitle = badgeDetailTitle;
    this.badgeEarnedOn = badgeEarnedOn;
    this.loadingLayout = loadingLayout;
  }

  /**
   * An implementation must store the model here and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setBadgeDetailViewModel(@Nullable BadgeDetailViewModel badgeDetailViewModel);

  @Nullable
  public BadgeDetailViewModel getBadgeDetailViewModel() {
    return mBadgeDetailViewModel;
  }

  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, tacx.android.R.layout.fragment_badge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, tacx.android.R.layout.fragment_badge_detail, null, false, component);
  }

  public static FragmentBadgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout; the cast holds because
    // the layout id fixes the binding type.
    return (FragmentBadgeDetailBinding)bind(component, view, tacx.android.R.layout.fragment_badge_detail);
  }
}
