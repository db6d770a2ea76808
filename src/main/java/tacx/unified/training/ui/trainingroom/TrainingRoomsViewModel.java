/*
 * Builds the tab list for the training rooms screen. loadTabs sets the loading flag, registers the
 * repository callback and requests the rooms. The callback passes the room list back, and each
 * room becomes one tab key with its own tab view model, kept in room order. The earlier selection
 * is kept if it is still present; otherwise the first tab is selected. onStop sets the repository
 * callback to null, so a new load must register it again, and the callback reaches this view model
 * only through its owner reference.
 */
package tacx.unified.training.ui.trainingroom;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsParameter;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.training.arch.domain.repository.challenges.ChallengesRepository;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepository;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryCallback;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryImpl;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.tab.TabViewModel;
import tacx.unified.training.ui.tab.TabViewModelObservable;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryNavigation;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.util.functional.MapUtils;

/**
 * The tab type is TrainingRoomTab and the view model type is AbstractRoomTabViewModel, so each
 * room maps to a tab key plus either a general room view model or a workouts list view model.
 */
public class TrainingRoomsViewModel extends TabViewModel<TrainingRoomTab, AbstractRoomTabViewModel> implements HasNavigation<TrainingRoomPageNavigation>
{

    /**
     * Resource key that getTrainingRoomHeader resolves through ResourceManager.
     */
    private static final String TRAINING_ROOM_HEADER_ID = "training_room_header";

    private static final AnalyticsScreen ANALYTICS_SCREEN = AnalyticsScreen.TRAINING_ROOMS;
    private static final AnalyticsParameter ANALYTCS_PARAMATER_ROOM = AnalyticsParameter.TRAINING_ROOM_ID;

    /**
     * One callback instance is created per view model and registered again on every loadTabs. It
     * is a static nested class that reaches this object only through BaseInnerClass, so callbacks
     * whose owner is gone are ignored.
     */
    private final TrainingRoomRepositoryCallback mTrainingRoomRepositoryCallback = new TrainingRoomRepositoryCallbackImpl(this);
    private final TrainingRoomRepository mTrainingRoomRepository;

    /**
     * Navigation is held weakly, so getNavigation can return null once the navigation object has
     * been collected. Tab view models built after that point receive null navigation.
     */
    private final WeakReference<TrainingRoomPageNavigation> mNavigation;
    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;
    private final EnvironmentManager mEnvironmentManager;
    private final WorkoutLibraryCategoryNavigation mWorkoutLibraryCategoryNavigation;
    private final CoursesRepository mCoursesRepository;
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final ChallengesRepository mChallengesRepository;
    private final ThreadManager mThreadManager;
    private final AnalyticsManager mAnalyticsManager;
    private final LocalizationManager mLocalizationManager;
    private final UnitSettingManager mUnitSettingManager;

    /**
     * Takes every dependency from the caller. The observable may be null, while all other
     * arguments are marked as non-null.
     */
    public TrainingRoomsViewModel(@Nullable TabViewModelObservable<TrainingRoomTab, AbstractRoomTabViewModel> viewModelObservable,
                                  @Nonnull TrainingRoomPageNavigation navigation,
                                  @Nonnull WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation,
                                  @Nonnull TrainingRoomRepository trainingRoomRepository, @Nonnull UserManager userManager, @Nonnull EnvironmentManager environmentManager,
                                  @Nonnull ResourceManager resourceManager, @Nonnull CoursesRepository coursesRepository,
                                  @Nonnull TrainingFeatureManager trainingFeatureManager, @Nonnull ChallengesRepository challengesRepository, @Nonnull ThreadManager threadManager,
                                  @Nonnull AnalyticsManager analyticsManager, @Nonnull LocalizationManager localizationManager, @Nonnull UnitSettingManager unitSettingManager)
    {
        super(viewModelObservable);

        mTrainingRoomRepository = trainingRoomRepository;
        mNavigation = new WeakReference<>(navigation);
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mEnvironmentManager = environmentManager;
        mWorkoutLibraryCategoryNavigation = workoutLibraryCategoryNavigation;
        mCoursesRepository = coursesRepository;
        mTrainingFeatureManager = trainingFeatureManager;
        mChallengesRepository = challengesRepository;
        mThreadManager = threadManager;
        mAnalyticsManager = analyticsManager;
        mLocalizationManager = localizationManager;
        mUnitSettingManager = unitSettingManager;
    }

    /**
     * Convenience form that fills each dependency from the shared TrainingInstanceManager,
     * InstanceManager, DataSources and repository singletons.
     */
    public TrainingRoomsViewModel(@Nullable TabViewModelObservable<TrainingRoomTab, AbstractRoomTabViewModel> viewModelObservable, @Nonnull TrainingRoomPageNavigation navigation,
                                  @Nonnull WorkoutLibraryCategoryNavigation workoutLibraryCategoryNavigation)
    {
        this(viewModelObservable, navigation, workoutLibraryCategoryNavigation, TrainingRoomRepositoryImpl.getInstance(), TrainingInstanceManager.getInstance().getUserManager(),
                TrainingInstanceManager.getInstance().getEnvironmentManager(), InstanceManager.resourceManager(), DataSources.coursesRepository(),
                TrainingInstanceManager.getInstance().trainingFeatureManager(), DataSources.challengesRepository(), InstanceManager.threadManager(),
                TrainingInstanceManager.analyticsManager(), TrainingInstanceManager.getInstance().getLocalizationManager(),
                InstanceManager.unitSettingManager());
    }

    @Override
    protected void loadTabs()
    {
        // Loading is shown before the request is made, and both callback paths clear it again:
        // success in onTrainingRoomsReceived, failure in onLoadingFailed.
        notifyLoading(true);
        // The callback is registered here rather than in the constructor because onStop clears it.
        // Each load must therefore set it before requesting.
        mTrainingRoomRepository.setCallback(mTrainingRoomRepositoryCallback);
        mTrainingRoomRepository.requestTrainingRooms();
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // A screen view is reported each time the view model starts, not only on the first start.
        mAnalyticsManager.viewScreen(ANALYTICS_SCREEN);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Setting the callback to null here undoes the registration made in loadTabs.
        mTrainingRoomRepository.setCallback(null);
    }

    @Nonnull
    public String getNoRoomsTitle()
    {
        return mResourceManager.getStringByKey("training_room_error_title");
    }

    @Nonnull
    public String getNoRoomsMessage()
    {
        return mResourceManager.getStringByKey("training_room_error_message");
    }

    @Override
    @Nullable
    public TrainingRoomPageNavigation getNavigation()
    {
        return mNavigation.get();
    }

    /**
     * Rebuilds every tab from the received list and then settles the selection. The loading flag
     * is cleared first, so the spinner goes away even when the list is empty.
     */
    private void onTrainingRoomsReceived(List<TrainingRoom> trainingRooms)
    {
        notifyLoading(false);

        // MapUtils.map yields a LinkedHashMap, so iteration order follows the room list. For
        // example, rooms [A, B, C] give tabs A, B and C in that order, and tab A is the first key.
        final LinkedHashMap<TrainingRoomTab, AbstractRoomTabViewModel> tabViewModels = MapUtils.map(trainingRooms,
                room -> new AbstractMap.SimpleEntry<>(new TrainingRoomTab(room), tabViewModel(room)));

        notifyTabViewModels(tabViewModels);

        // The previous selection survives only if an equal TrainingRoomTab key exists in the new
        // map. In that case the selection is notified again rather than changed.
        if (getSelectedTab() != null && tabViewModels.containsKey(getSelectedTab()))
        {
            notifyTabSelected();
        }
        else if (tabViewModels.size()>0)
        {
            // The keys are copied into a list only to read the first key in insertion order.
            selectTab(new ArrayList<>(tabViewModels.keySet()).get(0));
        }
    }

    /**
     * Chooses the tab view model from the room itself. A room with a null workouts tag gets the
     * full training room model; any non-null tag gets a workouts list model.
     */
    private AbstractRoomTabViewModel tabViewModel(TrainingRoom room)
    {
        if (room.getWorkoutsTag() == null)
        {
            // getNavigation is read at creation time, so a collected navigation is passed on as
            // null.
            return new TrainingRoomTabViewModel(room, getNavigation(), mUserManager, mEnvironmentManager, mResourceManager,
                    mTrainingFeatureManager, mChallengesRepository, mThreadManager, mAnalyticsManager, mLocalizationManager, mUnitSettingManager);
        }

        // Only the workouts library navigation and the courses repository are needed here, because
        // the tag alone defines what the tab lists.
        return new WorkoutsRoomTabViewModel(room, mWorkoutLibraryCategoryNavigation, mCoursesRepository);
    }

    @Nonnull
    public String getTrainingRoomHeader()
    {
        return mResourceManager.getStringByKey(TRAINING_ROOM_HEADER_ID);
    }

    private static class TrainingRoomRepositoryCallbackImpl extends BaseInnerClass<TrainingRoomsViewModel> implements TrainingRoomRepositoryCallback
    {

        public TrainingRoomRepositoryCallbackImpl(TrainingRoomsViewModel owner)
        {
            super(owner);
        }

        @Override
        public void onRoomsLoaded(List<TrainingRoom> trainingRooms)
        {
            // The owner may already be gone, in which case the result is dropped.
            TrainingRoomsViewModel owner = getOwner();

            if (owner == null)
            {
                return;
            }

            owner.onTrainingRoomsReceived(trainingRooms);
        }

        @Override
        public void onLoadingFailed()
        {
            TrainingRoomsViewModel owner = getOwner();

            if (owner == null)
            {
                return;
            }

            // On failure only the loading flag is cleared. Existing tabs and the selection stay
            // unchanged.
            owner.notifyLoading(false);
        }
    }
}
