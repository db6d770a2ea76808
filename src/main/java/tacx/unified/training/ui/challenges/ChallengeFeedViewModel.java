package tacx.unified.training.ui.challenges;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.TextUtils;

/**
 * View model of the challenge feed. It first loads the joined challenges of the user and then the
 * available challenges.
 */
public class ChallengeFeedViewModel
        extends BaseNavigationViewModel<ChallengeFeedNavigation, ChallengeFeedViewModelObservable> {

    /**
     * The observer receives this message with ERROR_CODE_USER_INFO_FAILED, and the one below with
     * ERROR_CODE_IN_SKIP_MODE. The distinct negative codes let it tell the two local failures
     * apart from repository errors.
     */
    private static final String ERROR_MESSAGE_USER_INFO_FAILED = "Failed to retrieve UserInfo";
    private static final String ERROR_MESSAGE_IN_SKIP_MODE = "Running in skip mode";

    // Arbitrary code that indicates that the error was because we do not have sufficient UserInfo
    private static final int ERROR_CODE_USER_INFO_FAILED = -1;
    private static final int ERROR_CODE_IN_SKIP_MODE = -2;

    // Constants
    private static final String TITLE_STRING_RESOURCE_ID = "MenuChallenges_Text";

    // Repository
    @Nonnull
    private final ChallengesRepository mChallengesRepository;
    /**
     * One callback instance serves both the joined and the available request. It routes each
     * result by the joinedChallengesLoaded flag, so that flag must be set before each request is
     * sent.
     */
    private final FutureCallback<List<Challenge>, RequestException> challengesRepositoryCallback = new ChallengeRepositoryCallbackImpl(this);

    // Data
    private final Set<ChallengeFeedItemViewModel> items = new TreeSet<>();
    /**
     * Maps a challenge id to the item currently in the set. This lets a later result for the same
     * id replace the earlier item instead of adding a second one.
     */
    private final Map<String, ChallengeFeedItemViewModel> itemsMap = new ConcurrentHashMap<>();
    private UserInfo userInfo;
    /**
     * Set only when the joined list has arrived. While it is false, every successful repository
     * result is treated as the joined list.
     */
    private boolean joinedChallengesLoaded = false;

    // Other
    private boolean isLoadingChallenges = false;

    private final ChallengeFeedNavigation navigation;
    private final ResourceManager resourceManager;
    private final UserManager userManager;
    private final LocalizationManager localizationManager;
    private final UnitSettingManager unitSettingManager;
    private final AnalyticsManager analyticsManager;

    // region Constructors

    /**
     * Constructor.
     *
     * @param navigation             Navigation component used by the view model.
     * @param challengesRepository   Repository to retrieve challenges.
     * @param resourceManager        Resource manager.
     * @param userManager            User manager.
     * @param localizationManager    Localization manager.
     * @param unitSettingManager     Unit setting manager.
     * @param analyticsManager       Analytics manager.
     */
    ChallengeFeedViewModel(
            final @Nullable ChallengeFeedNavigation navigation,
            final @Nonnull ChallengesRepository challengesRepository,
            final @Nonnull ResourceManager resourceManager,
            final @Nonnull UserManager userManager,
            final @Nonnull LocalizationManager localizationManager,
            final @Nonnull UnitSettingManager unitSettingManager,
            final @Nonnull AnalyticsManager analyticsManager) {

        super(navigation);
        this.navigation = navigation;
        this.mChallengesRepository = challengesRepository;
        this.resourceManager = resourceManager;
        this.userManager = userManager;
        this.localizationManager = localizationManager;
        this.unitSettingManager = unitSettingManager;
        this.analyticsManager = analyticsManager;
    }

    /**
     * Constructor.
     *
     * @param challengesRepository Repository to retrieve challenges.
     * @param navigation           Navigation component used by the view model.
     */
    public ChallengeFeedViewModel(@Nonnull final ChallengesRepository challengesRepository,
                                  @Nullable final ChallengeFeedNavigation navigation) {
        this(navigation,
                challengesRepository,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getLocalizationManager(),
                InstanceManager.unitSettingManager(),
                TrainingInstanceManager.analyticsManager()
        );
    }

    // endregion

    // region Overrides

    @Override
    protected void onStart() {
        super.onStart();
        fetchChallenges();
    }

    // endregion

    // region Methods

    /**
     * Fetch the top-level {@link Challenge} list to display.
     */
    private void fetchChallenges() {
        // In skip mode no request is made. The feed is emptied and reported as a failure instead.
        if (isInSkipMode()) {
            return;
        }

        // Forces the cycle to start again with the joined challenges, even for an unchanged user.
        // Not while a request is pending: fetchUserInfo drops this fetch, and the flag routes the
        // pending result.
        if (!isLoadingChallenges) {
            joinedChallengesLoaded = false;
        }
        fetchUserInfo();
    }

    private boolean isInSkipMode() {
        if (userManager.isInSkipMode()) {
            synchronized (items) {
                items.clear();
            }
            notifyObserverFailure(new RequestException(ERROR_CODE_IN_SKIP_MODE, ERROR_MESSAGE_IN_SKIP_MODE));
            return true;
        } else {
            return false;
        }
    }

    private void fetchUserInfo() {
        // Only one request runs at a time. A fetch started while loading is dropped, not queued.
        if (isLoadingChallenges) {
            return;
        }

        isLoadingChallenges = true;

        userManager.retrieveUserInfo(ChallengeFeedViewModel.this::handleUserInfoRetrieved);
    }

    private void handleUserInfoRetrieved(@Nullable final UserInfo userInfo) {
        isLoadingChallenges = false;
        // This must be read before the field is overwritten below.
        boolean firstTimeUserInfoLoaded = this.userInfo == null;
        boolean userInfoChanged = false;

        synchronized (this) {
            // A missing previous user counts as a change. A null result never counts as one unless
            // the previous value was also null.
            if (this.userInfo == null
                    || (userInfo != null && !this.userInfo.equals(userInfo))) {
                userInfoChanged = true;
            }
            this.userInfo = userInfo;
        }

        if (userInfo == null) {
            synchronized (items) {
                items.clear();
            }
            notifyObserverFailure(new RequestException(ERROR_CODE_USER_INFO_FAILED, ERROR_MESSAGE_USER_INFO_FAILED));
        } else {
            // On the first load there is nothing stale to clear. On a user switch the observer
            // first gets an empty list.
            if (!firstTimeUserInfoLoaded && userInfoChanged) {
                // If we have changed users since last time, clear the items since they may be outdated.
                synchronized (items) {
                    items.clear();
                }
                notifyObserverSuccess();
            }

            // The load runs in two passes. Pass one loads the joined challenges, and
            // handleJoinedChallengesLoaded then calls fetchUserInfo again. With the same user and
            // the flag now true, the second pass lands in the else branch and loads the available
            // challenges.
            if (userInfoChanged || !joinedChallengesLoaded) {
                fetchJoinedChallenges(userInfo);
            } else {
                fetchAvailableChallenges(userInfo);
            }
        }
    }

    private void fetchJoinedChallenges(@Nonnull final UserInfo userInfo) {
        if (isLoadingChallenges) {
            return;
        }

        isLoadingChallenges = true;
        // Routes the coming result to handleJoinedChallengesLoaded.
        joinedChallengesLoaded = false;

        setRepositoryCallback();

        mChallengesRepository.getNonCompletedChallenges(userInfo);
    }

    private void handleJoinedChallengesLoaded(@Nonnull final List<Challenge> joinedChallenges) {
        isLoadingChallenges = false;
        // The flag must be true before the fetchUserInfo call below, or the second pass would
        // request the joined list again.
        joinedChallengesLoaded = true;

        synchronized (this) {
            items.clear();
        }
        // The joined list replaces everything shown. Available challenges are merged in
        // afterwards.
        processChallenges(joinedChallenges);

        notifyObserverSuccess();

        // Starts the second pass. If the user changed meanwhile, it restarts with that user's
        // joined challenges.
        fetchUserInfo();
    }

    private void fetchAvailableChallenges(@Nonnull final UserInfo userInfo) {
        if (isLoadingChallenges) {
            return;
        }

        // Checked again because skip mode may have been entered between the two passes.
        if (isInSkipMode()) {
            return;
        }

        isLoadingChallenges = true;

        setRepositoryCallback();

        mChallengesRepository.getAvailableChallenges(userInfo);
    }

    private void handleAvailableChallengesLoaded(@Nonnull final List<Challenge> availableChallenges) {
        isLoadingChallenges = false;

        // An available challenge with the same id as a joined one replaces the joined item.
        processChallenges(availableChallenges);

        notifyObserverSuccess();
    }

    private void processChallenges(@Nonnull final List<Challenge> challenges) {
        synchronized (items) {
            for (Challenge challenge : challenges) {
                ChallengeFeedItemViewModel childViewModel = this.createChildViewModel(challenge);

                // Check if the item already exists in the list and if so, remove it.
                if (itemsMap.containsKey(challenge.getId())) {
                    // The old instance found through the map is removed first. Otherwise the
                    // sorted set could hold two entries for one id.
                    items.remove(itemsMap.remove(challenge.getId()));
                }
                items.add(childViewModel);
                itemsMap.put(challenge.getId(), childViewModel);
            }
        }
    }

    private void handleChallengeFeedFailed(@Nonnull final RequestException exception) {
        // Clearing the flag here lets a later onStart fetch again after a failure.
        isLoadingChallenges = false;

        notifyObserverFailure(exception);
    }

    private void notifyObserverSuccess() {
        notifyObserver(observable -> {
            observable.onChallengeFeedLoaded(getChallengeFeedItemViewModels());
        });
    }

    private void notifyObserverFailure(@Nonnull final RequestException exception) {
        notifyObserver(observable -> {
            observable.onChallengeFeedFailed(exception);
        });
    }

    private void setRepositoryCallback() {
        mChallengesRepository.addChallengesListRepositoryCallback(challengesRepositoryCallback);
    }

    /**
     * Returns the {@link ChallengeFeedItemViewModel} objects corresponding to the challenge list.
     *
     * @return Challenge {@link ChallengeFeedItemViewModel} objects.
     */
    @Nonnull
    public List<ChallengeFeedItemViewModel> getChallengeFeedItemViewModels() {
        // Returns a copy in the set's sort order, so callers cannot change the feed.
        return new ArrayList<>(items);
    }

    /**
     * Get the title corresponding to this view model.
     *
     * @return Title.
     */
    @Nonnull
    public String getTitle() {
        return resourceManager.getStringByKey(TITLE_STRING_RESOURCE_ID);
    }

    /**
     * Create the {@link ChallengeFeedItemViewModel} used by the screen.
     *
     * @param challenge Challenge used to create the corresponding {@link ChallengeFeedItemViewModel}.
     * @return {@link ChallengeFeedItemViewModel}.
     */
    private ChallengeFeedItemViewModel createChildViewModel(final Challenge challenge) {
        return new ChallengeFeedItemViewModel(challenge,
                this.navigation,
                resourceManager,
                localizationManager,
                unitSettingManager,
                analyticsManager);
    }

    /**
     * Calls {@link ChallengeFeedNavigation#onChallengeItemSelected(String)} with the identifier of the
     * challenge contained in the {@link Challenge} passed as parameter.
     *
     * @param challenge {@link Challenge} selected by the user.
     */
    public void onChallengeSelected(@Nonnull final Challenge challenge) {
        final String identifier = challenge.getId();
        // Navigation and the analytics event happen only for a non-empty identifier.
        if (!TextUtils.isEmpty(identifier)) {
            notifyNavigation(navigation -> navigation.onChallengeItemSelected(identifier));

            analyticsManager.garminChallengeSelected(identifier);
        }
    }

    /**
     * Indicate if the view model is in a loading state.
     *
     * @return True if the view model is loading, false otherwise.
     */
    public boolean isLoadingChallenges() {
        return isLoadingChallenges;
    }

    // endregion

    // region Helper types

    private static class ChallengeRepositoryCallbackImpl extends BaseInnerClass<ChallengeFeedViewModel>
            implements FutureCallback<List<Challenge>, RequestException> {

        public ChallengeRepositoryCallbackImpl(ChallengeFeedViewModel owner) {
            super(owner);
        }

        @Override
        public void onSuccess(List<Challenge> result) {
            // The result goes to the joined handler while joinedChallengesLoaded is false, and to
            // the available handler otherwise.
            if (getOwner() != null && !getOwner().joinedChallengesLoaded) {
                notifyOwner(owner -> owner.handleJoinedChallengesLoaded(result));
            } else {
                notifyOwner(owner -> owner.handleAvailableChallengesLoaded(result));
            }
        }

        @Override
        public void onError(RequestException error) {
            // Errors from either request share one handler.
            notifyOwner(owner -> owner.handleChallengeFeedFailed(error));
        }
    }

    // endregion
}
