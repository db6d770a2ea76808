/*
 * Abstract binding for the course_selection_content layout. It exposes the toolbar, two
 * FrameLayout containers and the nested overview-graph binding as final fields. It holds the
 * CourseSelectionViewModel that the activity bindings push down through setCourseListViewModel.
 * Static factories inflate the layout or wrap an existing view.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel;

public abstract class CourseSelectionContentBinding extends ViewDataBinding {
  /**
   * Toolbar from the content layout, assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final Toolbar courseSelectToolbar;

  /**
   * Both FrameLayout containers are exposed directly. This class binds no data to them.
   */
  @NonNull
  public final FrameLayout courseSelectionFragmentCreator;

  @NonNull
  public final FrameLayout courseSelectionFragmentOwn;

  /**
   * Binding of the nested overview-graph layout, exposed so callers can reach its views and
   * variables.
   */
  @NonNull
  public final WorkoutDetailsOverviewGraphBinding workoutDetailsOverviewGraph;

  @Bindable
  protected CourseSelectionViewModel mCourseListViewModel;

  protected CourseSelectionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar courseSelectToolbar, FrameLayout courseSelectionFragmentCreator,
      FrameLayout courseSelectionFragmentOwn,
      WorkoutDetailsOverviewGraphBinding workoutDetailsOverviewGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseSelectToolbar = courseSelectToolbar;
    this.courseSelectionFragmentCreator = courseSelectionFragmentCreator;
    this.courseSelectionFragmentOwn = courseSelectionFragmentOwn;
    this.workoutDetailsOverviewGraph = workoutDetailsOverviewGraph;
  }

  /**
   * Called from the activity bindings' executeBindings whenever their model is new or fully
   * invalidated. Null is passed through as it stands.
   */
  public abstract void setCourseListViewModel(
      @Nullable CourseSelectionViewModel courseListViewModel);

  @Nullable
  public CourseSelectionViewModel getCourseListViewModel() {
    // Returns the last model stored by the concrete subclass, or null if none was set.
    return mCourseListViewModel;
  }

  @NonNull
  public static CourseSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root right away. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<CourseSelectionContentBinding>inflateInternal(inflater, R.layout.course_selection_content, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSelectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<CourseSelectionContentBinding>inflateInternal(inflater, R.layout.course_selection_content, null, false, component);
  }

  public static CourseSelectionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated course_selection_content layout. The cast relies on
    // that layout id mapping to this type.
    return (CourseSelectionContentBinding)bind(component, view, R.layout.course_selection_content);
  }
}
