/*
 * Abstract binding for the display-settings content layout, with the view model as its only
 * bindable property. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the display_settings_content layout id. Overloads without a component use
 * DataBindingUtil's default one. The activity bindings hold an instance of this class as an
 * included layout and pass their view model into it through setViewModel during their own
 * executeBindings.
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

public abstract class DisplaySettingsContentBinding extends ViewDataBinding {
  @Bindable
  protected DisplaySettingsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks.
   */
  protected DisplaySettingsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Called by the activity bindings each time their own model or a full rebind is processed.
   */
  public abstract void setViewModel(@Nullable DisplaySettingsViewModel viewModel);

  @Nullable
  public DisplaySettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DisplaySettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot false means root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<DisplaySettingsContentBinding>inflateInternal(inflater, R.layout.display_settings_content, root, attachToRoot, component);
  }

  @NonNull
  public static DisplaySettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisplaySettingsContentBinding>inflateInternal(inflater, R.layout.display_settings_content, null, false, component);
  }

  @NonNull
  public static DisplaySettingsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DisplaySettingsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed so the base bind
    // can match it.
    return (DisplaySettingsContentBinding)bind(component, view, R.layout.display_settings_content);
  }
}
