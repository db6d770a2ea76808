/*
 * Shared contract for the rows of a training-room page list; each row reports which page type it
 * is.
 */
package tacx.unified.training.ui.trainingroom;

import javax.annotation.Nonnull;

import tacx.unified.training.data.trainingroom.TrainingRoomPageType;

public interface TrainingRoomPageItem {
    @Nonnull
    TrainingRoomPageType getTrainingRoomPageType();
}
