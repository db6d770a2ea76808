/*
 * Declares the base binding for the elevation_graph layout. It holds two included bindings
 * (trainingDataContainer and trainingSetpointContainer), two LinearLayout containers and a
 * bindable ModernTrainingElevationGraphViewModel. A subclass supplies setViewModel and passes the
 * resolved views through the protected constructor. The static inflate and bind overloads all
 * target R.layout.elevation_graph, using DataBindingUtil.getDefaultComponent() where no component
 * is given.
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
import tacx.unified.training.ui.training.modern.graph.elevation.ModernTrainingElevationGraphViewModel;

public abstract class ElevationGraphBinding extends ViewDataBinding {
  @NonNull
  public final ModernTrainingMenuWorkoutBinding trainingDataContainer;

  @NonNull
  public final LinearLayout trainingElevationGraphContainer;

  @NonNull
  public final ModernTrainingSetpointContainerBinding trainingSetpointContainer;

  @NonNull
  public final LinearLayout trainingTransparentBackground;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null before that call.
   */
  @Bindable
  protected ModernTrainingElevationGraphViewModel mViewModel;

  /**
   * The subclass resolves all four views before calling this, and _localFieldCount fixes how many
   * observables it can watch.
   */
  protected ElevationGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernTrainingMenuWorkoutBinding trainingDataContainer,
      LinearLayout trainingElevationGraphContainer,
      ModernTrainingSetpointContainerBinding trainingSetpointContainer,
      LinearLayout trainingTransparentBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingDataContainer = trainingDataContainer;
    this.trainingElevationGraphContainer = trainingElevationGraphContainer;
    this.trainingSetpointContainer = trainingSetpointContainer;
    this.trainingTransparentBackground = trainingTransparentBackground;
  }

  public abstract void setViewModel(@Nullable ModernTrainingElevationGraphViewModel viewModel);

  @Nullable
  public ModernTrainingElevationGraphViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElevationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElevationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ElevationGraphBinding>inflateInternal(inflater, R.layout.elevation_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ElevationGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElevationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ElevationGraphBinding>inflateInternal(inflater, R.layout.elevation_graph, null, false, component);
  }

  public static ElevationGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevationGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from elevation_graph, the layout id passed to
    // bind.
    return (ElevationGraphBinding)bind(component, view, R.layout.elevation_graph);
  }
}
