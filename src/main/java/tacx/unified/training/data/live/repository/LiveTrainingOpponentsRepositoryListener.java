/*
 * Callbacks a subscriber receives as opponents enter, change within, or leave its filter.
 */
package tacx.unified.training.data.live.repository;

import tacx.unified.training.data.live.LiveTrainingOpponent;

public interface LiveTrainingOpponentsRepositoryListener {

    void onOpponentAdded(final LiveTrainingOpponent liveTrainingOpponent);

    void onOpponentRemoved(final LiveTrainingOpponent liveTrainingOpponent);

    void onOpponentUpdated(final LiveTrainingOpponent liveTrainingOpponent);

}
