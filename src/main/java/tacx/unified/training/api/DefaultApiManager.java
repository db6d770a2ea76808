/*
 * Supplies the implementation of every ApiManager getter by calling the matching Default class's
 * no-argument constructor. The manager has no fields, so nothing is cached: each call returns a
 * new endpoint object. A caller that wants to reuse one must hold on to the result itself.
 */
package tacx.unified.training.api;

import javax.annotation.Nonnull;

import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.DefaultAccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.DefaultOAuthEndpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.badges.DefaultBadgesDataSource;
import tacx.unified.training.api.challenges.endpoint.DefaultChallengesDataSource;
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint;
import tacx.unified.training.api.cloud.endpoint.BikeProfileEndpoint;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultActivityEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultBikeProfileEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultCatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultCloudUserEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultFilesEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultI18nEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultQuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultQuotaV2Endpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultRecentCoursesEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultRecentWorkoutsEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultSubscriptionsEndpoint;
import tacx.unified.training.api.cloud.endpoint.DefaultWorkoutEndpoint;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint;
import tacx.unified.training.api.cloud.endpoint.RecentWorkoutsEndpoint;
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint;
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint;
import tacx.unified.training.api.consenttext.endpoint.ConsentTextEndpoint;
import tacx.unified.training.api.consenttext.endpoint.DefaultConsentTextEndpoint;
import tacx.unified.training.api.device.endpoint.DefaultDeviceEndpoint;
import tacx.unified.training.api.device.endpoint.DeviceEndpoint;
import tacx.unified.training.api.firmware.endpoint.DefaultFirmwareEndpoint;
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint;
import tacx.unified.training.api.iam.endpoint.DefaultIdentityEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.api.localization.endpoint.DefaultLanguageResourcesEndpoint;
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint;
import tacx.unified.training.api.newsfeed.endpoint.DefaultNewsFeedEndpoint;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.api.pushnotification.DefaultPushNotificationDatasource;
import tacx.unified.training.api.settings.DefaultSettingEndpoint;
import tacx.unified.training.api.settings.SettingEndpoint;
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint;
import tacx.unified.training.api.workout.endpoint.DefaultCourseV1Endpoint;
import tacx.unified.training.api.workout.endpoint.DefaultWorkoutV1Endpoint;
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint;
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource;
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource;
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource;

/**
 * With no state of its own, one instance behaves exactly like any other, so it can be shared or
 * created more than once.
 */
public class DefaultApiManager implements ApiManager {

    /**
     * The account user implementation comes from api.account.endpoint, as does the OAuth
     * implementation further down.
     */
    @Override
    @Nonnull
    public AccountUserEndpoint getAccountUserEndpoint() {
        return new DefaultAccountUserEndpoint();
    }

    @Override
    @Nonnull
    public ActivityEndpoint getActivityEndpoint() {
        return new DefaultActivityEndpoint();
    }

    @Override
    @Nonnull
    public BikeProfileEndpoint getBikeProfileEndpoint() {
        return new DefaultBikeProfileEndpoint();
    }

    @Override
    @Nonnull
    public CatalogEndpoint getCatalogEndpoint() {
        return new DefaultCatalogEndpoint();
    }

    @Override
    @Nonnull
    public CloudUserEndpoint getCloudUserEndpoint() {
        return new DefaultCloudUserEndpoint();
    }

    @Override
    @Nonnull
    public FilesEndpoint getFilesEndpoint() {
        return new DefaultFilesEndpoint();
    }

    @Override
    @Nonnull
    public I18nEndpoint getI18nEndpoint() {
        return new DefaultI18nEndpoint();
    }

    /**
     * Unlike the cloud getters around it, this one builds its class from the account package.
     */
    @Override
    @Nonnull
    public OAuthEndpoint getOAuthEndpoint() {
        return new DefaultOAuthEndpoint();
    }

    @Override
    @Nonnull
    public QuotaEndpoint getQuotaEndpoint() {
        return new DefaultQuotaEndpoint();
    }

    /**
     * QuotaV2Endpoint is a separate interface from QuotaEndpoint, so each getter returns its own
     * implementation class.
     */
    @Override
    @Nonnull
    public QuotaV2Endpoint getQuotaV2Endpoint() {
        return new DefaultQuotaV2Endpoint();
    }

    @Override
    @Nonnull
    public RecentCoursesEndpoint getRecentCoursesEndpoint() {
        return new DefaultRecentCoursesEndpoint();
    }

    @Override
    @Nonnull
    public RecentWorkoutsEndpoint getRecentWorkoutsEndpoint() {
        return new DefaultRecentWorkoutsEndpoint();
    }

    /**
     * This class is built from the cloud package, while the V1 workout and course implementations
     * below come from api.workout.endpoint.
     */
    @Override
    @Nonnull
    public WorkoutEndpoint getWorkoutEndpoint() {
        return new DefaultWorkoutEndpoint();
    }

    @Override
    @Nonnull
    public WorkoutV1Endpoint getWorkoutV1Endpoint() {
        return new DefaultWorkoutV1Endpoint();
    }

    @Override
    @Nonnull
    public CourseV1Endpoint getCourseV1Endpoint() {
        return new DefaultCourseV1Endpoint();
    }

    /**
     * The device implementation comes from api.device.endpoint.
     */
    @Override
    @Nonnull
    public DeviceEndpoint getDeviceEndpoint() {
        return new DefaultDeviceEndpoint();
    }

    /**
     * The identity implementation comes from the api.iam.endpoint package.
     */
    @Override
    @Nonnull
    public IdentityEndpoint getIdentityEndpoint() {
        return new DefaultIdentityEndpoint();
    }

    @Override
    @Nonnull
    public ConsentTextEndpoint getConsentTextEndpoint() {
        return new DefaultConsentTextEndpoint();
    }

    /**
     * The settings implementation sits directly in api.settings, with no endpoint subpackage.
     */
    @Override
    @Nonnull
    public SettingEndpoint getSettingEndpoint() {
        return new DefaultSettingEndpoint();
    }

    /**
     * Built from api.localization.endpoint. It is a different class from the cloud I18nEndpoint
     * returned earlier.
     */
    @Override
    @Nonnull
    public LanguageResourcesEndpoint getLanguageResourcesEndpoint() {
        return new DefaultLanguageResourcesEndpoint();
    }

    @Override
    @Nonnull
    public NewsFeedEndpoint getNewsFeedEndpoint() {
        return new DefaultNewsFeedEndpoint();
    }

    /**
     * The firmware implementation comes from api.firmware.endpoint.
     */
    @Override
    @Nonnull
    public FirmwareEndpoint getFirmwareEndpoint() {
        return new DefaultFirmwareEndpoint();
    }

    /**
     * Built from api.challenges.endpoint but returned as the arch ChallengesDataSource type.
     */
    @Override
    @Nonnull
    public ChallengesDataSource getChallengesEndpoint() {
        return new DefaultChallengesDataSource();
    }

    /**
     * Built from the cloud package, although it is placed among the later getters.
     */
    @Override
    @Nonnull
    public SubscriptionsEndpoint getSubscriptionsEndpoint() {
        return new DefaultSubscriptionsEndpoint();
    }

    /**
     * The badges data source comes from api.badges and is returned as the arch BadgesDataSource
     * type.
     */
    @Override
    @Nonnull
    public BadgesDataSource getBadgesEndpoint() {
        return new DefaultBadgesDataSource();
    }

    /**
     * The class DefaultPushNotificationDatasource, spelled as it stands, comes from
     * api.pushnotification. It is returned as the arch PushNotificationDataSource type.
     */
    @Override
    @Nonnull
    public PushNotificationDataSource getPushNotificationEndpoint() {
        return new DefaultPushNotificationDatasource();
    }
}
