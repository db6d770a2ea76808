/*
 * Receives changed or removed opponent data, keyed by a training UUID string.
 */
package tacx.unified.training.live.training;

public interface LiveTrainingOpponentsDataListener
{

	void onOpponentsTrainingDataChanged(String trainingUUID, LiveTrainingOpponentData opponentData);

	void onOpponentsTrainingDataRemoved(String trainingUUID);

}
