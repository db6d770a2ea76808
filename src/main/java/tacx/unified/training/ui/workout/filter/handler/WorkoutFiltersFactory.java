/*
 * Assembles the ordered list of filter view models for each workout category: video, GPS and
 * structured workouts. The three-argument constructor builds range, catalog and creator factories
 * over one shared filter manager and resource manager, while the other constructor accepts
 * ready-made factories from the caller. Each list is built fresh on every call, and its order is
 * the order in which the filters are added.
 */
package tacx.unified.training.ui.workout.filter.handler;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogFactory;
import tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel;
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorFactory;
import tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterStructuredType;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeFactory;

public class WorkoutFiltersFactory {
    protected final WorkoutFilterRangeFactory mRangeItemFactory;
    protected final WorkoutFilterCatalogFactory mCatalogItemFactory;
    protected final WorkoutFilterCreatorFactory mCreatorFactory;

    public WorkoutFiltersFactory(final FilterManager filterManager,
                                 ResourceManager resourceManager,
                                 TrainingFeatureManager trainingFeatureManager) {
        // All three sub-factories get the same filter manager, so the filters built from them read
        // and write one filter state.
        this(new WorkoutFilterRangeFactory(filterManager, resourceManager),
             new WorkoutFilterCatalogFactory(filterManager, resourceManager),
             new WorkoutFilterCreatorFactory(filterManager, resourceManager, trainingFeatureManager));
    }

    public WorkoutFiltersFactory(WorkoutFilterRangeFactory rangeFilterFactory,
                                 WorkoutFilterCatalogFactory catalogFilterFactory,
                                 WorkoutFilterCreatorFactory creatorFactory) {
        mRangeItemFactory = rangeFilterFactory;
        mCatalogItemFactory = catalogFilterFactory;
        mCreatorFactory = creatorFactory;
    }

    /**
     * Video lists use catalog filters for tag and country with the catalog delegate and contain no
     * creator filter, giving seven items.
     */
    public List<WorkoutFilterViewModel> getVideoFilters(WorkoutFilterCatalogViewModel.Delegate delegate) {
        final List<WorkoutFilterViewModel> viewModels = new ArrayList<>();
        viewModels.add(mRangeItemFactory.difficulty());
        viewModels.add(mCatalogItemFactory.tag(delegate));
        viewModels.add(mCatalogItemFactory.country(delegate));
        viewModels.add(mRangeItemFactory.distance());
        viewModels.add(mRangeItemFactory.climbHeight());
        viewModels.add(mRangeItemFactory.avgSlope());
        viewModels.add(mRangeItemFactory.maxSlope());
        return viewModels;
    }

    /**
     * GPS lists put the creator filter second, after difficulty, and have no catalog filters; the
     * creator view model takes its GPS title from the manager's filter type.
     */
    public List<WorkoutFilterViewModel> getGPSFilters(WorkoutFilterCreatorViewModel.Delegate delegate) {
        final List<WorkoutFilterViewModel> viewModels = new ArrayList<>();
        viewModels.add(mRangeItemFactory.difficulty());
        viewModels.add(mCreatorFactory.creator(delegate));
        viewModels.add(mRangeItemFactory.distance());
        viewModels.add(mRangeItemFactory.climbHeight());
        viewModels.add(mRangeItemFactory.avgSlope());
        viewModels.add(mRangeItemFactory.maxSlope());
        return viewModels;
    }

    /**
     * Structured lists always start with creator, duration and distance, then add an average and
     * maximum pair chosen by the structured type, giving five items for FTP, POWER or SLOPE.
     */
    public List<WorkoutFilterViewModel> getStructuredFilters(FilterStructuredType filterStructuredType,
                                                             WorkoutFilterCreatorViewModel.Delegate delegate) {
        final List<WorkoutFilterViewModel> viewModels = new ArrayList<>();
        viewModels.add(mCreatorFactory.creator(delegate));
        viewModels.add(mRangeItemFactory.duration());
        viewModels.add(mRangeItemFactory.distance());
        // A type matched by no case adds no pair, leaving three items; a null type makes the enum
        // switch throw NullPointerException, so callers must pass a value.
        switch (filterStructuredType) {
            case FTP:
                viewModels.add(mRangeItemFactory.avgRelativePower());
                viewModels.add(mRangeItemFactory.maxRelativePower());
                break;
            case POWER:
                viewModels.add(mRangeItemFactory.avgPower());
                viewModels.add(mRangeItemFactory.maxPower());
                break;
            case SLOPE:
                viewModels.add(mRangeItemFactory.avgSlope());
                viewModels.add(mRangeItemFactory.maxSlope());
                break;
        }
        return viewModels;
    }
}
