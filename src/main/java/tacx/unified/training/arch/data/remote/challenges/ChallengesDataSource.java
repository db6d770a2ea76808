package tacx.unified.training.arch.data.remote.challenges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;

/**
 * Data source for challenges.
 */

public interface ChallengesDataSource {

    /**
     * Marks user as participant of a challenge.
     *
     * @param userId ID of user to join to the challenge.
     * @param challengeId ID of the challenge to join.
     * @param callback Callback to be called when user is joined or operation fails.
     */
    void joinChallenge(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<Void, RequestException> callback);

    /**
     * Removes user as active participant of a challenge.
     *
     * @param userId ID of user to leave the challenge.
     * @param challengeId ID of the challenge to leave.
     * @param callback Callback to be called when user is removed or operation fails.
     */
    void leaveChallenge(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<Void, RequestException> callback);

    /**
     * Loads available challenges.
     *
     * @param userId ID of user requesting available challenges.
     * @param callback Callback to be called when challenges are loaded.
     */
    void requestAvailableChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback);

    /**
     * Loads details for a specific challenge.
     *
     * @param userId ID of the user requesting the challenge.
     * @param challengeId ID of the challenge to load.
     * @param callback Callback to be called when the challenge is loaded.
     */
    void requestChallengeDetail(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<ChallengeDetail, RequestException> callback);

    /**
     * Loads completed challenges.
     *
     * @param userId ID of user requesting completed challenges.
     * @param callback Callback to be called when challenges are loaded.
     */
    void requestCompletedChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback);

    /**
     * Loads not completed yet challenges.
     *
     * @param userId ID of user requesting not completed challenges.
     * @param callback Callback to be called when challenges are loaded.
     */
    void requestNonCompletedChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback);
}
