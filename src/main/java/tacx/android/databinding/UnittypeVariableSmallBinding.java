/*
 * Declares the abstract binding for the small variable indicator layout. It holds the indicator
 * text view, the CardView root and the bindable view model. Its static factories inflate or bind
 * that layout and cast the result to this type, while subclasses supply setViewModel and the
 * binding logic.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class UnittypeVariableSmallBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorTextView indicatorText;

  @NonNull
  public final CardView topIndicatorRoot;

  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass registers listeners on;
   * the subclass passes in the views after mapping the layout.
   */
  protected UnittypeVariableSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorTextView indicatorText, CardView topIndicatorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorText = indicatorText;
    this.topIndicatorRoot = topIndicatorRoot;
  }

  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeVariableSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; the returned binding has no view
    // model until setViewModel is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the layout resource is fixed to the small variable layout here.
    // When attachToRoot is true, the inflated view is added to root.
    return (UnittypeVariableSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unittype_variable_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnittypeVariableSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view is returned detached.
    return (UnittypeVariableSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.unittype_variable_small, null, false, bindingComponent);
  }

  @NonNull
  public static UnittypeVariableSmallBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from the small variable layout, otherwise the
    // cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UnittypeVariableSmallBinding)bind(bindingComponent, view, R.layout.unittype_variable_small);
  }
}
