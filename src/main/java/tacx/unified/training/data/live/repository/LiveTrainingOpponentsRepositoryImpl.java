/*
 * Keeps a cache of live opponents keyed by UUID, built from per-opponent training data pushed to
 * the Photon manager listener, and sorts them into one set per subscribed filter so each listener
 * is told when an opponent enters, changes within or leaves its filter. App-state changes drive
 * the lifecycle: a WORKOUT state records the course start and starts listening for opponent data,
 * while a DEFAULT state stops listening, reports every filtered opponent as removed and empties
 * the caches. Subscribing also starts a paged download of the followed-users list, whose UUIDs
 * decide which opponents count as followed. Incoming callbacks are handed to the main thread
 * through the ThreadManager before shared state is changed.
 */
package tacx.unified.training.data.live.repository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import dranoren.plotlib.ResultPair;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.LiveTrainingOpponentFactory;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.FollowerRequestParam;
import tacx.unified.training.data.user.repository.ProfileRepositoryList;
import tacx.unified.training.data.user.repository.ProfileRepositoryListCallback;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.live.training.LiveTrainingOpponentData;
import tacx.unified.training.live.training.LiveTrainingOpponentsDataListener;
import tacx.unified.training.ui.training.appstate.BaseTrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

public class LiveTrainingOpponentsRepositoryImpl implements LiveTrainingOpponentsRepository {

    /**
     * Forwards opponent data events to the owning repository through notifyOwner; the owner then
     * moves the work onto the main thread.
     */
    private static class PhotonManagerListener extends BaseInnerClass<LiveTrainingOpponentsRepositoryImpl> implements LiveTrainingOpponentsDataListener {

        PhotonManagerListener(final LiveTrainingOpponentsRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onOpponentsTrainingDataChanged(final String uuid, final LiveTrainingOpponentData trainingData) {
            notifyOwner(owner -> owner.handleOpponentsTrainingDataChanged(uuid, trainingData));
        }

        @Override
        public void onOpponentsTrainingDataRemoved(final String uuid) {
            notifyOwner(owner -> owner.handleOpponentsTrainingDataRemoved(uuid));
        }
    }

    /**
     * Receives pages of the followed-users list; an error is handled like the last page, which
     * only clears the in-progress flag so a later subscribe can request the list again.
     */
    private static class ProfileRepositoryListCallbackImpl extends BaseInnerClass<LiveTrainingOpponentsRepositoryImpl> implements ProfileRepositoryListCallback {

        ProfileRepositoryListCallbackImpl(final LiveTrainingOpponentsRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void onError() {
            notifyOwner(LiveTrainingOpponentsRepositoryImpl::handleProfileListLastPage);
        }

        @Override
        public void onProfileListLoaded(final PaginatedResults<UserProfile> paginatedResults) {
            notifyOwner(owner -> owner.handleProfileListLoaded(paginatedResults));

        }
    }

    /**
     * Receives every training app state change, not only workout loads; handleNewWorkoutLoaded
     * picks the states it acts on.
     */
    private static class WorkoutLoadedListener extends BaseTrainingAppStateManagerDelegate<LiveTrainingOpponentsRepositoryImpl> {

        WorkoutLoadedListener(final LiveTrainingOpponentsRepositoryImpl owner) {
            super(owner);
        }

        @Override
        public void newState(@Nonnull final TrainingAppStateHolder newData) {
            notifyOwner(owner -> owner.handleNewWorkoutLoaded(newData));
        }
    }

    /**
     * UUIDs of followed users, cleared when a first-page request starts and then filled page by
     * page.
     */
    private final Set<String> mFollowedUsers = new HashSet<>();

    /**
     * Every opponent seen since the last clear, keyed by UUID; entries are added on first data and
     * dropped on removal or clear.
     */
    private final Map<String, LiveTrainingOpponent> mCachedLiveTrainingOpponents = new HashMap<>();

    /**
     * Opponents currently reported to each filter's listener; membership decides whether a change
     * is sent as added, updated or removed. Keys use the filter object's equals and hashCode,
     * which the filter class does not override, so unsubscribe needs the same instance that was
     * subscribed.
     */
    private final Map<LiveTrainingOpponentsRepositoryFilter, Set<LiveTrainingOpponent>> mFilteredLiveTrainingOpponents = new HashMap<>();

    private final Map<LiveTrainingOpponentsRepositoryFilter, LiveTrainingOpponentsRepositoryListener> mListeners = new HashMap<>();

    private final LiveTrainingOpponentFactory mLiveTrainingOpponentFactory;

    private final LiveTrainingOpponentsDataListener mPhotonManagerListener;

    private final PhotonManagerImpl mPhotonManager;

    private final ProfileRepositoryList mProfileRepositoryList;

    private final ProfileRepositoryListCallback mProfileRepositoryListCallback;

    private final ThreadManager mThreadManager;

    private final TrainingAppStateManagerDelegate mTrainingAppStateManagerDelegate;

    /**
     * Course start handed to the factory for each new opponent; set when a WORKOUT state arrives.
     */
    private double mCourseStartDistance;

    /**
     * Blocks overlapping follower-list requests; set when a page is requested, cleared on the last
     * page, on error, or just before the next page is requested.
     */
    private boolean mFollowedUsersRequestInProgress = false;

    public LiveTrainingOpponentsRepositoryImpl(final LiveTrainingOpponentFactory liveTrainingOpponentFactory,
                                               final PhotonManagerImpl photonManager,
                                               final ProfileRepositoryList profileRepositoryList,
                                               final ThreadManager threadManager,
                                               final TrainingAppStateManager trainingAppStateManager) {
        mLiveTrainingOpponentFactory = liveTrainingOpponentFactory;
        mPhotonManager = photonManager;
        mPhotonManagerListener = new PhotonManagerListener(this);
        mProfileRepositoryList = profileRepositoryList;
        mProfileRepositoryListCallback = new ProfileRepositoryListCallbackImpl(this);
        mThreadManager = threadManager;
        mTrainingAppStateManagerDelegate = new WorkoutLoadedListener(this);
        // Registered here so app-state events reach this instance from construction on; opponent
        // data is only listened to after a WORKOUT state.
        trainingAppStateManager.addDelegate(mTrainingAppStateManagerDelegate);

    }

    public LiveTrainingOpponentsRepositoryImpl(final PhotonManagerImpl photonManager,
                                               final ProfileRepositoryList profileRepositoryList,
                                               final ThreadManager threadManager,
                                               final TrainingAppStateManager trainingAppStateManager) {
        // Uses the LiveTrainingOpponent constructor as the factory.
        this(LiveTrainingOpponent::new, photonManager, profileRepositoryList, threadManager, trainingAppStateManager);
    }

    @Override
    public void subscribe(@Nonnull final LiveTrainingOpponentsRepositoryFilter filter, @Nonnull final LiveTrainingOpponentsRepositoryListener listener) {
        // A filter that is already subscribed keeps its first listener; the new listener is
        // ignored.
        if (mListeners.containsKey(filter)) {
            return;
        }
        //Kick starts the request for the follower list for the first time. All other updates are based on this list.
        requestFollowedImpl(Optional.empty());
        // The set and listener must be stored before the cache check, because
        // checkOpponentAgainstFilter reads both maps for this filter; cached opponents that match
        // are then reported as added.
        mFilteredLiveTrainingOpponents.put(filter, new HashSet<>());
        mListeners.put(filter, listener);
        checkCachedOpponentsAgainstFilter(filter);
    }

    @Override
    public void unsubscribe(@Nonnull final LiveTrainingOpponentsRepositoryFilter filter) {
        // No removal callbacks are sent here; the listener just stops receiving events.
        mFilteredLiveTrainingOpponents.remove(filter);
        mListeners.remove(filter);
    }

    void handleNewWorkoutLoaded(final TrainingAppStateHolder newData) {
        // DEFAULT tears everything down and WORKOUT starts a session with the course start from
        // getTcsData(); other states leave the repository unchanged.
        switch (newData.getAppState()) {
            case DEFAULT:
                mThreadManager.runOnMain(this::clear);
                break;
            case WORKOUT:
                mThreadManager.runOnMain(() -> initialize(newData.getTcsData().getCourseStart()));
                break;
            default:
                //Nothing todo
                break;

        }

    }

    void handleOpponentsTrainingDataChanged(final String uuid, final LiveTrainingOpponentData trainingData) {
        mThreadManager.runOnMain(() -> {
            handleOpponentsTrainingDataChangedImpl(uuid, trainingData);
        });
    }

    void handleOpponentsTrainingDataRemoved(final String uuid) {
        mThreadManager.runOnMain(() -> {
            handleOpponentsTrainingDataRemovedImpl(uuid);
        });
    }

    void handleProfileListLastPage() {
        mThreadManager.runOnMain(this::handleProfileListLastPageImpl);
    }

    /**
     * Runs on the callback's thread; only the posted steps change state. A page without a
     * next-page token ends the download, otherwise the next page is requested with that token.
     * Example: three pages give three handleProfilesLoaded posts, two requestFollowed posts and
     * then one handleProfileListLastPage.
     */
    void handleProfileListLoaded(final PaginatedResults<UserProfile> paginatedResults) {
        handleProfilesLoaded(paginatedResults.getItems());
        final Optional<String> nextPageToken = Optional.ofNullable(paginatedResults.getNextPageToken());
        if (!nextPageToken.isPresent()) {
            handleProfileListLastPage();
        } else {
            requestFollowed(nextPageToken);
        }
    }

    void handleProfilesLoaded(final List<UserProfile> userProfiles) {
        mThreadManager.runOnMain(() -> {
            handleProfilesLoadedImpl(userProfiles);
        });
    }

    void requestFollowed(final Optional<String> nextPageToken) {
        mThreadManager.runOnMain(() -> {
            // The previous page has arrived, so the next page may be requested
            mFollowedUsersRequestInProgress = false;
            // With the flag cleared, requestFollowedImpl is not stopped by its own in-progress
            // guard.
            requestFollowedImpl(nextPageToken);
        });

    }

    /**
     * Checks every cached opponent against one filter without the remove override, so matching
     * ones are added or updated and non-matching ones are removed if present.
     */
    private void checkCachedOpponentsAgainstFilter(final LiveTrainingOpponentsRepositoryFilter filter) {
        for (LiveTrainingOpponent opp : mCachedLiveTrainingOpponents.values()) {
            checkOpponentAgainstFilter(opp, filter, false);
        }
    }

    /**
     * Compares the opponent's current match with its membership in the filter's set: match and
     * absent gives added, match and present gives updated, no match or removeOverride while
     * present gives removed, and no match while absent does nothing. Example: an opponent in the
     * set whose course distance falls below the filter's from distance is removed and
     * onOpponentRemoved is sent. removeOverride forces removal for an opponent that left the data
     * feed even if it would still match.
     */
    private void checkOpponentAgainstFilter(final LiveTrainingOpponent opp, final LiveTrainingOpponentsRepositoryFilter filter, final boolean removeOverride) {
        final Set<LiveTrainingOpponent> filteredSet = mFilteredLiveTrainingOpponents.get(filter);
        final LiveTrainingOpponentsRepositoryListener listener = mListeners.get(filter);
        // Followed status comes from mFollowedUsers, not from the opponent's own followed flag.
        final boolean matchesFilter = filter.matchesOpponent(isFollowedOpponent(opp.getUUID()), opp);
        final boolean contains = filteredSet.contains(opp);
        if (!removeOverride && matchesFilter) {
            if (matchesFilter && !contains) {
                //Filtered out opponent, but now it is added
                handleOpponentAdded(listener, opp, filteredSet);
            } else if (matchesFilter && contains) {
                handleOpponentUpdated(listener, opp);
            }
        } else {
            if (contains) {
                handleOpponentRemoved(listener, opp, filteredSet);
            }
        }
    }

    private void clear() {
        // Stops further opponent data before the session's opponents are reported as removed.
        mPhotonManager.removeListener(mPhotonManagerListener);
        // notifyListeners reads the filtered sets now and captures each opponent in a posted task,
        // so the removals still reach listeners although clearCaches empties those sets right
        // after; in the opposite order nothing would be reported.
        notifyListeners((pair) -> pair.getFirst().onOpponentRemoved(pair.getSecond()));
        clearCaches();
    }

    private void clearCaches() {
        mCachedLiveTrainingOpponents.clear();
        // Filtered sets are emptied but kept, so subscribed filters stay registered for the next
        // workout.
        for (Set<LiveTrainingOpponent> filteredSet : mFilteredLiveTrainingOpponents.values()) {
            filteredSet.clear();
        }
    }

    /**
     * The factory is used only for a UUID not yet cached; later data for the same UUID updates the
     * existing object, so listeners see one instance per opponent.
     */
    private LiveTrainingOpponent getOrCreateLiveTrainingOpponent(final String uuid, final LiveTrainingOpponentData trainingData) {
        LiveTrainingOpponent liveTrainingOpponent = mCachedLiveTrainingOpponents.get(uuid);
        if (liveTrainingOpponent == null) {
            liveTrainingOpponent = mLiveTrainingOpponentFactory.generateLiveTrainingOpponent(uuid, trainingData, mCourseStartDistance);
            mCachedLiveTrainingOpponents.put(uuid, liveTrainingOpponent);
        }
        return liveTrainingOpponent;
    }

    private void handleChangedLiveTrainingOpponent(final LiveTrainingOpponent liveTrainingOpponent, final boolean removeOverride) {
        // Each subscribed filter is checked on its own, so one update can add an opponent to one
        // filter and remove it from another.
        for (final LiveTrainingOpponentsRepositoryFilter filter : mFilteredLiveTrainingOpponents.keySet()) {
            checkOpponentAgainstFilter(liveTrainingOpponent, filter, removeOverride);
        }
    }

    private void handleOpponentAdded(final LiveTrainingOpponentsRepositoryListener listener, final LiveTrainingOpponent liveTrainingOpponent, final Set<LiveTrainingOpponent> filteredSet) {
        filteredSet.add(liveTrainingOpponent);
        notifyListener((pair) -> pair.getFirst().onOpponentAdded(pair.getSecond()), listener, liveTrainingOpponent);
    }

    private void handleOpponentRemoved(final LiveTrainingOpponentsRepositoryListener listener, final LiveTrainingOpponent liveTrainingOpponent,
                                       final Set<LiveTrainingOpponent> filteredSet) {
        filteredSet.remove(liveTrainingOpponent);
        notifyListener((pair) -> pair.getFirst().onOpponentRemoved(pair.getSecond()), listener, liveTrainingOpponent);
    }

    private void handleOpponentUpdated(final LiveTrainingOpponentsRepositoryListener listener, final LiveTrainingOpponent liveTrainingOpponent) {
        notifyListener((pair) -> pair.getFirst().onOpponentUpdated(pair.getSecond()), listener, liveTrainingOpponent);
    }

    private void handleOpponentsTrainingDataChangedImpl(final String uuid, final LiveTrainingOpponentData trainingData) {
        final LiveTrainingOpponent liveTrainingOpponent = getOrCreateLiveTrainingOpponent(uuid, trainingData);
        // Data is applied before the filter check so the check sees this update.
        liveTrainingOpponent.updateTrainingData(trainingData);
        handleChangedLiveTrainingOpponent(liveTrainingOpponent, false);
    }

    private void handleOpponentsTrainingDataRemovedImpl(final String uuid) {
        // Removed from the cache first; an unknown UUID is ignored, otherwise removeOverride drops
        // the opponent from every filter set holding it.
        final LiveTrainingOpponent liveTrainingOpponent = mCachedLiveTrainingOpponents.remove(uuid);
        if (liveTrainingOpponent != null) {
            handleChangedLiveTrainingOpponent(liveTrainingOpponent, true);
        }
    }

    private void handleProfileListLastPageImpl() {
        mFollowedUsersRequestInProgress = false;
    }

    private void handleProfilesLoadedImpl(final List<UserProfile> userProfiles) {
        // Adds this page's UUIDs; pages accumulate because the set is cleared only when a
        // first-page request starts.
        mFollowedUsers.addAll(CollectionUtils.map(userProfiles, UserProfile::getUuid, new HashSet<>()));
        for (final Map.Entry<String, LiveTrainingOpponent> opponentEntry : mCachedLiveTrainingOpponents.entrySet()) {
            // Refreshes each cached opponent's followed flag against all UUIDs loaded so far.
            opponentEntry.getValue().setFollowed(mFollowedUsers.contains(opponentEntry.getKey()));
        }
        // Every filter is checked again because a newly followed user can now pass a SHOW_FOLLOWED
        // filter.
        for (final LiveTrainingOpponentsRepositoryFilter filter : mFilteredLiveTrainingOpponents.keySet()) {
            checkCachedOpponentsAgainstFilter(filter);
        }
    }

    private void initialize(final double courseStartDistance) {
        // Set before listening starts so the first opponents created use this course start.
        mCourseStartDistance = courseStartDistance;
        mPhotonManager.addListener(mPhotonManagerListener);
    }

    private boolean isFollowedOpponent(final String uuid) {
        return mFollowedUsers.contains(uuid);
    }

    private void notifyListener(final Consumer<ResultPair<LiveTrainingOpponentsRepositoryListener, LiveTrainingOpponent>> consumer,
                                LiveTrainingOpponentsRepositoryListener listener, final LiveTrainingOpponent opponent) {
        // Each callback is posted to the main thread rather than called directly.
        mThreadManager.runOnMain(() -> {
            consumer.accept(new ResultPair<>(listener, opponent));
        });
    }

    private void notifyListeners(final Consumer<ResultPair<LiveTrainingOpponentsRepositoryListener, LiveTrainingOpponent>> consumer) {
        if (mListeners.isEmpty()) {
            return;
        }
        for (final Map.Entry<LiveTrainingOpponentsRepositoryFilter, LiveTrainingOpponentsRepositoryListener> entry : mListeners.entrySet()) {
            // Sends one callback per opponent currently in each filter's set.
            for (final LiveTrainingOpponent opp : mFilteredLiveTrainingOpponents.get(entry.getKey())) {
                notifyListener(consumer, entry.getValue(), opp);
            }
        }
    }

    private void requestFollowedImpl(final Optional<String> nextPageToken) {
        // Only one follower-list request runs at a time; a subscribe during a download relies on
        // that download.
        if (mFollowedUsersRequestInProgress) {
            return;
        }
        mFollowedUsersRequestInProgress = true;
        // An empty token means a fresh download from the first page, so the old followed set is
        // cleared.
        if (!nextPageToken.isPresent()) {
            mFollowedUsers.clear();
        }
        mProfileRepositoryList.requestFollowedList(new FollowerRequestParam(nextPageToken.get()), mProfileRepositoryListCallback);
    }
}
