package tacx.unified.event;

import tacx.unified.timer.TrainingTimer;

/**
 * Event telling the state the training timer has changed to.
 */
public class TimerChangeEvent extends BaseEvent {

    private final TrainingTimer.TrainingState mTrainingState;

    public TimerChangeEvent(final TrainingTimer.TrainingState trainingState) {
        mTrainingState = trainingState;
    }

    public TrainingTimer.TrainingState getTrainingState() {
        return mTrainingState;
    }

}
