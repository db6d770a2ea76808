/*
 * Builds every data repository the training code reads through, holds them in one lazily created
 * process-wide instance, and hands each out through a static accessor. All construction happens in
 * the field initializers. Each private helper pulls endpoints from the ApiManager and managers
 * from TrainingInstanceManager or InstanceManager, wraps them in memory, network or file
 * strategies, and composes a repository. The first call to getInstance therefore needs those
 * managers to be ready, and the segments repository is built on top of the TCS data repository
 * created just before it. clearData resets only the courses repository.
 */
package tacx.unified.training.data;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.data.device.repository.DeviceDataRepository;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.ApiManager;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint;
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint;
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint;
import tacx.unified.training.api.device.endpoint.DeviceEndpoint;
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint;
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint;
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint;
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource;
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource;
import tacx.unified.training.arch.data.repository.badges.BadgesRepositoryImpl;
import tacx.unified.training.arch.data.repository.challenges.ChallengesRepositoryImpl;
import tacx.unified.training.data.activity.repository.ActivityRepositoryImpl;
import tacx.unified.training.data.activity.repository.ActivityRepositoryItem;
import tacx.unified.training.data.activity.repository.memorystrategy.ActivityMemoryStrategy;
import tacx.unified.training.data.activity.repository.networkstrategy.ActivityNetworkStrategy;
import tacx.unified.training.data.catalog.repository.CatalogCacheImpl;
import tacx.unified.training.data.catalog.repository.CatalogRepository;
import tacx.unified.training.data.catalog.repository.CatalogRepositoryImpl;
import tacx.unified.training.data.course.repository.CoursesCacheImpl;
import tacx.unified.training.data.course.repository.CoursesRemoteDataSourceImpl;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesRepositoryImpl;
import tacx.unified.training.data.device.repository.DeviceDataRepositoryImpl;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryFileStrategy;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryMemoryStrategy;
import tacx.unified.training.data.device.repository.strategies.DeviceDataRepositoryNetworkStrategy;
import tacx.unified.training.data.firmware.repository.FirmwareRepositoryImpl;
import tacx.unified.training.data.localization.repository.LanguageResourcesRepository;
import tacx.unified.training.data.localization.repository.LanguageResourcesRepositoryImpl;
import tacx.unified.training.data.localization.repository.strategies.LanguageResourcesNetworkStrategy;
import tacx.unified.training.data.newsfeed.repository.NewsFeedRepository;
import tacx.unified.training.data.newsfeed.repository.NewsFeedRepositoryImpl;
import tacx.unified.training.data.newsfeed.repository.strategies.NewsFeedNetworkStrategy;
import tacx.unified.training.data.segment.repository.SegmentsRepository;
import tacx.unified.training.data.segment.repository.SegmentsRepositoryImpl;
import tacx.unified.training.data.segment.repository.memorystrategy.SegmentsMemoryStrategy;
import tacx.unified.training.data.segment.repository.tcsdatarepostrategy.SegmentsTcsDataRepoStrategy;
import tacx.unified.training.data.settings.DeviceSettingsRepository;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepository;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryImpl;
import tacx.unified.training.data.tcsdata.repository.filestrategy.TcsDataFileStrategy;
import tacx.unified.training.data.tcsdata.repository.memorystrategy.TcsDataMemoryStrategy;
import tacx.unified.training.data.tcsdata.repository.networkstrategy.TcsDataNetworkStrategy;
import tacx.unified.training.data.user.repository.ProfileRepositoryImpl;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.data.user.repository.ProfileRepositoryList;
import tacx.unified.training.data.user.repository.memorystrategy.ProfileRepositoryMemoryStrategy;
import tacx.unified.training.data.user.repository.networkstrategy.ProfileRepositoryNetworkStrategy;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.user.UserManager;
import tacx.util.DefaultSystemClock;

public class DataSources
{
    /**
     * Volatile so that a thread reading a non-null reference in the unlocked first check of
     * getInstance also sees the fields written during construction; without it the double-checked
     * locking could hand out a partly built object.
     */
    private static volatile DataSources sInstance;

    /**
     * Java runs these initializers top to bottom before the empty constructor body, so every
     * repository exists once construction returns; because all fields are final, each accessor
     * returns the same repository object for the life of the singleton.
     */
    private final ActivityRepositoryItem                mActivityRepository                = getActivityRepository();
    private final CatalogRepository                     mCatalogRepository                 = getCatalogRepository();
    private final CoursesRepository                     mCoursesRepository                 = getCoursesRepository();
    /**
     * The directory manager is read here and passed in rather than fetched inside the helper, so
     * this line depends on TrainingInstanceManager already being set up when the singleton is
     * first built.
     */
    private final DeviceDataRepository                  mDeviceDataRepository              = getDeviceDataRepository(TrainingInstanceManager.getInstance().getDirectoryManager());
    /**
     * Kept as the concrete implementation type because it is handed out under two interfaces,
     * ProfileRepositoryItem and ProfileRepositoryList, which both refer to this one object.
     */
    private final ProfileRepositoryImpl                 mProfileRepository                 = getProfileRepository();
    private final TcsDataRepository                     mTcsDataRepository                 = getTcsDataRepository(TrainingInstanceManager.getInstance().getFileManager());
    /**
     * Must stay below mTcsDataRepository: initializers run in declaration order, so moving this
     * line up would pass null, the field's default value, into the segments strategy.
     */
    private final SegmentsRepository                    mSegmentsRepository                = getSegmentsRepository(mTcsDataRepository);
    private final DeviceSettingsRepository              mDeviceSettingsRepository          = getDeviceSettingsRepository();
    private final LanguageResourcesRepository           mLanguageResourcesRepository       = getLanguageResourcesRepository();
    private final NewsFeedRepository                    mNewsFeedRepository                = getNewsFeedRepository();
    private final FirmwareRepositoryImpl                mFirmwareRepository                = getFirmwareRepository();
    private final ChallengesRepositoryImpl              mChallengesRepository              = getChallengesRepository();
    private final BadgesRepositoryImpl                  mBadgesRepository                  = getBadgesRepository();

    /**
     * Returns instance of DataSources
     */
    @Nonnull
    public static DataSources getInstance()
    {
        // The first check runs without the lock, so every call after the instance exists skips
        // synchronization.
        if (DataSources.sInstance == null)
        {
            synchronized(DataSources.class)
            {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the monitor; without it two
                // instances, each with its own set of repositories, could be built.
                if (DataSources.sInstance == null)
                {
                    // If any field initializer throws, the exception propagates before this
                    // assignment, sInstance stays null, and the next call tries to build
                    // everything again.
                    DataSources.sInstance = new DataSources();
                }
            }
        }

        return DataSources.sInstance;
    }

    /**
     * Private so that instances only come from getInstance; all setup lives in the field
     * initializers above.
     */
    private DataSources()
    {
    }

    @Nonnull
    public static ActivityRepositoryItem activityRepository()
    {
        // Each static accessor goes through getInstance, so the first call to any of them triggers
        // construction of all repositories, not just the one requested.
        return DataSources.getInstance().mActivityRepository;
    }

    @Nonnull
    public static CatalogRepository catalogRepository()
    {
        return DataSources.getInstance().mCatalogRepository;
    }

    @Nonnull
    public static CoursesRepository coursesRepository()
    {
        return DataSources.getInstance().mCoursesRepository;
    }

    @Nonnull
    public static DeviceDataRepository deviceDataRepository()
    {
        return DataSources.getInstance().mDeviceDataRepository;
    }

    @Nonnull
    public static ProfileRepositoryItem profileRepositoryItem()
    {
        // Returns the same ProfileRepositoryImpl as profileRepositoryList, viewed through the item
        // interface.
        return DataSources.getInstance().mProfileRepository;
    }

    @Nonnull
    public static ProfileRepositoryList profileRepositoryList()
    {
        // Same object as profileRepositoryItem, so any state it holds is shared between both
        // views.
        return DataSources.getInstance().mProfileRepository;
    }

    @Nonnull
    public static SegmentsRepository segmentsRepository()
    {
        return DataSources.getInstance().mSegmentsRepository;
    }

    @Nonnull
    public static TcsDataRepository tcsDataRepository()
    {
        return DataSources.getInstance().mTcsDataRepository;
    }

    @Nonnull
    public static DeviceSettingsRepository deviceSettingsRepository()
    {
        return DataSources.getInstance().mDeviceSettingsRepository;
    }

    @Nonnull
    public static LanguageResourcesRepository languageResourcesRepository()
    {
        return DataSources.getInstance().mLanguageResourcesRepository;
    }

    @Nonnull
    public static NewsFeedRepository newsFeedRepository()
    {
        return DataSources.getInstance().mNewsFeedRepository;
    }

    @Nonnull
    public static FirmwareRepositoryImpl firmwareRepository()
    {
        return DataSources.getInstance().mFirmwareRepository;
    }

    @Nonnull
    public static ChallengesRepositoryImpl challengesRepository()
    {
        return DataSources.getInstance().mChallengesRepository;
    }

    @Nonnull
    public static BadgesRepositoryImpl badgesRepository()
    {
        return DataSources.getInstance().mBadgesRepository;
    }

    //----------------------------------------------------------------------------------------------
    // Public Methods
    //----------------------------------------------------------------------------------------------

    /**
     * Clears the data held by the courses repository.
     */
    public void clearData()
    {
        // Only the courses repository is cleared; the other repositories keep whatever they hold.
        this.mCoursesRepository.clear();
    }

    //----------------------------------------------------------------------------------------------
    // Private Instance Helper Methods
    //----------------------------------------------------------------------------------------------

    private ActivityRepositoryItem getActivityRepository()
    {
        // A fresh strategy pair is made per call, and because this helper runs once per singleton,
        // the activity repository owns its own memory and network strategies.
        final ActivityMemoryStrategy memoryStrategy = new ActivityMemoryStrategy();
        final ActivityNetworkStrategy networkStrategy = new ActivityNetworkStrategy();

        return new ActivityRepositoryImpl(memoryStrategy, networkStrategy);
    }

    private CatalogRepository getCatalogRepository()
    {
        final CatalogCacheImpl cache = new CatalogCacheImpl();
        // The ApiManager is fetched once and both the catalog and i18n endpoints are taken from
        // it; the user manager is passed to the repository alongside them.
        final ApiManager apiManager = TrainingInstanceManager.getInstance().getApiManager();
        final CatalogEndpoint catalogEndpoint = apiManager.getCatalogEndpoint();
        final I18nEndpoint i18nEndpoint = apiManager.getI18nEndpoint();
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();

        return new CatalogRepositoryImpl(cache, catalogEndpoint, i18nEndpoint, userManager);
    }

    private CoursesRepository getCoursesRepository()
    {
        final CoursesCacheImpl cache = new CoursesCacheImpl();

        // A new clock instance is created here and handed to the remote data source as a
        // constructor argument, together with the user manager.
        final DefaultSystemClock clock = new DefaultSystemClock();
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();

        final ApiManager apiManager = TrainingInstanceManager.getInstance().getApiManager();

        final RecentCoursesEndpoint recentCoursesEndpoint = apiManager.getRecentCoursesEndpoint();
        final WorkoutEndpoint workoutEndpoint = apiManager.getWorkoutEndpoint();
        final CourseV1Endpoint courseV1Endpoint = apiManager.getCourseV1Endpoint();
        final WorkoutV1Endpoint workoutV1Endpoint = apiManager.getWorkoutV1Endpoint();

        // Four endpoints from the same ApiManager, the recent-courses and workout ones plus the V1
        // course and workout ones, go into one remote data source, which the repository pairs with
        // the cache created above.
        final CoursesRemoteDataSourceImpl remoteDataSource = new CoursesRemoteDataSourceImpl(clock, userManager, recentCoursesEndpoint, workoutEndpoint, courseV1Endpoint, workoutV1Endpoint);

        return new CoursesRepositoryImpl(cache, remoteDataSource);
    }

    private DeviceDataRepository getDeviceDataRepository(final DirectoryManager directoryManager)
    {
        final DeviceDataRepositoryMemoryStrategy memoryStrategy = new DeviceDataRepositoryMemoryStrategy();

        // The network strategy talks to the device endpoint, the file strategy works with the
        // directory manager passed in from the field initializer, and the shared ThreadManager
        // from InstanceManager goes to the repository.
        final DeviceEndpoint deviceEndpoint = TrainingInstanceManager.getInstance().getApiManager().getDeviceEndpoint();
        final DeviceDataRepositoryNetworkStrategy networkStrategy = new DeviceDataRepositoryNetworkStrategy(deviceEndpoint);
        final DeviceDataRepositoryFileStrategy fileStrategy = new DeviceDataRepositoryFileStrategy(directoryManager);
        final ThreadManager threadManager = InstanceManager.threadManager();
        return new DeviceDataRepositoryImpl(memoryStrategy, networkStrategy, fileStrategy, threadManager);
    }

    private ProfileRepositoryImpl getProfileRepository()
    {
        final ProfileRepositoryMemoryStrategy memoryStrategy = new ProfileRepositoryMemoryStrategy();
        final ProfileRepositoryNetworkStrategy networkStrategy = new ProfileRepositoryNetworkStrategy();

        return new ProfileRepositoryImpl(memoryStrategy, networkStrategy);
    }

    private SegmentsRepository getSegmentsRepository(final TcsDataRepository tcsDataRepository)
    {
        final SegmentsMemoryStrategy memoryStrategy = new SegmentsMemoryStrategy();
        // The segments strategy reads through the TCS data repository passed in, so segments and
        // TCS data share that one repository instead of each having its own.
        final SegmentsTcsDataRepoStrategy tcsDataRepoStrategy = new SegmentsTcsDataRepoStrategy(tcsDataRepository);

        return new SegmentsRepositoryImpl(memoryStrategy, tcsDataRepoStrategy);
    }

    private TcsDataRepository getTcsDataRepository(final FileManager fileManager)
    {
        // The three strategies go into the repository in the order file, memory, network; the
        // FileManager is given to the network strategy, while the file strategy is built with no
        // arguments.
        final TcsDataFileStrategy fileStrategy = new TcsDataFileStrategy();
        final TcsDataMemoryStrategy memoryStrategy = new TcsDataMemoryStrategy();
        final TcsDataNetworkStrategy networkStrategy = new TcsDataNetworkStrategy(fileManager);
        return new TcsDataRepositoryImpl(fileStrategy, memoryStrategy, networkStrategy);
    }

    private DeviceSettingsRepository getDeviceSettingsRepository()
    {
        final UserManager userManager = TrainingInstanceManager.getInstance().getUserManager();
        final ApiManager apiManager = TrainingInstanceManager.getInstance().getApiManager();
        final CrashReporterManager crashReporterManager = InstanceManager.crashReporterManager();
        final ThreadManager threadManager = InstanceManager.threadManager();
        // Built directly as the concrete DeviceSettingsRepository class, with the settings
        // endpoint, crash reporter and thread manager as constructor arguments instead of strategy
        // objects.
        return new DeviceSettingsRepository(userManager, apiManager.getSettingEndpoint(), crashReporterManager, threadManager);
    }

    private LanguageResourcesRepository getLanguageResourcesRepository()
    {
        final ThreadManager threadManager = InstanceManager.threadManager();
        final LanguageResourcesEndpoint languageResourcesEndpoint = TrainingInstanceManager.getInstance().getApiManager().getLanguageResourcesEndpoint();
        final LanguageResourcesNetworkStrategy networkStrategy = new LanguageResourcesNetworkStrategy(languageResourcesEndpoint);
        // Only a network strategy is supplied here, with no memory or file strategy, plus the
        // shared thread manager.
        return new LanguageResourcesRepositoryImpl(networkStrategy, threadManager);
    }

    private NewsFeedRepository getNewsFeedRepository()
    {
        final NewsFeedEndpoint newsFeedEndpoint = TrainingInstanceManager.getInstance().getApiManager().getNewsFeedEndpoint();
        final NewsFeedNetworkStrategy networkStrategy = new NewsFeedNetworkStrategy(newsFeedEndpoint);
        final ThreadManager threadManager = InstanceManager.threadManager();
        // Same shape as the language resources repository: one network strategy over the news feed
        // endpoint and the shared thread manager.
        return new NewsFeedRepositoryImpl(networkStrategy, threadManager);
    }

    private FirmwareRepositoryImpl getFirmwareRepository()
    {
        final ThreadManager threadManager = InstanceManager.threadManager();
        final FirmwareEndpoint firmwareEndpoint = TrainingInstanceManager.getInstance().getApiManager().getFirmwareEndpoint();
        // The firmware repository takes its endpoint directly, with no strategy object in between.
        return new FirmwareRepositoryImpl(firmwareEndpoint, threadManager);
    }

    private ChallengesRepositoryImpl getChallengesRepository()
    {
        // The ApiManager's challenges endpoint is typed as a ChallengesDataSource, so the endpoint
        // object itself serves as the repository's data source.
        final ChallengesDataSource challengesDataSource = TrainingInstanceManager.getInstance().getApiManager().getChallengesEndpoint();
        return new ChallengesRepositoryImpl(challengesDataSource);
    }

    private BadgesRepositoryImpl getBadgesRepository()
    {
        // Follows the challenges pattern: the badges endpoint is used directly as the
        // BadgesDataSource.
        final BadgesDataSource badgesDataSource = TrainingInstanceManager.getInstance().getApiManager().getBadgesEndpoint();
        return new BadgesRepositoryImpl(badgesDataSource);
    }
}
