/*
 * Declares one getter for each remote endpoint or data source, so callers can depend on this
 * interface instead of on concrete classes. The contract does not say whether a call returns a new
 * object or a shared one. DefaultApiManager builds a new object on every call, so a caller that
 * needs the same instance twice must keep the first result itself.
 */
package tacx.unified.training.api;

import javax.annotation.Nonnull;

import tacx.unified.training.api.account.endpoint.AccountUserEndpoint;
import tacx.unified.training.api.account.endpoint.OAuthEndpoint;
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint;
import tacx.unified.training.api.cloud.endpoint.BikeProfileEndpoint;
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint;
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint;
import tacx.unified.training.api.cloud.endpoint.RecentWorkoutsEndpoint;
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint;
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint;
import tacx.unified.training.api.consenttext.endpoint.ConsentTextEndpoint;
import tacx.unified.training.api.device.endpoint.DeviceEndpoint;
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint;
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint;
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint;
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint;
import tacx.unified.training.api.settings.SettingEndpoint;
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint;
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint;
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource;
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource;
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource;

public interface ApiManager {

    /**
     * The account and cloud endpoints come first. The V1 workout and course getters at the end of
     * this group return separate interfaces from WorkoutEndpoint.
     */
    @Nonnull AccountUserEndpoint getAccountUserEndpoint();
    @Nonnull ActivityEndpoint getActivityEndpoint();
    @Nonnull BikeProfileEndpoint getBikeProfileEndpoint();
    @Nonnull CatalogEndpoint getCatalogEndpoint();
    @Nonnull CloudUserEndpoint getCloudUserEndpoint();
    @Nonnull FilesEndpoint getFilesEndpoint();
    @Nonnull I18nEndpoint getI18nEndpoint();
    @Nonnull OAuthEndpoint getOAuthEndpoint();
    @Nonnull QuotaEndpoint getQuotaEndpoint();
    /**
     * Quota has two getters, one for each interface version, and an implementation must supply
     * both.
     */
    @Nonnull QuotaV2Endpoint getQuotaV2Endpoint();
    @Nonnull RecentCoursesEndpoint getRecentCoursesEndpoint();
    @Nonnull RecentWorkoutsEndpoint getRecentWorkoutsEndpoint();
    @Nonnull WorkoutEndpoint getWorkoutEndpoint();
    @Nonnull WorkoutV1Endpoint getWorkoutV1Endpoint();
    @Nonnull CourseV1Endpoint getCourseV1Endpoint();

    /**
     * These getters return endpoints from the device, identity, consent text, settings,
     * localization, news feed and firmware packages.
     */
    @Nonnull DeviceEndpoint getDeviceEndpoint();
    @Nonnull IdentityEndpoint getIdentityEndpoint();
    @Nonnull ConsentTextEndpoint getConsentTextEndpoint();
    @Nonnull SettingEndpoint getSettingEndpoint();
    @Nonnull LanguageResourcesEndpoint getLanguageResourcesEndpoint();
    @Nonnull NewsFeedEndpoint getNewsFeedEndpoint();
    @Nonnull FirmwareEndpoint getFirmwareEndpoint();
    /**
     * Named as an endpoint but typed as a data source from the arch.data.remote packages, as are
     * the badges and push notification getters below.
     */
    @Nonnull ChallengesDataSource getChallengesEndpoint();
    @Nonnull SubscriptionsEndpoint getSubscriptionsEndpoint();
    @Nonnull BadgesDataSource getBadgesEndpoint();
    @Nonnull PushNotificationDataSource getPushNotificationEndpoint();
}
