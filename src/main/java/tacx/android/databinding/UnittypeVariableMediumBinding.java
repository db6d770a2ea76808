/*
 * Declares the typed binding for the medium variable unit type layout, which pairs the shared
 * variable layout, held as a nested binding, with a CardView. The commonVariableLayout field is
 * itself a UnittypeVariableCommonBinding, so the shared views and that binding's own model are
 * reached through it. A VariableUnitTypeViewModel is held as a bindable value, and storing it and
 * scheduling rebinds belong to the subclass's setViewModel. Every inflate or bind factory ends in
 * ViewDataBinding with the unittype_variable_medium layout id.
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
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class UnittypeVariableMediumBinding extends ViewDataBinding {
  /**
   * This is a full child binding rather than a view, so the included layout's views and its own
   * view model are reached through it.
   */
  @NonNull
  public final UnittypeVariableCommonBinding commonVariableLayout;

  @NonNull
  public final CardView topIndicatorRoot;

  /**
   * Null until a subclass stores one; getViewModel returns this same reference.
   */
  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  protected UnittypeVariableMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnittypeVariableCommonBinding commonVariableLayout, CardView topIndicatorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonVariableLayout = commonVariableLayout;
    this.topIndicatorRoot = topIndicatorRoot;
  }

  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeVariableMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnittypeVariableMediumBinding>inflateInternal(inflater, R.layout.unittype_variable_medium, root, attachToRoot, component);
  }

  @NonNull
  public static UnittypeVariableMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<UnittypeVariableMediumBinding>inflateInternal(inflater, R.layout.unittype_variable_medium, null, false, component);
  }

  public static UnittypeVariableMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnittypeVariableMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnittypeVariableMediumBinding) bind(component, view, R.layout.unittype_variable_medium);
  }
}
