/*
 * Connects a badge data source to any number of listeners. Each get method passes the user's token
 * to the data source along with one of two dispatcher callbacks that are fixed for the
 * repository's lifetime. A dispatcher routes success or error to a private handler, and the
 * handler passes the outcome on to every registered listener of the matching kind. Earned and
 * available list requests share one dispatcher and one listener collection, while detail requests
 * use their own. No result is stored, so a listener only hears about responses that arrive after
 * it has been added.
 */
package tacx.unified.training.arch.data.repository.badges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource;
import tacx.unified.training.arch.domain.model.badge.Badge;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.arch.domain.repository.badges.BadgesRepository;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

public class BadgesRepositoryImpl implements BadgesRepository {
    private final BadgesDataSource badgesDataSource;

    // Dispatchers
    private final DefaultFutureCallback<List<Badge>> badgesListDataSourceCallback;
    private final DefaultFutureCallback<BadgeDetail> badgesDetailDataSourceCallback;

    /**
     * List listeners receive the outcomes of both earned and available requests, and nothing in
     * the outcome tells the two apart.
     */
    private final WeakReferenceList<FutureCallback<List<Badge>, RequestException>> badgesRepositoryListCallbacks = new WeakReferenceList<>();
    private final WeakReferenceList<FutureCallback<BadgeDetail, RequestException>> badgesRepositoryDetailCallbacks = new WeakReferenceList<>();

    public BadgesRepositoryImpl(@Nonnull BadgesDataSource badgesDataSource) {
        this.badgesDataSource = badgesDataSource;

        // The dispatchers receive this instance as their owner, so data source responses are
        // routed back to this repository's handlers.
        badgesListDataSourceCallback = new BadgesDataSourceListCallbackImpl(this);
        badgesDetailDataSourceCallback = new BadgesDataSourceDetailCallbackImpl(this);
    }

    // Gets

    @Override
    public void getEarnedBadges(@Nonnull UserInfo userInfo) {
        // Returns nothing; the outcome reaches the list listeners later, through the shared
        // dispatcher's onSuccess or onError.
        badgesDataSource.requestEarnedBadges(userInfo.getToken(), badgesListDataSourceCallback);
    }

    @Override
    public void getAvailableBadges(@Nonnull UserInfo userInfo) {
        badgesDataSource.requestAvailableBadges(userInfo.getToken(), badgesListDataSourceCallback);
    }

    @Override
    public void getBadgeDetail(@Nonnull UserInfo userInfo, @Nonnull String badgeId) {
        // The badgeId is passed through unchanged, and the outcome goes only to detail listeners,
        // never to list listeners.
        badgesDataSource.requestBadgeDetail(userInfo.getToken(), badgeId, badgesDetailDataSourceCallback);
    }

    // Listeners

    @Override
    public void setBadgesListRepositoryCallback(@Nonnull FutureCallback<List<Badge>, RequestException> callback) {
        // Adds rather than replaces, so callbacks registered earlier stay registered and are
        // notified as well.
        badgesRepositoryListCallbacks.add(callback);
    }

    @Override
    public void setBadgeDetailRepositoryCallback(@Nonnull FutureCallback<BadgeDetail, RequestException> callback) {
        badgesRepositoryDetailCallbacks.add(callback);
    }

    // Handle onSuccess

    private void handleBadgesLoaded(List<Badge> badges) {
        // Each notified listener gets the same list reference, so a change made by one listener is
        // seen by the next.
        badgesRepositoryListCallbacks.notify(it -> it.onSuccess(badges));
    }

    private void handleBadgeDetailLoaded(BadgeDetail badgeDetail) {
        badgesRepositoryDetailCallbacks.notify(it -> it.onSuccess(badgeDetail));
    }

    // Handle onError

    private void handleBadgesLoadError(RequestException exception) {
        // Failures go to the same collection as successes, through onError instead of onSuccess.
        badgesRepositoryListCallbacks.notify(it -> it.onError(exception));
    }

    private void handleBadgeDetailLoadError(RequestException exception) {
        badgesRepositoryDetailCallbacks.notify(it -> it.onError(exception));
    }

    /**
     * Being a static nested class, it holds no implicit reference to the repository and reaches it
     * only through the owner given to BaseInnerClass.
     */
    private static class BadgesDataSourceListCallbackImpl extends BaseInnerClass<BadgesRepositoryImpl> implements DefaultFutureCallback<List<Badge>> {

        BadgesDataSourceListCallbackImpl(BadgesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(List<Badge> badges) {
            // Forwards through notifyOwner instead of calling the handler directly.
            notifyOwner(owner -> owner.handleBadgesLoaded(badges));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.handleBadgesLoadError(exception));
        }
    }

    private static class BadgesDataSourceDetailCallbackImpl extends BaseInnerClass<BadgesRepositoryImpl> implements DefaultFutureCallback<BadgeDetail> {

        BadgesDataSourceDetailCallbackImpl(BadgesRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onSuccess(BadgeDetail badgeDetail) {
            notifyOwner(owner -> owner.handleBadgeDetailLoaded(badgeDetail));
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(owner -> owner.handleBadgeDetailLoadError(exception));
        }
    }
}
