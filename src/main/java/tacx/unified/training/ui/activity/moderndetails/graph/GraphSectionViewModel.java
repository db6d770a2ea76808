/*
 * Backs the graph section of the activity details. At construction it builds fixed display models
 * for the activity's distance and duration. It also builds a segments graph model, which requests
 * the course segments for the activity's workout uuid. That model spans from 0 to the activity's
 * end and takes its axes from the activity. Starting and stopping this section starts and stops
 * the segments model. isShortGraph tells the view whether the training type is GPS based.
 */
package tacx.unified.training.ui.activity.moderndetails.graph;

import tacx.unified.base.TrainingFile;
import tacx.unified.base.UnitType;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.training.ui.segments.GraphSegmentsViewModel;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;
import tacx.unified.training.ui.training.modern.common.unit.WorkoutStatusDecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.menu.unit.MenuTimeUnitTypePresenter;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;

public class GraphSectionViewModel extends ActivityDetailsAbstractSectionViewModel {

    private final ConstantUnitTypeViewModel mDistanceViewModel;
    private final ConstantUnitTypeViewModel mDurationViewModel;
    private final GraphSegmentsViewModel<GraphSegmentsViewModelObserver> mGraphSegmentsViewModel;

    /**
     * numOfSegments is handed unchanged to the segments graph model; distance is read in meters
     * and duration in seconds from the activity.
     */
    public GraphSectionViewModel( final Activity activity, final SegmentsRepository segmentsRepository, final int numOfSegments ) {
        super( activity );
        mDistanceViewModel = createUnitTypeViewModel(
                UnitType.DISTANCE,
                new WorkoutStatusDecimalUnitTypePresenter(),
                activity.getDistanceInMeters() );
        mDurationViewModel = createUnitTypeViewModel(
                UnitType.TRAINING_DURATION,
                new MenuTimeUnitTypePresenter(),
                activity.getDurationInSeconds() );

        this.mGraphSegmentsViewModel = new GraphSegmentsViewModel<>( numOfSegments );
        // Segments are requested for the course file of the activity's workout uuid. The range is
        // set after the request, from 0 to activity.getEnd(), and the axes come from the same
        // activity.
        mGraphSegmentsViewModel.requestSegments( activity.getWorkoutUuid(), TrainingFile.COURSE, segmentsRepository );
        mGraphSegmentsViewModel.setStartEnd( 0f, activity.getEnd() );
        mGraphSegmentsViewModel.updateAxesInfo( activity );
    }

    public ConstantUnitTypeViewModel getDistanceViewModel() {
        return mDistanceViewModel;
    }

    public ConstantUnitTypeViewModel getDurationViewModel() {
        return mDurationViewModel;
    }

    public GraphSegmentsViewModel<GraphSegmentsViewModelObserver> getGraphSegmentsViewModel() {
        return mGraphSegmentsViewModel;
    }

    @Override
    public ActivityDetailsSection getSection() {
        return ActivityDetailsSection.GRAPH;
    }

    /**
     * True when the activity's training type is GPS based.
     */
    public boolean isShortGraph() {
        return mActivity.getCategory().getTrainingType().isGpsBased();
    }

    @Override
    protected void onStart() {
        mGraphSegmentsViewModel.start();
    }

    @Override
    protected void onStop() {
        mGraphSegmentsViewModel.stop();
    }

    /**
     * Builds a constant unit view model with the given presenter and value. The builder's result
     * is cast to ConstantUnitTypeViewModel, and the inspection comment silences the unchecked
     * warning.
     */
    private ConstantUnitTypeViewModel createUnitTypeViewModel( final UnitType unitType,
                                                               final UnitTypePresenter presenter,
                                                               final double value ) {
        //noinspection unchecked
        return (ConstantUnitTypeViewModel) UnitTypeViewModelBuilder.constant( unitType )
                .setPresenter( presenter )
                .setUnitValue( value )
                .build();
    }

}
