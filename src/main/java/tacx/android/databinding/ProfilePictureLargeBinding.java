/*
 * Declares the binding type for the profile_picture_large layout: the ImageView it binds plus the
 * view model field that a concrete subclass fills. Its static inflate and bind methods create a
 * binding for that layout or attach one to an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the work
 * through inflateInternal or bind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;

public abstract class ProfilePictureLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profilePicture;

  /**
   * Assigned by the subclass's setProfileViewModel and read back through getProfileViewModel.
   */
  @Bindable
  protected UserProfileItemViewModel mProfileViewModel;

  protected ProfilePictureLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  /**
   * Implemented by ProfilePictureLargeBindingImpl, which stores the value, marks bit 0x4 dirty and
   * requests a rebind.
   */
  public abstract void setProfileViewModel(@Nullable UserProfileItemViewModel profileViewModel);

  @Nullable
  public UserProfileItemViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfilePictureLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent decides whether the inflated root is added to parent; parent may be null.
    return ViewDataBinding.<ProfilePictureLargeBinding>inflateInternal(inflater, R.layout.profile_picture_large, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ProfilePictureLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfilePictureLargeBinding>inflateInternal(inflater, R.layout.profile_picture_large, null, false, bindingComponent);
  }

  @NonNull
  public static ProfilePictureLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureLargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from profile_picture_large, since bind looks the
    // binding up by that layout id.
    return (ProfilePictureLargeBinding)bind(bindingComponent, view, R.layout.profile_picture_large);
  }
}
