/*
 * Builds every cloud URL, request header set and per-platform value the app needs from one
 * Environment constant, an app version and a platform flag given at construction. Most service
 * URLs go through getApiUrl, which fills a two-slot template from getBaseApiUrl with the
 * environment's app id and a fixed service path. When the cloud.api.url system property is set,
 * getBaseApiUrl, getTrainingRoomUrl and getConsentTextApiUrl point at that server instead. The
 * property is read on every call, so a change affects the next URL built. The remaining getters
 * pass Environment values through, choosing the iOS or Android variant by the stored flag.
 */
package tacx.unified.training.environment;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.firmware.environment.FirmwareEnvironment;
import tacx.unified.util.functional.Optional;

public class EnvironmentManager {

	///Public static fields

	public static final String API_MANAGEMENT_REQUEST_HEADER_TOKEN_NA = "n/a";

	/**
	 * System property with a base URL (e.g. http://localhost:8080) that points every cloud URL at one server,
	 * one path per host; unset, the environment's own URLs are used.
	 */
	public static final String CLOUD_API_URL_PROPERTY = "cloud.api.url";

	//Private Static fields

	private static final String API_MANAGEMENT_REQUEST_HEADER_APP_KEY = "AppKey";
	private static final String API_MANAGEMENT_REQUEST_HEADER_APP_VERSION = "AppVersion";
	private static final String API_MANAGEMENT_REQUEST_HEADER_AUTHORIZATION = "Authorization";
	private static final String API_MANAGEMENT_REQUEST_HEADER_CONTENT_AUTHORIZATION = "Bearer %s";

	/**
	 * The first %s becomes the host label and the second the path under it.
	 */
	private static final String BASE_API_URL_MANAGEMENT = "https://%s.training.example/%s";

	private static final String GARMIN_CONSENT_TEXT_URL = "https://services.partner.example";

	//Private fields

	private final boolean mIsIos;
	/**
	 * Sent unchanged as the AppVersion header on every request built by
	 * getAdditionalRequestHeaders.
	 */
	private final String mAppVersion;

	private final Environment mEnvironment;

	//Public constructor

	public EnvironmentManager(
		@Nonnull final String appVersion,
		@Nonnull final Environment environment,
		final boolean isIos) {
		this.mAppVersion = appVersion;
		this.mEnvironment = environment;
		this.mIsIos = isIos;
	}

	public boolean isProductionEnvironment() {
		return mEnvironment == Environment.PRODUCTION;
	}

	@Nonnull
	public String getAccountsApiUrl() {
		return getApiUrl(getAccountsAppId());
	}

	@Nonnull
	public String getAccountsClientId() {
		return this.mEnvironment.getAccountsClientId();
	}

	@Nonnull
	public Map<String, String> getAdditionalRequestHeaders(@Nullable final Optional<String> requestToken) {
		// A new map is built on each call, so a caller may add to or change it without affecting
		// other requests.
		final Map<String, String> headerMap = new HashMap<>();
		headerMap.put(API_MANAGEMENT_REQUEST_HEADER_APP_KEY, getApiManagementAppKey());
		headerMap.put(API_MANAGEMENT_REQUEST_HEADER_APP_VERSION, this.mAppVersion);
		// AppKey and AppVersion are always present. Authorization is added only when the Optional
		// is non-null and holds a token, so null and empty both leave it out.
		if (requestToken != null) {
			requestToken.ifPresent(s -> headerMap.put(API_MANAGEMENT_REQUEST_HEADER_AUTHORIZATION, String.format("Bearer %s", s)));
		}
		return headerMap;
	}

	@Nonnull
	public String getBaseUrl() {
		return this.mEnvironment.getBaseUrl();
	}

	@Nonnull
	public String getBaseGarminUrl() {
		return this.mEnvironment.getBaseGarminUrl();
	}

	@Nonnull
	public String getCloudApiUrl() {
		return getApiUrl(getCloudAppId());
	}

	@Nonnull
	public String getFtpTestUuid() {
		return this.mEnvironment.getFtpTestUuid();
	}

	@Nonnull
	public String getGoogleClientId() {
		return this.mEnvironment.getGoogleClientId();
	}

	@Nonnull
	public String getRenderApiUrl() {
		return getApiUrl(getRenderServiceId());
	}

	@Nonnull
	public String getTrainingRoomUrl() {
		final String cloudApiUrl = System.getProperty(CLOUD_API_URL_PROPERTY);
		return cloudApiUrl == null ? this.mEnvironment.getTrainingRoomUrl() : cloudApiUrl + "/trainingrooms.json";
	}

	@Nonnull
	public String getStoreLink() {
		return this.mEnvironment.getStoreLink(this.mIsIos);
	}

	@Nonnull
	public String getDeviceApiUrl() {
		return getApiUrl(getDeviceServiceId());
	}

	@Nonnull
	public String getWorkoutApiUrl() {
		return getApiUrl(getWorkoutServiceId());
	}

	@Nonnull
	public String getIdenityApiUrl() {
		return getApiUrl(getIdentityServiceId());
	}

	@Nonnull
	public String getLanguageResourcesApiUrl() {
		return getApiUrl(getContentServiceId());
	}

	@Nonnull
	public String getNewsFeedResourcesApiUrl() {
		return getApiUrl(getContentServiceId());
	}

	@Nonnull
	public String getBadgeChallengeApiUrl() {
		return getApiUrl(getBadgeChallengeServiceId());
	}

	@Nonnull
	public String getSubscriptionApiUrl() {
		return getApiUrl(getSubscriptionServiceId());
	}

	@Nonnull
	public String getPushNotificationApiUrl() {
		return getApiUrl(getPushNotificationServiceId());
	}

	@Nonnull
	public String getContentApiUrl() {
		return getApiUrl(getBaseApiUrl(), new String[]{this.mEnvironment.getContentApiAppId(), ""});
	}

	public int getReadTimeout() {
		return this.mEnvironment.getReadTimeout();
	}

	@Nonnull
	public FirmwareEnvironment getFirmwareEnvironment() {
		return this.mEnvironment.getFirmwareEnvironment();
	}

	///Private methods

	private String getApiManagementAppId() {
		return this.mEnvironment.getApiManagementAppId();
	}

	//TODO call different urls according to requested service?

	@Nonnull
	public String getApiManagementAppKey() {
		// The platform flag fixed at construction chooses between the environment's iOS and
		// Android keys.
		return this.mEnvironment.getApiManagementAppKey(this.mIsIos);
	}

	@Nonnull
	public String getAppVersion() {
		return this.mAppVersion;
	}

	@Nullable
	public String getAuthorizationHeader(@Nullable String authToken) {
		// A null token yields null rather than a header value; the token abc yields Bearer abc.
		return authToken == null ? null : String.format(API_MANAGEMENT_REQUEST_HEADER_CONTENT_AUTHORIZATION, authToken);
	}

	private String getApiUrl(final String appId) {
		return getApiUrl(getBaseApiUrl(), new String[]{getApiManagementAppId(), appId});
	}

	private String getApiUrl(final String s, final String[] strings) {
		// The cast makes String.format spread the array into its two %s slots instead of treating
		// it as a single argument.
		return String.format(s, (Object[])strings);
	}

	///Getters

	@Nonnull
	public String getGarminBadgesImageBaseUrlKey(){
		return mEnvironment.getGarminBadgesImageBaseUrlKey();
	}

	@Nonnull
	public String getPushAppType() {
		return this.mEnvironment.getPushAppType();
	}

	@Nonnull
	public String getApnBundleId() {
		return this.mEnvironment.getApnBundleId();
	}

	@Nonnull
	public String getApnId() {
		return this.mEnvironment.getApnId();
	}

	//Todo revert to appIds when all URL's are served from the api management
	private String getAccountsAppId() {
		// The trailing slash is kept in the result, so the accounts URL ends with tacx-account/.
		return "tacx-account/";
	}

	private String getBadgeChallengeServiceId() { return "badge-challenge-api/v1"; }

	private String getBaseApiUrl() {
		final String cloudApiUrl = System.getProperty(CLOUD_API_URL_PROPERTY);
		// The override template has the same two slots as the default, so every getApiUrl caller
		// works unchanged with either template.
		return cloudApiUrl == null ? BASE_API_URL_MANAGEMENT : cloudApiUrl + "/%s/%s";
	}

	private String getCloudAppId() {
		return "tacx-cloud/";
	}

	private String getContentServiceId() {
		return "content-api/v1";
	}

	private String getDeviceServiceId() {
		return "device-api/v3";
	}

	private String getIdentityServiceId() { return "iam-api/v1"; }

	private String getPushNotificationServiceId() { return "garmin-push-notification"; }

	private String getRenderServiceId() {
		return "tacx-render";
	}

	private String getWorkoutServiceId() {
		return "workout-api/v1";
	}

	@Nonnull
	public String getConsentTextApiUrl() {
		final String cloudApiUrl = System.getProperty(CLOUD_API_URL_PROPERTY);
		// Unlike the service URLs, this fallback is a fixed address that does not depend on the
		// environment.
		return cloudApiUrl == null ? GARMIN_CONSENT_TEXT_URL : cloudApiUrl + "/consent-text";
	}

	@Nonnull
	public String getSubscriptionServiceId() {
		return "subscription-api/v1";
	}
}
