/*
 * Holds a training room list in memory and serves it synchronously to callers, reporting failure
 * until a non-empty list has been set through setTrainingRooms.
 */
package tacx.unified.training.data.trainingroom.repository.memorystrategy;

import java.util.List;

import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryCallback;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryStrategy;

public class TrainingRoomRepositoryMemoryStrategy implements TrainingRoomRepositoryStrategy {

    private List<TrainingRoom> mTrainingRooms;

    @Override
    public void getTrainingRooms(final TrainingRoomRepositoryCallback callback) {
        // A null list and an empty list both count as not loaded, so onLoadingFailed fires in
        // either case.
        if (mTrainingRooms != null && mTrainingRooms.size() > 0) {
            callback.onRoomsLoaded(mTrainingRooms);
        } else {
            callback.onLoadingFailed();
        }
    }

    @Override
    public void setTrainingRooms(List<TrainingRoom> trainingRooms) {
        mTrainingRooms = trainingRooms;
    }

}
