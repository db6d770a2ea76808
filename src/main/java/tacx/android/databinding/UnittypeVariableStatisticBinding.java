/*
 * Declares the abstract binding for the statistic variable layout, exposing its indicator and unit
 * text views and the bindable view model. Its static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. Subclasses implement setViewModel.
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
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class UnittypeVariableStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final TextView unitText;

  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  /**
   * The subclass maps the text views from the layout and passes them up; _localFieldCount sizes
   * the base's table of observable listeners.
   */
  protected UnittypeVariableStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView indicatorText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorText = indicatorText;
    this.unitText = unitText;
  }

  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeVariableStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the binding starts without a view model.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. The cast succeeds because the
    // resource is fixed to the statistic layout.
    return (UnittypeVariableStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unittype_variable_statistic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnittypeVariableStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return (UnittypeVariableStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unittype_variable_statistic, null, false, bindingComponent);
  }

  @NonNull
  public static UnittypeVariableStatisticBinding bind(@NonNull View view) {
    // The view must come from the statistic layout, otherwise the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableStatisticBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UnittypeVariableStatisticBinding)bind(bindingComponent, view, R.layout.unittype_variable_statistic);
  }
}
