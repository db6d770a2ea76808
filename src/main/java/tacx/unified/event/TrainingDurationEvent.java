package tacx.unified.event;

import tacx.unified.base.UnitType;

/**
 * Event carrying the training duration in milliseconds; its value is in seconds.
 */
public class TrainingDurationEvent extends BaseEvent {

    public final long time;

    public TrainingDurationEvent(final long trainingDurationMillis) {
        super(trainingDurationMillis / 1000., UnitType.TRAINING_DURATION);
        time = trainingDurationMillis;
    }

    public long getTime() {
        return time;
    }

}
