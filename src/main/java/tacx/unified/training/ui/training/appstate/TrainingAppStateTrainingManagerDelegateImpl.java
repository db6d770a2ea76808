/*
 * Connects the training lifecycle and the live event stream to the protobuf recorder, the workout
 * automation manager and the live plots. The constructor takes every collaborator from the holder,
 * so the two last-event maps and the plot state are the holder's own objects, and writes here are
 * seen by anything else reading them. Start and preload begin data collection, pause and resume
 * pass straight through, and stop ends collection and then stops the automation. Each event is
 * cached first. A batch event then has each of its unit values applied to the recorder's current
 * values and plots before the automation manager sees it.
 */
package tacx.unified.training.ui.training.appstate;

import java.util.HashMap;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.BaseEvent;
import tacx.unified.event.bundle.BatchEvent;
import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufManager;
import tacx.unified.training.TrainingManagerDelegate;
import tacx.unified.training.WorkoutAutomationManager;
import tacx.unified.training.ui.training.appstate.plot.PlotType;
import tacx.unified.training.ui.training.appstate.state.PlotState;

class TrainingAppStateTrainingManagerDelegateImpl implements TrainingManagerDelegate {

    private final ProtoBufManager mProtoBufManager;
    private final TrainingAppStateManager mManager;
    private final WorkoutAutomationManager mWorkoutAutomationManager;
    private final PlotState mPlotState;
    /**
     * Keyed by the event's runtime class, so a newer event of the same class replaces the older
     * one and only the latest per class is kept.
     */
    private final HashMap<Class, BaseEvent> mLastBaseEvents;
    /**
     * Keyed by the event's unit type, with the same overwrite rule: one latest event per unit
     * type.
     */
    private final HashMap<UnitType, BaseEvent> mLastBaseEventsByUnitType;

    /**
     * The state manager is fetched from the holder once here, so a manager set on the holder later
     * is not picked up by this instance.
     */
    TrainingAppStateTrainingManagerDelegateImpl(TrainingAppStateHolder holder, ProtoBufManager protoBufManager) {
        mProtoBufManager = protoBufManager;
        mManager = holder.getTrainingAppStateManager();
        mWorkoutAutomationManager = holder.workoutAutomationManager;
        mPlotState = holder.plotState;
        mLastBaseEvents = holder.lastBaseEvents;
        mLastBaseEventsByUnitType = holder.lastBaseEventsByUnitType;
    }

    @Override
    public void trainingStarted() {
        // A failure to start collection is reported to the crash reporter and shown as an error
        // dialog, but it is not rethrown, so the automation manager below is still prepared.
        try {
            mProtoBufManager.startDataCollection();

        } catch (ProtoBufException e) {
            InstanceManager.crashReporterManager().report(e);
            mManager.raiseErrorDialog(e);
        }
        // The automation manager may be absent. It is null-checked here, in trainingStopped and in
        // updateWorkoutManager.
        if (mWorkoutAutomationManager != null) {
            mWorkoutAutomationManager.prepare();
        }
    }

    @Override
    public void preloading() {
        // Preloading starts collection with the same error handling as a real start, but it does
        // not prepare the workout automation.
        try {
            mProtoBufManager.startDataCollection();
        } catch (ProtoBufException exception) {
            InstanceManager.crashReporterManager().report(exception);
            mManager.raiseErrorDialog(exception);
        }
    }

    @Override
    public void trainingPaused(boolean pausedFromPeripheral) {
        mProtoBufManager.pauseTraining();
    }

    @Override
    public void trainingResumed() {
        mProtoBufManager.resumeTraining();
    }

    @Override
    public void trainingStopped() {
        // Collection is stopped before the automation, whatever its state.
        mProtoBufManager.stopDataCollection();
        if (mWorkoutAutomationManager != null) {
            mWorkoutAutomationManager.stop();
        }
    }

    @Override
    public void trainingCannotStart(Peripheral peripheral) {
        // currently not implemented
    }

    @Override
    public void trainingChanged(TrainingType trainingType) {
        mManager.trainingTypeChanged(trainingType);
    }

    @Override
    public void trainingEventOccurred(BaseEvent baseEvent) {
        // Both caches are filled before the recorder null check, so the last events are kept even
        // when no recorder exists.
        mLastBaseEvents.put(baseEvent.getClass(), baseEvent);
        mLastBaseEventsByUnitType.put(baseEvent.getUnitType(), baseEvent);

        // Without a recorder, batch events reach neither the current values, the plots nor the
        // automation manager.
        if (mProtoBufManager == null) {
            return;
        }

        // Only batch events carry unit values. Other event types end here after being cached.
        if (baseEvent instanceof BatchEvent) {
            final BatchEvent batchEvent = (BatchEvent)baseEvent;

            // The recorder and plots are updated before the automation manager handles the same
            // batch.
            updateProtoBufManager(batchEvent);
            updateWorkoutManager((BatchEvent)baseEvent);
        }
    }

    /**
     * A sample is added only when the state manager, training manager and timer all exist, the
     * timer is started and a plot collection is present. Otherwise the value is dropped silently.
     * The value is narrowed to float, e.g. a heart rate of 142.0 becomes a PlotDataValue of 142.0f
     * with the batch's time interval.
     */
    private void addPlotValue(PlotType plotType, double value, float timeInterval) {
        if (mManager != null) {
            if (mManager.getTrainingManager() != null) {
                if (mManager.getTrainingManager().getTrainingTimer() != null) {
                    if (mManager.getTrainingManager().getTrainingTimer().isStarted()) {
                        if (mPlotState.collection != null) {
                            mPlotState.collection.plotData(plotType)
                                    .addSample(new PlotDataValue((float)value, timeInterval));
                        }
                    }
                }
            }
        }
    }

    private void updateWorkoutManager(BatchEvent batchEvent) {
        if (mWorkoutAutomationManager == null) {
            return;
        }

        // Distance and training duration are passed only when the batch contains them, each tagged
        // with its own unit type, before the whole batch is handed over below.
        if (batchEvent.containsKey(UnitType.DISTANCE)) {
            mWorkoutAutomationManager.updateDistanceTime(batchEvent.getValue(UnitType.DISTANCE), UnitType.DISTANCE);
        }
        if (batchEvent.containsKey(UnitType.TRAINING_DURATION)) {
            mWorkoutAutomationManager.updateDistanceTime(batchEvent.getValue(UnitType.TRAINING_DURATION), UnitType.TRAINING_DURATION);
        }

        mWorkoutAutomationManager.handleBatchEvent(batchEvent);
    }

    /**
     * Every key in the batch is dispatched to updateValues first. Then the distance and time
     * totals are updated once per batch. The batch's distance value is passed as both of the first
     * two arguments.
     */
    private void updateProtoBufManager(BatchEvent batchEvent) {
        ProtoBufManager.CurrentValues currentValues = mProtoBufManager.currentValues;
        for (UnitType eventUnitType : batchEvent.keySet()) {
            updateValues(batchEvent, currentValues, eventUnitType);
        }

        try {
            currentValues.updateDistanceTime(batchEvent.getValue(UnitType.DISTANCE)
                    , batchEvent.getValue(UnitType.DISTANCE)
                    , batchEvent.getTotalTrainingTimeInterval()
                    , batchEvent.getTimeInterval());

        } catch (ProtoBufException e) {
            // A recorder failure here is wrapped unchecked, so it propagates out of
            // trainingEventOccurred to whoever delivered the event.
            throw new RuntimeException("Error updating distance: " + e.getMessage(), e);
        }
    }

    private void updateValues(BatchEvent batchEvent, ProtoBufManager.CurrentValues currentValues, UnitType eventUnitType) {
        final double value = batchEvent.getValue(eventUnitType);
        // NaN marks a value with no usable reading. It is skipped, so neither the current values
        // nor the plots receive it.
        if (Double.isNaN(value)) {
            return;
        }

        // Averages, maxima, elevation gain and calories only update current values. Live heart
        // rate, RPM, speed and watt also add a plot sample. Unit types not listed are ignored.
        switch (eventUnitType) {
            case HEARTRATE_AVG:
                currentValues.updateHrAverage(value);
                break;
            case HEARTRATE:
                currentValues.updateHr(value);
                addPlotValue(PlotType.Hr, value, batchEvent.getTimeInterval());
                break;
            case RPM:
                currentValues.updateRpm(value);
                addPlotValue(PlotType.Rpm, value, batchEvent.getTimeInterval());
                break;
            case RPM_AVG:
                currentValues.updateRpmAverage(value);
                break;
            case SPEED_AVG:
                currentValues.updateSpeedAverage(value);
                break;
            case SPEED:
                // Speed is recorded together with the batch's SPEED_MEASURED value, read from the
                // same batch.
                currentValues.updateSpeed(value, batchEvent.getValue(UnitType.SPEED_MEASURED));
                addPlotValue(PlotType.Speed, value, batchEvent.getTimeInterval());
                break;
            case WATT_AVG:
                currentValues.updateWattAverage(value);
                break;
            case WATT:
                currentValues.updateWatt(value);
                addPlotValue(PlotType.Watt, value, batchEvent.getTimeInterval());
                break;
            case HEARTRATE_MAX:
                currentValues.updateHrMaximum(value);
                break;
            case SPEED_MAX:
                currentValues.updateSpeedMaximum(value);
                break;
            case RPM_MAX:
                currentValues.updateRpmMaximum(value);
                break;
            case WATT_MAX:
                currentValues.updateWattMaximum(value);
                break;
            case ELEVATION_GAIN:
                currentValues.updateElevationGain(value);
                break;
            case CALORIES_BURNED:
                currentValues.updateCalories(value);
                break;
            case SETPOINT_WATT:
                // Every set-point kind passes the batch's time interval and its distance narrowed
                // to float. The set point is plotted only in the free-training state.
                currentValues.updateSetPoint(value, batchEvent.getTimeInterval(), (float)batchEvent.getValue(UnitType.DISTANCE));
                if (isFreeTraining()) {
                    addPlotValue(PlotType.SpPlots, value, batchEvent.getTimeInterval());
                }
                break;
            case SETPOINT_SLOPE:
                currentValues.updateSetPoint(value, batchEvent.getTimeInterval(), (float)batchEvent.getValue(UnitType.DISTANCE));
                // A slope set point also carries the slope modifier from the same batch.
                currentValues.updateSlopeModifier(batchEvent.getValue(UnitType.SLOPE_MODIFIER));

                if (isFreeTraining()) {
                    addPlotValue(PlotType.SpPlots, value, batchEvent.getTimeInterval());
                }
                break;
            case SETPOINT_HEARTRATE:
                currentValues.updateSetPoint(value, batchEvent.getTimeInterval(), (float)batchEvent.getValue(UnitType.DISTANCE));
                if (isFreeTraining()) {
                    addPlotValue(PlotType.SpPlots, value, batchEvent.getTimeInterval());
                }
                break;
            default:
                break;
        }
    }

    /**
     * True only when the state manager's current state is FREE_TRAINING.
     */
    private boolean isFreeTraining() {
        return mManager.currentAppState() == TrainingAppState.FREE_TRAINING;
    }
}
