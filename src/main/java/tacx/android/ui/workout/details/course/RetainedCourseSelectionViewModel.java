/*
 * Keeps the course selection view model across activity changes, and on each change passes the new
 * activity, possibly null, to the Android observable's notification event so start errors reach
 * the screen shown at that moment.
 */
package tacx.android.ui.workout.details.course;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionObservable;
import tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel;

public class RetainedCourseSelectionViewModel extends RetainedViewModel<CourseSelectionViewModel> {

  @Override
  protected void onActivityChange(@Nullable FragmentActivity activity) {
    super.onActivityChange(activity);
    CourseSelectionViewModel courseSelectionViewModel = getViewModel();

    // Nothing is forwarded before a view model has been set.
    if (courseSelectionViewModel == null) {
      return;
    }
    CourseSelectionObservable observable = courseSelectionViewModel.getViewModelObservable();
    // Observables of any other type are left untouched.
    if (observable instanceof AndroidCourseSelectionObservable) {
      ((AndroidCourseSelectionObservable) observable).getOnNotification().setActivity(activity);
    }
  }
}
