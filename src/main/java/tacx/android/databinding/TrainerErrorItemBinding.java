/*
 * Abstract binding for the trainer_error_item layout. It exposes the title, description and icon
 * views as fields and holds the bindable TrainerErrorItemViewModel. The static inflate methods
 * create the layout together with its binding. The bind methods attach a binding to a view that is
 * already inflated. A concrete subclass supplies setViewModel and does the actual view updates.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel;

public abstract class TrainerErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView icon;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected TrainerErrorItemViewModel mViewModel;

  protected TrainerErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorDescription, TextView errorTitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDescription = errorDescription;
    this.errorTitle = errorTitle;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable TrainerErrorItemViewModel viewModel);

  @Nullable
  public TrainerErrorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainerErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.trainer_error_item. The cast holds only because that
    // layout's binding class extends this type.
    return (TrainerErrorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trainer_error_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerErrorItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the view is returned detached. The layout params
    // in the root XML are also not applied, as is usual for LayoutInflater.
    return (TrainerErrorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.trainer_error_item, null, false, component);
  }

  public static TrainerErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerErrorItemBinding bind(@NonNull View view, Object component) {
    // Expects a view that was inflated from trainer_error_item. The binding is created for that
    // existing view rather than inflating a new one.
    return (TrainerErrorItemBinding)bind(component, view, R.layout.trainer_error_item);
  }
}
