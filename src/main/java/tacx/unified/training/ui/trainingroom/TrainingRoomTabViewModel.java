/*
 * Builds the list of items a training room tab shows: a header plus the room's own TACX_CHALLENGE
 * pages and, in the room named TRAINING_ROOM_NAME_CHALLENGES with the challenges feature on, a
 * second header plus challenge pages loaded in the background. notifyPages is the one place that
 * assembles this list, trims each section to a per-screen limit unless that section is expanded,
 * sets each header's button title and pushes the result to the observer. Interface changes,
 * toggles, onStart and every merged load result all end in that method. On start, the tab fetches
 * user info if it has none, and only once user info is stored does it run the available and
 * non-completed challenge use cases. Their results are merged by id, sorted and turned into view
 * models that replace the earlier challenge items in mPages, while a counter of pending requests
 * drives the loading flag sent to the observer.
 */
package tacx.unified.training.ui.trainingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.commons.interactor.UseCaseFailure;
import tacx.unified.training.arch.commons.interactor.UseCaseSuccess;
import tacx.unified.training.arch.domain.interactor.challenges.GetAvailableChallengesUseCase;
import tacx.unified.training.arch.domain.interactor.challenges.GetNonCompletedChallengesUseCase;
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.TrainingRoomPageType;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.ButtonSpec;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.CollectionUtils;

/**
 * View model for a training room tab.
 */
public class TrainingRoomTabViewModel extends AbstractRoomTabViewModel implements HasObserver<TrainingRoomTabObservable>
{
    /**
     * Resource keys resolved through mResourceManager.getStringByKey to label a header's toggle
     * button; SHOW_LESS is used while the section is expanded and SHOW_ALL while it is collapsed.
     */
    private static final String SHOW_ALL = "training_room_show_all";
    private static final String SHOW_LESS = "training_room_show_less";
    /**
     * Compared with the room's title together with TRAINING_ROOM_NAME_CHALLENGES; only when both
     * match is the first header's title replaced by the string for TACX_CHALLENGES_HEADER_RES_ID.
     */
    private static final String TACX_TRAINING_ROOM_TITLE = "Tacx Challenges";
    /**
     * Room name that isChallengesTrainingRoom compares against exactly, so it gates user-info
     * loading, challenge loading and the second section.
     */
    private static final String TRAINING_ROOM_NAME_CHALLENGES = "Challenges";
    /**
     * Room name for which, with the challenges feature enabled, the first header gets an empty
     * button title even when its pages reach the limit.
     */
    private static final String TRAINING_PLANS = "Training plans";
    /**
     * Keys for the two header titles, looked up once in the constructor.
     */
    private static final String TACX_CHALLENGES_HEADER_RES_ID = "tacx_challenges";
    private static final String GARMIN_CHALLENGES_HEADER_RES_ID = "garmin_challenges";

    // Used to hide the header's toggle button.
    private static final String EMPTY_BUTTON_TITLE = "";

    // Number of pages shown when collapsed, based on interface idiom and orientation.
    private static final int BIG_SCREEN_LIMIT = 4;
    /**
     * Returned by getLimit for idioms other than TABLET and DESKTOP; LANDSCAPE uses the lower
     * value.
     */
    private static final int SMALL_SCREEN_LIMIT = 3;
    private static final int SMALL_SCREEN_LANDSCAPE_LIMIT = 2;

    /**
     * Starts with no observer; setViewModelObservable replaces the whole holder instead of
     * changing this one.
     */
    private ObserverHolder<TrainingRoomTabObservable> mObserverHolder = new ObserverHolder<>(null);

    /**
     * Defaults used by getLimit until updateInterface is called, giving a limit of three.
     */
    private InterfaceOrientation mOrientation = InterfaceOrientation.PORTRAIT;
    private InterfaceIdiom mInterfaceIdiom = InterfaceIdiom.PHONE;
    /**
     * Expansion state for each section. Both start false, so each section starts collapsed. They
     * change only in the toggle methods and are kept when pages reload.
     */
    private boolean mTacxPagesExpanded;
    private boolean mGarminPagesExpanded;

    /**
     * Callback objects are created once and passed to every execute call, so repeated fetches
     * reuse the same instances.
     */
    private final AvailableChallengesUseCaseCallbackSuccess mAvailableChallengesUseCaseCallbackSuccess =
            new AvailableChallengesUseCaseCallbackSuccess(this);

    private final AvailableChallengesUseCaseCallbackFailure mAvailableChallengesUseCaseCallbackFailure =
            new AvailableChallengesUseCaseCallbackFailure(this);

    private final JoinedChallengesUseCaseCallbackSuccess mJoinedChallengesUseCaseCallbackSuccess =
            new JoinedChallengesUseCaseCallbackSuccess(this);

    private final JoinedChallengesUseCaseCallbackFailure mJoinedChallengesUseCaseCallbackFailure =
            new JoinedChallengesUseCaseCallbackFailure(this);

    private final UserInfoUseCaseCallbackSuccess mUserInfoUseCaseCallbackSuccess =
            new UserInfoUseCaseCallbackSuccess(this);

    private final UserInfoUseCaseCallbackFailure mUserInfoUseCaseCallbackFailure =
            new UserInfoUseCaseCallbackFailure(this);

    /**
     * Stays null until the user-info use case succeeds; fetchGarminChallenges will not start the
     * challenge requests while it is null.
     */
    @Nullable
    private UserInfo mUserInfo;
    /**
     * Count of challenge requests started but not yet answered. It is changed under this object's
     * monitor and clamped so it never goes below zero.
     */
    private int mActiveProcessCount;

    /**
     * Every challenge received so far, keyed by getId. An id that appears in both the available
     * and the non-completed results is kept once, as its latest copy.
     */
    private final Map<String, Challenge> mGarminChallengesMap = new ConcurrentHashMap<>();
    /**
     * Sorted copy of the map's values. It is rebuilt only when addGarminChallenges sees a new or
     * changed challenge, and processGarminChallenges makes one view model per entry.
     */
    private final List<Challenge> mGarminChallenges = new CopyOnWriteArrayList<>();

    private final ResourceManager mResourceManager;
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final AnalyticsManager mAnalyticsManager;
    private final LocalizationManager mLocalizationManager;

    private final UnitSettingManager mUnitSettingManager;

    /**
     * Each header view model holds its own toggle action, which sends button presses back to the
     * matching toggle method.
     */
    private final ToggleTacxChallengesButtonAction mToggleTacxChallengesButtonAction;
    private final TrainingRoomPageHeaderViewModel mTacxHeaderViewModel;

    private final ToggleGarminChallengesButtonAction mToggleGarminChallengesButtonAction;
    private final TrainingRoomPageHeaderViewModel mGarminHeaderViewModel;

    /**
     * Handed to every page and challenge view model created here.
     */
    private final TrainingRoomPageNavigation mPageNavigation;
    /**
     * Mixed list of page items. It starts as one TrainingRoomPageViewModel per room page, and
     * processGarminChallenges clears and refills it, so it has to be a mutable list.
     */
    private final List<TrainingRoomPageItem> mPages;

    /**
     * Injected directly through the package-private constructor, or built by the public one from a
     * ChallengesRepository and a ThreadManager.
     */
    private final GetAvailableChallengesUseCase mGetAvailableChallengesUseCase;
    private final GetNonCompletedChallengesUseCase mGetJoinedChallengesUseCase;
    private final GetUserInfoUseCase mGetUserInfoUseCase;

    /**
     * Constructor
     *
     * @param trainingRoom                       Training room
     * @param trainingRoomPageNavigation         TrainingRoomPageNavigation
     * @param userManager                        UserManager
     * @param environmentManager                 EnvironmentManager
     * @param resourceManager                    ResourceManager
     * @param trainingFeatureManager             TrainingFeatureManager
     * @param getAvailableChallengesUseCase      GetAvailableChallengesUseCase
     * @param getJoinedChallengesCompletedUseCase GetNonCompletedChallengesUseCase
     * @param getUserInfoUseCase                 GetUserInfoUseCase
     * @param analyticsManager                   AnalyticsManager
     * @param localizationManager                LocalizationManager
     * @param unitSettingManager                 UnitSettingManager
     */
    TrainingRoomTabViewModel(@Nonnull final TrainingRoom trainingRoom,
                             @Nonnull final TrainingRoomPageNavigation trainingRoomPageNavigation,
                             @Nonnull final UserManager userManager,
                             @Nonnull final EnvironmentManager environmentManager,
                             @Nonnull final ResourceManager resourceManager,
                             @Nonnull final TrainingFeatureManager trainingFeatureManager,
                             @Nonnull final GetAvailableChallengesUseCase getAvailableChallengesUseCase,
                             @Nonnull final GetNonCompletedChallengesUseCase getJoinedChallengesCompletedUseCase,
                             @Nonnull final GetUserInfoUseCase getUserInfoUseCase,
                             @Nonnull final AnalyticsManager analyticsManager,
                             @Nonnull final LocalizationManager localizationManager,
                             @Nonnull final UnitSettingManager unitSettingManager)
    {
        super(trainingRoom);

        mResourceManager = resourceManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mAnalyticsManager = analyticsManager;
        mLocalizationManager = localizationManager;
        mUnitSettingManager = unitSettingManager;

        // Room title used as the first header's label. For example, a room with title
        // TACX_TRAINING_ROOM_TITLE and name TRAINING_ROOM_NAME_CHALLENGES gets the localized
        // header string instead.
        String trainingRoomTitle = trainingRoom.getTitle();

        if(trainingRoomTitle.equals(TACX_TRAINING_ROOM_TITLE)
                && trainingRoom.getName().equals(TRAINING_ROOM_NAME_CHALLENGES)) {
            trainingRoomTitle = resourceManager.getStringByKey(TACX_CHALLENGES_HEADER_RES_ID);
        }

        // The first header is tagged TACX_CHALLENGE, and notifyPages always puts it at the top of
        // the list, even when its section has no pages.
        mToggleTacxChallengesButtonAction = new ToggleTacxChallengesButtonAction(this);
        mTacxHeaderViewModel = new TrainingRoomPageHeaderViewModel(
                trainingRoomTitle,
                mToggleTacxChallengesButtonAction,
                TrainingRoomPageType.TACX_CHALLENGE
        );

        // The second header is built up front, but notifyPages adds it only when there are
        // challenge pages to show.
        mToggleGarminChallengesButtonAction = new ToggleGarminChallengesButtonAction(this);
        mGarminHeaderViewModel = new TrainingRoomPageHeaderViewModel(
                resourceManager.getStringByKey(GARMIN_CHALLENGES_HEADER_RES_ID),
                mToggleGarminChallengesButtonAction,
                TrainingRoomPageType.GARMIN_CHALLENGE
        );

        // Assigned before the mapping below because the lambda passes it to each page view model.
        mPageNavigation = trainingRoomPageNavigation;

        // Turns each room page into a TrainingRoomPageViewModel collected in a fresh ArrayList;
        // filterTacxPages later scans this list.
        mPages = CollectionUtils.map(
                mTrainingRoom.getPages(),
                page -> new TrainingRoomPageViewModel(
                        page,
                        mPageNavigation,
                        userManager,
                        environmentManager,
                        mAnalyticsManager
                ),
                new ArrayList<>());

        mGetAvailableChallengesUseCase = getAvailableChallengesUseCase;
        mGetJoinedChallengesUseCase = getJoinedChallengesCompletedUseCase;
        mGetUserInfoUseCase = getUserInfoUseCase;
    }

    /**
     * Constructor
     *
     * @param trainingRoom               Training room
     * @param trainingRoomPageNavigation TrainingRoomPageNavigation
     * @param userManager                UserManager
     * @param environmentManager         EnvironmentManager
     * @param resourceManager            ResourceManager
     * @param trainingFeatureManager     TrainingFeatureManager
     * @param challengesRepository       ChallengesRepository
     * @param threadManager              ThreadManager
     * @param analyticsManager           AnalyticsManager
     * @param localizationManager        LocalizationManager
     * @param unitSettingManager         UnitSettingManager
     */
    public TrainingRoomTabViewModel(@Nonnull final TrainingRoom trainingRoom,
                                    @Nonnull final TrainingRoomPageNavigation trainingRoomPageNavigation,
                                    @Nonnull final UserManager userManager,
                                    @Nonnull final EnvironmentManager environmentManager,
                                    @Nonnull final ResourceManager resourceManager,
                                    @Nonnull final TrainingFeatureManager trainingFeatureManager,
                                    @Nonnull final ChallengesRepository challengesRepository,
                                    @Nonnull final ThreadManager threadManager,
                                    @Nonnull final AnalyticsManager analyticsManager,
                                    @Nonnull final LocalizationManager localizationManager,
                                    @Nonnull final UnitSettingManager unitSettingManager) {

        // Look at other constructor
        this(trainingRoom,
                trainingRoomPageNavigation,
                userManager,
                environmentManager,
                resourceManager,
                trainingFeatureManager,
                new GetAvailableChallengesUseCase(challengesRepository, threadManager),
                new GetNonCompletedChallengesUseCase(challengesRepository, threadManager),
                new GetUserInfoUseCase(userManager, threadManager),
                analyticsManager,
                localizationManager,
                unitSettingManager);
    }

    @Override
    @Nullable
    public TrainingRoomTabObservable getViewModelObservable()
    {
        // Returns the observer last given to setViewModelObservable through the current holder.
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Updates the interface idiom and orientation
     *
     * @param interfaceIdiom Interface idiom
     * @param orientation    Interface orientation idiom
     */
    public void updateInterface(@Nonnull final InterfaceIdiom interfaceIdiom,
                                @Nonnull final InterfaceOrientation orientation)
    {
        // Both values feed getLimit, so the list is rebuilt at once. For example, turning a phone
        // from portrait to landscape drops the collapsed count from three to two.
        mInterfaceIdiom = interfaceIdiom;
        mOrientation = orientation;

        notifyPages();
    }

    /**
     * Gives the view an opportunity to add an observer
     *
     * @param observable TrainingRoomTabObservable
     */
    public void setViewModelObservable(@Nullable final TrainingRoomTabObservable observable)
    {
        // Each call creates a new holder. Passing null leaves no observer registered.
        mObserverHolder = new ObserverHolder<>(observable);
    }

    @Override
    protected void onStart()
    {
        // Superclass start logic runs before the page list is published.
        super.onStart();

        // Publishes the pages already held, so the view gets content before any load result
        // arrives.
        notifyPages();

        // Only the challenges room loads challenges. If user info is cached from an earlier start,
        // it goes straight to the challenge requests; otherwise the user-info success path starts
        // them.
        if(isChallengesTrainingRoom()) {
            if(mUserInfo != null) {
                fetchGarminChallenges();
            } else {
                fetchUserInfo();
            }
        }

        // Reported on every start, including repeated starts of the same tab.
        mAnalyticsManager.trainingRoomSelected(mTrainingRoom.getName());
    }

    /**
     * When the button to expand/collapse challenges is touched, show/hide them appropriately
     */
    private void toggleTacxPages()
    {
        // Flips the state, rebuilds the list with it, and then reports the new state to analytics.
        mTacxPagesExpanded = !mTacxPagesExpanded;

        notifyPages();
        mAnalyticsManager.toggleTacxChallengesShowAll(mTacxPagesExpanded);
    }

    private void toggleGarminPages()
    {
        // Works like toggleTacxPages but for the challenge section, whose button title does not
        // depend on isTrainingPlan.
        mGarminPagesExpanded = !mGarminPagesExpanded;

        notifyPages();
        mAnalyticsManager.toggleGarminChallengesShowAll(mGarminPagesExpanded);
    }

    private boolean isTrainingPlan()
    {
        // Exact, case-sensitive match on the room name.
        return mTrainingRoom.getName().equals(TRAINING_PLANS);
    }

    private void notifyPages()
    {
        // Built fresh on every call, with the first header always at index zero.
        List<TrainingRoomPageItem> viewModels = new ArrayList<>();
        viewModels.add(mTacxHeaderViewModel);

        // Holds only TACX_CHALLENGE items that are TrainingRoomPageViewModel instances.
        final List<TrainingRoomPageViewModel> tacxFilteredTrainingPageViewModels = filterTacxPages();

        // If we have just a few pages
        if (tacxFilteredTrainingPageViewModels.size() < getLimit()) {
            // Below the limit, every page is shown and the empty title hides the toggle. For
            // example, two pages on a portrait phone (limit three) show both pages and no button.
            viewModels.addAll(tacxFilteredTrainingPageViewModels);
            mTacxHeaderViewModel.setButtonTitle(EMPTY_BUTTON_TITLE);
        } else {
            // At or above the limit, the button title is chosen here. With the challenges feature
            // on, the training plans room gets an empty title and every other room gets SHOW_ALL
            // or SHOW_LESS; with the feature off, every room gets SHOW_ALL or SHOW_LESS. Either
            // way, the page count below still follows mTacxPagesExpanded.
            if(mTrainingFeatureManager.isChallengesEnabled()) {
                if(isTrainingPlan()) {
                    mTacxHeaderViewModel.setButtonTitle(EMPTY_BUTTON_TITLE);
                } else {
                    mTacxHeaderViewModel.setButtonTitle(
                            mResourceManager.getStringByKey(mTacxPagesExpanded ? SHOW_LESS : SHOW_ALL)
                    );
                }
            } else {
                mTacxHeaderViewModel.setButtonTitle(mResourceManager.getStringByKey(
                        mTacxPagesExpanded ? SHOW_LESS : SHOW_ALL));
            }

            // When expanded, just list all of them. This list can be quite long.
            if(mTacxPagesExpanded) {
                viewModels.addAll(tacxFilteredTrainingPageViewModels);
            } else {
                // Collapsed keeps the first getLimit() pages. For example, seven pages on a tablet
                // show indices 0 to 3. With exactly as many pages as the limit, the title is still
                // set and the sublist holds all of them.
                viewModels.addAll(tacxFilteredTrainingPageViewModels.subList(0, getLimit()));
            }
        }

        /*
         * Garmin specific logic
         */
        if(isChallengesTrainingRoom() && mTrainingFeatureManager.isChallengesEnabled()) {
            // The challenge section needs both the challenges room and the feature flag. Without
            // them, challenge items may still sit in mPages but are not shown.
            final List<TrainingRoomChallengeViewModel> garminFilteredTrainingPageViewModels =
                    filterGarminPages();

            // With no challenge pages, neither the second header nor its button is added.
            if(!garminFilteredTrainingPageViewModels.isEmpty()) {
                viewModels.add(mGarminHeaderViewModel);

                // If we have just a few pages
                if (garminFilteredTrainingPageViewModels.size() < getLimit()) {
                    viewModels.addAll(garminFilteredTrainingPageViewModels);
                    mGarminHeaderViewModel.setButtonTitle(EMPTY_BUTTON_TITLE);
                } else {
                    // Uses the same limit rule as the first section. For example, five challenges
                    // on a landscape phone (limit two) show two with SHOW_ALL until expanded, then
                    // all five with SHOW_LESS.
                    if (!mGarminPagesExpanded) {
                        // Just display few challenges
                        viewModels.addAll(garminFilteredTrainingPageViewModels.subList(
                                0,
                                getLimit()));
                        mGarminHeaderViewModel.setButtonTitle(mResourceManager.getStringByKey(
                                SHOW_ALL));
                    } else {
                        // Show all challenges
                        viewModels.addAll(garminFilteredTrainingPageViewModels);
                        mGarminHeaderViewModel.setButtonTitle(mResourceManager.getStringByKey(
                                SHOW_LESS));
                    }
                }
            }
        }

        // A single callback carries both sections, including the challenge header and pages.
        notifyObserver(observable -> observable.onTacxPagesChanged(viewModels));
    }

    @Nonnull
    private List<TrainingRoomPageViewModel> filterTacxPages()
    {
        // Scans mPages in order, so pages keep the room's order; items of other types or classes
        // are skipped.
        final List<TrainingRoomPageViewModel> viewModels = new ArrayList<>();

        for(TrainingRoomPageItem page : mPages) {
            if(page.getTrainingRoomPageType().equals(TrainingRoomPageType.TACX_CHALLENGE)) {
                if(page instanceof TrainingRoomPageViewModel) {
                    viewModels.add((TrainingRoomPageViewModel)page);
                }
            }
        }

        return viewModels;
    }

    @Nonnull
    private List<TrainingRoomChallengeViewModel> filterGarminPages()
    {
        // Keeps GARMIN_CHALLENGE items that are TrainingRoomChallengeViewModel instances, in the
        // sorted order processGarminChallenges appended them.
        final List<TrainingRoomChallengeViewModel> viewModels = new ArrayList<>();

        for(TrainingRoomPageItem page : mPages) {
            if(page.getTrainingRoomPageType().equals(TrainingRoomPageType.GARMIN_CHALLENGE)) {
                if(page instanceof TrainingRoomChallengeViewModel) {
                    viewModels.add((TrainingRoomChallengeViewModel)page);
                }
            }
        }

        return viewModels;
    }

    private int getLimit()
    {
        // TABLET and DESKTOP get four regardless of orientation; any other idiom gets two in
        // LANDSCAPE and three otherwise.
        switch (mInterfaceIdiom) {
            case TABLET:
            case DESKTOP: {
                return BIG_SCREEN_LIMIT;
            }

            default: {
                if(mOrientation.equals(InterfaceOrientation.LANDSCAPE)) {
                    return SMALL_SCREEN_LANDSCAPE_LIMIT;
                }

                return SMALL_SCREEN_LIMIT;
            }
        }
    }

    /**
     * @return True if this model represents the challenges training room, false otherwise
     */
    private boolean isChallengesTrainingRoom()
    {
        // Gates challenge loading in onStart and handleUserInfoLoaded, and the challenge section
        // in notifyPages.
        return mTrainingRoom.getName().equals(TRAINING_ROOM_NAME_CHALLENGES);
    }

    /**
     * Retrieves the available and joined Garmin challenges, fetching the user info first when
     * it is not known yet
     */
    private void fetchGarminChallenges()
    {
        // Without user info, it starts the user-info request instead; handleUserInfoLoaded calls
        // back here once the info is stored.
        if(mUserInfo == null) {
            fetchUserInfo();
            return;
        }

        // Raised before each execute, so every request is counted before its callback can lower
        // the counter. Two requests take it from zero to two, and only the first raise sends
        // loading true.
        startedLoadingChallenges();
        // The stored user info is set on each use case right before it runs.
        mGetAvailableChallengesUseCase.setUserInfo(mUserInfo);
        mGetAvailableChallengesUseCase.execute(
                mAvailableChallengesUseCaseCallbackSuccess,
                mAvailableChallengesUseCaseCallbackFailure
        );

        // The second request fetches non-completed challenges, whose results go through the same
        // merge as the available ones.
        startedLoadingChallenges();
        mGetJoinedChallengesUseCase.setUserInfo(mUserInfo);
        mGetJoinedChallengesUseCase.execute(
                mJoinedChallengesUseCaseCallbackSuccess,
                mJoinedChallengesUseCaseCallbackFailure
        );
    }

    private void startedLoadingChallenges()
    {
        final int activeProcessCount;

        // Increment and read happen together under the lock, so two concurrent starts cannot both
        // see a count of one.
        synchronized(this) {
            activeProcessCount = ++mActiveProcessCount;
        }

        // Only the step from zero to one reports loading; further starts while loading send
        // nothing.
        if(activeProcessCount == 1) {
            notifyGarminChallengesLoading(true);
        }
    }

    private void finishedLoadingChallenges()
    {
        synchronized(this) {
            // Clamped at zero, so an extra finish cannot leave the count negative and hold back
            // the next loading signal.
            --mActiveProcessCount;

            if(mActiveProcessCount < 0) {
                mActiveProcessCount = 0;
            }
        }

        // Reaching zero reports loading false. For example, after two starts, the first finish
        // leaves one and sends nothing, and the second sends false.
        if(mActiveProcessCount == 0) {
            notifyGarminChallengesLoading(false);
        }
    }

    private void notifyGarminChallengesLoading(final boolean loading)
    {
        // Sent through the same observer that receives the page list.
        notifyObserver(observable -> observable.onGarminChallengesLoading(loading));
    }

    private void fetchUserInfo()
    {
        // Success leads to handleUserInfoLoaded and failure to handleUserInfoLoadFailure, both
        // through the shared callback objects.
        mGetUserInfoUseCase.execute(
                mUserInfoUseCaseCallbackSuccess,
                mUserInfoUseCaseCallbackFailure
        );
    }

    private void handleJoinedGarminChallengesLoaded(@Nonnull final List<Challenge> challenges)
    {
        // The counter is lowered before the merge, so the loading flag can clear just before the
        // new pages are published.
        finishedLoadingChallenges();

        processGarminChallenges(challenges);
    }

    /**
     * A failure only releases the counter; cached challenges and pages stay as they were.
     */
    private void handleJoinedGarminChallengesLoadFailure(@Nonnull final RequestException exception)
    {
        finishedLoadingChallenges();
    }

    private void handleAvailableGarminChallengesLoaded(@Nonnull final List<Challenge> challenges)
    {
        // Same order as the joined path: release the counter, then merge.
        finishedLoadingChallenges();

        processGarminChallenges(challenges);
    }

    /**
     * Shared by both success paths; nothing is rebuilt when the merge reports no change.
     */
    private void processGarminChallenges(@Nonnull final List<Challenge> challenges)
    {
        if(!addGarminChallenges(challenges)) {
            return;
        }

        // View models are rebuilt for every cached challenge, not only for the changed ones.
        final List<TrainingRoomChallengeViewModel> garminTrainingRoomPages = new ArrayList<>();

        // Copies the sorted list into view models while holding that list's monitor.
        synchronized(mGarminChallenges) {
            for (Challenge challenge : mGarminChallenges) {
                garminTrainingRoomPages.add(
                        new TrainingRoomChallengeViewModel(
                                challenge,
                                mPageNavigation,
                                mResourceManager,
                                mLocalizationManager,
                                mUnitSettingManager,
                                mAnalyticsManager
                        )
                );
            }
        }

        // Add pages and notify observers of it
        synchronized(mPages) {
            // Keeps only the TACX_CHALLENGE pages and replaces every earlier challenge item with
            // the new set, so a challenge never appears twice. Items of any other type are dropped
            // as well.
            final List<TrainingRoomPageViewModel> tacxTrainingRoomPages = filterTacxPages();

            mPages.clear();
            mPages.addAll(tacxTrainingRoomPages);
            mPages.addAll(garminTrainingRoomPages);
        }

        // Published after the lock on mPages is released.
        notifyPages();
    }

    /**
     * Adds Garmin challenges to the list that will be displayed in the model
     *
     * @param challenges List<Challenge>
     *
     * @return True if at least one challenge is new or changed, false otherwise
     */
    private boolean addGarminChallenges(@Nonnull final List<Challenge> challenges)
    {
        // Becomes true if any incoming challenge has an unseen id or differs in a compared field.
        // An empty list or an identical resend leaves it false.
        boolean shouldUpdate = false;

        for(Challenge challenge : challenges) {
            Challenge existingChallenge = mGarminChallengesMap.get(challenge.getId());

            if(existingChallenge == null || isChallengeUpdated(challenge, existingChallenge)) {
                // Should update the challenge
                shouldUpdate = true;
            }

            // Stored even when unchanged, so the map holds the latest copy per id. Challenges
            // missing from this batch stay in the map.
            mGarminChallengesMap.put(challenge.getId(), challenge);
        }

        if(shouldUpdate) {
            // Rebuild the sorted list since something changed
            mGarminChallenges.clear();

            // Sorted by Challenge's natural ordering, then copied into mGarminChallenges in one
            // addAll.
            final List<Challenge> challengesList = new ArrayList<>(mGarminChallengesMap.values());
            Collections.sort(challengesList);

            mGarminChallenges.addAll(challengesList);
        }

        return shouldUpdate;
    }

    private void handleAvailableGarminChallengesLoadFailure(@Nonnull final RequestException exception)
    {
        finishedLoadingChallenges();
    }

    /**
     * A null result is stored too, which clears any earlier user info before returning.
     */
    private void handleUserInfoLoaded(@Nullable final UserInfo userInfo)
    {
        // Store the user info we obtained
        mUserInfo = userInfo;

        if(userInfo == null) {
            return;
        }

        // Only the challenges room goes on to the challenge requests.
        if(isChallengesTrainingRoom()) {
            fetchGarminChallenges();
        }
    }

    /**
     * Compares a new and an old version of a challenge.
     *
     * @return True if any of the compared fields differs, false otherwise
     */
    private static boolean isChallengeUpdated(@Nonnull final Challenge newChallenge,
                                              @Nonnull final Challenge oldChallenge)
    {
        // Fields are compared one by one, and the first difference returns true. For example,
        // copies that match except for a progress value of 40 against 55 return true at the
        // progress check. Flags and numbers use !=, while the other fields use equals.
        if(newChallenge.hasEarned() != oldChallenge.hasEarned()) {
            return true;
        }

        if(!newChallenge.getDescription().equals(oldChallenge.getDescription())) {
            return true;
        }

        if(newChallenge.hasJoined() != oldChallenge.hasJoined()) {
            return true;
        }

        if(!newChallenge.getUnit().equals(oldChallenge.getUnit())) {
            return true;
        }

        if(!newChallenge.getEndDate().equals(oldChallenge.getEndDate())) {
            return true;
        }

        if(newChallenge.getTargetValue() != oldChallenge.getTargetValue()) {
            return true;
        }

        if(newChallenge.getProgressValue() != oldChallenge.getProgressValue()) {
            return true;
        }

        if(!newChallenge.getAvailableSinceDate().equals(oldChallenge.getAvailableSinceDate())) {
            return true;
        }

        if(!newChallenge.getImageId().equals(oldChallenge.getImageId())) {
            return true;
        }

        // Reaching this line means all earlier fields match, so the title alone decides.
        return !newChallenge.getTitle().equals(oldChallenge.getTitle());
    }

    /**
     * A failed user-info load leaves mUserInfo as it was; while it is null, the next onStart asks
     * for it again.
     */
    private void handleUserInfoLoadFailure(@Nonnull final RequestException exception)
    {
        // Do nothing
    }

    /**
     * Being static, it has no implicit outer reference and reaches the view model only through
     * notifyOwner, as do the other nested callback and action classes.
     */
    private static final class UserInfoUseCaseCallbackSuccess
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseSuccess<UserInfo>
    {
        public UserInfoUseCaseCallbackSuccess(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void onSuccess(@Nonnull final UserInfo userInfo)
        {
            // The loaded info is handed to handleUserInfoLoaded, which stores it and starts the
            // challenge requests in the challenges room.
            notifyOwner(viewModel -> viewModel.handleUserInfoLoaded(userInfo));
        }
    }

    private static final class UserInfoUseCaseCallbackFailure
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseFailure<RequestException>
    {
        public UserInfoUseCaseCallbackFailure(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void onFailure(@Nonnull final RequestException exception)
        {
            // Forwards the failure to handleUserInfoLoadFailure.
            notifyOwner(viewModel -> viewModel.handleUserInfoLoadFailure(exception));
        }
    }

    /**
     * Action to execute when the button to toggle challenges is touched
     */
    static class ToggleTacxChallengesButtonAction extends ButtonSpec.ButtonAction<TrainingRoomTabViewModel>
    {
        ToggleTacxChallengesButtonAction(final TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void run()
        {
            // This is the only caller of toggleTacxPages, reached when the first header's button
            // is pressed.
            notifyOwner(TrainingRoomTabViewModel::toggleTacxPages);
        }
    }

    /**
     * Action to execute when the button to toggle Garmin challenges is touched
     */
    static class ToggleGarminChallengesButtonAction extends ButtonSpec.ButtonAction<TrainingRoomTabViewModel>
    {
        ToggleGarminChallengesButtonAction(final TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void run()
        {
            // This is the only caller of toggleGarminPages, reached when the second header's
            // button is pressed.
            notifyOwner(TrainingRoomTabViewModel::toggleGarminPages);
        }
    }

    /**
     * Private static inner classes handling callbacks for GetNonCompletedChallengesUseCase
     */
    private static final class JoinedChallengesUseCaseCallbackSuccess
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseSuccess<List<Challenge>>
    {
        public JoinedChallengesUseCaseCallbackSuccess(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        /**
         * Non-completed challenges are merged into the same map as the available ones.
         */
        @Override
        public void onSuccess(@Nonnull final List<Challenge> challenges)
        {
            // When all challenges have been retrieved
            notifyOwner(viewModel -> viewModel.handleJoinedGarminChallengesLoaded(challenges));
        }
    }

    private static final class JoinedChallengesUseCaseCallbackFailure
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseFailure<RequestException>
    {
        public JoinedChallengesUseCaseCallbackFailure(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void onFailure(@Nonnull final RequestException exception)
        {
            // Forwarded so the loading counter still goes down when this request fails.
            notifyOwner(viewModel -> viewModel.handleJoinedGarminChallengesLoadFailure(exception));
        }
    }

    /**
     * Private static inner classes handling callbacks for GetAvailableChallengesUseCase
     */
    private static final class AvailableChallengesUseCaseCallbackSuccess
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseSuccess<List<Challenge>>
    {
        public AvailableChallengesUseCaseCallbackSuccess(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        /**
         * Results go through the same merge and rebuild path as the non-completed results.
         */
        @Override
        public void onSuccess(@Nonnull final List<Challenge> challenges)
        {
            // When all challenges have been retrieved
            notifyOwner(viewModel -> viewModel.handleAvailableGarminChallengesLoaded(challenges));
        }
    }

    private static final class AvailableChallengesUseCaseCallbackFailure
            extends BaseInnerClass<TrainingRoomTabViewModel>
            implements UseCaseFailure<RequestException>
    {
        public AvailableChallengesUseCaseCallbackFailure(TrainingRoomTabViewModel trainingRoomTabViewModel)
        {
            super(trainingRoomTabViewModel);
        }

        @Override
        public void onFailure(@Nonnull final RequestException exception)
        {
            // Without this forward, the counter would stay above zero and loading false would
            // never be sent for this batch.
            notifyOwner(viewModel -> viewModel.handleAvailableGarminChallengesLoadFailure(exception));
        }
    }
}
