/*
 * Declares the typed binding for the shared variable unit type layout. It exposes that layout's
 * image, indicator text, unit text and container views, plus a bindable VariableUnitTypeViewModel.
 * The static inflate and bind factories all resolve to ViewDataBinding with the
 * unittype_variable_common layout id, and the undeprecated ones fill in the default component from
 * DataBindingUtil. Storing the model and scheduling a rebind are left to the subclass's
 * setViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class UnittypeVariableCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final IndicatorTextView indicatorText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout unittypeContainer;

  /**
   * Null until setViewModel runs; only subclasses write it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  /**
   * The int is the count of observable slots the subclass will register; the views are stored
   * exactly as the subclass resolved them.
   */
  protected UnittypeVariableCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContainer, IndicatorTextView indicatorText, TextView unitText,
      ConstraintLayout unittypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.indicatorText = indicatorText;
    this.unitText = unitText;
    this.unittypeContainer = unittypeContainer;
  }

  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeVariableCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnittypeVariableCommonBinding>inflateInternal(inflater, R.layout.unittype_variable_common, root, attachToRoot, component);
  }

  @NonNull
  public static UnittypeVariableCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeVariableCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false gives the new root view no parent and no
    // layout parameters from one.
    return ViewDataBinding.<UnittypeVariableCommonBinding>inflateInternal(inflater, R.layout.unittype_variable_common, null, false, component);
  }

  public static UnittypeVariableCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnittypeVariableCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UnittypeVariableCommonBinding) bind(component, view, R.layout.unittype_variable_common);
  }
}
