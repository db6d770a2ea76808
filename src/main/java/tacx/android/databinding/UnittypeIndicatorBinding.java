/*
 * Declares the typed binding for the unit type indicator layout. It holds that layout's four views
 * as public fields, along with a bindable BaseIndicatorMenuItemViewModel. Static factories either
 * inflate the layout resource or attach to a view that is already inflated. Subclasses must
 * implement setViewModel, which stores the model and schedules a rebind, while getViewModel only
 * returns the stored reference. Every factory ends in ViewDataBinding, through either
 * inflateInternal or bind, with the unittype_indicator layout id.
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
import tacx.unified.training.ui.training.modern.common.BaseIndicatorMenuItemViewModel;

public abstract class UnittypeIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final IndicatorTextView setpointIndicator;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ConstraintLayout unittypeContainer;

  /**
   * Written by subclasses through setViewModel; it stays null until a model is supplied, and
   * getViewModel then returns null.
   */
  @Bindable
  protected BaseIndicatorMenuItemViewModel mViewModel;

  /**
   * The view arguments are stored exactly as passed; the local field count tells the base class
   * how many observable slots the subclass will register.
   */
  protected UnittypeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContainer, IndicatorTextView setpointIndicator, TextView unitText,
      ConstraintLayout unittypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.setpointIndicator = setpointIndicator;
    this.unitText = unitText;
    this.unittypeContainer = unittypeContainer;
  }

  public abstract void setViewModel(@Nullable BaseIndicatorMenuItemViewModel viewModel);

  @Nullable
  public BaseIndicatorMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UnittypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<UnittypeIndicatorBinding>inflateInternal(inflater, R.layout.unittype_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static UnittypeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnittypeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnittypeIndicatorBinding>inflateInternal(inflater, R.layout.unittype_indicator, null, false, component);
  }

  public static UnittypeIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnittypeIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnittypeIndicatorBinding) bind(component, view, R.layout.unittype_indicator);
  }
}
