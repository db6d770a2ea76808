/*
 * Declares asynchronous challenge operations for a user: listing available, non-completed or
 * completed challenges, fetching one challenge's detail, and joining or leaving a challenge by id.
 * Requests return nothing, and outcomes reach callbacks registered through the add methods, one
 * callback type per kind of result.
 */
package tacx.unified.training.arch.domain.repository.challenges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.data.user.UserInfo;

public interface ChallengesRepository {

    void addChallengesListRepositoryCallback(@Nonnull FutureCallback<List<Challenge>, RequestException> repositoryCallback);

    void addChallengeDetailRepositoryCallback(@Nonnull FutureCallback<ChallengeDetail, RequestException> repositoryCallback);

    /**
     * Join and leave carry no payload, so their callbacks receive Void on success and only a
     * failure carries information.
     */
    void addJoinChallengeRepositoryCallback(@Nonnull FutureCallback<Void, RequestException> repositoryCallback);

    void addLeaveChallengeRepositoryCallback(@Nonnull FutureCallback<Void, RequestException> repositoryCallback);

    void getAvailableChallenges(@Nonnull UserInfo userInfo);

    void getNonCompletedChallenges(@Nonnull UserInfo userInfo);

    void getCompletedChallenges(@Nonnull UserInfo userInfo);

    void getChallengeDetail(@Nonnull UserInfo userInfo, @Nonnull String challengeId);

    void joinChallenge(@Nonnull UserInfo userInfo, @Nonnull String challengeId);

    void leaveChallenge(@Nonnull UserInfo userInfo, @Nonnull String challengeId);
}
