/*
 * Holds the single profile picture ImageView of the profile_picture layout, with the bindable
 * UserProfileItemViewModel that drives it. Static inflate and bind methods go through
 * ViewDataBinding helpers, using DataBindingUtil's default component unless one is passed. Because
 * this class is abstract, they return an instance of a concrete subclass. That subclass implements
 * setProfileViewModel and keeps the model in mProfileViewModel, which getProfileViewModel returns.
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

public abstract class ProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profilePicture;

  /**
   * Null until setProfileViewModel runs; the getter returns this reference unchanged.
   */
  @Bindable
  protected UserProfileItemViewModel mProfileViewModel;

  protected ProfilePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profilePicture) {
    // The image view is fixed here and never reassigned, as the field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePicture = profilePicture;
  }

  public abstract void setProfileViewModel(@Nullable UserProfileItemViewModel profileViewModel);

  @Nullable
  public UserProfileItemViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePictureBinding>inflateInternal(inflater, R.layout.profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the inflated view itself.
    return ViewDataBinding.<ProfilePictureBinding>inflateInternal(inflater, R.layout.profile_picture, null, false, component);
  }

  public static ProfilePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is given this layout's id, and its result is cast to this
    // type, so the view must come from profile_picture.
    return (ProfilePictureBinding)bind(component, view, R.layout.profile_picture);
  }
}
