/*
 * Holds the filter manager, resource manager and feature manager given at construction and hands
 * them to every creator filter view model it builds, so all such view models work on one shared
 * filter state.
 */
package tacx.unified.training.ui.workout.filter.creator;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;

public class WorkoutFilterCreatorFactory {

    private final FilterManager mFilterManager;
    private final ResourceManager mResourceManager;
    private final TrainingFeatureManager mTrainingFeatureManager;

    public WorkoutFilterCreatorFactory(final FilterManager filterManager,
                                       ResourceManager resourceManager,
                                       TrainingFeatureManager trainingFeatureManager) {
        mFilterManager = filterManager;
        mResourceManager = resourceManager;
        mTrainingFeatureManager = trainingFeatureManager;
    }

    /**
     * Each call returns a new view model bound to the given delegate; nothing is cached between
     * calls.
     */
    public WorkoutFilterCreatorViewModel creator(WorkoutFilterCreatorViewModel.Delegate delegate) {
        return new WorkoutFilterCreatorViewModel(mResourceManager, mTrainingFeatureManager, mFilterManager, delegate);
    }
}
