/*
 * Declares the data-bound view references and the view-model variable for the user profile layout,
 * leaving the actual binding logic to a concrete subclass. Static inflate and bind methods hand
 * the layout resource to the data binding library, which builds the concrete instance. Callers
 * then supply a UserProfileViewModel through setUserProfileViewModel, whose concrete
 * implementation stores it in mUserProfileViewModel and schedules a rebind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.arch.presentation.settings.profile.UserProfileViewModel;
import tacx.android.view.ImageView;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {

  /**
   * Holds the view model most recently passed to setUserProfileViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected UserProfileViewModel mUserProfileViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the view
   * arguments come from the mapped layout tree.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgesDivider, RecyclerView badgesList, TextView badgesListTitle,
      TextView labelName, TextView labelSubscription, ViewLoadingCircleBinding loadingLayout,
      android.widget.ImageView profileImage, LinearLayout profileInfoBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesDivider = badgesDivider;
    this.badgesList = badgesList;
    this.badgesListTitle = badgesListTitle;
    this.labelName = labelName;
    this.labelSubscription = labelSubscription;
    this.loadingLayout = loadingLayout;
    this.profileImage = profileImage;
    this.profileInfoBox = profileInfoBox;
  }

  /**
   * Implementations must store the model in mUserProfileViewModel and trigger a rebind; passing
   * null clears what is bound.
   */
  public abstract void setUserProfileViewModel(@Nullable UserProfileViewModel userProfileViewModel);

  @Nullable
  public UserProfileViewModel getUserProfileViewModel() {
    return mUserProfileViewModel;
  }

  @NonNull
  public final ImageView badgesDivider;

  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final TextView badgesListTitle;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelSubscription;

  /**
   * Nullable, unlike the other views, because the included loading layout is bound only when its
   * root view is found in the tree.
   */
  @Nullable
  public final ViewLoadingCircleBinding loadingLayout;

  @NonNull
  public final android.widget.ImageView profileImage;

  @NonNull
  public final LinearLayout profileInfoBox;

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so this overload behaves like the deprecated
    // one below called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_profile and returns the binding instance the
    // library maps to that layout.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches the view; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user_profile, because the layout ID selects which
    // binding class is built.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
