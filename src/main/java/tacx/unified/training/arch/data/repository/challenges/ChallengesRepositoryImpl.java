/*
 * Connects a challenge data source to listeners for four kinds of outcome: challenge lists,
 * challenge detail, joining and leaving. Each public request method passes the user's token, and a
 * challenge id where one is needed, to the data source along with a dispatcher that is created
 * once per repository. The dispatcher forwards success or error to a private handler, which
 * notifies every listener in the matching collection. Available, completed and non-completed list
 * requests share one dispatcher and one listener collection, so a list listener cannot tell which
 * query produced a result. No outcome is stored, so a listener must be added before a response
 * arrives in order to hear about it.
 */
package tacx.unified.training.arch.data.repository.challenges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class ChallengesRepositoryImpl implements ChallengesRepository {
    private final ChallengesDataSource challengesDataSource;

    // Dispatchers
    private final DefaultFutureCallback<List<Challenge>> challengesListDataSourceCallback = new ChallengesDataSourceListCallbackImpl(this);
    private final DefaultFutureCallback<ChallengeDetail> challengesDetailDataSourceCallback = new ChallengesDataSourceDetailCallbackImpl(this);
    /**
     * Join and leave have separate dispatchers and listener collections even though both carry
     * Void, so a join listener never hears about a leave outcome.
     */
    private final DefaultFutureCallback<Void> challengeJoinDataSourceCallback = new ChallengesDataSourceVoidJoinCallbackImpl(this);
    private final DefaultFutureCallback<Void> challengeLeaveDataSourceCallback = new ChallengesDataSourceVoidLeaveCallbackImpl(this);
    /**
     * One listener collection per outcome kind; each add method appends to exactly one of them.
     */
    private final WeakReferenceList<FutureCallback<ChallengeDetail, RequestException>> challengesRepositoryDetailCallbacks = new WeakReferenceList<>();
    private final WeakReferenceList<FutureCallback<List<Challenge>, RequestException>> challengesRepositoryListCallbacks = new WeakReferenceList<>();
    private final WeakReferenceList<FutureCallback<Void, RequestException>> challengesRepositoryJoinCallbacks = new WeakReferenceList<>();
    private final WeakReferenceList<FutureCallback<Void, RequestException>> challengesRepositoryLeaveCallbacks = new WeakReferenceList<>();

    public ChallengesRepositoryImpl(@Nonnull ChallengesDataSource challengesDataSource) {
        this.challengesDataSource = challengesDataSource;
    }

    // Gets

    @Override
    public void getAvailableChallenges(@Nonnull UserInfo userInfo) {
        // Results of this request, and of the completed and non-completed requests, all reach the
        // same list listeners.
        challengesDataSource.requestAvailableChallenges(userInfo.getToken(), challengesListDataSourceCallback);
    }

    @Override
    public void getCompletedChallenges(@Nonnull UserInfo userInfo) {
        challengesDataSource.requestCompletedChallenges(userInfo.getToken(), challengesListDataSourceCallback);
    }

    @Override
    public void getNonCompletedChallenges(@Nonnull UserInfo userInfo) {
        challengesDataSource.requestNonCompletedChallenges(userInfo.getToken(), challengesListDataSourceCallback);
    }

    @Override
    public void getChallengeDetail(@Nonnull UserInfo userInfo, @Nonnull String challengeId) {
        // The challengeId is passed through unchanged, and the outcome reaches only the detail
        // listeners.
        challengesDataSource.requestChallengeDetail(userInfo.getToken(), challengeId, challengesDetailDataSourceCallback);
    }

    @Override
    public void joinChallenge(@Nonnull UserInfo userInfo, @Nonnull String challengeId) {
        // The outcome goes only to join listeners; on success it carries no data, because a Void
        // value can only be null.
        challengesDataSource.joinChallenge(userInfo.getToken(), challengeId, challengeJoinDataSourceCallback);
    }

    @Override
    public void leaveChallenge(@Nonnull UserInfo userInfo, @Nonnull String challengeId) {
        // Mirrors joinChallenge, but reports to the separate leave dispatcher and leave listeners.
        challengesDataSource.leaveChallenge(userInfo.getToken(), challengeId, challengeLeaveDataSourceCallback);
    }

    // Listeners

    @Override
    public void addChallengesListRepositoryCallback(@Nonnull FutureCallback<List<Challenge>, RequestException> callback) {
        // Appends, so list listeners added earlier stay registered and all of them are notified.
        challengesRepositoryListCallbacks.add(callback);
    }

    // Handle onSuccess

    private void handleChallengesLoaded(List<Challenge> challenges) {
        // Each notified listener receives the same list reference from the data source.
        challengesRepositoryListCallbacks.notify(it -> it.onSuccess(challenges));
    }

    // Handle onError

    private void handleChallengesLoadError(RequestException exception) {
        // Errors reach the same list listeners as successes, through onError.
        challengesRepositoryListCallbacks.notify(it -> it.onError(exception));
    }

    @Override
    public void addChallengeDetailRepositoryCallback(@Nonnull FutureCallback<ChallengeDetail, RequestException> callback) {
        // Appends to the detail collection, which is separate from the list listeners.
        challengesRepositoryDetailCallbacks.add(callback);
    }

    // Handle onSuccess

    private void handleChallengeDetailLoaded(ChallengeDetail challengeDetail) {
        challengesRepositoryDetailCallbacks.notify(it -> it.onSuccess(challengeDetail));
    }

    // Handle onError

    private void handleChallengeDetailLoadError(RequestException exception) {
        challengesRepositoryDetailCallbacks.notify(it -> it.onError(exception));
    }

    @Override
    public void addJoinChallengeRepositoryCallback(@Nonnull FutureCallback<Void, RequestException> callback) {
        challengesRepositoryJoinCallbacks.add(callback);
    }

    @Override
    public void addLeaveChallengeRepositoryCallback(@Nonnull FutureCallback<Void, RequestException> callback) {
        challengesRepositoryLeaveCallbacks.add(callback);
    }

    // Handle onSuccess

    private void handleJoinChallengeSuccess(Void result) {
        // The result is forwarded as is, and since Void has no instances it can only be null.
        challengesRepositoryJoinCallbacks.notify(it -> it.onSuccess(result));
    }

    // Handle onError

    private void handleJoinChallengeFailure(RequestException exception) {
        // Only join listeners hear about this failure; leave listeners are untouched.
        challengesRepositoryJoinCallbacks.notify(it -> it.onError(exception));
    }

    // Handle onSuccess

    private void handleLeaveChallengeSuccess(Void result) {
        // Notifies only the leave listeners, keeping leave outcomes apart from join outcomes.
        challengesRepositoryLeaveCallbacks.notify(it -> it.onSuccess(result));
    }

    // Handle onError

    private void handleLeaveChallengeFailure(RequestException exception) {
        challengesRepositoryLeaveCallbacks.notify(it -> it.onError(exception));
    }

    /**
     * Static nested dispatcher with no implicit reference to the repository; it reaches its owner
     * only through what BaseInnerClass holds and notifyOwner provides.
     */
    private static class ChallengesDataSourceVoidLeaveCallbackImpl extends BaseInnerClass<ChallengesRepositoryImpl> implements DefaultFutureCallback<Void> {

        ChallengesDataSourceVoidLeaveCallbackImpl(ChallengesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(Void result) {
            notifyOwner(owner -> owner.handleLeaveChallengeSuccess(result));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.handleLeaveChallengeFailure(exception));
        }
    }

    /**
     * Same shape as the leave dispatcher, but it routes to the join handlers.
     */
    private static class ChallengesDataSourceVoidJoinCallbackImpl extends BaseInnerClass<ChallengesRepositoryImpl> implements DefaultFutureCallback<Void> {

        ChallengesDataSourceVoidJoinCallbackImpl(ChallengesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(Void result) {
            notifyOwner(owner -> owner.handleJoinChallengeSuccess(result));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.handleJoinChallengeFailure(exception));
        }
    }

    /**
     * Shared by all three list queries, so which query succeeded is not passed on.
     */
    private static class ChallengesDataSourceListCallbackImpl extends BaseInnerClass<ChallengesRepositoryImpl> implements DefaultFutureCallback<List<Challenge>> {

        ChallengesDataSourceListCallbackImpl(ChallengesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(List<Challenge> challenges) {
            notifyOwner(owner -> owner.handleChallengesLoaded(challenges));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.handleChallengesLoadError(exception));
        }
    }

    private static class ChallengesDataSourceDetailCallbackImpl extends BaseInnerClass<ChallengesRepositoryImpl> implements DefaultFutureCallback<ChallengeDetail> {

        ChallengesDataSourceDetailCallbackImpl(ChallengesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(ChallengeDetail challengeDetail) {
            // Here "it" names the owning repository, not a listener; the outcome is handed to the
            // detail handler.
            notifyOwner(it -> it.handleChallengeDetailLoaded(challengeDetail));
        }

        @Override
        public void onError(RequestException exception) {
            // Routes detail failures to the detail listeners through the owner's error handler.
            notifyOwner(it -> it.handleChallengeDetailLoadError(exception));
        }
    }
}
