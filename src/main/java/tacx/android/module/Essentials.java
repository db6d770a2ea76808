/*
 * Wires the Android implementations into the shared cross-platform training core as a Guice
 * module, mostly as singletons. Several providers also register what they build on static holders
 * (TrainingInstanceManager, InstanceManager, PlatformResourceManager, GlSingleton). As a result,
 * injected code and code that reads those holders share the same objects. Guice resolves each
 * provider's parameters first, so the user, API, feature and settings managers exist before
 * trainingInstanceManager fills the global training instance. The TacxApplication provider then
 * reads that filled instance to set up live training, cloud device settings updates and the
 * workout launcher.
 */
package tacx.android.module;

import android.app.Application;
import android.content.Context;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;

import javax.inject.Singleton;

import dranoren.plotlib.android.AndroidGL;
import dranoren.plotlib.android.AndroidPixelBufferFactory;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.GlSingleton;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.android.TacxApplication;
import tacx.android.api.AndroidApiManager;
import tacx.android.authentication.garmin.AndroidGarminAuthenticationManager;
import tacx.android.core.unified.impl.AndroidAnalyticsWrapper;
import tacx.android.core.unified.impl.AndroidCrashReporterWrapper;
import tacx.android.core.unified.impl.AndroidRemoteConfigWrapper;
import tacx.android.feedback.AndroidFeedbackManager;
import tacx.android.files.AndroidDirectoryManager;
import tacx.android.files.AndroidFileDownloader;
import tacx.android.files.AndroidFileUploader;
import tacx.android.lifecycle.AndroidAppLifecycleManager;
import tacx.android.localization.AndroidSystemLocaleManager;
import tacx.android.network.AndroidNetworkManager;
import tacx.android.network.AndroidNetworkStatusManager;
import tacx.android.services.AndroidTrainingNotificationServiceBinder;
import tacx.android.util.AndroidLocaleProvider;
import tacx.android.util.AndroidStoreVersionProvider;
import tacx.android.util.AndroidVideoDownloadCore;
import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.PeripheralFactoryImpl;
import tacx.unified.feedback.FeedbackManager;
import tacx.unified.logging.CrashReporterWrapper;
import tacx.unified.logging.LogManager;
import tacx.unified.logging.StringLogManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.DeviceSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.RemoteConfigManager;
import tacx.unified.settings.RemoteConfigWrapper;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.TrainingManagerImpl;
import tacx.unified.training.analytics.AnalyticsWrapper;
import tacx.unified.training.api.ApiManager;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.authentication.jwt.JwtTokenControllerImpl;
import tacx.unified.training.authentication.jwt.JwtTokenSettingsStorage;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.onboarding.OnboardingManagerImpl;
import tacx.unified.training.environment.Environment;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.files.FileManagerImpl;
import tacx.unified.training.files.JsonReader;
import tacx.unified.training.files.MetadataStorage;
import tacx.unified.training.files.MetadataStorageImpl;
import tacx.unified.training.files.training.TrainingFilesManager;
import tacx.unified.training.files.training.UserFileProviderBridgeImpl;
import tacx.unified.training.live.LiveManager;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.localization.download.LocalizationDownloadManager;
import tacx.unified.training.localization.download.LocalizationDownloadManagerImpl;
import tacx.unified.training.notifications.ToastListFactory;
import tacx.unified.training.plots.PlotDataManager;
import tacx.unified.training.plots.PlotFactory;
import tacx.unified.training.services.TrainingNotificationServiceManager;
import tacx.unified.training.settings.UserDeviceSettingsManager;
import tacx.unified.training.settings.UserTrainingSettingsManager;
import tacx.unified.training.settings.UserUnitSettingsManager;
import tacx.unified.training.settings.hardware.FirmwareStorageImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManagerImpl;
import tacx.unified.training.subscription.SubscriptionManager;
import tacx.unified.training.ui.migration.manager.LoginAndRegistrationManager;
import tacx.unified.training.ui.settings.trainer.common.CloudDeviceSettingsManager;
import tacx.unified.training.ui.settings.trainer.common.update.CloudDeviceSettingsUpdateManagerImpl;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.workout.details.launcher.WorkoutLauncher;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.video.download.VideoDownloadManager;
import tacx.unified.training.video.download.VideoDownloadManagerImpl;
import tacx.util.DefaultSystemClock;

public class Essentials extends AbstractModule {

    /**
     * Interface-to-class bindings: Guice creates the Android crash reporter and analytics wrappers
     * itself whenever those interfaces are requested; the analytics wrapper reaches the training
     * core through trainingInstanceManager.
     */
    @Override
    protected void configure() {
        bind(CrashReporterWrapper.class).to(AndroidCrashReporterWrapper.class);
        bind(AnalyticsWrapper.class).to(AndroidAnalyticsWrapper.class);
    }

    @Provides
    @Singleton
    GarminAuthenticationManager garminAuthenticationManager(Context context) {
        return new AndroidGarminAuthenticationManager(context);
    }

    @Provides
    @Singleton
    UserManager userManager(TrainingFeatureManager featureManager, ApiManager apiManager, EnvironmentManager environmentManager, Context context,
                            GarminAuthenticationManager garminAuthenticationManager) {

        // The user manager works against the cloud user endpoint taken from the singleton
        // ApiManager and uses a fresh Android locale provider.
        UserManager userManager = new DefaultUserManager(apiManager.getCloudUserEndpoint(), new AndroidLocaleProvider(), garminAuthenticationManager);

        // The subscription manager is attached only if the subscription API feature is enabled
        // when this singleton is built; otherwise none is set, and since the provider runs once, a
        // later flag change does not revisit this here.
        if (featureManager.isSubscriptionApiEnabled()) {
            // Shares the same Garmin authentication manager and takes its time manager from the
            // static InstanceManager.
            userManager.setSubscriptionManager(new SubscriptionManager(apiManager.getSubscriptionsEndpoint(), garminAuthenticationManager,
                    InstanceManager.timeManager()));
        }

        return userManager;
    }

    @Provides
    @Singleton
    LogManager logManager() {
        // One StringLogManager instance is shared by the feature managers and the login and
        // registration manager.
        return new StringLogManager();
    }

    @Provides
    @Singleton
    OnboardingManagerImpl onboardingManager(UserManager userManager, LoginAndRegistrationManager LoginAndRegistrationManager) {
        return new OnboardingManagerImpl(userManager);
    }

    @Provides
    @Singleton
    LoginAndRegistrationManager LoginAndRegistrationManager(ApiManager apiManager,
                                                                                UserManager userManager, ResourceManager resourceManager,
                                                                                GarminAuthenticationManager garminAuthenticationManager, LogManager logManager) {
      // Both the cloud user and the identity endpoints come from the same ApiManager.
      return new LoginAndRegistrationManager(userManager, logManager, garminAuthenticationManager, resourceManager, apiManager.getCloudUserEndpoint(), apiManager.getIdentityEndpoint());
    }

    @Provides
    @Singleton
    LocalizationDownloadManager localizationDownloadManager(DirectoryManager directoryManager, EnvironmentManager environmentManager) {
        // Builds its own AndroidFileDownloader, separate from the one created in fileManager; its
        // language resources repository is only attached later, in trainingInstanceManager.
        return new LocalizationDownloadManagerImpl(directoryManager, new AndroidFileDownloader(), environmentManager);
    }

    @Provides
    @Singleton
    AndroidSystemLocaleManager getSystemLocaleManager(Context context) {
        return new AndroidSystemLocaleManager(context);
    }


    @Provides
    @Singleton
    AndroidAppLifecycleManager getAppLifecycleManager() {
        return new AndroidAppLifecycleManager();
    }

    /**
     * Fills the process-wide TrainingInstanceManager instead of creating a new object, so each
     * collaborator passed in becomes the global one other code reads through the static accessors;
     * the returned value is the same object getInstance() returns.
     */
    @Provides
    @Singleton
    TrainingInstanceManager trainingInstanceManager(ApiManager apiManager, EnvironmentManager environmentManager,
                                                    UserManager userManager, FileManager fileManager, JwtTokenController jwtTokenController,
                                                    PlotDataManager plotDataManager, PlotFactory plotFactory, TrainingAppStateManager trainingAppStateManager,
                                                    UserTrainingSettingsManager userTrainingSettingsManager, TrainingFeatureManager trainingFeatureManager,
                                                    DirectoryManager directoryManager, OnboardingManagerImpl onboardingManager,
                                                    LoginAndRegistrationManager loginAndRegistrationManager, AndroidSystemLocaleManager systemLocaleManager,
                                                    LocalizationDownloadManager downloadManager, BasicSettingsManager settingsManager, AndroidAppLifecycleManager appLifecycleManager, AnalyticsWrapper analyticsWrapper, InstanceManager instanceManager) {

        TrainingInstanceManager instance = TrainingInstanceManager.getInstance();
        // The analytics wrapper is attached through the static analytics manager accessor before
        // any other setter runs.
        TrainingInstanceManager.analyticsManager().setWrapper(analyticsWrapper);
        instance.setApiManager(apiManager);
        instance.setEnvironmentManager(environmentManager);
        instance.setFileManager(fileManager);
        instance.setDirectoryManager(directoryManager);
        instance.setJwtTokenController(jwtTokenController);
        // A single network manager is created here and shared by the training instance and the
        // firmware manager built below.
        AndroidNetworkManager networkManager = new AndroidNetworkManager();
        instance.setNetworkManager(networkManager);
        instance.setOnboardingManager(onboardingManager);
        instance.setPlotDataManager(plotDataManager);
        instance.setPlotFactory(plotFactory);
        instance.setTrainingAppStateManager(trainingAppStateManager);
        instance.setTrainingSettingsManager(userTrainingSettingsManager);
        instance.setUserManager(userManager);
        instance.setTrainingFeatureManager(trainingFeatureManager);

        // Firmware storage is placed on the singleton (getInstance() is the same object as
        // instance) before the firmware manager is built with that same storage, so both hold one
        // store.
        FirmwareStorageImpl firmwareStorage = new FirmwareStorageImpl(InstanceManager.resourceManager());
        TrainingInstanceManager.getInstance().setFirmwareStorage(firmwareStorage);
        // The firmware manager uses the environment manager's firmware environment and the network
        // manager created above.
        instance.setFirmwareManager(new ModernFirmwareManagerImpl(environmentManager.getFirmwareEnvironment(), networkManager, firmwareStorage));
        instance.setLoginAndRegistrationManager(loginAndRegistrationManager);

        instance.setAppLifecycleManager(appLifecycleManager);

        // The download manager gets its repository before it is handed to the localization
        // manager.
        downloadManager.setLanguageResourcesRepository(DataSources.languageResourcesRepository());
        // All five collaborators are set on the localization manager before start() is called, so
        // it starts with the system locale, directories, downloader, settings and lifecycle
        // manager already in place.
        instance.getLocalizationManager().setSystemLocaleManager(systemLocaleManager);
        instance.getLocalizationManager().setDirectoryManager(directoryManager);
        instance.getLocalizationManager().setDownloadManager(downloadManager);
        instance.getLocalizationManager().setSettingsManager(settingsManager);
        instance.getLocalizationManager().setAppLifecycleManager(appLifecycleManager);
        instance.getLocalizationManager().start();

        instance.enableLogger(true);

        // One peripheral factory backed by the device data repository is shared by the peripheral
        // manager and the discovery service.
        PeripheralFactoryImpl peripheralFactory = new PeripheralFactoryImpl(DataSources.deviceDataRepository());
        InstanceManager.peripheralManager().setPeripheralFactory(peripheralFactory);
        InstanceManager.discoveryService().setPeripheralFactory(peripheralFactory);

        // The training settings manager from trainingSettingsManager gets its cloud device
        // settings manager only here, so it has none until this provider has run.
        userTrainingSettingsManager
                .setCloudDeviceSettingsManager(new CloudDeviceSettingsManager(DataSources
                        .deviceSettingsRepository()));

        // Called only after the peripheral factory has been installed on the peripheral manager.
        InstanceManager.peripheralManager().createdSelectedPeripherals();

        // The toast list is generated once, from the iOS flag, the user manager and a store
        // version provider built on the environment's store link.
        instance.setToastList(new ToastListFactory(InstanceManager.isIos(), userManager,
                        new AndroidStoreVersionProvider(environmentManager.getStoreLink())
                ).generateToastList());

        return instance;
    }

    @Provides
    @Singleton
    TrainingAppStateManager trainingAppStateManager(PixelBufferFactory factory, TrainingManager trainingManager, UserTrainingSettingsManager userTrainingSettingsManager) {
        // Uses the singleton TrainingManager, the same one whose training timer
        // PlotFactoryModule's plot factory wraps when both modules are in one injector.
        return new TrainingAppStateManager(trainingManager, factory);
    }

    @Provides
    @Singleton
    TrainingManager trainingManager() {
        return new TrainingManagerImpl();
    }

    @Provides
    @Singleton
    UserTrainingSettingsManager trainingSettingsManager(BasicSettingsManager settingsManager, UserManager userManager) {
        // Three settings managers are built over the same user manager and basic settings manager;
        // the device and unit managers are reachable only through the shared InstanceManager,
        // while the training settings manager is returned for injection.
        DeviceSettingsManager deviceSettingsManager = new UserDeviceSettingsManager(userManager);
        deviceSettingsManager.setBasicSettingsManager(settingsManager);

        InstanceManager.sharedInstance().setDeviceSettingManager(deviceSettingsManager);

        UnitSettingManager unitSettingManager = new UserUnitSettingsManager(userManager);
        unitSettingManager.setBasicSettingsManager(settingsManager);

        InstanceManager.sharedInstance().setUnitSettingManager(unitSettingManager);

        UserTrainingSettingsManager userTrainingSettingsManager = new UserTrainingSettingsManager(userManager);
        userTrainingSettingsManager.setBasicSettingsManager(settingsManager);

        return userTrainingSettingsManager;
    }

    @Provides
    @Singleton
    EnvironmentManager environmentManager() {
        // The app version is read from the static InstanceManager settings manager rather than the
        // injected one, and the environment is fixed to the value parsed from the string
        // PRODUCTION.
        String appVersion = InstanceManager.settingsManager().getAppVersion();
        Environment environment = Environment.fromString("PRODUCTION");
        return new EnvironmentManager(appVersion, environment, InstanceManager.isIos());
    }

    @Provides
    @Singleton
    TrainingFeatureManager trainingFeatureManager(BasicSettingsManager settingsManager, RemoteConfigWrapper remoteConfigWrapper, LogManager logManager) {

        // One RemoteConfigManager over the injected wrapper is shared by FeatureManager and
        // TrainingFeatureManager, so both read the same remote config.
        RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
        remoteConfigManager.setRemoteConfigWrapper(remoteConfigWrapper);

        FeatureManager featureManager = new FeatureManager(settingsManager, remoteConfigManager, logManager);
        //Developer mode is always disabled
        featureManager.setDeveloperModeEnabled(false);
        // The plain FeatureManager is registered on InstanceManager, while the returned
        // TrainingFeatureManager wraps it.
        InstanceManager.sharedInstance().setFeatureManager(featureManager);

        // Uses the same hard-coded PRODUCTION environment string as environmentManager.
        return new TrainingFeatureManager(settingsManager, remoteConfigManager, Environment.fromString("PRODUCTION"), featureManager, logManager);
    }

    @Provides
    @Singleton
    ApiManager apiManager(EnvironmentManager environmentManager, TrainingFeatureManager trainingFeatureManager) {
        // AndroidApiManager receives only the environment manager; the endpoints read by
        // userManager, LoginAndRegistrationManager, fileManager and jwtTokenController all come
        // from this one instance.
        return new AndroidApiManager(environmentManager);
    }

    @Provides
    @Singleton
    TrainingNotificationServiceManager trainingNotificationServiceManager(TrainingInstanceManager trainingInstanceManager, TrainingAppStateManager trainingAppStateManager, Context context) {
        // The notification service manager registers itself on the training instance and receives
        // its Android binder before start() is called.
        TrainingNotificationServiceManager notificationServiceManager = new TrainingNotificationServiceManager();
        trainingInstanceManager.setTrainingNotificationServiceManager(notificationServiceManager);
        notificationServiceManager.setTrainingNotificationServiceBinder(new AndroidTrainingNotificationServiceBinder(context));
        notificationServiceManager.start();
        return notificationServiceManager;
    }

    @Provides
    @Singleton
    TacxApplication tacxApplication(Application application, DeviceIdProvider deviceIdProvider, ThreadManager threadManager,
                                    TrainingInstanceManager trainingInstanceManager, UserTrainingSettingsManager userTrainingSettingsManager) {

        // The bound Application is cast to TacxApplication, so this provider throws
        // ClassCastException if the application object is of any other type.
        TacxApplication tacxApplication = ((TacxApplication) application);
        // Connectivity is initialised first; the live manager initialisation that follows takes
        // the connectivity manager held by trainingInstanceManager, plus the profile repositories,
        // thread manager, app state manager and user manager.
        tacxApplication.initConnectivityManager();
        tacxApplication.initLiveManager(trainingInstanceManager.getConnectivityManager(),
                DataSources.profileRepositoryList(), threadManager,
                trainingInstanceManager.getTrainingAppStateManager(), trainingInstanceManager.getUserManager());
        tacxApplication.initPendingTrainingFilesUpload();
        tacxApplication.initRootViewModel();
        tacxApplication.initLifecycleManager();

        // LiveManager is read from the static accessor after initLiveManager has run; its consent
        // manager and storage authenticator feed the workout launcher below.
        LiveManager liveManager = TrainingInstanceManager.liveManager();

        LiveTrainingConsentManager liveTrainingConsentManager =
                liveManager.getLiveTrainingConsentManager();

        LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator =
                liveManager.getLiveTrainingStorageAuthenticator();

        // Both quota endpoints come from the API manager stored on the training instance.
        QuotaEndpoint quotaEndpoint = trainingInstanceManager.getApiManager().getQuotaEndpoint();
        QuotaV2Endpoint quotaV2Endpoint = trainingInstanceManager.getApiManager().getQuotaV2Endpoint();

        // The cloud device settings update manager is registered on the singleton and also passed
        // to the workout launcher, so both use the same object.
        CloudDeviceSettingsUpdateManagerImpl cloudDeviceSettingsUpdateManager =
                new CloudDeviceSettingsUpdateManagerImpl(DataSources.deviceDataRepository(), DataSources
                        .deviceSettingsRepository(), userTrainingSettingsManager, trainingInstanceManager.getUserManager());
        TrainingInstanceManager.getInstance().setCloudDeviceSettingsUpdateManager(cloudDeviceSettingsUpdateManager);
        trainingInstanceManager.setWorkoutLauncher(new WorkoutLauncher(trainingInstanceManager.getTrainingAppStateManager(), liveTrainingConsentManager, liveTrainingStorageAuthenticator, trainingInstanceManager.getUserManager(),
                InstanceManager.resourceManager(), InstanceManager.peripheralManager(),
                cloudDeviceSettingsUpdateManager, quotaEndpoint, quotaV2Endpoint, deviceIdProvider));

        return tacxApplication;
    }

    @Provides
    @Singleton
    VideoDownloadManager setupVideoDownloader(Context context, DirectoryManager directoryManager) {
        // If TrainingInstanceManager already holds a download manager it is returned unchanged;
        // only when none exists are the Android download core, a network status manager and the
        // manager built, and start() is called once, after both are registered.
        if (TrainingInstanceManager.getInstance().getVideoDownloadManager() == null) {
            AndroidVideoDownloadCore core = new AndroidVideoDownloadCore(context, directoryManager);
            VideoDownloadManagerImpl videoDownloadManagerImpl = new VideoDownloadManagerImpl(core);
            AndroidNetworkStatusManager networkStatusManager = new AndroidNetworkStatusManager(context);
            TrainingInstanceManager.getInstance().setNetworkStatusManager(networkStatusManager);
            TrainingInstanceManager.getInstance().setVideoDownloadManager(videoDownloadManagerImpl);
            videoDownloadManagerImpl.start();
            return videoDownloadManagerImpl;
        }
        return TrainingInstanceManager.getInstance().getVideoDownloadManager();
    }

    @Provides
    @Singleton
    BaseGL gl(Context context) {
        // The AndroidGL instance is both installed in GlSingleton and returned, so injected code
        // and GlSingleton users share one GL object.
        AndroidGL instance = new AndroidGL(context);
        GlSingleton.sharedInstance().setGL(instance);
        return instance;
    }

    @Provides
    @Singleton
    PixelBufferFactory pixelBufferFactory() {
        return new AndroidPixelBufferFactory();
    }

    @Provides
    @Singleton
    DirectoryManager directoryManager(Context context) {
        return new AndroidDirectoryManager(context);
    }

    @Provides
    @Singleton
    MetadataStorage metadataStorage(DirectoryManager directoryManager) {
        // Metadata is read and written through the directory manager with a new JsonReader.
        return new MetadataStorageImpl(directoryManager, new JsonReader());
    }

    @Provides
    @Singleton
    FileManager fileManager(DeviceIdProvider deviceIdProvider, Context context, BasicSettingsManager settingsManager, DirectoryManager directoryManager, MetadataStorage metadataStorage, ApiManager apiManager, UserManager userManager) {
        // Each file manager gets its own downloader and uploader; transfers go through the files
        // endpoint of the singleton ApiManager.
        AndroidFileDownloader downloader = new AndroidFileDownloader();
        AndroidFileUploader uploader = new AndroidFileUploader();
        return new FileManagerImpl(deviceIdProvider, directoryManager, downloader, apiManager.getFilesEndpoint(), metadataStorage, uploader, userManager);
    }

    @Provides
    @Singleton
    PlatformResourceManager platformResourceManager(DirectoryManager directoryManager, MetadataStorage metadataStorage, TrainingAppStateManager trainingAppStateManager) {
        // Wraps a new TrainingFilesManager in a user file provider bridge, installs it on the
        // process-wide PlatformResourceManager and returns that shared instance rather than a new
        // one.
        TrainingFilesManager trainingFilesManager = new TrainingFilesManager(directoryManager, trainingAppStateManager, metadataStorage);
        UserFileProviderBridgeImpl userFileProviderBridge = new UserFileProviderBridgeImpl(trainingFilesManager);
        PlatformResourceManager platformResourceManager = PlatformResourceManager.sharedInstance();
        platformResourceManager.setUserFileProviderBridge(userFileProviderBridge);
        return platformResourceManager;
    }

    @Provides
    @Singleton
    FeedbackManager feedbackManager(Context context) {
        AndroidFeedbackManager feedbackManager = new AndroidFeedbackManager(context);
        // Registered on InstanceManager as well as returned, so static and injected callers share
        // one feedback manager.
        InstanceManager.sharedInstance().setFeedbackManager(feedbackManager);
        return feedbackManager;
    }

    @Provides
    @Singleton
    JwtTokenController jwtTokenController(ApiManager apiManager, BasicSettingsManager settingsManager, UserManager userManager) {
        CloudUserEndpoint cloudUserEndpoint = apiManager.getCloudUserEndpoint();
        // Token state is kept in a JwtTokenSettingsStorage over the basic settings manager, and
        // time is read from a DefaultSystemClock.
        JwtTokenSettingsStorage storage = new JwtTokenSettingsStorage(settingsManager);
        DefaultSystemClock clock = new DefaultSystemClock();
        return new JwtTokenControllerImpl(cloudUserEndpoint, storage, clock, userManager);
    }

    @Provides
    @Singleton
    RemoteConfigWrapper RemoteConfigWrapperProvider() {
        // Source of remote config values that trainingFeatureManager wraps in its
        // RemoteConfigManager.
        return new AndroidRemoteConfigWrapper();
    }
}
