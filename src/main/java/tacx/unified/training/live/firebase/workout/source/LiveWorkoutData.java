/*
 * Immutable pair of a training UUID string and its participant count, both set once in the
 * constructor and exposed through getters.
 */
package tacx.unified.training.live.firebase.workout.source;

public class LiveWorkoutData
{
    private final String mTrainingUUID;
    private final int mParticipantsCount;

    public LiveWorkoutData(String trainingUUID, int participantsCount)
    {
        mTrainingUUID = trainingUUID;
        mParticipantsCount = participantsCount;
    }

    public String getTrainingUUID()
    {
        return mTrainingUUID;
    }

    public int getParticipantsCount()
    {
        return mParticipantsCount;
    }
}
