/*
 * Creates a LiveTrainingOpponent from an id, its first data and a course start distance.
 */
package tacx.unified.training.data.live;

import tacx.unified.training.live.training.LiveTrainingOpponentData;

public interface LiveTrainingOpponentFactory {

    LiveTrainingOpponent generateLiveTrainingOpponent(String uuid, LiveTrainingOpponentData liveTrainingData, double startDistance);
}
