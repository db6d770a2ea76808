/*
 * Applies callbacks from the workout automation manager to the running training. Set points and
 * road surface are written to the training settings, then the training manager is told its
 * settings changed. GPS position, time left, distance left and elevation are sent as events
 * through the training manager. GPS points and the current position are stored in the shared GPS
 * state. The first constructor uses the instance-wide settings manager, and the second takes one
 * as a parameter.
 */
package tacx.unified.training.ui.training.appstate;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.training.RoadType;
import tacx.unified.base.GpsData;
import tacx.unified.base.TrainingType;
import tacx.unified.event.ElevationEvent;
import tacx.unified.event.GpsEvent;
import tacx.unified.event.workout.DistanceToEndEvent;
import tacx.unified.event.workout.TimeToEndEvent;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.WorkoutAutomationManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.appstate.state.GpsState;

class TrainingAppStateWorkoutAutomationDelegateImpl implements WorkoutAutomationManager.WorkoutAutomationManagerDelegate {

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final GpsState mGpsState;
    /**
     * Lever position written on every set-point update from the workout.
     */
    static final int WORKOUT_LEVER_POSITION = 3;

    /**
     * Uses the settings manager supplied by TrainingInstanceManager.
     */
    public TrainingAppStateWorkoutAutomationDelegateImpl(@Nonnull TrainingAppStateManager trainingAppStateManager, @Nonnull GpsState gpsState) {
        this(trainingAppStateManager, TrainingInstanceManager.trainingSettingsManager(), gpsState);
    }

    public TrainingAppStateWorkoutAutomationDelegateImpl(@Nonnull TrainingAppStateManager trainingAppStateManager,
                                                         @Nonnull TrainingSettingsManager trainingSettingsManager, @Nonnull GpsState gpsState) {
        mTrainingAppStateManager = trainingAppStateManager;
        mTrainingSettingsManager = trainingSettingsManager;
        mGpsState = gpsState;
    }

    @Override
    public void setPointUpdated(int value, @Nonnull TrainingType trainingType) {
        // Set points arrive in tenths, e.g. 25 becomes 2.5 and 2500 becomes 250.0.
        final double setPointValue = (double)value / 10.0;

        // Slope, video and GPS trainings all take the value as a target slope. Any other unlisted
        // type sets no target.
        switch (trainingType) {
        case SLOPE:
        case VIDEO:
        case GPS:
            mTrainingSettingsManager.setTargetSlope(setPointValue);
            break;

        case POWER:
            mTrainingSettingsManager.setTargetWatt(setPointValue);
            break;
        case HEART_RATE:
            mTrainingSettingsManager.setTargetHeartRate(setPointValue);
            break;
        case FTP:
            mTrainingSettingsManager.setTargetFTP(setPointValue);
            break;
        default:
            break;
        }

        // The lever is set and the settings change is announced even when no target was set above.
        mTrainingSettingsManager.setLever(WORKOUT_LEVER_POSITION);
        mTrainingAppStateManager.getTrainingManager().settingsUpdated();
    }

    @Override
    public void gpsUpdated(@Nonnull GpsData gpsData, int accumulatedDistance) {
        mGpsState.setCurrent(gpsData);
        // The accumulated distance is stored as the GPS state's index.
        mGpsState.setIndex(accumulatedDistance);

        // The event carries only the GPS point, not the rest of the GPS data.
        mTrainingAppStateManager.getTrainingManager().sendEvent(
            new GpsEvent(gpsData.getGpsPoint())
        );
    }

    @Override
    public void showInfoBox(@Nonnull String text, int duration) {
        mTrainingAppStateManager.showInfoboxText(text, duration);
    }

    @Override
    public void setPoints(@Nonnull List<GpsData> points) {
        mGpsState.setPoints(points);
    }

    @Override
    public void setTimeLeft(long timeLeft) {
        mTrainingAppStateManager.getTrainingManager().sendEvent(new TimeToEndEvent(timeLeft));
    }

    @Override
    public void setDistanceLeft(int distanceLeft) {
        mTrainingAppStateManager.getTrainingManager().sendEvent(new DistanceToEndEvent(distanceLeft));
    }

    @Override
    public void workoutCompleted() {
        mTrainingAppStateManager.workoutCompleted();
    }

    @Override
    public void roadSurfaceUpdated(@Nonnull RoadType roadType, int roadSurface) {
        // The road type and surface are stored, then pushed to the training manager in the same
        // way as a set point.
        mTrainingSettingsManager.setRoadSurface(roadType, roadSurface);
        mTrainingAppStateManager.getTrainingManager().settingsUpdated();
    }

    @Override
    public void elevationUpdated(@Nonnull ElevationEvent elevationEvent) {
        mTrainingAppStateManager.getTrainingManager().sendEvent(elevationEvent);
    }
}
