/*
 * Declares the binding for the no-errors item layout. It has no public view fields and exposes
 * only the TrainerErrorDashboardViewModel that a concrete subclass binds from. Its static inflate
 * and bind helpers all target the same layout resource and differ in parent, attach flag and
 * component.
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

public abstract class TrainerErrorDashboardItemNoErrorsBinding extends ViewDataBinding {
  @Bindable
  protected tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel mViewModel;

  protected TrainerErrorDashboardItemNoErrorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the number of observer slots the subclass needs straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel);

  @Nullable
  public tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static TrainerErrorDashboardItemNoErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardItemNoErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params for the
    // inflated root.
    return ViewDataBinding.<TrainerErrorDashboardItemNoErrorsBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_item_no_errors, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerErrorDashboardItemNoErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardItemNoErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached and without container layout params.
    return ViewDataBinding.<TrainerErrorDashboardItemNoErrorsBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_item_no_errors, null, false, component);
  }

  public static TrainerErrorDashboardItemNoErrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerErrorDashboardItemNoErrorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (TrainerErrorDashboardItemNoErrorsBinding)bind(component, view, R.layout.trainer_error_dashboard_item_no_errors);
  }
}
