package tacx.unified.training.data.live.repository;

import javax.annotation.Nonnull;

/**
 * Repository for mirroring opponents from a live training session. Opponent data is
 * remodelled to a {@link LiveTrainingOpponent}.
 */
public interface LiveTrainingOpponentsRepository {

    /**
     * Registers a listener for one filter instance; repeating the same instance does nothing.
     */
    void subscribe(@Nonnull LiveTrainingOpponentsRepositoryFilter filter, @Nonnull LiveTrainingOpponentsRepositoryListener listener);

    /**
     * Stops updates for the same instance passed to subscribe.
     */
    void unsubscribe(@Nonnull LiveTrainingOpponentsRepositoryFilter filter);
}
