/*
 * Gives code an abstract, typed binding for the profile_settings_slope_modifier layout, backed by
 * a LegacyProfileSettingsViewModel. The static inflate and bind factories create the layout's
 * views or take a view that already exists. They hand the work to ViewDataBinding, which returns
 * the concrete subclass. That subclass must supply setViewModel.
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

public abstract class ProfileSettingsSlopeModifierBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and written only by the subclass's setViewModel. The field stays null
   * until setViewModel is called.
   */
  @Bindable
  protected LegacyProfileSettingsViewModel mViewModel;

  @NonNull
  public static ProfileSettingsSlopeModifierBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsSlopeModifierBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id fixes which layout is inflated. Whether the result joins root depends on
    // attachToRoot.
    return ViewDataBinding.<ProfileSettingsSlopeModifierBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_slope_modifier, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsSlopeModifierBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsSlopeModifierBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The null root and false flag leave the new view without a parent, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ProfileSettingsSlopeModifierBinding>inflateInternal(inflater, tacx.android.R.layout.profile_settings_slope_modifier, null, false, component);
  }

  public static ProfileSettingsSlopeModifierBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsSlopeModifierBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ProfileSettingsSlopeModifierBinding)bind(component, view, tacx.android.R.layout.profile_settings_slope_modifier);
  }

  @Nullable
  public LegacyProfileSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LegacyProfileSettingsViewModel viewModel);

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The implementation
   * passes 3.
   */
  protected ProfileSettingsSlopeModifierBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
