/*
 * Declares the single indicator view and the view model slot for the unittype_constant_small
 * layout, plus static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component argument delegate to the deprecated ones with DataBindingUtil's
 * default component. Each path ends in the base class's inflateInternal or bind for this layout
 * id.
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
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;

public abstract class UnittypeConstantSmallBinding extends ViewDataBinding {
  /**
   * The value indicator is the only view exposed here; the root and the unit text stay private to
   * the implementation.
   */
  @NonNull
  public final IndicatorTextView indicatorText;

  /**
   * Holds the model last passed to setViewModel and is null until then.
   */
  @Bindable
  protected ConstantUnitTypeViewModel mViewModel;

  protected UnittypeConstantSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorTextView indicatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorText = indicatorText;
  }

  public abstract void setViewModel(@Nullable ConstantUnitTypeViewModel viewModel);

  @Nullable
  public ConstantUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeConstantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UnittypeConstantSmallBinding>inflateInternal(inflater, R.layout.unittype_constant_small, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnittypeConstantSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<UnittypeConstantSmallBinding>inflateInternal(inflater, R.layout.unittype_constant_small, null, false, bindingComponent);
  }

  @NonNull
  public static UnittypeConstantSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (UnittypeConstantSmallBinding)bind(bindingComponent, view, R.layout.unittype_constant_small);
  }
}
