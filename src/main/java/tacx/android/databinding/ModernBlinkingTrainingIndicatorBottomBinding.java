/*
 * Declares the views and the bindable view model of the modern_blinking_training_indicator_bottom
 * layout, leaving setViewModel to a subclass that performs the binding. The static inflate and
 * bind methods all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public abstract class ModernBlinkingTrainingIndicatorBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomIndicatorRoot;

  @NonNull
  public final TextView unitLabel;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns it, and it is null until one
   * is set.
   */
  @Bindable
  protected VariableUnitTypeViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass registers
   * listeners in.
   */
  protected ModernBlinkingTrainingIndicatorBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomIndicatorRoot, TextView unitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicatorRoot = bottomIndicatorRoot;
    this.unitLabel = unitLabel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable VariableUnitTypeViewModel viewModel);

  @Nullable
  public VariableUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernBlinkingTrainingIndicatorBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernBlinkingTrainingIndicatorBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ModernBlinkingTrainingIndicatorBottomBinding>inflateInternal(inflater, R.layout.modern_blinking_training_indicator_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ModernBlinkingTrainingIndicatorBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernBlinkingTrainingIndicatorBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is created unattached and without layout
    // parameters from a container.
    return ViewDataBinding.<ModernBlinkingTrainingIndicatorBottomBinding>inflateInternal(inflater, R.layout.modern_blinking_training_indicator_bottom, null, false, component);
  }

  @NonNull
  public static ModernBlinkingTrainingIndicatorBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernBlinkingTrainingIndicatorBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout.
    return (ModernBlinkingTrainingIndicatorBottomBinding)bind(component, view, R.layout.modern_blinking_training_indicator_bottom);
  }
}
