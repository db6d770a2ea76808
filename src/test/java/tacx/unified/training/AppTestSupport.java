package tacx.unified.training;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudServer;
import tacx.android.api.account.endpoint.AndroidAccountUserEndpoint;
import tacx.android.api.account.endpoint.AndroidOAuthEndpoint;
import tacx.android.api.cloud.endpoint.AndroidCloudUserEndpoint;
import tacx.android.api.newsfeed.endpoint.AndroidNewsFeedEndpoint;
import tacx.android.network.AndroidNetworkManager;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidBasicSettingsManager;
import tacx.unified.android.AndroidThreadManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.mock.MockSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.RemoteConfigManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.api.ApiManager;
import tacx.unified.training.api.DefaultApiManager;
import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.environment.Environment;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.notifications.ToastList;
import tacx.unified.training.settings.UserTrainingSettingsManager;
import tacx.unified.training.settings.hardware.FirmwareStorageImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManagerImpl;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.util.ResultHandler;

/**
 * Test support: the app's wiring of threads and environment against the stand-in cloud server, a recorder for the
 * navigation and observable interfaces the screens implement, and a wait for answers posted to the main looper.
 */
public final class AppTestSupport {

    /** Every recorder made, for the test's run (a JVM of its own per test class). */
    private static final List<Object> RECORDERS = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * A rule for the tests here: each runs on the app's Android threads with no cloud unless it starts one, and after it
     * the shared threads, settings, user, cloud and notices are put back, so the tests after it find them as they were.
     */
    public static class SharedState extends ExternalResource {
        private ThreadManager mThreadManager;
        private SettingsManager mSettingsManager;
        private ApiManager mApiManager;
        private UserManager mUserManager;
        private ToastList mToastList;

        @Override
        protected void before() {
            mThreadManager = InstanceManager.threadManager();
            mSettingsManager = InstanceManager.settingsManager();
            mApiManager = TrainingInstanceManager.getInstance().getApiManager();
            mUserManager = TrainingInstanceManager.getInstance().getUserManager();
            mToastList = TrainingInstanceManager.getInstance().getToastList();
            InstanceManager.sharedInstance().setThreadManager(new AndroidThreadManager());
            TrainingInstanceManager.getInstance().setApiManager(new DefaultApiManager());
        }

        @Override
        protected void after() {
            shadowOf(Looper.getMainLooper()).idle();
            InstanceManager.sharedInstance().setThreadManager(mThreadManager);
            InstanceManager.sharedInstance().setSettingsManager(mSettingsManager);
            TrainingInstanceManager.getInstance().setApiManager(mApiManager);
            if (mUserManager != null) {
                TrainingInstanceManager.getInstance().setUserManager(mUserManager);
            }
            TrainingInstanceManager.getInstance().setToastList(mToastList);
            System.clearProperty(CloudServer.URL_PROPERTY);
        }
    }

    /**
     * The endpoints of AndroidApiManager that the jobs tested here call, each created once as there.
     */
    private static class CloudApiManager extends DefaultApiManager {
        private final AccountUserEndpoint mAccountUserEndpoint;
        private final CloudUserEndpoint mCloudUserEndpoint;
        private final NewsFeedEndpoint mNewsFeedEndpoint;
        private final OAuthEndpoint mOAuthEndpoint;

        CloudApiManager(final EnvironmentManager environmentManager) {
            mAccountUserEndpoint = new AndroidAccountUserEndpoint(environmentManager);
            mCloudUserEndpoint = new AndroidCloudUserEndpoint(environmentManager);
            mNewsFeedEndpoint = new AndroidNewsFeedEndpoint(environmentManager);
            mOAuthEndpoint = new AndroidOAuthEndpoint(environmentManager);
        }

        @Override
        public AccountUserEndpoint getAccountUserEndpoint() {
            return mAccountUserEndpoint;
        }

        @Override
        public CloudUserEndpoint getCloudUserEndpoint() {
            return mCloudUserEndpoint;
        }

        @Override
        public NewsFeedEndpoint getNewsFeedEndpoint() {
            return mNewsFeedEndpoint;
        }

        @Override
        public OAuthEndpoint getOAuthEndpoint() {
            return mOAuthEndpoint;
        }
    }

    /**
     * Starts the stand-in cloud and wires the app to it as Essentials does: one environment manager, the endpoints.
     */
    public static CloudServer startCloud() throws IOException {
        final CloudServer server = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, server.baseUrl());
        final EnvironmentManager environmentManager = environmentManager();
        TrainingInstanceManager.getInstance().setEnvironmentManager(environmentManager);
        TrainingInstanceManager.getInstance().setApiManager(new CloudApiManager(environmentManager));
        return server;
    }

    public static void stopCloud(final CloudServer server) {
        server.stop();
        System.clearProperty(CloudServer.URL_PROPERTY);
    }

    /**
     * The firmware manager as Essentials builds it before the notices, set on the instance manager.
     */
    public static void firmwareManager() {
        final FirmwareStorageImpl firmwareStorage = new FirmwareStorageImpl(InstanceManager.resourceManager());
        TrainingInstanceManager.getInstance().setFirmwareStorage(firmwareStorage);
        TrainingInstanceManager.getInstance().setFirmwareManager(new ModernFirmwareManagerImpl(
                environmentManager().getFirmwareEnvironment(), new AndroidNetworkManager(), firmwareStorage));
    }

    public static EnvironmentManager environmentManager() {
        return new EnvironmentManager(InstanceManager.settingsManager().getAppVersion(), Environment.fromString("PRODUCTION"),
                InstanceManager.isIos());
    }

    /**
     * The user manager as Essentials builds it (cloud user endpoint, no Garmin session), set on the instance manager.
     */
    public static UserManager userManager() {
        final UserManager userManager = new DefaultUserManager(TrainingInstanceManager.getInstance().getApiManager().getCloudUserEndpoint(),
                new LocaleProvider(), new GarminAuthenticationManager() {
                    @Override
                    public boolean isLoggedIn() {
                        return false;
                    }

                    @Override
                    protected void retrieveToken(final ResultHandler<GarminAuthTokenInfo, ThirdPartyAuthenticationException> callback) {
                        callback.onFailure(new ThirdPartyAuthenticationException("no Garmin session"));
                    }

                    @Override
                    protected void writeLog(final String string) {
                    }
                });
        TrainingInstanceManager.getInstance().setUserManager(userManager);
        final UserTrainingSettingsManager trainingSettingsManager = new UserTrainingSettingsManager(userManager);
        trainingSettingsManager.setBasicSettingsManager(basicSettingsManager());
        TrainingInstanceManager.getInstance().setTrainingSettingsManager(trainingSettingsManager);
        return userManager;
    }

    private static AndroidBasicSettingsManager basicSettingsManager() {
        return new AndroidBasicSettingsManager(RuntimeEnvironment.getApplication(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /**
     * Settings as the app reports them on this host (the manifest's version, the Android SDK level as OS version), set
     * on the instance manager; stored values live in memory.
     */
    public static SettingsManager settingsManager(final int sdkLevel) {
        final SettingsManager settingsManager = new MockSettingsManager() {
            @Override
            public String getAppVersion() {
                return "4.29.4";
            }

            @Override
            public Version getOsVersion() {
                return new Version(sdkLevel, 0, 0, Version.Type.UNKNOWN);
            }
        };
        InstanceManager.sharedInstance().setSettingsManager(settingsManager);
        return settingsManager;
    }

    /**
     * The feature manager as Essentials builds it (no remote values, developer mode off), set on the instance manager.
     */
    public static TrainingFeatureManager featureManager() {
        final AndroidBasicSettingsManager settings = basicSettingsManager();
        final RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
        final FeatureManager featureManager = new FeatureManager(settings, remoteConfigManager, InstanceManager.logManager());
        featureManager.setDeveloperModeEnabled(false);
        final TrainingFeatureManager trainingFeatureManager = new TrainingFeatureManager(settings, remoteConfigManager,
                Environment.fromString("PRODUCTION"), featureManager, InstanceManager.logManager());
        TrainingInstanceManager.getInstance().setTrainingFeatureManager(trainingFeatureManager);
        return trainingFeatureManager;
    }

    /**
     * An implementation of the given interface that writes each call, "name" or "name:arg,arg", to the list.
     */
    public static <T> T recorder(final Class<T> type, final List<String> calls) {
        return recorder(type, calls, new HashMap<>());
    }

    /**
     * As {@link #recorder(Class, List)}, keeping the arguments of the last call of each method by its name.
     */
    public static <T> T recorder(final Class<T> type, final List<String> calls, final Map<String, Object[]> lastArguments) {
        final T recorder = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            synchronized (calls) {
                lastArguments.put(method.getName(), args);
                calls.add(args == null ? method.getName() : method.getName() + ":" + Arrays.toString(args));
            }
            final Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return Boolean.FALSE;
            }
            return returned.isPrimitive() && returned != void.class
                    ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0) : null;
        }));
        // held as an open screen holds its navigation and observers: view models refer to them only weakly
        RECORDERS.add(recorder);
        return recorder;
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads), at most ten seconds.
     */
    public static void waitFor(final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
