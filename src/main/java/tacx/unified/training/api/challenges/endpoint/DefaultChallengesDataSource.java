/*
 * Implements ChallengesDataSource by failing every request at once. Each of the six methods
 * ignores its user and challenge ids and passes a new RequestException with code -1 to the
 * callback's onError. That happens on the calling thread before the method returns, and no list,
 * detail or join result is ever delivered.
 */
package tacx.unified.training.api.challenges.endpoint;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;

/**
 * The class has no fields, so any instance behaves the same as any other.
 */
public class DefaultChallengesDataSource implements ChallengesDataSource {

    @Override
    public void requestAvailableChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback) {
        // Code -1 and the message are written out in each method, unlike the endpoint classes that
        // share CODE and MESSAGE constants, so changing the failure means editing all six bodies.
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestCompletedChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestNonCompletedChallenges(@Nonnull String userId, @Nonnull FutureCallback<List<Challenge>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void requestChallengeDetail(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<ChallengeDetail, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void joinChallenge(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<Void, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }

    @Override
    public void leaveChallenge(@Nonnull String userId, @Nonnull String challengeId, @Nonnull FutureCallback<Void, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}
