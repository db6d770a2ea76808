/*
 * Holds the bindable list of course rows for one course list; each load clears the list and
 * rebuilds it from the view models, with AndroidWorkoutObservableUtils adding loading rows
 * according to hasMoreToLoad.
 */
package tacx.android.ui.workout.details.course;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.android.ui.workout.AndroidWorkoutObservableUtils;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseListObservable;

public class AndroidCourseListObservable implements CourseListObservable {
  /**
   * Passed to the list builder as the number of loading indicator rows.
   */
  private static final int NUMBER_OF_LOADING_INDICATORS = 1;

  private final ObservableList<WorkoutLibraryCategoryItem> mWorkouts = new ObservableArrayList<>();

  public ObservableList<WorkoutLibraryCategoryItem> getWorkouts() {
    return mWorkouts;
  }

  @Override
  public void onWorkoutsLoaded(List<CourseItemViewModel> workouts, boolean hasMoreToLoad) {
    // Clearing first replaces the whole list on every load instead of appending, so each call must
    // carry the complete set of rows to show.
    mWorkouts.clear();
    mWorkouts.addAll(AndroidWorkoutObservableUtils.createListFromWorkoutsItemViewModels(workouts, hasMoreToLoad, NUMBER_OF_LOADING_INDICATORS));
  }

}
