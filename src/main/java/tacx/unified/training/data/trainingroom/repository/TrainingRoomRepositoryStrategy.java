/*
 * A source of training rooms used by the repository. getTrainingRooms reports through the
 * callback, and setTrainingRooms receives rooms to store.
 */
package tacx.unified.training.data.trainingroom.repository;

import java.util.List;

import tacx.unified.training.data.trainingroom.TrainingRoom;

public interface TrainingRoomRepositoryStrategy
{

    void setTrainingRooms(final List<TrainingRoom> rooms);

    void getTrainingRooms(final TrainingRoomRepositoryCallback callback);

}
