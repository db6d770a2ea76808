/*
 * Names the ways a training can be started and whether each opens the training screen; only the
 * demo workout does not.
 */
package tacx.unified.training.ui.training;

public enum TrainingAppScreen {
    WORKOUT(true), DEMO_WORKOUT(false), FREE_TRAINING(true);

    private final boolean mShouldOpenTrainingScreen;

    TrainingAppScreen(final boolean shouldOpenTrainingScreen) {
        this.mShouldOpenTrainingScreen = shouldOpenTrainingScreen;
    }

    public boolean shouldOpenTrainingScreen() {
        return mShouldOpenTrainingScreen;
    }
}
