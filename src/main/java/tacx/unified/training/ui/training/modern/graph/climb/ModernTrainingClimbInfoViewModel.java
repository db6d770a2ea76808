/*
 * Shows the current or next climb of a training route in a panel, and hides the panel when there
 * is no such climb. The inherited location handling supplies mCurrentLocationData and
 * mCurrentDistance. This class reacts through updateDistance, notifyLocationDataChanged and
 * training events, and pushes values into four child view models: climb name with top elevation,
 * distance or ascent remaining, ETA or time on the climb, and a graph whose visible range follows
 * the climb. An ETA calculator exists only while the rider is inside the current climb, and
 * whether it exists drives the ETA visibility callback. The latest elevation, 3-second speed and
 * 3-second power are cached from events so the calculator always works from the most recent
 * values.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.ElevationEvent;
import tacx.unified.event.TrainingDurationEvent;
import tacx.unified.event.speed.SpeedAverage3SecondsEvent;
import tacx.unified.event.watt.WattAverage3SecondsEvent;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.common.unit.FixedPrecisionDecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.LowerCaseDecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.LowerCaseTimeUnitTypePresenter;
import tacx.unified.training.ui.training.modern.menu.items.LocationIndicatorViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;

public class ModernTrainingClimbInfoViewModel extends LocationIndicatorViewModel<ModernTrainingClimbInfoObservable, ClimbData> {

    /**
     * Passed together with a two-digit precision to the distance presenter.
     */
    private static final float DISTANCE_TO_TOP_DECIMAL_RELATIVE_SIZE = 1.f;
    private static final String ASC_REMAINING_DESCRIPTION = "select_data_asc_remaining";
    private static final String DISTANCE_TO_TOP_DESCRIPTION = "select_data_distance_to_top";
    private static final String DISTANCE_TO_START_DESCRIPTION = "select_data_distance_to_start";
    private static final String ETA_DESCRIPTION = "select_data_eta";
    private static final String TIME_ON_CLIMB_DESCRIPTION = "";

    /**
     * Passed to ClimbData.isUpcoming when deciding whether a climb ahead of the rider is
     * selectable.
     */
    private static final double UPCOMING_CLIMB_THRESHOLD = 0.0;

    private static final String ELEVATION_ICON = "ic_elevation_info";
    private static final int DISTANCE_TO_TOP_PRECISION = 2;


    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ResourceManager mResourceManager;
    private final ModernTrainingClimbGraphViewModelFactory mClimbGraphViewModelFactory;
    private final TrainingIndicatorTimer mTrainingIndicatorTimer;
    private final ClimbETACalculatorFactory mClimbETACalculatorFactory;

    private ClimbETACalculator mClimbETACalculator;
    private ClimbData mETACalculatorClimbData;

    private DynamicUnitTypeViewModel mClimbNameViewModel;
    private ClimbInfoIndicatorViewModel mDistanceAscensionViewModel;
    private ModernTrainingClimbGraphViewModel mClimbGraphViewModel;
    private ClimbTimeIndicatorViewModel mEtaDurationViewModel;

    /**
     * Read once at construction from the current state's TCS data, then used by getEnd to clamp
     * climb ends to the route length.
     */
    private final double mTotalDistance;

    /**
     * The latest event values, cached so the ETA calculator can combine them; each stays 0 until
     * its first event arrives.
     */
    private double mCurrentElevation;
    private double mCurrentSpeed;
    private double mPowerOutput;

    /**
     * The child view models are created here, before any start or update call, because those calls
     * dereference them without null checks.
     */
    ModernTrainingClimbInfoViewModel(TrainingManager trainingManager, ThreadManager threadManager, List<ClimbData> climbDataList,
                                     TrainingAppStateManager trainingAppStateManager, ResourceManager resourceManager,
                                     ModernTrainingClimbGraphViewModelFactory climbGraphViewModelFactory,
                                     TrainingIndicatorTimer trainingIndicatorTimer,
                                     ClimbETACalculatorFactory climbETACalculatorFactory) {
        super(trainingManager, threadManager, climbDataList);
        mTrainingAppStateManager = trainingAppStateManager;
        mResourceManager = resourceManager;
        mClimbGraphViewModelFactory = climbGraphViewModelFactory;
        mTrainingIndicatorTimer = trainingIndicatorTimer;
        mClimbETACalculatorFactory = climbETACalculatorFactory;
        // Assigned before the child view models exist, so getEnd is already valid on the first
        // distance update.
        mTotalDistance = trainingAppStateManager.currentState().getTcsData().getMaxIndicator();
        createClimbNameViewModel();
        createDistanceAscensionViewModel();
        createEtaDurationViewModel();
        createClimbGraphViewModel();
    }

    /**
     * Clamps the climb end to the route length, e.g. an end of 12.4 on a route of 12.0 gives 12.0;
     * it returns 0 when no climb is selected.
     */
    private double getEnd() {
        if (mCurrentLocationData == null) {
            return 0;
        }
        return Math.min(mCurrentLocationData.getEnd(), mTotalDistance);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With no climb selected, the observer is told to hide both the panel and the ETA.
        if (mCurrentLocationData == null) {
            notifyVisibilityUpdated();
            notifyETAVisibilityUpdated();
        }
        mDistanceAscensionViewModel.start();
        mClimbNameViewModel.start();
        mEtaDurationViewModel.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mDistanceAscensionViewModel.stop();
        mClimbNameViewModel.stop();
        mEtaDurationViewModel.stop();
    }

    @Override
    public void setViewModelObservable(ModernTrainingClimbInfoObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // If the view model is already running, the current visibility is re-sent so a view
        // attached after start still receives it.
        if (isStarted()) {
            notifyVisibilityUpdated();
            notifyETAVisibilityUpdated();
        }
    }

    public DynamicUnitTypeViewModel getClimbNameViewModel() {
        return mClimbNameViewModel;
    }

    public DynamicUnitTypeViewModel getDistanceAscensionViewModel() {
        return mDistanceAscensionViewModel;
    }

    public ModernTrainingClimbGraphViewModel getClimbGraphViewModel() {
        return mClimbGraphViewModel;
    }

    public DynamicUnitTypeViewModel getEtaDurationViewModel() {
        return mEtaDurationViewModel;
    }

    private void createClimbNameViewModel() {
        mClimbNameViewModel = (DynamicUnitTypeViewModel) new UnitTypeViewModelBuilder(UnitType.ELEVATION, UnitTypeViewModelBuilder.ValueType.DYNAMIC,
                mThreadManager, mTrainingManager)
                .setPresenter(new LowerCaseDecimalUnitTypePresenter())
                .setIconName(ELEVATION_ICON)
                .build();
    }

    private void createDistanceAscensionViewModel() {
        FixedPrecisionDecimalUnitTypePresenter presenter = new FixedPrecisionDecimalUnitTypePresenter(DISTANCE_TO_TOP_PRECISION,
                DISTANCE_TO_TOP_DECIMAL_RELATIVE_SIZE, false);
        mDistanceAscensionViewModel = new ClimbInfoIndicatorViewModel(presenter, mThreadManager, mTrainingIndicatorTimer);
    }

    private void createClimbGraphViewModel() {
        mClimbGraphViewModel = mClimbGraphViewModelFactory.build();
    }

    private void createEtaDurationViewModel() {
        LowerCaseTimeUnitTypePresenter presenter = new LowerCaseTimeUnitTypePresenter();
        mEtaDurationViewModel = new ClimbTimeIndicatorViewModel(presenter, mThreadManager, mTrainingIndicatorTimer);
        // Both descriptions are resolved once here; only the values change during the training.
        mEtaDurationViewModel.updateDescription(mResourceManager.getStringByKey(ETA_DESCRIPTION), ClimbTimeIndicatorType.ETA);
        mEtaDurationViewModel.updateDescription(mResourceManager.getStringByKey(TIME_ON_CLIMB_DESCRIPTION), ClimbTimeIndicatorType.DURATION);
    }

    /**
     * Refreshes the distance indicator first, which may also create or drop the ETA calculator,
     * and then moves the graph marker.
     */
    @Override
    protected void updateDistance(double distance) {
        super.updateDistance(distance);
        updateDistanceAscensionInfo();
        mClimbGraphViewModel.setCurrentDistance(distance);
    }

    /**
     * Runs when the selected climb changes: it refreshes the name and top elevation, fits the
     * graph to the new climb, then updates panel visibility.
     */
    @Override
    protected void notifyLocationDataChanged() {
        updateClimbNameViewModel();
        updatePlotRange();
        notifyVisibilityUpdated();
    }

    private void updateClimbNameViewModel() {
        // With no climb selected, the elevation shows 0 and the description is cleared to null.
        double elevation = (mCurrentLocationData != null) ? mCurrentLocationData.getHeightEnd() : 0;
        final String climbName = (mCurrentLocationData != null) ? mCurrentLocationData.getName() : null;
        mClimbNameViewModel.updateDescription(climbName);
        mClimbNameViewModel.update(elevation);
    }

    /**
     * A climb qualifies if it is ahead of the rider or if the rider is on it.
     */
    private boolean isUpcomingOrContainsDistance(final ClimbData climbData) {
        return climbData.isUpcoming(mCurrentDistance, UPCOMING_CLIMB_THRESHOLD) || climbData.containsDistance(mCurrentDistance);
    }

    @Override
    protected boolean isWithinLocationDataTest(ClimbData IsWithinDistanceTest) {
        return isUpcomingOrContainsDistance(IsWithinDistanceTest);
    }

    @Override
    protected void updateFromTrainingEvent(BaseEvent baseEvent) {
        super.updateFromTrainingEvent(baseEvent);
        if (baseEvent instanceof ElevationEvent) {
            mCurrentElevation = baseEvent.getValue();
            updateElevationInfo();
        }else if (baseEvent instanceof WattAverage3SecondsEvent) {
            mPowerOutput = baseEvent.getValue();
        } else if (baseEvent instanceof SpeedAverage3SecondsEvent) {
            mCurrentSpeed = baseEvent.getValue();
            updateETA();
        } else if (baseEvent instanceof TrainingDurationEvent) {
            updateTimeOnTheClimb();
        }
    }

    private void updateDistanceAscensionInfo() {
        // With no climb, the ETA calculator is dropped and the distance value is left as it was.
        if (mCurrentLocationData == null) {
            destroyETACalculator();
            return;
        }

        // On the climb: distance to the top; before it: distance to its start
        if (mCurrentLocationData.containsDistance(mCurrentDistance)) {
            // The calculator must exist before updateETA, otherwise that call returns without
            // doing anything.
            createETACalculatorIfNeeded();
            updateETA();
            // Example: a climb ending at 5.0 with the rider at 3.8 shows 1.2 to the top.
            final double displayedValue = getEnd() - mCurrentDistance;
            mDistanceAscensionViewModel.updateDescription(mResourceManager.getStringByKey(DISTANCE_TO_TOP_DESCRIPTION), ClimbInfoIndicatorType.DISTANCE);
            mDistanceAscensionViewModel.updateValue(displayedValue, ClimbInfoIndicatorType.DISTANCE);
        } else {
            destroyETACalculator();
            // Example: a climb starting at 2.0 with the rider at 1.5 shows 0.5 to the start.
            final double displayedValue = mCurrentLocationData.getStart() - mCurrentDistance;
            mDistanceAscensionViewModel.updateDescription(mResourceManager.getStringByKey(DISTANCE_TO_START_DESCRIPTION), ClimbInfoIndicatorType.DISTANCE);
            mDistanceAscensionViewModel.updateValue(displayedValue, ClimbInfoIndicatorType.DISTANCE);
        }
    }

    private void updateElevationInfo() {
        if (mCurrentLocationData == null) {
            return;
        }

        // On the climb this is the ascent still to come, e.g. a total of 300 with 120 already
        // climbed shows 180; before the climb it is the full total. It is refreshed only on
        // elevation events, not on distance changes.
        final double displayedValue = mCurrentLocationData.containsDistance(mCurrentDistance) ?
                mCurrentLocationData.getTotalAscent() - mCurrentLocationData.getAscent(mCurrentDistance) :
                mCurrentLocationData.getTotalAscent();

        mDistanceAscensionViewModel.updateDescription(mResourceManager.getStringByKey(ASC_REMAINING_DESCRIPTION), ClimbInfoIndicatorType.ASCENSION);
        mDistanceAscensionViewModel.updateValue(displayedValue, ClimbInfoIndicatorType.ASCENSION);
    }

    private void destroyETACalculator() {
        // The hide callback fires only when a calculator actually existed, so repeated distance
        // updates off the climb do not resend it.
        final boolean shouldNotify = (mClimbETACalculator != null);
        mClimbETACalculator = null;
        if (shouldNotify) {
            notifyETAVisibilityUpdated();
        }
    }

    private void createETACalculatorIfNeeded() {
        // The climb is compared by reference, so a different ClimbData object counts as a climb
        // change.
        if (mClimbETACalculator == null || mETACalculatorClimbData != mCurrentLocationData) {
            // Built once per stay on the climb, from the top height and the clamped end; it is
            // rebuilt only when the current climb changes.
            mClimbETACalculator = mClimbETACalculatorFactory.build(mCurrentLocationData.getHeightEnd(), getEnd());
            mETACalculatorClimbData = mCurrentLocationData;
            notifyETAVisibilityUpdated();
        }
    }

    private void updateETA() {
        // Off the climb there is no calculator, so speed events leave the ETA value unchanged.
        if (mClimbETACalculator == null) {
            return;
        }
        final double etaRemaining = mClimbETACalculator.calculateETA(mCurrentDistance, mCurrentElevation, mCurrentSpeed, mPowerOutput);
        mEtaDurationViewModel.updateValue(etaRemaining, ClimbTimeIndicatorType.ETA);
    }

    private void updateTimeOnTheClimb() {
        final double timeOnClimb = mTrainingAppStateManager.currentClimbState().getTotalTimeOnClimb(mCurrentLocationData);
        mEtaDurationViewModel.updateValue(timeOnClimb, ClimbTimeIndicatorType.DURATION);
    }

    private void updatePlotRange() {
        if (mCurrentLocationData == null) {
            mClimbGraphViewModel.clearVisibleRange();
            return;
        }

        // The start is clamped at 0, e.g. a start of -0.3 becomes 0, while the end is clamped by
        // getEnd.
        final double start = Math.max(mCurrentLocationData.getStart(), 0);
        mClimbGraphViewModel.setVisibleRange(start, getEnd());
    }

    private void notifyVisibilityUpdated() {
        final boolean visibility = (mCurrentLocationData != null);
        // The observer callback is posted to the main thread, because events and distance updates
        // may arrive on other threads.
        notifyObserver(observable -> mThreadManager.runOnMain(() -> observable.onVisibilityChanged(visibility)));
    }

    private void notifyETAVisibilityUpdated() {
        final boolean visibility = (mClimbETACalculator != null);
        notifyObserver(observable -> mThreadManager.runOnMain(() -> observable.onETAVisibilityChanged(visibility)));
    }
}
