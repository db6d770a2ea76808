/*
 * Abstract binding for the display-settings screen layout. It holds the binding of the included
 * content layout and the view model as a bindable property. The inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with the display_settings_activity layout id. The
 * overloads without a component pass DataBindingUtil's default component. Storing the view model
 * and scheduling a rebind are left to setViewModel in the concrete classes.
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

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.display.DisplaySettingsViewModel;

public abstract class DisplaySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final DisplaySettingsContentBinding displaySettingsContent;

  @Bindable
  protected DisplaySettingsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks for this binding.
   */
  protected DisplaySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisplaySettingsContentBinding displaySettingsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displaySettingsContent = displaySettingsContent;
  }

  public abstract void setViewModel(@Nullable DisplaySettingsViewModel viewModel);

  @Nullable
  public DisplaySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DisplaySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: with attachToRoot false, root only supplies
    // layout params and the new view is not added.
    return ViewDataBinding.<DisplaySettingsActivityBinding>inflateInternal(inflater, R.layout.display_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DisplaySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DisplaySettingsActivityBinding>inflateInternal(inflater, R.layout.display_settings_activity, null, false, component);
  }

  @NonNull
  public static DisplaySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from this layout; the layout id is passed so the base bind
    // can find the matching binding class.
    return (DisplaySettingsActivityBinding)bind(component, view, R.layout.display_settings_activity);
  }
}
