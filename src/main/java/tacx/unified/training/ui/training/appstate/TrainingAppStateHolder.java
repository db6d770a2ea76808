/*
 * Builds and holds everything one training session needs: segment data (TCSData), plot, GPS, map
 * and climb state, and, depending on the TrainingAppState, a ProtoBufManager that records the
 * ride, a workout automation manager and a feedback detector. The constructor loads or creates the
 * segment data and derives the measurement scale and training types from it. It then registers a
 * delegate with the shared TrainingManager and switches that manager to the training type. The
 * owning manager is held only weakly. cleanUpState undoes the registration, deletes the plots and
 * marks the holder cleaned up, after which hasImportantData reports nothing worth keeping.
 */
package tacx.unified.training.ui.training.appstate;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.InstanceManager;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.event.BaseEvent;
import tacx.unified.feedback.FeedbackManager;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufLoader;
import tacx.unified.protos.ProtoBufManager;
import tacx.unified.protos.TCSData;
import tacx.unified.protos.util.SegmentTypeUtils;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.WorkoutAutomationManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.appstate.plot.TCSPlotFiller;
import tacx.unified.training.ui.training.appstate.state.GpsState;
import tacx.unified.training.ui.training.appstate.state.MapState;
import tacx.unified.training.ui.training.appstate.state.PlotState;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetector;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetectorFactoryImpl;

public class TrainingAppStateHolder {
    private final TCSData tcsData;
    @Nullable
    final ProtoBufManager protoBufManager;
    /**
     * Training type stored in the segment data or passed in; UNSELECTED when neither is known.
     */
    private final TrainingType originalTrainingType;
    @Nullable
    final String refOrUuid;

    private final TrainingAppStateContext context;
    final MeasurementScale measurementScale;
    final GpsState gpsState;
    final PlotState plotState;
    final MapState mapState;
    final ClimbState climbState;
    @Nullable
    final FeedbackDetector feedbackDetector;
    @Nullable
    final WorkoutAutomationManager workoutAutomationManager;
    @Nullable
    final WorkoutAutomationManager.WorkoutAutomationManagerDelegate wamDelegate;


    @Nonnull
    public TrainingAppStateContext getContext() {
        return context;
    }

    @Nonnull
    public TCSData getTcsData() {
        return tcsData;
    }

    /**
     * True only when the first selected peripheral is the demo trainer and saving demo rides is
     * switched off; with no selected peripheral the result is false.
     */
    public boolean isDemoDataNotAllowedToBeSaved() {
        final Peripheral selectedTrainer = InstanceManager.peripheralManager().getFirstSelectedPeripheral();
        if (selectedTrainer == null) {
            return false;
        } else {
            return selectedTrainer.getPeripheralType().equals(PeripheralType.DEMO) && !TrainingInstanceManager.getInstance().trainingFeatureManager().isSaveDemoModeEnabled();
        }
    }

    @Nullable
    public ProtoBufManager getProtoBufManager() {
        return protoBufManager;
    }

    @Nonnull
    public TrainingType getOriginalTrainingType() {
        return originalTrainingType;
    }

    @Nullable
    public String getRefOrUUID() {
        return refOrUuid;
    }

    @Nonnull
    private final TrainingAppState appState;

    @Nonnull
    public TrainingAppState getAppState() {
        return appState;
    }

    @Nonnull
    public TrainingType getUsedTrainingType() {
        return usedTrainingType;
    }

    /**
     * Demo workouts never count. Otherwise the holder must not be cleaned up, its manager must
     * still be reachable and report inCloud, and the ProtoBufManager must hold important data.
     */
    public boolean hasImportantData() {
        final TrainingAppStateManager trainingAppStateManager = managerRef.get();
        if (context != null && context.isDemoWorkout()) {
            return false;
        }
        return !cleanedUp && trainingAppStateManager != null && trainingAppStateManager.inCloud && protoBufManager != null &&
                protoBufManager.hasImportantData();
    }

    /**
     * Weak so the holder does not keep its manager alive; cleanUpState replaces it with an empty
     * reference.
     */
    private WeakReference<TrainingAppStateManager> managerRef;
    private final TrainingType usedTrainingType;
    private final TrainingManager mTrainingManager;
    /**
     * Delegate registered with the training manager; null when no ProtoBufManager exists or after
     * clean-up.
     */
    TrainingManagerDelegate tmDelegate;
    /**
     * Volatile so that a clean-up done on one thread is seen by hasImportantData on another.
     */
    volatile boolean cleanedUp;

    /**
     * Shortcut with no reference, training type or context; the feedback manager comes from the
     * shared instance.
     */
    public TrainingAppStateHolder(
            @Nonnull final TrainingAppStateManager trainingAppStateManager,
            @Nullable final PixelBufferFactory renderImageBufferFactory,
            @Nonnull final TrainingAppState appStateToCreate
    ) throws ProtoBufException, TrainingAppStateException {
        this(
                trainingAppStateManager,
                renderImageBufferFactory,
                appStateToCreate,
                null,
                null,
                null,
                InstanceManager.sharedInstance().getFeedbackManager()
        );
    }

    public TrainingAppStateHolder(
            @Nonnull final TrainingAppStateManager trainingAppStateManager,
            @Nullable final PixelBufferFactory renderImageBufferFactory,
            @Nonnull final TrainingAppState appStateToCreate,
            @Nullable final String refOrUuid,
            @Nullable final TrainingType trainingType,
            @Nullable final TrainingAppStateContext context
    ) throws TrainingAppStateException {
        // The reference is kept only for WORKOUT and any other state drops it to null here, so for
        // those states the training type alone decides the free-training setup.
        this(
                trainingAppStateManager,
                renderImageBufferFactory,
                appStateToCreate,
                (appStateToCreate == TrainingAppState.WORKOUT ? refOrUuid : null),
                trainingType,
                context,
                InstanceManager.sharedInstance().getFeedbackManager()
        );
    }

    private TrainingAppStateHolder(
            @Nonnull final TrainingAppStateManager trainingAppStateManager,
            @Nullable final PixelBufferFactory renderImageBufferFactory,
            @Nonnull final TrainingAppState appStateToCreate,
            @Nullable final String refOrUuid,
            @Nullable final TrainingType originalTrainingType,
            @Nullable final TrainingAppStateContext context,
            @Nullable final FeedbackManager feedbackManager
    ) throws TrainingAppStateException {
        this.mTrainingManager = trainingAppStateManager.getTrainingManager();
        this.plotState = new PlotState(mTrainingManager, renderImageBufferFactory);
        this.gpsState = new GpsState();
        this.mapState = new MapState();
        this.climbState = new ClimbState();
        this.context = context;

        managerRef = new WeakReference<>(trainingAppStateManager);
        appState = appStateToCreate;

        // Segment-loading states read the data by reference and take its scale. All others start
        // with empty data and take the free-training scale of the given type, or NONE when no type
        // is given.
        switch (appStateToCreate.protoBufLoaderState) {
            case PROTOBUFLOADER_SEGMENTS_ONLY:
                this.refOrUuid = refOrUuid;
                this.tcsData = loadTcsDataAndFillPlots(refOrUuid);
                measurementScale = this.tcsData.getMeasurementScale();
                break;
            case NO_PROTOBUFLOADER:
            default:
                this.refOrUuid = null;
                measurementScale = (originalTrainingType == null ?
                                                    MeasurementScale.NONE : originalTrainingType.freeTrainingMeasurementScale);
                tcsData = new TCSData(appStateToCreate.protoBufLoaderState.requestFields);
                break;
        }

        // GPS-based workouts get no feedback detector; the automation manager repeats only in a
        // demo workout.
        if (appStateToCreate.protoBufManagerState.purpose == ProtoBufManager.Purpose.WORKOUT) {
            if (tcsData.getTrainingType().isGpsBased()) {
                feedbackDetector = null;
            } else {
                feedbackDetector =
                        new FeedbackDetectorFactoryImpl(feedbackManager, measurementScale).build();
            }
            final TrainingAppStateWorkoutAutomationDelegateImpl wamDelegateImpl =
                    new TrainingAppStateWorkoutAutomationDelegateImpl(trainingAppStateManager, gpsState);
            wamDelegate = wamDelegateImpl;
            workoutAutomationManager = new WorkoutAutomationManager(wamDelegateImpl, tcsData, climbState, feedbackDetector);
            workoutAutomationManager.setRepeatable(context != null && context.isDemoWorkout());
        } else {
            workoutAutomationManager = null;
            feedbackDetector = null;
            wamDelegate = null;
        }

        // The ProtoBufManager records into the same tcsData and is tagged with the app name,
        // version, device name and OS version from settings.
        if (appStateToCreate.protoBufManagerState != TrainingAppState.ProtoBufManagerState.NO_PROTOBUFMANAGER) {
            this.protoBufManager = new ProtoBufManager(InstanceManager.settingsManager().getAppName(), InstanceManager.settingsManager().getAppVersion(),
                    InstanceManager.settingsManager().getDeviceName(), InstanceManager.settingsManager().getOsVersionString(),
                    appStateToCreate.protoBufManagerState.purpose, tcsData);
        } else {
            protoBufManager = null;
        }

        // With a reference, the stored type is the original one and the given type, if any, is the
        // type actually used; a stored type that cannot be used as the requested one throws.
        // Without a reference, the given type drives both values and its free-training segments
        // are loaded into tcsData; with neither, both are UNSELECTED.
        if (refOrUuid != null) {
            this.originalTrainingType = tcsData.getTrainingType();
            this.usedTrainingType = (originalTrainingType == null ?
                                                     this.originalTrainingType : originalTrainingType);
            if (!this.originalTrainingType.canBeUsedAs(this.usedTrainingType)) {
                throw new TrainingAppStateException("Training of type " + this.originalTrainingType.toString() + " can not be used as " + this.usedTrainingType.toString());
            }
        } else {
            if (originalTrainingType != null) {
                this.originalTrainingType = originalTrainingType;
                this.usedTrainingType = originalTrainingType;

                try {
                    this.tcsData.fromSegmentType(SegmentTypeUtils.getSegmentTypeForFreeTraining(originalTrainingType));
                } catch (ProtoBufException e) {
                    throw new TrainingAppStateException("Could not load segments", e);
                }
            } else {
                this.originalTrainingType = TrainingType.UNSELECTED;
                this.usedTrainingType = TrainingType.UNSELECTED;
            }
        }

        // Workouts count down to the end: a distance-scaled workout shows distance to end, and any
        // other shows duration to end.
        if (appStateToCreate.equals(TrainingAppState.WORKOUT)) {
            if (measurementScale == MeasurementScale.DISTANCE) {
                distanceType = UnitType.DISTANCE_TO_END;
            } else {
                durationType = UnitType.DURATION_TO_END;
            }
        }

        if (appStateToCreate.equals(TrainingAppState.FREE_TRAINING)) {
            if (plotState.collection != null) {
                plotState.collection.freeTraining(this.originalTrainingType);
            }
        }

        // A delegate bound to this holder and its ProtoBufManager is registered with the training
        // manager; cleanUpState removes it again.
        if (protoBufManager != null) {
            tmDelegate = new TrainingAppStateTrainingManagerDelegateImpl(this, protoBufManager);
            mTrainingManager.addDelegate(tmDelegate);
        } else {
            tmDelegate = null;
        }


        // The training manager is switched only when a type is known, and the flag marks whether
        // the session is a workout.
        if (this.originalTrainingType != TrainingType.UNSELECTED) {
            mTrainingManager.changeTraining(this.originalTrainingType, appStateToCreate.equals(TrainingAppState.WORKOUT));
        }
    }

    /**
     * Units shown for distance and duration; in WORKOUT the constructor replaces one of them with
     * a count-down unit.
     */
    UnitType distanceType = UnitType.DISTANCE;
    UnitType durationType = UnitType.TRAINING_DURATION;
    /**
     * Last event per event class and per unit type, read back by getLastSendEvent, which returns
     * null for a kind with no stored event.
     */
    HashMap<Class, BaseEvent> lastBaseEvents = new HashMap<>();
    HashMap<UnitType, BaseEvent> lastBaseEventsByUnitType = new HashMap<>();

    @Nullable
    public UnitType getDistanceType() {
        return distanceType;
    }

    @Nullable
    public UnitType getDurationType() {
        return durationType;
    }

    /**
     * Toggling is allowed only in WORKOUT, and then a distance-scaled workout only for DISTANCE
     * and a time-scaled one only for TRAINING_DURATION; for example, TIME scale with DISTANCE
     * gives false, while other scales accept any unit.
     */
    public boolean canToggle(@Nonnull final UnitType unitType) {
        return (!(measurementScale == MeasurementScale.DISTANCE && !unitType.equals(UnitType.DISTANCE)) &&
                !(measurementScale == MeasurementScale.TIME && !unitType.equals(UnitType.TRAINING_DURATION)) && appState.equals(TrainingAppState.WORKOUT));
    }

    @Nullable
    public BaseEvent getLastSendEvent(@Nonnull final Class eventType) {
        return lastBaseEvents.get(eventType);
    }

    @Nullable
    public BaseEvent getLastSendEvent(@Nonnull final UnitType unitType) {
        return lastBaseEventsByUnitType.get(unitType);
    }

    /**
     * Unregisters the delegate before deleting plots and dropping the manager reference;
     * afterwards hasImportantData returns false and getTrainingAppStateManager returns null.
     */
    void cleanUpState() {
        if (tmDelegate != null) {
            mTrainingManager.removeDelegate(tmDelegate);
            tmDelegate = null;
        }

        if (plotState.collection != null) {
            plotState.collection.deletePlots();
        }

        managerRef = new WeakReference<>(null);
        cleanedUp = true;
    }

    /**
     * Null once the manager has been collected or cleanUpState has run.
     */
    @Nullable
    protected TrainingAppStateManager getTrainingAppStateManager() {
        return managerRef.get();
    }

    /**
     * Prefers data already held by the repository and loads the protobuf file into fresh TCSData
     * only when there is none. Either way the plots are then filled, in workout mode when the
     * state's purpose is WORKOUT. The constructor calls this after plotState and appState are set,
     * since both are read here.
     */
    private TCSData loadTcsDataAndFillPlots(final String refOrUuid) throws TrainingAppStateException {
        TCSData tcsData = DataSources.tcsDataRepository().getTcsData(refOrUuid);

        if (tcsData == null) {
            tcsData = new TCSData(appState.protoBufLoaderState.requestFields);
            final ProtoBufLoader protoBufLoader = new ProtoBufLoader(tcsData);

            try {
                protoBufLoader.loadData(refOrUuid);
            } catch (ProtoBufException e) {
                throw new TrainingAppStateException("Could not load the protobuf file requested", e);
            }
        }

        final TCSPlotFiller tcsPlotFiller = new TCSPlotFiller(plotState.collection);
        tcsPlotFiller.fill(tcsData, appState.protoBufManagerState.purpose == ProtoBufManager.Purpose.WORKOUT);
        return tcsData;
    }
}
