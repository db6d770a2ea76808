/*
 * Base view model for a training-room tab. It keeps the room it was given and wraps that same room
 * in a TrainingRoomTab, so the title, description and tab name all come from one room object.
 */
package tacx.unified.training.ui.trainingroom;

import javax.annotation.Nonnull;

import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.ui.base.ViewModel;

public abstract class AbstractRoomTabViewModel extends ViewModel {
    private final TrainingRoomTab mTrainingRoomTab;
    @Nonnull
    public final TrainingRoom mTrainingRoom;

    public AbstractRoomTabViewModel(@Nonnull TrainingRoom trainingRoom) {
        mTrainingRoomTab = new TrainingRoomTab(trainingRoom);
        mTrainingRoom = trainingRoom;
    }

    public TrainingRoomTab getTrainingRoomTab () {
        return mTrainingRoomTab;
    }

    public String getTitle(){
        return mTrainingRoom.getTitle();
    }
    public String getDescription(){
        return mTrainingRoom.getDescription();
    }

}
