/*
 * Declares the binding for the errors item layout. It exposes the RecyclerView that lists trainer
 * errors and holds the TrainerErrorDashboardViewModel that a concrete subclass binds into it. The
 * static inflate and bind helpers all resolve to the same layout resource; they differ only in
 * parent, attach flag and the data binding component used.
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
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public abstract class TrainerErrorDashboardItemErrorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView errorList;

  @Bindable
  protected tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel mViewModel;

  protected TrainerErrorDashboardItemErrorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView errorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorList = errorList;
  }

  /**
   * Subclasses store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(
      @Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel viewModel);

  @Nullable
  public tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel getViewModel(
      ) {
    return mViewModel;
  }

  @NonNull
  public static TrainerErrorDashboardItemErrorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardItemErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<TrainerErrorDashboardItemErrorsBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_item_errors, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerErrorDashboardItemErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardItemErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<TrainerErrorDashboardItemErrorsBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_item_errors, null, false, component);
  }

  public static TrainerErrorDashboardItemErrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerErrorDashboardItemErrorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already-inflated view; the cast holds only for a view of
    // this layout.
    return (TrainerErrorDashboardItemErrorsBinding)bind(component, view, R.layout.trainer_error_dashboard_item_errors);
  }
}
