/*
 * Creates participant-counter data sources backed by Firebase. The configuration goes to the base
 * class, and get turns a path into a fresh database reference at that path. That reference is
 * wrapped in a new AndroidLiveParticipantsCounterDataSource, so sources for different paths share
 * one FirebaseDatabase.
 */
package tacx.android.live.workout.source.provider;

import com.google.firebase.database.FirebaseDatabase;

import tacx.android.live.workout.source.AndroidLiveParticipantsCounterDataSource;
import tacx.unified.training.live.firebase.LiveStorageConfiguration;
import tacx.unified.training.live.firebase.workout.source.LiveParticipantsCounterDataSource;
import tacx.unified.training.live.firebase.workout.source.provider.AbstractLiveParticipantsCounterDataSourceProvider;

public class AndroidLiveParticipantsCounterDataSourceProvider extends AbstractLiveParticipantsCounterDataSourceProvider
{
	private final FirebaseDatabase mDatabase;

	public AndroidLiveParticipantsCounterDataSourceProvider(FirebaseDatabase database,
															LiveStorageConfiguration configuration)
	{
		super(configuration);
		mDatabase = database;
	}

	@Override
	protected LiveParticipantsCounterDataSource get(String path)
	{
		return new AndroidLiveParticipantsCounterDataSource(mDatabase.getReference(path));
	}
}
