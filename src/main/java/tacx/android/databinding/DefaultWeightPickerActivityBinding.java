/*
 * Declares the binding for the default weight picker activity layout. It holds the included
 * content binding and the bindable view model. Its static inflate and bind methods produce the
 * concrete binding for R.layout.default_weight_picker__activity.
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
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel;

public abstract class DefaultWeightPickerActivityBinding extends ViewDataBinding {
  /**
   * The content layout's own binding; the concrete classes take it from the mapped bindings and
   * pass the view model down to it.
   */
  @NonNull
  public final DefaultWeightPickerContentBinding defaultWeightPickerContent;

  /**
   * Written by the concrete setViewModel implementations, which also mark the binding dirty and
   * request a rebind.
   */
  @Bindable
  protected DefaultWeightEditViewModel mViewModel;

  protected DefaultWeightPickerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultWeightPickerContentBinding defaultWeightPickerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultWeightPickerContent = defaultWeightPickerContent;
  }

  public abstract void setViewModel(@Nullable DefaultWeightEditViewModel viewModel);

  @Nullable
  public DefaultWeightEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DefaultWeightPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultWeightPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultWeightPickerActivityBinding>inflateInternal(inflater, R.layout.default_weight_picker__activity, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultWeightPickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultWeightPickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<DefaultWeightPickerActivityBinding>inflateInternal(inflater, R.layout.default_weight_picker__activity, null, false, component);
  }

  @NonNull
  public static DefaultWeightPickerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultWeightPickerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the concrete class from the layout id; the cast expects the view to come
    // from the activity layout.
    return (DefaultWeightPickerActivityBinding)bind(component, view, R.layout.default_weight_picker__activity);
  }
}
