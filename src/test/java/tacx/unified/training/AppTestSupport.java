package tacx.unified.training;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudServer;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidThreadManager;
import tacx.unified.android.AndroidBasicSettingsManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.RemoteConfigManager;
import tacx.android.api.account.endpoint.AndroidAccountUserEndpoint;
import tacx.android.api.account.endpoint.AndroidOAuthEndpoint;
import tacx.android.api.cloud.endpoint.AndroidActivityEndpoint;
import tacx.android.api.cloud.endpoint.AndroidCatalogEndpoint;
import tacx.android.api.cloud.endpoint.AndroidCloudUserEndpoint;
import tacx.android.api.cloud.endpoint.AndroidFilesEndpoint;
import tacx.android.api.cloud.endpoint.AndroidWorkoutEndpoint;
import tacx.android.api.newsfeed.endpoint.AndroidNewsFeedEndpoint;
import tacx.unified.training.api.DefaultApiManager;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.garmin.GarminAuthTokenInfo;
import tacx.unified.training.authentication.garmin.GarminAuthenticationManager;
import tacx.unified.training.settings.UserTrainingSettingsManager;
import tacx.unified.training.user.DefaultUserManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.LocaleProvider;
import tacx.unified.util.ResultHandler;
import tacx.unified.training.environment.Environment;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.environment.EnvironmentManager;

/**
 * Test support: the app's wiring of threads and environment against the stand-in cloud server, a recorder for the
 * navigation and observable interfaces the screens implement, and a wait for answers posted to the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * The endpoints of AndroidApiManager that the jobs tested here call, each created once as there.
     */
    private static class CloudApiManager extends DefaultApiManager {
        private final AccountUserEndpoint mAccountUserEndpoint;
        private final ActivityEndpoint mActivityEndpoint;
        private final CatalogEndpoint mCatalogEndpoint;
        private final CloudUserEndpoint mCloudUserEndpoint;
        private final FilesEndpoint mFilesEndpoint;
        private final NewsFeedEndpoint mNewsFeedEndpoint;
        private final OAuthEndpoint mOAuthEndpoint;
        private final WorkoutEndpoint mWorkoutEndpoint;

        CloudApiManager(final EnvironmentManager environmentManager) {
            mAccountUserEndpoint = new AndroidAccountUserEndpoint(environmentManager);
            mActivityEndpoint = new AndroidActivityEndpoint(environmentManager);
            mCatalogEndpoint = new AndroidCatalogEndpoint(environmentManager);
            mCloudUserEndpoint = new AndroidCloudUserEndpoint(environmentManager);
            mFilesEndpoint = new AndroidFilesEndpoint(environmentManager);
            mNewsFeedEndpoint = new AndroidNewsFeedEndpoint(environmentManager);
            mOAuthEndpoint = new AndroidOAuthEndpoint(environmentManager);
            mWorkoutEndpoint = new AndroidWorkoutEndpoint(environmentManager);
        }

        @Override
        public AccountUserEndpoint getAccountUserEndpoint() {
            return mAccountUserEndpoint;
        }

        @Override
        public ActivityEndpoint getActivityEndpoint() {
            return mActivityEndpoint;
        }

        @Override
        public CatalogEndpoint getCatalogEndpoint() {
            return mCatalogEndpoint;
        }

        @Override
        public CloudUserEndpoint getCloudUserEndpoint() {
            return mCloudUserEndpoint;
        }

        @Override
        public FilesEndpoint getFilesEndpoint() {
            return mFilesEndpoint;
        }

        @Override
        public NewsFeedEndpoint getNewsFeedEndpoint() {
            return mNewsFeedEndpoint;
        }

        @Override
        public OAuthEndpoint getOAuthEndpoint() {
            return mOAuthEndpoint;
        }

        @Override
        public WorkoutEndpoint getWorkoutEndpoint() {
            return mWorkoutEndpoint;
        }
    }

    /**
     * Starts the stand-in cloud and wires the app to it as Essentials does: Android threads, one environment manager.
     */
    public static CloudServer startCloud() throws IOException {
        final CloudServer server = CloudServer.start();
        System.setProperty(CloudServer.URL_PROPERTY, server.baseUrl());
        InstanceManager.sharedInstance().setThreadManager(new AndroidThreadManager());
        final EnvironmentManager environmentManager = environmentManager();
        TrainingInstanceManager.getInstance().setEnvironmentManager(environmentManager);
        TrainingInstanceManager.getInstance().setApiManager(new CloudApiManager(environmentManager));
        return server;
    }

    public static void stopCloud(final CloudServer server) {
        server.stop();
        System.clearProperty(CloudServer.URL_PROPERTY);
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
        TrainingInstanceManager.getInstance().setTrainingSettingsManager(new UserTrainingSettingsManager(userManager));
        return userManager;
    }

    /**
     * The feature manager as Essentials builds it (no remote values, developer mode off), set on the instance manager.
     */
    public static TrainingFeatureManager featureManager() {
        final AndroidBasicSettingsManager settings = new AndroidBasicSettingsManager(RuntimeEnvironment.getApplication(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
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
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            synchronized (calls) {
                calls.add(args == null ? method.getName() : method.getName() + ":" + Arrays.toString(args));
            }
            final Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return Boolean.FALSE;
            }
            return returned.isPrimitive() && returned != void.class
                    ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returned, 1), 0) : null;
        }));
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive from other threads), at most ten seconds.
     */
    public static void waitFor(final BooleanSupplier condition) {
        final long end = System.currentTimeMillis() + 10_000;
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
