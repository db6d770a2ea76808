/*
 * Graph segments view model whose axes are rebuilt from a whole workout.
 */
package tacx.unified.training.ui.workout.details.graph;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.segments.GraphSegmentsViewModel;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;

public class WorkoutGraphViewModel extends GraphSegmentsViewModel<GraphSegmentsViewModelObserver> {
    public WorkoutGraphViewModel(int graphType) {
        super(graphType);
    }

    /**
     * Axis information comes from the full course passed here, through the inherited
     * updateAxesInfo.
     */
    public void setFullCourse(Workout fullCourse) {
        updateAxesInfo(fullCourse);
    }
}
