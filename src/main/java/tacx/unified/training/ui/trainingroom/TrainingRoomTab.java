/*
 * Tab descriptor that takes its label from a training room. It has no icon, and its name is shown
 * as it is rather than used as a lookup key. Equality and the hash code follow the wrapped room,
 * so tabs for equal rooms compare equal. A null room is allowed and hashes to 0.
 */
package tacx.unified.training.ui.trainingroom;

import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.ui.tab.ViewModelTab;

public class TrainingRoomTab implements ViewModelTab {
    private final TrainingRoom mTrainingRoom;

    public TrainingRoomTab(TrainingRoom trainingRoom) {
        mTrainingRoom = trainingRoom;
    }

    @Override
    public String getName() {
        return mTrainingRoom.getName();
    }

    @Override
    public String getIconName() {
        return null;
    }

    @Override
    public boolean nameIsKey() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainingRoomTab that = (TrainingRoomTab) o;

        return mTrainingRoom != null ? mTrainingRoom.equals(that.mTrainingRoom) : that.mTrainingRoom == null;
    }

    @Override
    public int hashCode() {
        return mTrainingRoom != null ? mTrainingRoom.hashCode() : 0;
    }
}
