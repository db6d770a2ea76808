/*
 * Supplies training rooms: register a callback, then request rooms, and results arrive at that
 * callback.
 */
package tacx.unified.training.data.trainingroom.repository;

public interface TrainingRoomRepository
{

    void setCallback(final TrainingRoomRepositoryCallback callback);

    void requestTrainingRooms();

}
