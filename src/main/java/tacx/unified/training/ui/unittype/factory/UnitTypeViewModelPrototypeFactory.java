/*
 * Builds configured live-value view models for training readouts, one method per metric and
 * display variant. Each method creates a fresh UnitTypeViewModelBuilder from a UnitType, a value
 * type, the thread manager and the training manager, then may set an icon, a presenter and a
 * style. trainingStatusIndicators combines these methods into an ordered collection. That
 * collection is chosen by the TrainingAppStateManager's current app state and, for workouts, its
 * measurement scale. Every call returns new instances, and nothing is cached.
 */
package tacx.unified.training.ui.unittype.factory;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.modern.common.unit.DecimalStatisticalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.LowerCaseDecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.StatisticalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.TimeUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.WorkoutStatusDecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.ZeroPaddedStatisticalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.ZeroPaddedUnitTypePresenter;
import tacx.unified.training.ui.training.modern.graph.slope.SlopeUnitTypePresenter;
import tacx.unified.training.ui.training.modern.menu.unit.MenuTimeUnitTypePresenter;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

/**
 * Creates default {@link VariableUnitTypeViewModel} prototypes.
 */
public class UnitTypeViewModelPrototypeFactory {

    private final ThreadManager mThreadManager;
    /**
     * Read by trainingStatusIndicators on every call, so the result reflects the app state at call
     * time, not at construction.
     */
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final TrainingManager mTrainingManager;

    /**
     * Pulls the three collaborators from the application-wide instance managers.
     */
    public UnitTypeViewModelPrototypeFactory() {
        this(
                InstanceManager.threadManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.trainingManager()
        );
    }

    public UnitTypeViewModelPrototypeFactory(ThreadManager threadManager,
                                             TrainingAppStateManager trainingAppStateManager,
                                             TrainingManager trainingManager) {
        mThreadManager = threadManager;
        mTrainingAppStateManager = trainingAppStateManager;
        mTrainingManager = trainingManager;
    }

    /**
     * Each factory method casts the builder result to VariableUnitTypeViewModel. If the builder
     * ever returns another type for the given value type, the cast throws ClassCastException at
     * run time. This one is plain power, with builder defaults for presenter, icon and style.
     */
    public VariableUnitTypeViewModel power() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.WATT,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .build();
    }

    /**
     * Average power: the same icon and MEDIUM style as powerMedium, but with a zero-padded
     * statistical presenter over WATT_AVG.
     */
    public VariableUnitTypeViewModel powerAverageMedium() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.WATT_AVG,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setIconName("ic_power_green")
                .setPresenter(new ZeroPaddedStatisticalUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
                .build();
    }

    /**
     * Live power in MEDIUM style with a zero-padded presenter; the statistical variant is kept for
     * the average.
     */
    public VariableUnitTypeViewModel powerMedium() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.WATT,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setIconName("ic_power_green")
                .setPresenter(new ZeroPaddedUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
                .build();
    }

    /**
     * Large power readout that keeps the builder's default presenter and changes only icon and
     * style.
     */
    public VariableUnitTypeViewModel powerLarge() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.WATT,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setIconName("ic_power_green")
                .setStyle(AbstractUnitTypeViewModel.Style.LARGE)
                .build();
    }

    /**
     * Average speed uses the decimal statistical presenter, while live speed uses the plain
     * decimal one.
     */
    public VariableUnitTypeViewModel speedAverage() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SPEED_AVG,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new DecimalStatisticalUnitTypePresenter())
                .build();
    }

    public VariableUnitTypeViewModel speed() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SPEED,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new DecimalUnitTypePresenter())
                .build();
    }

    /**
     * Same presentation as speed, but bound to SPEED_MEASURED, so it only reacts to events of that
     * unit type.
     */
    public VariableUnitTypeViewModel speedMeasured() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SPEED_MEASURED,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new DecimalUnitTypePresenter())
                .build();
    }

    /**
     * Medium speed: blue speed icon and zero-padded presenter, mirroring powerMedium.
     */
    public VariableUnitTypeViewModel speedMedium() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SPEED,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setIconName("ic_speed_blue")
                .setPresenter(new ZeroPaddedUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
                .build();
    }

    /**
     * Averages of whole-number metrics such as RPM and heart rate use the non-decimal statistical
     * presenter.
     */
    public VariableUnitTypeViewModel rpmAverage() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.RPM_AVG,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new StatisticalUnitTypePresenter())
                .build();
    }

    /**
     * Live RPM with all builder defaults.
     */
    public VariableUnitTypeViewModel rpm() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.RPM,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .build();
    }

    public VariableUnitTypeViewModel heartrateAverage() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.HEARTRATE_AVG,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new StatisticalUnitTypePresenter())
                .build();
    }

    /**
     * Live heart rate with all builder defaults.
     */
    public VariableUnitTypeViewModel heartrate() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.HEARTRATE,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .build();
    }

    /**
     * Calories burned with all builder defaults.
     */
    public VariableUnitTypeViewModel calories() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.CALORIES_BURNED,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .build();
    }

    /**
     * Warmup and cooldown durations are shown through the time presenter and use the VARIABLE
     * value type.
     */
    public VariableUnitTypeViewModel warmupDuration() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.WARMUP_DURATION,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new TimeUnitTypePresenter())
                .build();
    }

    public VariableUnitTypeViewModel cooldownDuration() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.COOLDOWN_DURATION,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new TimeUnitTypePresenter())
                .build();
    }

    /**
     * PAUSE_AWARE marks this duration as the kind of value that tracks training pauses. It is
     * formatted with the menu time presenter.
     */
    public VariableUnitTypeViewModel trainingDuration() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.TRAINING_DURATION,
                UnitTypeViewModelBuilder.ValueType.PAUSE_AWARE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new MenuTimeUnitTypePresenter())
                .build();
    }

    /**
     * Remaining time, built exactly like trainingDuration but bound to DURATION_TO_END.
     */
    public VariableUnitTypeViewModel durationToEnd() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.DURATION_TO_END,
                UnitTypeViewModelBuilder.ValueType.PAUSE_AWARE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new MenuTimeUnitTypePresenter())
                .build();
    }

    /**
     * Distance and remaining distance share the workout-status decimal presenter.
     */
    public VariableUnitTypeViewModel distance() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.DISTANCE,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new WorkoutStatusDecimalUnitTypePresenter())
                .build();
    }

    public VariableUnitTypeViewModel distanceToEnd() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.DISTANCE_TO_END,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new WorkoutStatusDecimalUnitTypePresenter())
                .build();
    }

    /**
     * Setpoint slope with its own slope presenter in the default style.
     */
    public VariableUnitTypeViewModel slope() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SETPOINT_SLOPE,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new SlopeUnitTypePresenter())
                .build();
    }

    /**
     * Same slope binding as slope(), differing only in the PARTIAL style.
     */
    public VariableUnitTypeViewModel slopePartial() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.SETPOINT_SLOPE,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new SlopeUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.PARTIAL)
                .build();
    }

    /**
     * Elevation uses the lower-case decimal presenter; elevationPartial differs only in the
     * PARTIAL style.
     */
    public VariableUnitTypeViewModel elevation() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.ELEVATION,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new LowerCaseDecimalUnitTypePresenter())
                .build();
    }

    public VariableUnitTypeViewModel elevationPartial() {
        return (VariableUnitTypeViewModel) new UnitTypeViewModelBuilder(
                UnitType.ELEVATION,
                UnitTypeViewModelBuilder.ValueType.VARIABLE,
                mThreadManager,
                mTrainingManager)
                .setPresenter(new LowerCaseDecimalUnitTypePresenter())
                .setStyle(AbstractUnitTypeViewModel.Style.PARTIAL)
                .build();
    }

    /**
     * Returns a new collection each call. Its content depends on the current app state: free
     * training adds distance then training duration, and a workout adds three indicators ordered
     * by measurement scale. Any other state gives an empty collection.
     */
    public ViewModelCollection<VariableUnitTypeViewModel> trainingStatusIndicators() {
        ViewModelCollection<VariableUnitTypeViewModel> indicatorList = new ViewModelCollection<>();
        // App states other than FREE_TRAINING and WORKOUT fall to the default branch and add
        // nothing.
        switch (mTrainingAppStateManager.currentAppState()) {
            case FREE_TRAINING:
                freeTrainingStatusIndicators(indicatorList);
                break;
            case WORKOUT:
                workoutStatusIndicators(indicatorList);
                break;
            default:
                break;
        }
        return indicatorList;
    }

    /**
     * Free training shows two indicators, distance first and duration second.
     */
    private void freeTrainingStatusIndicators(ViewModelCollection<VariableUnitTypeViewModel> indicatorList) {
        indicatorList.append(distance());
        indicatorList.append(trainingDuration());
    }

    /**
     * The scale decides the order. DISTANCE gives distance, duration, distance to end. TIME gives
     * duration, distance, duration to end. The leading indicator and the countdown both match the
     * scale.
     */
    private void workoutStatusIndicators(ViewModelCollection<VariableUnitTypeViewModel> indicatorList) {
        switch (mTrainingAppStateManager.currentMeasurementScale()) {
            case DISTANCE:
                indicatorList.append(distance());
                indicatorList.append(trainingDuration());
                indicatorList.append(distanceToEnd());
                break;
            case TIME:
                indicatorList.append(trainingDuration());
                indicatorList.append(distance());
                indicatorList.append(durationToEnd());
                break;
            // An unrecognised measurement scale leaves the collection empty, even during a
            // workout.
            default:
                break;
        }
    }

}
