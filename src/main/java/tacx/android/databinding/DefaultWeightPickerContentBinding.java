/*
 * Declares the typed handle for the default weight picker layout. It exposes two views located by
 * id, the focus view and the value EditText, and a bindable view model slot that a concrete
 * subclass fills through setViewModel. Every static inflate and bind entry point ends in
 * ViewDataBinding with R.layout.default_weight_picker_content and returns the result cast to this
 * type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel;

public abstract class DefaultWeightPickerContentBinding extends ViewDataBinding {
  @NonNull
  public final View focus;

  @NonNull
  public final EditText value;

  /**
   * Returned by getViewModel. It is written only by a subclass's setViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected DefaultWeightEditViewModel mViewModel;

  protected DefaultWeightPickerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View focus, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focus = focus;
    this.value = value;
  }

  public abstract void setViewModel(
      @Nullable DefaultWeightEditViewModel viewModel);

  @Nullable
  public DefaultWeightEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultWeightPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to
    // the deprecated overloads that take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultWeightPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultWeightPickerContentBinding>inflateInternal(inflater, R.layout.default_weight_picker_content, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultWeightPickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultWeightPickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the picker's root view comes back unattached to
    // any parent.
    return ViewDataBinding.<DefaultWeightPickerContentBinding>inflateInternal(inflater, R.layout.default_weight_picker_content, null, false, component);
  }

  @NonNull
  public static DefaultWeightPickerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultWeightPickerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DefaultWeightPickerContentBinding)bind(component, view, R.layout.default_weight_picker_content);
  }
}
