package tacx.android.api

import tacx.android.api.account.endpoint.AndroidAccountUserEndpoint
import tacx.android.api.account.endpoint.AndroidOAuthEndpoint
import tacx.android.api.cloud.endpoint.AndroidActivityEndpoint
import tacx.android.api.cloud.endpoint.AndroidBikeProfileEndpoint
import tacx.android.api.cloud.endpoint.AndroidCatalogEndpoint
import tacx.android.api.cloud.endpoint.AndroidCloudUserEndpoint
import tacx.android.api.cloud.endpoint.AndroidFilesEndpoint
import tacx.android.api.cloud.endpoint.AndroidI18nEndpoint
import tacx.android.api.cloud.endpoint.AndroidQuotaEndpoint
import tacx.android.api.cloud.endpoint.AndroidQuotaV2Endpoint
import tacx.android.api.cloud.endpoint.AndroidRecentCoursesEndpoint
import tacx.android.api.cloud.endpoint.AndroidRecentWorkoutsEndpoint
import tacx.android.api.cloud.endpoint.AndroidWorkoutEndpoint
import tacx.android.api.consenttext.endpoint.AndroidConsentTextEndpoint
import tacx.android.api.device.endpoint.AndroidDeviceEndpoint
import tacx.android.api.firmware.endpoint.AndroidFirmwareEndpoint
import tacx.android.api.identity.endpoint.AndroidIdentityEndpoint
import tacx.android.api.localization.endpoint.AndroidLanguageResourcesEndpoint
import tacx.android.api.newsfeed.endpoint.AndroidNewsFeedEndpoint
import tacx.android.api.settings.AndroidSettingEndpoint
import tacx.android.api.subscription.AndroidSubscriptionV2Endpoint
import tacx.android.api.workout.endpoint.AndroidCourseV1Endpoint
import tacx.android.api.workout.endpoint.AndroidWorkoutV1Endpoint
import tacx.android.arch.data.badges.remote.AndroidBadgesDataSource
import tacx.android.arch.data.challenges.AndroidChallengesDataSource
import tacx.android.arch.data.notification.AndroidPushNotificationDataSource
import tacx.unified.training.api.ApiManager
import tacx.unified.training.api.account.endpoint.AccountUserEndpoint
import tacx.unified.training.api.account.endpoint.OAuthEndpoint
import tacx.unified.training.api.cloud.endpoint.ActivityEndpoint
import tacx.unified.training.api.cloud.endpoint.BikeProfileEndpoint
import tacx.unified.training.api.cloud.endpoint.CatalogEndpoint
import tacx.unified.training.api.cloud.endpoint.CloudUserEndpoint
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint
import tacx.unified.training.api.cloud.endpoint.I18nEndpoint
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint
import tacx.unified.training.api.cloud.endpoint.RecentCoursesEndpoint
import tacx.unified.training.api.cloud.endpoint.RecentWorkoutsEndpoint
import tacx.unified.training.api.cloud.endpoint.SubscriptionsEndpoint
import tacx.unified.training.api.cloud.endpoint.WorkoutEndpoint
import tacx.unified.training.api.consenttext.endpoint.ConsentTextEndpoint
import tacx.unified.training.api.device.endpoint.DeviceEndpoint
import tacx.unified.training.api.firmware.endpoint.FirmwareEndpoint
import tacx.unified.training.api.iam.endpoint.IdentityEndpoint
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint
import tacx.unified.training.api.newsfeed.endpoint.NewsFeedEndpoint
import tacx.unified.training.api.settings.SettingEndpoint
import tacx.unified.training.api.workout.endpoint.CourseV1Endpoint
import tacx.unified.training.api.workout.endpoint.WorkoutV1Endpoint
import tacx.unified.training.arch.data.remote.badges.BadgesDataSource
import tacx.unified.training.arch.data.remote.challenges.ChallengesDataSource
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource
import tacx.unified.training.environment.EnvironmentManager

/**
 * Every endpoint is created eagerly, once, when this manager is constructed, and each one gets the
 * same environment manager. The manager itself does not keep the environment manager as a
 * property, so only the endpoints hold it. None of the initializers reads another property, so
 * reordering them does not change the result.
 */
class AndroidApiManager(environmentManager: EnvironmentManager) : ApiManager {
    override val accountUserEndpoint: AccountUserEndpoint =
        AndroidAccountUserEndpoint(environmentManager)
    override val activityEndpoint: ActivityEndpoint = AndroidActivityEndpoint(environmentManager)
    override val bikeProfileEndpoint: BikeProfileEndpoint = AndroidBikeProfileEndpoint(environmentManager)
    override val catalogEndpoint: CatalogEndpoint = AndroidCatalogEndpoint(environmentManager)
    override val cloudUserEndpoint: CloudUserEndpoint = AndroidCloudUserEndpoint(environmentManager)
    override val filesEndpoint: FilesEndpoint = AndroidFilesEndpoint(environmentManager)
    override val i18nEndpoint: I18nEndpoint = AndroidI18nEndpoint(environmentManager)
    override val oAuthEndpoint: OAuthEndpoint = AndroidOAuthEndpoint(environmentManager)
    override val quotaEndpoint: QuotaEndpoint = AndroidQuotaEndpoint(environmentManager)
    /**
     * Quota V1 and V2 are both exposed side by side. Removing either one breaks the ApiManager
     * contract for callers that still pick that version.
     */
    override val quotaV2Endpoint: QuotaV2Endpoint = AndroidQuotaV2Endpoint(environmentManager)
    override val recentCoursesEndpoint: RecentCoursesEndpoint = AndroidRecentCoursesEndpoint(environmentManager)
    override val recentWorkoutsEndpoint: RecentWorkoutsEndpoint = AndroidRecentWorkoutsEndpoint(environmentManager)
    override val workoutEndpoint: WorkoutEndpoint = AndroidWorkoutEndpoint(environmentManager)
    override val deviceEndpoint: DeviceEndpoint = AndroidDeviceEndpoint(environmentManager)
    override val identityEndpoint: IdentityEndpoint = AndroidIdentityEndpoint(environmentManager)
    override val consentTextEndpoint: ConsentTextEndpoint = AndroidConsentTextEndpoint(environmentManager)
    override val settingEndpoint: SettingEndpoint = AndroidSettingEndpoint(environmentManager)
    override val languageResourcesEndpoint: LanguageResourcesEndpoint = AndroidLanguageResourcesEndpoint(environmentManager)
    override val newsFeedEndpoint: NewsFeedEndpoint = AndroidNewsFeedEndpoint(environmentManager)
    /**
     * The V1 workout and course endpoints sit alongside the unversioned workout endpoint and the
     * recent workouts and recent courses endpoints. Each one is a separate instance.
     */
    override val workoutV1Endpoint: WorkoutV1Endpoint = AndroidWorkoutV1Endpoint(environmentManager)
    override val courseV1Endpoint: CourseV1Endpoint = AndroidCourseV1Endpoint(environmentManager)
    override val firmwareEndpoint: FirmwareEndpoint = AndroidFirmwareEndpoint(environmentManager)
    /**
     * Badges, challenges and push notifications are typed as data sources, not endpoints, even
     * though the property names say "Endpoint". They are built from the same environment manager
     * as the endpoints above.
     */
    override val badgesEndpoint: BadgesDataSource = AndroidBadgesDataSource(environmentManager)
    override val challengesEndpoint: ChallengesDataSource = AndroidChallengesDataSource(environmentManager)
    override val pushNotificationEndpoint: PushNotificationDataSource = AndroidPushNotificationDataSource(environmentManager)
    /**
     * The subscriptions slot is filled by the V2 Android implementation, while the property and
     * its interface carry no version. Callers reach V2 behaviour through this unversioned name, so
     * swapping the class here changes every subscription call at once.
     */
    override val subscriptionsEndpoint: SubscriptionsEndpoint = AndroidSubscriptionV2Endpoint(environmentManager)
}
