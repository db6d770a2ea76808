/*
 * Declares the binding for the support section of the trainer error dashboard, with two bindable
 * inputs: a gravity value and the TrainerErrorDashboardViewModel. Subclasses implement the two
 * setters, the getters return the stored fields, and the static inflate and bind helpers all
 * resolve to the same layout resource.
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
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel;

public abstract class TrainerErrorDashboardSupportBinding extends ViewDataBinding {
  @Bindable
  protected Integer mGravity;

  /**
   * Written only by the subclass's setViewModel; bindable, so observers hear of changes.
   */
  @Bindable
  protected TrainerErrorDashboardViewModel mViewModel;

  protected TrainerErrorDashboardSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass decides how the new gravity is stored and when the views update.
   */
  public abstract void setGravity(@Nullable Integer gravity);

  @Nullable
  public Integer getGravity() {
    return mGravity;
  }

  public abstract void setViewModel(@Nullable TrainerErrorDashboardViewModel viewModel);

  @Nullable
  public TrainerErrorDashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainerErrorDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TrainerErrorDashboardSupportBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_support, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerErrorDashboardSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TrainerErrorDashboardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is returned detached.
    return ViewDataBinding.<TrainerErrorDashboardSupportBinding>inflateInternal(inflater, R.layout.trainer_error_dashboard_support, null, false, component);
  }

  public static TrainerErrorDashboardSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerErrorDashboardSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (TrainerErrorDashboardSupportBinding)bind(component, view, R.layout.trainer_error_dashboard_support);
  }
}
