/*
 * Declares the binding for the settings_my_profile_data layout: it exposes the account id, email
 * and username text views, holds the bindable MyProfileSettingsViewModel that an implementing
 * setViewModel stores, and offers inflate and bind factories. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which do the actual
 * inflation or binding against that layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsMyProfileDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountId;
  @NonNull
  public final TextView email;
  @NonNull
  public final TextView username;
  /**
   * Returned by getViewModel; stays null until an implementing setViewModel assigns it.
   */
  @Bindable
  protected tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected SettingsMyProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView accountId
      , TextView email
      , TextView username
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountId = accountId;
    this.email = email;
    this.username = username;
  }

  public tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(
      @Nullable tacx.unified.training.ui.settings.myprofile.MyProfileSettingsViewModel viewModel);

  @NonNull
  public static SettingsMyProfileDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyProfileDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false the inflated tree is returned unattached.
    return androidx.databinding.ViewDataBinding.<SettingsMyProfileDataBinding>inflateInternal(inflater, tacx.android.R.layout.settings_my_profile_data, null, false, bindingComponent);
  }

  @NonNull
  public static SettingsMyProfileDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyProfileDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<SettingsMyProfileDataBinding>inflateInternal(inflater, tacx.android.R.layout.settings_my_profile_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingsMyProfileDataBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyProfileDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (SettingsMyProfileDataBinding)bind(bindingComponent, view, tacx.android.R.layout.settings_my_profile_data);
  }
}
