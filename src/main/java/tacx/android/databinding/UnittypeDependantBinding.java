/*
 * Declares the root view handle and the VariableUnitTypeViewModel slot for the unittype_dependant
 * layout, along with static factories that inflate that layout or bind an existing view of it.
 * Each public overload without a component argument forwards to a deprecated one with
 * DataBindingUtil's default component. That path ends in inflateInternal or bind for this layout
 * id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class UnittypeDependantBinding extends ViewDataBinding {
  /**
   * This is the root LinearLayout; the bound value and unit views stay private to the
   * implementation.
   */
  @NonNull
  public final LinearLayout topIndicatorRoot;

  /**
   * Holds the model last passed to setViewModel and is null until one is set.
   */
  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  /**
   * UnittypeDependantBindingImpl passes 2 here, one slot each for the observed unit and value
   * fields.
   */
  protected UnittypeDependantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topIndicatorRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIndicatorRoot = topIndicatorRoot;
  }

  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UnittypeDependantBinding>inflateInternal(inflater, R.layout.unittype_dependant, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnittypeDependantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeDependantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UnittypeDependantBinding>inflateInternal(inflater, R.layout.unittype_dependant, null, false, bindingComponent);
  }

  @NonNull
  public static UnittypeDependantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeDependantBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (UnittypeDependantBinding)bind(bindingComponent, view, R.layout.unittype_dependant);
  }
}
