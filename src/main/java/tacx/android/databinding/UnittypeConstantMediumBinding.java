/*
 * Declares the view handles and the view model slot for the unittype_constant_medium layout, plus
 * static factories that produce a binding for it. The inflate overloads inflate that layout and
 * return its binding, and bind wraps a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component. Pushing model values into the
 * views happens in UnittypeConstantMediumBindingImpl, which implements setViewModel.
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
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;

public abstract class UnittypeConstantMediumBinding extends ViewDataBinding {
  /**
   * These views come from the layout, are assigned once in the constructor and are marked
   * non-null.
   */
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final IndicatorTextView indicatorText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout unittypeContainer;

  /**
   * Holds the last model handed to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ConstantUnitTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may watch.
   */
  protected UnittypeConstantMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContainer, IndicatorTextView indicatorText, TextView unitText,
      ConstraintLayout unittypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.indicatorText = indicatorText;
    this.unitText = unitText;
    this.unittypeContainer = unittypeContainer;
  }

  public abstract void setViewModel(@Nullable ConstantUnitTypeViewModel viewModel);

  @Nullable
  public ConstantUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeConstantMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UnittypeConstantMediumBinding>inflateInternal(inflater, R.layout.unittype_constant_medium, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnittypeConstantMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<UnittypeConstantMediumBinding>inflateInternal(inflater, R.layout.unittype_constant_medium, null, false, bindingComponent);
  }

  @NonNull
  public static UnittypeConstantMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeConstantMediumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind lookup for this layout id to this binding type.
    return (UnittypeConstantMediumBinding)bind(bindingComponent, view, R.layout.unittype_constant_medium);
  }
}
