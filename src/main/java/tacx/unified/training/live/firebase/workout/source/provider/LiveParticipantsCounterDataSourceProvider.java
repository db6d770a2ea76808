/*
 * Supplies a live participant counter data source on demand. The workout manager asks for one
 * after each successful authentication.
 */
package tacx.unified.training.live.firebase.workout.source.provider;

import tacx.unified.training.live.firebase.workout.source.LiveParticipantsCounterDataSource;

public interface LiveParticipantsCounterDataSourceProvider
{
    LiveParticipantsCounterDataSource get();
}
