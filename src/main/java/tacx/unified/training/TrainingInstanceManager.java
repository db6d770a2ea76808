/*
 * Holds one process-wide set of the training app's managers and hands them out through static and
 * instance accessors. The private constructor runs setDefaults, which builds a working baseline:
 * an API manager, a training manager inside an app state manager, a string log manager, a mock
 * training settings manager, a plot factory, a demo peripheral, and localization and analytics
 * managers. The host then swaps in real managers through setters, and several setters also wire
 * managers to each other. These setters register the training manager as a delegate of the
 * peripheral and settings managers, rebuild the recovery manager and timers, and pass JWT and
 * subscription managers to the user manager whichever of the two arrives first. Peripheral, crash
 * reporter, settings, thread and resource managers come from InstanceManager, so it must be ready
 * before the first getInstance call.
 */
package tacx.unified.training;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.pixelbuffer.DummyPixelBufferFactory;

import tacx.unified.InstanceManager;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.localization.cache.LocalizationCacheProvider;
import tacx.unified.logging.LogManager;
import tacx.unified.logging.StringLogManager;
import tacx.unified.settings.DeviceSettingsManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsManagerImpl;
import tacx.unified.training.api.ApiManager;
import tacx.unified.training.api.DefaultApiManager;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.connectivity.ConnectivityManager;
import tacx.unified.training.data.onboarding.IOnboardingManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.files.DefaultDirectoryManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.files.upload.FileUploadInfoHolder;
import tacx.unified.training.lifecycle.AppLifecycleManager;
import tacx.unified.training.live.LiveManager;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.LocalizationManagerImpl;
import tacx.unified.training.localization.cache.LocalizationCacheProviderImpl;
import tacx.unified.training.localization.crashreporter.LocalizationCrashReporterUpdater;
import tacx.unified.training.network.NetworkManager;
import tacx.unified.training.network.NetworkStatusManager;
import tacx.unified.training.notifications.ToastList;
import tacx.unified.training.notifications.ToastListImpl;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.plots.PlotFactoryImpl;
import tacx.unified.training.services.TrainingNotificationServiceManager;
import tacx.unified.training.settings.MockTrainingSettingsManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.settings.UserDeviceSettingsManager;
import tacx.unified.training.settings.UserUnitSettingsManager;
import tacx.unified.training.settings.hardware.FirmwareStorage;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.subscription.SubscriptionManager;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.plot.TimerWrapper;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeTimer;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeTimerImpl;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimerImpl;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.warning.WarningManager;

public class TrainingInstanceManager
{
    // volatile for safe double-checked locking in getInstance()
    private static volatile TrainingInstanceManager singleton;

    private ApiManager mApiManager;
    private ConnectivityManager mConnectivityManager;
    private FileUploadInfoHolder mFileUploadInfoHolder;

    /**
     * Starts as a mock from setDefaults; replacing it through setTrainingSettingsManager also
     * rebuilds the recovery manager and both unit-type timers.
     */
    private TrainingSettingsManager trainingSettingsManager;

    private TrainingFeatureManager mTrainingFeatureManager;

    private NetworkManager mNetworkManager;
    private TrainingAppStateManager mTrainingAppStateManager;
    private WarningManager mWarningManager;
    private LoginAndRegistrationManager mLoginAndRegistrationManager;
    /**
     * Built lazily by getGarminMigrationManager, never through a setter.
     */
    private GarminMigrationManager mGarminMigrationManager;
    private TrainingNotificationServiceManager mTrainingNotificationServiceManager;

    private UserManager mUserManager;
    private PlotDataManager mPlotDataManager;
    private PlotFactory mPlotFactory;
    private JwtTokenController mJwtTokenController;
    private LocalizationCacheProvider mLocalizationCacheProvider;
    private LocalizationManager mLocalizationManager;
    private LocalizationCrashReporterUpdater mLocalizationCrashReporterUpdater;

    /**
     * Rebuilt by both setTrainingAppStateManager and setTrainingSettingsManager, so it holds the
     * state manager and settings manager that were current at the later of those calls.
     */
    private RecoveryManager mRecoveryManager;
    private DirectoryManager mDirectoryManager;
    /**
     * Created only in setTrainingSettingsManager, together with the shuffle timer that wraps it;
     * both are null before that call.
     */
    private TrainingIndicatorTimer mTrainingIndicatorTimer;
    private ShuffleUnitTypeTimer mShuffleUnitTypeTimer;
    private IOnboardingManager mOnboardingManager;
    private EnvironmentManager mEnvironmentManager;

    private LiveManager mLiveManager;
    private CloudDeviceSettingsUpdateManager mCloudDeviceSettingsUpdateManager;

    private WorkoutLauncher mWorkoutLauncher;

    private ToastList mToastList;

    private LogManager mLogManager;

    /**
     * Built once in setDefaults and attached to the feature manager only when developer mode is on
     * at the time the feature manager is set.
     */
    private DemoNeoSmartBikeFeatureDelegate mDemoNeoSmartBikeFeatureDelegate;

    /**
     * One logger instance is kept for the lifetime of the singleton; setLogManager redirects it
     * instead of replacing it.
     */
    private TrainingDelegateLogger delegateLogger;

    private FirmwareStorage mFirmwareStorage;
    private ModernFirmwareManager mFirmwareManager;

    private AppLifecycleManager mAppLifecycleManager;

    private NetworkStatusManager mNetworkStatusManager;
    private AnalyticsManager mAnalyticsManager;
    private FileManager mFileManager;

    /**
     * Nullable because nothing assigns it until setSubscriptionManager runs.
     */
    @Nullable
    private SubscriptionManager mSubscriptionManager;
    @Nullable
    private VideoDownloadManager mVideoDownloadManager;

    @Nonnull
    public static TrainingInstanceManager getInstance()
    {
        // The unlocked check lets every call after creation skip the lock.
        if (singleton == null)
        {
            synchronized (TrainingInstanceManager.class)
            {
                // Checked again under the lock because two threads can both pass the first check;
                // without this the second would build another instance and run setDefaults a
                // second time.
                if (singleton == null)
                {
                    // Construction, and so all of setDefaults, runs while holding the class lock.
                    singleton = new TrainingInstanceManager();
                }
            }
        }
        return singleton;
    }

    private TrainingInstanceManager()
    {
        // setDefaults dereferences InstanceManager.peripheralManager() directly, so that manager
        // must already exist when the singleton is first created.
        setDefaults();
    }

    public void setDefaults()
    {
        // The TrainingManagerImpl created next is shared by the app state manager and the plot
        // factory's timer, so both see the same training clock.
        mApiManager = new DefaultApiManager();
        TrainingManager manager = new TrainingManagerImpl();
        // Installed before the log manager so that enableLogger, called from setLogManager, finds
        // a training manager and attaches the delegate logger; on the first run
        // trainingSettingsManager is still null here, so that registration is skipped.
        setTrainingAppStateManager(new TrainingAppStateManager(manager, new DummyPixelBufferFactory()));
        setLogManager(new StringLogManager());
        mFileUploadInfoHolder = new FileUploadInfoHolder();

        // Assigned directly instead of through setTrainingSettingsManager, so no timers are
        // created and the recovery manager is not rebuilt at this point.
        trainingSettingsManager = new MockTrainingSettingsManager();

        // The plot factory's timer wraps the timer of the training manager created above, not
        // whatever training manager is installed later.
        mPlotFactory = new PlotFactoryImpl(new TimerWrapper(manager.getTrainingTimer()));

        mDemoNeoSmartBikeFeatureDelegate = new DemoNeoSmartBikeFeatureDelegate(InstanceManager.peripheralManager());
        mToastList = ToastListImpl.getEmptyToastList();

        // Puts a demo peripheral on the shared peripheral manager, alongside the demo feature
        // delegate built above.
        InstanceManager.peripheralManager().setDemoPeripheral(new BushidoDemoPeripheral());
        mDirectoryManager = new DefaultDirectoryManager();

        // The same cache provider instance is stored in the field and given to the localization
        // manager; setLocalizationCacheProvider later changes only the field.
        LocalizationCacheProviderImpl localizationCacheProvider = new LocalizationCacheProviderImpl();
        mLocalizationCacheProvider = localizationCacheProvider;
        mLocalizationManager = new LocalizationManagerImpl(localizationCacheProvider);
        // The analytics manager gets its user manager later, from setUserManager.
        mAnalyticsManager = new AnalyticsManagerImpl(null, InstanceManager.peripheralManager(), InstanceManager.crashReporterManager());

        mLocalizationCrashReporterUpdater = new LocalizationCrashReporterUpdater(InstanceManager.crashReporterManager(), mLocalizationManager);
    }

    /**
     * Does nothing when no app state manager or training manager exists; otherwise it adds or
     * removes the single delegate logger on the current training manager.
     */
    public void enableLogger(boolean enable)
    {
        if (mTrainingAppStateManager != null && mTrainingAppStateManager.getTrainingManager() != null)
        {
            if (enable)
            {
                mTrainingAppStateManager.getTrainingManager().addDelegate(delegateLogger);
            }
            else
            {
                mTrainingAppStateManager.getTrainingManager().removeDelegate(delegateLogger);
            }
        }
    }

    @Nonnull
    public static TrainingSettingsManager trainingSettingsManager()
    {
        // Static shortcut that goes through getInstance, so it creates the singleton on first use.
        return getInstance().trainingSettingsManager;
    }

    @Nonnull
    public static TrainingManager trainingManager()
    {
        // Resolved through the current app state manager on each call, so callers see the new
        // training manager after setTrainingAppStateManager swaps it.
        return getInstance().getTrainingAppStateManager().getTrainingManager();
    }

    @Nonnull
    public static LiveManager liveManager()
    {
        return getInstance().mLiveManager;
    }

    @Nonnull
    public ApiManager getApiManager()
    {
        return mApiManager;
    }

    public void setApiManager(@Nonnull final ApiManager apiManager)
    {
        mApiManager = apiManager;
    }

    @Nonnull
    public ConnectivityManager getConnectivityManager()
    {
        return mConnectivityManager;
    }

    public void setConnectivityManager(@Nonnull final ConnectivityManager connectivityManager)
    {
        mConnectivityManager = connectivityManager;
    }

    @Nonnull
    public UserManager getUserManager()
    {
        return mUserManager;
    }

    /**
     * Each call builds fresh unit and device settings managers around the given user. Both are
     * installed in InstanceManager.
     */
    public void setUserManager(@Nonnull final UserManager userManager)
    {
        mUserManager = userManager;
        UnitSettingManager unitSettingManager = new UserUnitSettingsManager(userManager);
        DeviceSettingsManager deviceSettingsManager = new UserDeviceSettingsManager(userManager);
        // The new device settings manager takes its basic settings from the global settings
        // manager already in InstanceManager.
        deviceSettingsManager.setBasicSettingsManager(InstanceManager.settingsManager().getBasicSettingsManager());
        InstanceManager.sharedInstance().setDeviceSettingManager(deviceSettingsManager);
        InstanceManager.sharedInstance().setUnitSettingManager(unitSettingManager);
        // The training manager becomes a delegate of both new settings managers so it hears unit
        // and device changes for this user.
        if (mTrainingAppStateManager != null)
        {
            mTrainingAppStateManager.setUserManager(userManager);

            TrainingManager trainingManager = mTrainingAppStateManager.getTrainingManager();
            if (trainingManager != null)
            {
                unitSettingManager.addDelegate(trainingManager);
                deviceSettingsManager.addDelegate(trainingManager);
            }
        }

        // A new warning manager is built on every call, bound to the user manager just set.
        mWarningManager = new WarningManager(InstanceManager.peripheralManager(), mUserManager, InstanceManager.threadManager());
        // Passes a JWT controller set earlier; setJwtTokenController covers the reverse order, so
        // the two calls can come in either sequence.
        if (mJwtTokenController != null)
        {
            mUserManager.setJwtTokenController(mJwtTokenController);
        }

        // Relies on the analytics manager that setDefaults always creates.
        mAnalyticsManager.setUserManager(userManager);
    }

    @Nonnull
    public SubscriptionManager getSubscriptionManager()
    {
        //noinspection ConstantConditions
        return mSubscriptionManager;
    }

    public void setSubscriptionManager(@Nonnull final SubscriptionManager subscriptionManager)
    {
        mSubscriptionManager = subscriptionManager;
        // The subscription manager is passed to the user manager only here, so this call must come
        // after setUserManager for the user manager to receive it.
        if (mUserManager != null)
        {
            mUserManager.setSubscriptionManager(subscriptionManager);
        }
    }

    @Nonnull
    public LoginAndRegistrationManager getLoginAndRegistrationManager()
    {
        return mLoginAndRegistrationManager;
    }

    public void setLoginAndRegistrationManager(@Nonnull final LoginAndRegistrationManager loginAndRegistrationManager)
    {
        mLoginAndRegistrationManager = loginAndRegistrationManager;
    }

    /**
     * Created on first use, from the user, log and api managers set at that time.
     */
    @Nonnull
    public synchronized GarminMigrationManager getGarminMigrationManager()
    {
        // Synchronized so concurrent first calls build only one instance; a user manager must
        // already be set because its authentication manager is read here.
        if (mGarminMigrationManager == null)
        {
            // Endpoints come from the API manager current at this moment; a later setApiManager
            // does not reach an instance that already exists.
            mGarminMigrationManager = new GarminMigrationManager(mUserManager, mLogManager, mUserManager.getGarminAuthenticationManager(),
                    InstanceManager.resourceManager(), mApiManager.getCloudUserEndpoint(), mApiManager.getIdentityEndpoint());
        }
        return mGarminMigrationManager;
    }

    @Nonnull
    public FileManager getFileManager()
    {
        return mFileManager;
    }

    public void setFileManager(@Nonnull final FileManager fileManager)
    {
        mFileManager = fileManager;
    }

    @Nonnull
    public NetworkManager getNetworkManager()
    {
        return mNetworkManager;
    }

    public void setNetworkManager(@Nonnull final NetworkManager networkManager)
    {
        mNetworkManager = networkManager;
    }

    @Nonnull
    public TrainingAppStateManager getTrainingAppStateManager()
    {
        return mTrainingAppStateManager;
    }

    public void setTrainingAppStateManager(@Nonnull final TrainingAppStateManager trainingAppStateManager)
    {
        // Skipped on the first call, when no state manager has been installed yet.
        if (mTrainingAppStateManager != null && mTrainingAppStateManager.getTrainingManager() != null)
        {
            TrainingManager trainingManager = mTrainingAppStateManager.getTrainingManager();
            // The outgoing training manager is cleaned up and then detached from the peripheral,
            // training settings and unit settings managers, so it stops receiving their callbacks.
            trainingManager.cleanup();

            if (InstanceManager.peripheralManager() != null)
            {
                InstanceManager.peripheralManager().removeDelegate(trainingManager);
            }

            if (trainingSettingsManager != null)
            {
                trainingSettingsManager.removeDelegate(trainingManager);
            }

            if (InstanceManager.unitSettingManager() != null)
            {
                InstanceManager.unitSettingManager().removeDelegate(trainingManager);
            }
        }

        // Each of the three source managers is checked for null separately because any of them may
        // not exist yet during startup.
        mTrainingAppStateManager = trainingAppStateManager;

        if (mTrainingAppStateManager != null && mTrainingAppStateManager.getTrainingManager() != null)
        {
            TrainingManager trainingManager = mTrainingAppStateManager.getTrainingManager();

            if (InstanceManager.peripheralManager() != null)
            {
                InstanceManager.peripheralManager().addDelegate(trainingManager);
            }

            if (trainingSettingsManager != null)
            {
                trainingSettingsManager.addDelegate(trainingManager);
            }

            if (InstanceManager.unitSettingManager() != null)
            {
                InstanceManager.unitSettingManager().addDelegate(trainingManager);
            }
        }

        // Rebuilt so recovery works against the newly installed state manager and its training
        // manager together with the current training settings manager.
        mRecoveryManager = new RecoveryManager(InstanceManager.crashReporterManager(),
                mTrainingAppStateManager, trainingSettingsManager, mTrainingAppStateManager.getTrainingManager(),
                PlatformResourceManager.sharedInstance(), InstanceManager.resourceManager());
    }

    @Nonnull
    public TrainingNotificationServiceManager getTrainingNotificationServiceManager()
    {
        return mTrainingNotificationServiceManager;
    }

    public void setTrainingNotificationServiceManager(@Nonnull final TrainingNotificationServiceManager trainingNotificationServiceManager)
    {
        mTrainingNotificationServiceManager = trainingNotificationServiceManager;
    }

    @Nonnull
    public WarningManager getWarningManager()
    {
        return mWarningManager;
    }

    @Nonnull
    public FileUploadInfoHolder getUploadInfoHolder()
    {
        return mFileUploadInfoHolder;
    }

    public void setTrainingSettingsManager(@Nonnull final TrainingSettingsManager trainingSettingsManager)
    {
        this.trainingSettingsManager = trainingSettingsManager;

        // Registers the current training manager so it is told about changes in the new settings.
        if (mTrainingAppStateManager != null && mTrainingAppStateManager.getTrainingManager() != null)
        {
            trainingSettingsManager.addDelegate(mTrainingAppStateManager.getTrainingManager());
        }

        // Rebuilt for the same reason as in setTrainingAppStateManager, so the recovery manager
        // always pairs the latest settings and state managers.
        mRecoveryManager = new RecoveryManager(
                InstanceManager.crashReporterManager(),
                mTrainingAppStateManager, trainingSettingsManager, mTrainingAppStateManager.getTrainingManager(),
                PlatformResourceManager.sharedInstance(),
                InstanceManager.resourceManager());

        // trainingManager() goes back through getInstance and the current app state manager. The
        // shuffle timer on the next lines wraps this same indicator timer instance.
        TrainingIndicatorTimerImpl trainingIndicatorTimer = new TrainingIndicatorTimerImpl(trainingSettingsManager, trainingManager(), InstanceManager.sharedInstance().getScheduler());
        mTrainingIndicatorTimer = trainingIndicatorTimer;
        mShuffleUnitTypeTimer = new ShuffleUnitTypeTimerImpl(trainingSettingsManager, trainingIndicatorTimer);
    }

    public void setLiveManager(@Nonnull LiveManager liveManager)
    {
        mLiveManager = liveManager;
    }

    @Nonnull
    public LogManager logManager()
    {
        return mLogManager;
    }

    /**
     * Sets the log manager and attaches a {@link TrainingDelegateLogger} to the training manager.
     *
     * @param logManager the log manager
     */
    public void setLogManager(@Nonnull final LogManager logManager)
    {
        mLogManager = logManager;

        // Created only on the first call; later calls keep the instance and point it at the new
        // log manager.
        if (delegateLogger == null)
        {
            delegateLogger = new TrainingDelegateLogger(mLogManager);
        }
        delegateLogger.setLogManager(logManager);

        // Attaches the logger only if a training manager exists at this moment.
        enableLogger(true);
    }

    @Nonnull
    public TrainingFeatureManager trainingFeatureManager()
    {
        return mTrainingFeatureManager;
    }

    public void setTrainingFeatureManager(@Nonnull final TrainingFeatureManager trainingFeatureManager)
    {
        mTrainingFeatureManager = trainingFeatureManager;
        // Developer mode is read once, when the feature manager is set; turning it on later does
        // not attach the demo delegate here.
        if (mTrainingFeatureManager.isDeveloperModeEnabled())
        {
            mTrainingFeatureManager.addDelegate(mDemoNeoSmartBikeFeatureDelegate);
        }
    }

    @Nonnull
    public PlotDataManager plotDataManager()
    {
        return mPlotDataManager;
    }

    @Nonnull
    public PlotFactory plotFactory()
    {
        return mPlotFactory;
    }

    public void setPlotDataManager(@Nonnull final PlotDataManager plotDataManager)
    {
        mPlotDataManager = plotDataManager;
    }

    public void setPlotFactory(@Nonnull final PlotFactory plotFactory)
    {
        mPlotFactory = plotFactory;
    }

    @Nonnull
    public JwtTokenController jwtTokenController()
    {
        return mJwtTokenController;
    }

    public void setJwtTokenController(@Nonnull final JwtTokenController jwtTokenController)
    {
        mJwtTokenController = jwtTokenController;
        // Mirrors setUserManager, so the controller reaches the user manager whether it arrives
        // before or after it.
        if (mUserManager != null)
        {
            mUserManager.setJwtTokenController(jwtTokenController);
        }
    }

    @Nonnull
    public RecoveryManager getRecoveryManager()
    {
        // Never null after construction, because setDefaults calls setTrainingAppStateManager,
        // which builds it.
        return mRecoveryManager;
    }

    @Nonnull
    public IOnboardingManager getOnboardingManager()
    {
        return mOnboardingManager;
    }

    public void setOnboardingManager(@Nonnull final IOnboardingManager onboardingManager)
    {
        mOnboardingManager = onboardingManager;
    }

    @Nonnull
    public WorkoutLauncher getWorkoutLauncher()
    {
        return mWorkoutLauncher;
    }

    @Nonnull
    public TrainingIndicatorTimer getTrainingIndicatorTimer()
    {
        // Null until setTrainingSettingsManager has run.
        return mTrainingIndicatorTimer;
    }

    @Nonnull
    public ShuffleUnitTypeTimer getShuffleUnitTypeTimer()
    {
        return mShuffleUnitTypeTimer;
    }

    @Nonnull
    public FirmwareStorage getFirmwareStorage()
    {
        return mFirmwareStorage;
    }

    @Nonnull
    public ModernFirmwareManager getFirmwareManager()
    {
        return mFirmwareManager;
    }

    @Nonnull
    public CloudDeviceSettingsUpdateManager getCloudDeviceSettingsUpdateManager()
    {
        return mCloudDeviceSettingsUpdateManager;
    }

    @Nullable
    public VideoDownloadManager getVideoDownloadManager()
    {
        // May return null; unlike most getters here it is annotated to allow that.
        return mVideoDownloadManager;
    }

    public void setWorkoutLauncher(@Nonnull final WorkoutLauncher workoutLauncher)
    {
        mWorkoutLauncher = workoutLauncher;
    }

    public void setCloudDeviceSettingsUpdateManager(@Nonnull final CloudDeviceSettingsUpdateManager cloudDeviceSettingsUpdateManager)
    {
        mCloudDeviceSettingsUpdateManager = cloudDeviceSettingsUpdateManager;
    }

    public void setVideoDownloadManager(@Nullable final VideoDownloadManager videoDownloadManager)
    {
        mVideoDownloadManager = videoDownloadManager;
    }

    @Nonnull
    public EnvironmentManager getEnvironmentManager()
    {
        return mEnvironmentManager;
    }

    public void setEnvironmentManager(@Nonnull final EnvironmentManager environmentManager)
    {
        mEnvironmentManager = environmentManager;
    }

    @Nonnull
    public ToastList getToastList()
    {
        return mToastList;
    }

    public void setToastList(@Nonnull final ToastList toastList)
    {
        mToastList = toastList;
    }

    public void setFirmwareStorage(@Nonnull final FirmwareStorage firmwareStorage)
    {
        mFirmwareStorage = firmwareStorage;
    }

    public void setFirmwareManager(@Nonnull final ModernFirmwareManager firmwareManager)
    {
        mFirmwareManager = firmwareManager;
    }

    @Nonnull
    public DirectoryManager getDirectoryManager()
    {
        return mDirectoryManager;
    }

    public void setDirectoryManager(final @Nonnull DirectoryManager directoryManager)
    {
        mDirectoryManager = directoryManager;
    }

    @Nonnull
    public LocalizationManager getLocalizationManager()
    {
        return mLocalizationManager;
    }

    @Nonnull
    public LocalizationCacheProvider getLocalizationCacheProvider()
    {
        return mLocalizationCacheProvider;
    }

    public void setLocalizationCacheProvider(@Nonnull final LocalizationCacheProvider localizationCacheProvider)
    {
        // Replaces only the field; the localization manager built in setDefaults keeps the
        // provider it was given.
        mLocalizationCacheProvider = localizationCacheProvider;
    }

    public void setAppLifecycleManager(@Nonnull final AppLifecycleManager appLifecycleManager)
    {
        mAppLifecycleManager = appLifecycleManager;
    }

    @Nonnull
    public AppLifecycleManager getAppLifecycleManager()
    {
        return mAppLifecycleManager;
    }

    @Nonnull
    public NetworkStatusManager getNetworkStatusManager()
    {
        return mNetworkStatusManager;
    }
    public void setNetworkStatusManager(@Nonnull final NetworkStatusManager networkStatusManager)
    {
        mNetworkStatusManager = networkStatusManager;
    }

    @Nonnull
    public AnalyticsManager getAnalyticsManager()
    {
        return mAnalyticsManager;
    }

    @Nonnull
    public static AnalyticsManager analyticsManager()
    {
        // Static shortcut through getInstance; the analytics manager always exists because
        // setDefaults creates it.
        return getInstance().getAnalyticsManager();
    }
}
