/*
 * Gives code an abstract, typed binding for the profile_settings_top layout, backed by a
 * LegacyProfileSettingsViewModel. It also exposes a nested ProfilePictureXlBinding that the
 * subclass constructor supplies. The static inflate and bind factories hand the work to
 * ViewDataBinding to create or find the concrete subclass. The overloads without a component use
 * DataBindingUtil's default one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

public abstract class ProfileSettingsTopBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and assigned only through the subclass's setViewModel. The field is null
   * until that call.
   */
  @Bindable
  protected LegacyProfileSettingsViewModel mViewModel;

  @NonNull
  public static ProfileSettingsTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id fixes which layout is built. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ProfileSettingsTopBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_top, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsTopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The view is created with no parent and not attached, so the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<ProfileSettingsTopBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_top, null, false, component);
  }

  public static ProfileSettingsTopBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsTopBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds the binding for an existing view of this layout and casts it to this type.
    return (ProfileSettingsTopBinding)bind(component, view, tacx.android.R.layout.profile_settings_top);
  }

  @Nullable
  public LegacyProfileSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);

  /**
   * A final nested binding, set once in the constructor. It exposes the profile picture views and
   * their own setters.
   */
  @NonNull
  public final ProfilePictureXlBinding workoutDetailsAboutProfile;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The nested binding is
   * stored as given.
   */
  protected ProfileSettingsTopBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final ProfilePictureXlBinding workoutDetailsAboutProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutDetailsAboutProfile = workoutDetailsAboutProfile;
  }
}
