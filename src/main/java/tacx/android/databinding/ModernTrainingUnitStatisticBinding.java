/*
 * Declares the binding for the unit statistic card. It holds final references to the card's views,
 * including two included layouts kept as nested bindings, plus the bindable view model. Static
 * factories either inflate the modern_training_unit_statistic layout or bind a view that is
 * already inflated. A concrete subclass supplies setViewModel and the update logic. The factories
 * return whatever instance ViewDataBinding resolves for this layout.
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
import tacx.android.view.GlPlotView;
import tacx.android.view.ImageView;
import tacx.android.view.IndicatorTextView;
import tacx.android.view.indicators.animation.Animator;
import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticViewModel;

public abstract class ModernTrainingUnitStatisticBinding extends ViewDataBinding {
  /**
   * Nested binding of an included statistic layout; maxVariableLayout has the same type and is
   * driven the same way.
   */
  @NonNull public final UnittypeVariableStatisticBinding avgVariableLayout;

  @NonNull public final View graphOverlayLine;

  @NonNull public final ImageView imageContainer;

  @NonNull public final Animator indicatorParent;

  @NonNull public final IndicatorTextView indicatorText;

  @NonNull public final UnittypeVariableStatisticBinding maxVariableLayout;

  @NonNull public final GlPlotView unitStatisticGraph;

  @NonNull public final LinearLayout unitStatisticGraphOverlay;

  @NonNull public final TextView unitText;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it may be
   * null.
   */
  @Bindable
  protected UnitStatisticViewModel mViewModel;

  protected ModernTrainingUnitStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnittypeVariableStatisticBinding avgVariableLayout, View graphOverlayLine,
      ImageView imageContainer, Animator indicatorParent, IndicatorTextView indicatorText,
      UnittypeVariableStatisticBinding maxVariableLayout, GlPlotView unitStatisticGraph,
      LinearLayout unitStatisticGraphOverlay, TextView unitText) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgVariableLayout = avgVariableLayout;
    this.graphOverlayLine = graphOverlayLine;
    this.imageContainer = imageContainer;
    this.indicatorParent = indicatorParent;
    this.indicatorText = indicatorText;
    this.maxVariableLayout = maxVariableLayout;
    this.unitStatisticGraph = unitStatisticGraph;
    this.unitStatisticGraphOverlay = unitStatisticGraphOverlay;
    this.unitText = unitText;
  }

  public abstract void setViewModel(@Nullable UnitStatisticViewModel viewModel);

  @Nullable
  public UnitStatisticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingUnitStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ModernTrainingUnitStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.modern_training_unit_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingUnitStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ModernTrainingUnitStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ModernTrainingUnitStatisticBinding>inflateInternal(inflater, R.layout.modern_training_unit_statistic, null, false, component);
  }

  @NonNull
  public static ModernTrainingUnitStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ModernTrainingUnitStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this type.
    return (ModernTrainingUnitStatisticBinding)bind(component, view, R.layout.modern_training_unit_statistic);
  }
}
