/*
 * Builds range-slider view models, one per filterable quantity, all sharing the filter manager and
 * resource manager given at construction. Each public method picks a FilterRangeType constant and
 * hands it to rangeItem. Every call therefore returns a new, independent view model rather than a
 * cached one.
 */
package tacx.unified.training.ui.workout.filter.range;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterRangeType;

public class WorkoutFilterRangeFactory {

    private final FilterManager mFilterManager;
    private final ResourceManager mResourceManager;

    public WorkoutFilterRangeFactory(final FilterManager filterManager, final ResourceManager resourceManager) {
        mFilterManager = filterManager;
        mResourceManager = resourceManager;
    }

    public WorkoutFilterRangeViewModel difficulty() {
        return rangeItem(FilterRangeType.DIFFICULTY);
    }

    public WorkoutFilterRangeViewModel distance() {
        return rangeItem(FilterRangeType.DISTANCE);
    }

    public WorkoutFilterRangeViewModel duration() {
        return rangeItem(FilterRangeType.DURATION);
    }

    public WorkoutFilterRangeViewModel climbHeight() {
        return rangeItem(FilterRangeType.CLIMB_HEIGHT);
    }

    public WorkoutFilterRangeViewModel avgSlope() {
        return rangeItem(FilterRangeType.SLOPE_AVG);
    }

    public WorkoutFilterRangeViewModel maxSlope() {
        return rangeItem(FilterRangeType.SLOPE_MAX);
    }

    public WorkoutFilterRangeViewModel avgPower() {
        return rangeItem(FilterRangeType.POWER_AVG);
    }

    public WorkoutFilterRangeViewModel maxPower() {
        return rangeItem(FilterRangeType.POWER_MAX);
    }

    public WorkoutFilterRangeViewModel avgRelativePower() {
        return rangeItem(FilterRangeType.RELATIVE_POWER_AVG);
    }

    public WorkoutFilterRangeViewModel maxRelativePower() {
        return rangeItem(FilterRangeType.RELATIVE_POWER_MAX);
    }

    /**
     * Each new view model reads its starting bounds from the shared filter manager in its own
     * constructor. The slider therefore shows whatever criteria are stored at the moment this is
     * called.
     */
    private WorkoutFilterRangeViewModel rangeItem(final FilterRangeType filterRangeType) {
        return new WorkoutFilterRangeViewModel(filterRangeType, mResourceManager, mFilterManager);
    }
}
