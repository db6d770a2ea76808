/*
 * Declares the data-binding type for keyboard_explanation_activity: two bindable variables, a
 * navigation click listener and a keyboard-shortcuts settings view model, plus the included
 * settings group binding childSettings. Its setters are abstract, so the generated implementation
 * stores each value and schedules a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the shorter ones pass
 * DataBindingUtil's default component.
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
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel;

public abstract class KeyboardExplanationActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included settings group, created by the implementation and passed in through
   * the constructor.
   */
  @NonNull
  public final SettingsGroupVerticalBinding childSettings;

  @Bindable
  protected View.OnClickListener mNavigationOnClickListener;

  @Bindable
  protected KeyboardShortcutsSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding.
   */
  protected KeyboardExplanationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingsGroupVerticalBinding childSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childSettings = childSettings;
  }

  /**
   * Implementations store the listener in mNavigationOnClickListener, which the getter below
   * returns.
   */
  public abstract void setNavigationOnClickListener(@Nullable View.OnClickListener navigationOnClickListener);

  @Nullable
  public View.OnClickListener getNavigationOnClickListener() {
    return mNavigationOnClickListener;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable KeyboardShortcutsSettingsViewModel viewModel);

  @Nullable
  public KeyboardShortcutsSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KeyboardExplanationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result matches the four-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardExplanationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives the layout root detached.
    return ViewDataBinding.<KeyboardExplanationActivityBinding>inflateInternal(inflater, R.layout.keyboard_explanation_activity, null, false, component);
  }

  @NonNull
  public static KeyboardExplanationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeyboardExplanationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<KeyboardExplanationActivityBinding>inflateInternal(inflater, R.layout.keyboard_explanation_activity, parent, attachToParent, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static KeyboardExplanationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeyboardExplanationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from keyboard_explanation_activity.
    return (KeyboardExplanationActivityBinding)bind(component, view, R.layout.keyboard_explanation_activity);
  }
}
