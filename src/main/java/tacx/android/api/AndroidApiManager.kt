/*
 * Builds the Android side of ApiManager by creating one concrete endpoint or remote data source
 * for each service the shared training code calls, all given the same EnvironmentManager. The
 * constructor creates every object up front, in field order, and the getters hand out those same
 * instances. The manager keeps no state beyond these references and adds no logic of its own.
 * Request behaviour therefore lives entirely in the Android classes it wires together.
 */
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
 * environmentManager is a plain constructor parameter, not a property. It is read only while the
 * fields below are initialised and is not stored by this class, so a later change of environment
 * reaches requests only through what each endpoint does with the reference it was handed.
 */
class AndroidApiManager(environmentManager: EnvironmentManager) : ApiManager {
    /**
     * Fields are initialised top to bottom when the manager is built. If any endpoint constructor
     * throws, construction fails as a whole and no manager exists, so no getter can be reached
     * with a half-built set of endpoints.
     */
    private val accountUserEndpoint: AccountUserEndpoint =
        AndroidAccountUserEndpoint(environmentManager)
    private val activityEndpoint: ActivityEndpoint = AndroidActivityEndpoint(environmentManager)
    private val bikeProfileEndpoint: BikeProfileEndpoint = AndroidBikeProfileEndpoint(environmentManager)
    private val catalogEndpoint: CatalogEndpoint = AndroidCatalogEndpoint(environmentManager)
    private val cloudUserEndpoint: CloudUserEndpoint = AndroidCloudUserEndpoint(environmentManager)
    private val filesEndpoint: FilesEndpoint = AndroidFilesEndpoint(environmentManager)
    private val i18nEndpoint: I18nEndpoint = AndroidI18nEndpoint(environmentManager)
    private val oAuthEndpoint: OAuthEndpoint = AndroidOAuthEndpoint(environmentManager)
    /**
     * The two quota versions are separate objects held side by side. Each has its own getter, so
     * callers pick a version by which getter they call, and removing one means removing the field
     * and its getter together.
     */
    private val quotaEndpoint: QuotaEndpoint = AndroidQuotaEndpoint(environmentManager)
    private val quotaV2Endpoint: QuotaV2Endpoint = AndroidQuotaV2Endpoint(environmentManager)
    private val recentCoursesEndpoint: RecentCoursesEndpoint = AndroidRecentCoursesEndpoint(environmentManager)
    private val recentWorkoutsEndpoint: RecentWorkoutsEndpoint = AndroidRecentWorkoutsEndpoint(environmentManager)
    /**
     * WorkoutEndpoint here and WorkoutV1Endpoint below come from different packages and are
     * distinct instances. Nothing in this class routes calls from one to the other.
     */
    private val workoutEndpoint: WorkoutEndpoint = AndroidWorkoutEndpoint(environmentManager)
    private val deviceEndpoint: DeviceEndpoint = AndroidDeviceEndpoint(environmentManager)
    private val identityEndpoint: IdentityEndpoint = AndroidIdentityEndpoint(environmentManager)
    private val consentTextEndpoint: ConsentTextEndpoint = AndroidConsentTextEndpoint(environmentManager)
    private val settingEndpoint: SettingEndpoint = AndroidSettingEndpoint(environmentManager)
    private val languageResourcesEndpoint: LanguageResourcesEndpoint = AndroidLanguageResourcesEndpoint(environmentManager)
    private val newsFeedEndpoint: NewsFeedEndpoint = AndroidNewsFeedEndpoint(environmentManager)
    private val workoutV1Endpoint: WorkoutV1Endpoint = AndroidWorkoutV1Endpoint(environmentManager)
    private val courseV1Endpoint: CourseV1Endpoint = AndroidCourseV1Endpoint(environmentManager)
    private val firmwareEndpoint: FirmwareEndpoint = AndroidFirmwareEndpoint(environmentManager)
    /**
     * The last four fields are typed with data source interfaces from the arch.data packages
     * rather than endpoint interfaces, yet they are named and exposed as endpoints. They are still
     * built the same way, from the same environmentManager.
     */
    private val badgesEndpoint: BadgesDataSource = AndroidBadgesDataSource(environmentManager)
    private val challengesEndpoint: ChallengesDataSource = AndroidChallengesDataSource(environmentManager)
    private val pushNotificationEndpoint: PushNotificationDataSource = AndroidPushNotificationDataSource(environmentManager)
    /**
     * The field is declared as SubscriptionsEndpoint while the instance is
     * AndroidSubscriptionV2Endpoint. Callers see only the interface, so which implementation
     * serves subscriptions is decided on this line alone.
     */
    private val subscriptionsEndpoint: SubscriptionsEndpoint = AndroidSubscriptionV2Endpoint(environmentManager)

    // The endpoints are made once, with the manager; ApiManager reads them through its getters.
    override fun getAccountUserEndpoint(): AccountUserEndpoint = accountUserEndpoint
    /**
     * Each getter returns its field directly, so repeated calls yield the same object. Every
     * caller therefore shares whatever state that endpoint holds, and nothing is created lazily or
     * rebuilt per call.
     */
    override fun getActivityEndpoint(): ActivityEndpoint = activityEndpoint
    override fun getBikeProfileEndpoint(): BikeProfileEndpoint = bikeProfileEndpoint
    override fun getCatalogEndpoint(): CatalogEndpoint = catalogEndpoint
    override fun getCloudUserEndpoint(): CloudUserEndpoint = cloudUserEndpoint
    override fun getFilesEndpoint(): FilesEndpoint = filesEndpoint
    override fun getI18nEndpoint(): I18nEndpoint = i18nEndpoint
    override fun getOAuthEndpoint(): OAuthEndpoint = oAuthEndpoint
    override fun getQuotaEndpoint(): QuotaEndpoint = quotaEndpoint
    override fun getQuotaV2Endpoint(): QuotaV2Endpoint = quotaV2Endpoint
    override fun getRecentCoursesEndpoint(): RecentCoursesEndpoint = recentCoursesEndpoint
    override fun getRecentWorkoutsEndpoint(): RecentWorkoutsEndpoint = recentWorkoutsEndpoint
    override fun getWorkoutEndpoint(): WorkoutEndpoint = workoutEndpoint
    override fun getDeviceEndpoint(): DeviceEndpoint = deviceEndpoint
    override fun getIdentityEndpoint(): IdentityEndpoint = identityEndpoint
    override fun getConsentTextEndpoint(): ConsentTextEndpoint = consentTextEndpoint
    override fun getSettingEndpoint(): SettingEndpoint = settingEndpoint
    override fun getLanguageResourcesEndpoint(): LanguageResourcesEndpoint = languageResourcesEndpoint
    override fun getNewsFeedEndpoint(): NewsFeedEndpoint = newsFeedEndpoint
    override fun getWorkoutV1Endpoint(): WorkoutV1Endpoint = workoutV1Endpoint
    override fun getCourseV1Endpoint(): CourseV1Endpoint = courseV1Endpoint
    override fun getFirmwareEndpoint(): FirmwareEndpoint = firmwareEndpoint
    /**
     * Like the next two getters, this returns a data source rather than an Endpoint interface,
     * matching the declared type of its field above.
     */
    override fun getBadgesEndpoint(): BadgesDataSource = badgesEndpoint
    override fun getChallengesEndpoint(): ChallengesDataSource = challengesEndpoint
    override fun getPushNotificationEndpoint(): PushNotificationDataSource = pushNotificationEndpoint
    /**
     * Return types mirror the declared interface types of the fields. Swapping a field's
     * implementation class needs no change to these getters, as long as the new class still
     * implements the same interface.
     */
    override fun getSubscriptionsEndpoint(): SubscriptionsEndpoint = subscriptionsEndpoint
}
