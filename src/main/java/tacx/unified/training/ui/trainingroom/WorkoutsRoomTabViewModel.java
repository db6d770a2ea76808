/*
 * Room tab that lists the workouts carrying the room's workouts tag. The constructor turns that
 * tag into a course search spec, wraps it in a library category and builds one category view model
 * from it. That model lives as long as the tab, and the tab's start and stop are forwarded to it.
 */
package tacx.unified.training.ui.trainingroom;

import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategory;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;

public class WorkoutsRoomTabViewModel extends AbstractRoomTabViewModel
{

    /**
     * Assigned once in the constructor and never replaced, so start and stop always reach the same
     * category model.
     */
    private WorkoutLibraryCategoryViewModel mWorkouts;

    public WorkoutsRoomTabViewModel(TrainingRoom trainingRoom, WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation, CoursesRepository coursesRepository)
    {
        // super must run first because setWorkouts reads mTrainingRoom, which the superclass
        // holds.
        super(trainingRoom);

        setWorkouts(coursesRepository, workoutLibraryCategoryNavigation);
    }

    private void setWorkouts(CoursesRepository coursesRepository, WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation)
    {
        // The spec is any() narrowed by the room's workouts tag. TrainingRoomsViewModel creates
        // this class only for rooms whose tag is non-null.
        CoursesSearchSpec searchSpec = new CoursesSearchSpecBuilder().any().tagged(mTrainingRoom.getWorkoutsTag()).build();

        WorkoutLibraryCategory category = new WorkoutLibraryCategory(null, null, searchSpec);

        mWorkouts = new WorkoutLibraryCategoryViewModel(category, coursesRepository, workoutLibraryCategoryNavigation, null);
    }

    public WorkoutLibraryCategoryViewModel getWorkoutLibraryCategoryViewModel()
    {
        return mWorkouts;
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The category model is started after the tab's own start and stopped after the tab's own
        // stop.
        mWorkouts.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        mWorkouts.stop();
    }
}
