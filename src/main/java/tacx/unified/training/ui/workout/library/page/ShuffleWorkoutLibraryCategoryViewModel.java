/*
 * Shows a random sample of a category. Each course list update shuffles the courses and passes at
 * most the visible limit of them to the base item creation. Paging is disabled, so only the first
 * loaded list is ever shown.
 */
package tacx.unified.training.ui.workout.library.page;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;

public class ShuffleWorkoutLibraryCategoryViewModel extends WorkoutLibraryCategoryViewModel {

	private final int mVisibleLimit;

	/**
	 * Creates a ShuffleWorkoutLibraryCategoryViewModel.
	 */
	public ShuffleWorkoutLibraryCategoryViewModel(WorkoutLibraryCategory category,
												  CoursesRepository coursesRepository,
												  WorkoutLibraryCategoryNavigation navigation,
												  WorkoutsItemViewModel.Style listItemStyle,
												  int visibleLimit) {
		super(category, coursesRepository, navigation, listItemStyle);
		mVisibleLimit = visibleLimit;
	}

	@Override
	protected void updateCourseList(CourseList courseList) {
		// A null list yields an empty item list with the second flag set to true.
		mCourseList = courseList;
		if (mCourseList == null) {
			notifyWorkoutsLoaded(new ArrayList<>(), true);
		} else {
			final List<Course> courses = courseList.getCourses();
			// Shuffles the list returned by getCourses in place, so each update shows a different
			// order.
			Collections.shuffle(courses);
			// Example: with a limit of 5 and 12 courses, the first 5 shuffled courses are shown. A
			// limit of 0 or less, or 12 or more, shows all 12. The flag is true only when the list
			// reports more courses but has a size of 0.
			notifyWorkoutsLoaded(
					createItemViewModels(
							mVisibleLimit > 0 && mVisibleLimit < courses.size()
									? courses.subList(0, mVisibleLimit)
									: courses),
					mCourseList.hasMore() && mCourseList.size() == 0);
		}
	}

	/**
	 * Intentionally empty, so no further pages are requested.
	 */
	@Override
	public void loadNextPage() {
	}
}
