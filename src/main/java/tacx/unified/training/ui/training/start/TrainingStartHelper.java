/*
 * Checks whether a training type can run, given an MTB flag, and starts one.
 */
package tacx.unified.training.ui.training.start;

import tacx.unified.base.TrainingType;

interface TrainingStartHelper {
    boolean isTrainingPossible(final TrainingType trainingType, final boolean isMTB);

    void startTraining(final TrainingType trainingType);
}
