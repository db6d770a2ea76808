/*
 * Creates participant counter data sources by reading the workout data path from the storage
 * configuration and passing it to a subclass factory method. Because get() is final, every source
 * a subclass builds receives that path.
 */
package tacx.unified.training.live.firebase.workout.source.provider;

import tacx.unified.training.live.firebase.LiveStorageConfiguration;
import tacx.unified.training.live.firebase.workout.source.LiveParticipantsCounterDataSource;

public abstract class AbstractLiveParticipantsCounterDataSourceProvider implements LiveParticipantsCounterDataSourceProvider
{
    private final LiveStorageConfiguration mLiveStorageConfiguration;

    protected AbstractLiveParticipantsCounterDataSourceProvider(LiveStorageConfiguration liveStorageConfiguration)
    {
        mLiveStorageConfiguration = liveStorageConfiguration;
    }

    @Override
    public final LiveParticipantsCounterDataSource get()
    {
        return get(mLiveStorageConfiguration.getWorkoutDataPath());
    }

    /**
     * Subclasses build a source rooted at the given path, which is "v3/workoutData" when the plain
     * LiveStorageConfiguration is used.
     */
    protected abstract LiveParticipantsCounterDataSource get(String workoutDataPath);
}
