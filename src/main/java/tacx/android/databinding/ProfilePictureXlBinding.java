/*
 * Declares the binding type for the profile_picture_xl layout, holding its ImageView and the view
 * model that a concrete subclass binds. Static inflate methods build a new binding from that
 * layout, and bind methods attach one to an inflated view. Each overload without a component
 * argument forwards DataBindingUtil's default component to a deprecated overload that calls
 * inflateInternal or bind.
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

public abstract class ProfilePictureXlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profilePicture;

  /**
   * Filled by the subclass's setProfileViewModel; getProfileViewModel returns it unchanged.
   */
  @Bindable
  protected UserProfileItemViewModel mProfileViewModel;

  protected ProfilePictureXlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  /**
   * ProfilePictureXlBindingImpl stores the value, sets bit 0x4 and requests a rebind.
   */
  public abstract void setProfileViewModel(@Nullable UserProfileItemViewModel profileViewModel);

  @Nullable
  public UserProfileItemViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfilePictureXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, parent only supplies layout parameters context, and the root is
    // not added to it.
    return ViewDataBinding.<ProfilePictureXlBinding>inflateInternal(inflater, R.layout.profile_picture_xl, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ProfilePictureXlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ProfilePictureXlBinding>inflateInternal(inflater, R.layout.profile_picture_xl, null, false, bindingComponent);
  }

  @NonNull
  public static ProfilePictureXlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePictureXlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from profile_picture_xl, because bind looks up the
    // binding by that layout id.
    return (ProfilePictureXlBinding)bind(bindingComponent, view, R.layout.profile_picture_xl);
  }
}
