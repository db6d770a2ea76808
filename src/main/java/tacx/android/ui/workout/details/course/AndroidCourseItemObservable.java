/*
 * Mirrors one course row's selection state into an ObservableBoolean for layouts to bind to; the
 * view model reports changes through onSelectStatusChanged.
 */
package tacx.android.ui.workout.details.course;

import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.workout.details.course.CourseItemViewModelObservable;

public class AndroidCourseItemObservable implements CourseItemViewModelObservable {
  /**
   * Starts false, so a freshly created holder's row shows as unselected until a status arrives.
   */
  private ObservableBoolean mCurrentlySelected = new ObservableBoolean(false);

  public ObservableBoolean getCurrentlySelected() {
    return mCurrentlySelected;
  }

  @Override
  public void onSelectStatusChanged(boolean isSelected) {
    mCurrentlySelected.set(isSelected);
  }
}
