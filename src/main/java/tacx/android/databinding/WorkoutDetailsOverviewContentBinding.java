/*
 * Declares the typed binding for the workout_details_overview_content layout. It holds a
 * course-detail RecyclerView plus three nested bindings (delete/download, overview card and graph)
 * as fixed references, along with the same two bindable view-model slots as the card binding. The
 * static inflate overloads build the tree from the content layout resource through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that was already inflated from it.
 * The overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewViewModel;

/**
 * Concrete layout bindings extend this class; every view reference is final, so it stays fixed for
 * the life of the binding.
 */
public abstract class WorkoutDetailsOverviewContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView courseDetailRecycler;

  @NonNull
  public final WorkoutDetailsDeleteDownloadBinding workoutDetailsDeleteDownload;

  /**
   * Typed as WorkoutDetailsOverviewCardBinding, so the card's own view-model setters and views can
   * be reached through this field.
   */
  @NonNull
  public final WorkoutDetailsOverviewCardBinding workoutDetailsOverviewCard;

  @NonNull
  public final WorkoutDetailsOverviewGraphBinding workoutDetailsOverviewGraph;

  /**
   * Last value given to setWorkoutOverviewViewModel; the getter returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected WorkoutOverviewViewModel mWorkoutOverviewViewModel;

  @Bindable
  protected WorkoutsItemDetailViewModel mWorkoutsItemDetailViewModel;

  /**
   * Assigns the views and nested bindings that the subclass located; _localFieldCount goes to
   * ViewDataBinding as the number of listener slots the subclass uses.
   */
  protected WorkoutDetailsOverviewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courseDetailRecycler,
      WorkoutDetailsDeleteDownloadBinding workoutDetailsDeleteDownload,
      WorkoutDetailsOverviewCardBinding workoutDetailsOverviewCard,
      WorkoutDetailsOverviewGraphBinding workoutDetailsOverviewGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseDetailRecycler = courseDetailRecycler;
    this.workoutDetailsDeleteDownload = workoutDetailsDeleteDownload;
    this.workoutDetailsOverviewCard = workoutDetailsOverviewCard;
    this.workoutDetailsOverviewGraph = workoutDetailsOverviewGraph;
  }

  /**
   * Abstract: the concrete subclass decides how a new view model is stored and reaches the views.
   */
  public abstract void setWorkoutOverviewViewModel(@Nullable WorkoutOverviewViewModel workoutOverviewViewModel);

  @Nullable
  public WorkoutOverviewViewModel getWorkoutOverviewViewModel() {
    return mWorkoutOverviewViewModel;
  }

  public abstract void setWorkoutsItemDetailViewModel(@Nullable WorkoutsItemDetailViewModel workoutsItemDetailViewModel);

  @Nullable
  public WorkoutsItemDetailViewModel getWorkoutsItemDetailViewModel() {
    return mWorkoutsItemDetailViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static WorkoutDetailsOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDetailsOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutDetailsOverviewContentBinding>inflateInternal(inflater, R.layout.workout_details_overview_content, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutDetailsOverviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutDetailsOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and takes no layout
    // parameters from a container.
    return ViewDataBinding.<WorkoutDetailsOverviewContentBinding>inflateInternal(inflater, R.layout.workout_details_overview_content, null, false, component);
  }

  public static WorkoutDetailsOverviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from workout_details_overview_content, the
   * layout id that bind resolves against.
   */
  @Deprecated
  public static WorkoutDetailsOverviewContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkoutDetailsOverviewContentBinding)bind(component, view, R.layout.workout_details_overview_content);
  }
}
