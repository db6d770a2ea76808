/*
 * Declares the views of the setpoint container layout (a plot view, a progress bar and two frame
 * holders), the plot view model slot, and static methods to inflate that layout or bind an
 * existing view to it. Subclasses supply setViewModel, and every factory method ends in the base
 * class's inflate or bind lookup for this one layout resource.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.GlPlotView;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;

public abstract class ModernTrainingSetpointContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout liveOpponentsHolder;

  @NonNull
  public final FrameLayout poisHolder;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final GlPlotView setpointGraph;

  /**
   * Holds the plot view model stored by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ModernTrainingPlotViewModel mViewModel;

  /**
   * The views arrive already found by layout mapping; the local field count tells the base class
   * how many observables it may register.
   */
  protected ModernTrainingSetpointContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout liveOpponentsHolder, FrameLayout poisHolder,
      ProgressBar progress, GlPlotView setpointGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveOpponentsHolder = liveOpponentsHolder;
    this.poisHolder = poisHolder;
    this.progress = progress;
    this.setpointGraph = setpointGraph;
  }

  public abstract void setViewModel(@Nullable ModernTrainingPlotViewModel viewModel);

  @Nullable
  public ModernTrainingPlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ModernTrainingSetpointContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking variant to which the shorter inflate overloads delegate.
   */
  @NonNull
  @Deprecated
  public static ModernTrainingSetpointContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingSetpointContainerBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_setpoint_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static ModernTrainingSetpointContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingSetpointContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingSetpointContainerBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_setpoint_container, null, false, component);
  }

  /**
   * Binds a view that must be the root of this same layout, using the default component.
   */
  public static ModernTrainingSetpointContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingSetpointContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's lookup is generic, so its result is cast to this binding type.
    return (ModernTrainingSetpointContainerBinding)bind(component, view, tacx.android.R.layout.modern_training_setpoint_container);
  }
}
