/*
 * Receives the outcome of a training room request, either the loaded room list or a failure.
 */
package tacx.unified.training.data.trainingroom.repository;

import java.util.List;

import tacx.unified.training.data.trainingroom.TrainingRoom;

public interface TrainingRoomRepositoryCallback
{

    void onRoomsLoaded(final List<TrainingRoom> rooms);

    void onLoadingFailed();

}
