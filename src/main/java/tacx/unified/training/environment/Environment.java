package tacx.unified.training.environment;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import tacx.unified.communication.firmware.environment.FirmwareEnvironment;

/**
 * Contains all the free parameters needed to generate for example the URI's or keys,
 * There are enum values for STAGING, PRODUCTION, DEV, BETA, each having its own free
 * parameters.
 */
public enum  Environment {

	/**
	 * Each constant passes its values by position in the constructor's parameter order, so a new
	 * field needs an argument added to all four constants at the same place.
	 */
	BETA(
		"<accounts-client-id-beta>",
		"api-beta",
		"content-beta",
		"<api-management-app-key-android-beta>",
		"<api-management-app-key-ios-beta>",
		"https://beta.cloud.vendor.example/",
		"https://www.partner.example/",
		"b66cd136-e8d1-47be-a3e6-462d8f0a9da3",
		"<google-client-id-beta>",
		"https://storage.googleapis.com/vendor-catalog-beta/trainingrooms.json",
		"tacx.android",
		"892366151",
		(int)TimeUnit.SECONDS.toMillis(20),
		FirmwareEnvironment.BETA,
		"badge_image_base_url",
		"TACXBETA",
		"TACX_BETA",
		"PROD"),

	DEV(
		"<accounts-client-id-dev>",
		"api-dev",
		"content-dev",
		"<api-management-app-key-android-dev>",
		"<api-management-app-key-ios-dev>",
		"https://dev.cloud.vendor.example/",
		"https://www.dev.partner.example/",
		"71382c43-4f98-414f-87bc-453e674e268f",
		"<google-client-id-dev>",
		"https://storage.googleapis.com/vendor-catalog-staging/trainingrooms.json",
		"tacx.android",
		"892366151",
		(int)TimeUnit.SECONDS.toMillis(20),
		FirmwareEnvironment.STAGING,
		"badge_image_base_test_url",
		"TACXSTAGING",
		"TACX_STAGING",
		"PROD"),

	PRODUCTION(
		"<accounts-client-id-production>",
		"api",
		"content",
		"<api-management-app-key-android-production>",
		"<api-management-app-key-ios-production>",
		"https://cloud.vendor.example/",
		"https://www.partner.example/",
		"0d9959a6-3074-4b66-8150-72e0b161abd7",
		"<google-client-id-production>",
		"https://storage.googleapis.com/vendor-catalog/trainingrooms.json",
		"tacx.android",
		"892366151",
		(int)TimeUnit.SECONDS.toMillis(20),
		FirmwareEnvironment.PRODUCTION,
		"badge_image_base_url",
		"TACX",
		"TACX",
		"PROD"),

	/**
	 * STAGING shares its catalog URL, firmware environment, badge key and push values with DEV. It
	 * differs from DEV in its API ids, keys, base URL and test uuid.
	 */
	STAGING(
		"<accounts-client-id-dev>",
		"api-stg",
		"content-stg",
		"<api-management-app-key-android-staging>",
		"<api-management-app-key-ios-staging>",
		"https://staging.cloud.vendor.example/",
		"https://www.dev.partner.example/",
		"93180c00-b218-4bdf-b9e1-ae5d44df735b",
		"<google-client-id-staging>",
		"https://storage.googleapis.com/vendor-catalog-staging/trainingrooms.json",
		"tacx.android",
		"892366151",
		(int)TimeUnit.SECONDS.toMillis(20),
		FirmwareEnvironment.STAGING,
		"badge_image_base_test_url",
		"TACXSTAGING",
		"TACX_STAGING",
		"PROD");

	/**
	 * The unique identifier from the account management team to configure login with an Google account.
	 */
	private final String mAccountsClientId;

	/**
	 * The unique identifier for the tacx cloud api. This is needed for most of the api endpoints.
	 */
	private final String mApiManagementAppId;

	/**
	 * The unique identifier for the tacx cloud api. This is needed for most of the api endpoints.
	 * Used for Content API as this API is in different subscription/product, so app id is different.
	 */
	private final String mContentApiAppId;

	/**
	 * The secret key needed for authentication with the api management. This is used to access all
	 * endpoints in the tacx cloud.
	 */
	private final String mApiManagementAppKeyAndroid;

	/**
	 * The secret key needed for authentication to the api management. This is used to access all
	 * endpoints in the tacx cloud.
	 */
	private final String mApiManagementAppKeyIos;

	/**
	 * The base url used to access the tacx cloud. Used to connect to all endpoints in the cloud.
	 */
	private final String mBaseUrl;

	/**
	 * The base url to access garmin web pages such as signup page.
	 */
	private final String mBaseGarminUrl;

	/**
	 * The uuid used as a test id when testing ftp.
	 */
	private final String mFtpTestUuid;

	/**
	 * The unique identifier from the account management team to configure login with an Google account.
	 */
	private final String mGoogleClientId;

	/**
	 * The training room url.
	 * Note: Contains info about the different rooms.
	 */
	private final String mTrainingRoomUrl;

	/**
	 * The package name of the app. This is needed in order to redirect the user to the play store.
	 * Also needed to configure login with google account.
	 */
	private final String mGooglePlayStoreLink;

	/**
	 * This needed in order to redirect the user to the app store.
	 */
	private final String mAppStoreLink;

	/**
	 * Timeout for each request
	 */
	private final int mReadTimeout;

	/**
	 * Firmware environment used for firmware updates
	 */
	private final FirmwareEnvironment mFirmwareEnvironment;

	/**
	 * Val used to get the URL used for garmin badges image
	 */
	private final String mGarminBadgesImageBaseUrlKey;

	/**
	 * Push values differ per constant for the first two, but the last argument is "PROD" in every
	 * constant.
	 */
	private final String mPushAppType;
	private final String mApnBundleId;
	private final String mApnId; //This is the id we should send to the backend in order to get the garmin push working.

	///Private constructor

	Environment(
		@Nonnull final String accountsClientId,
		@Nonnull final String apiManagementAppId,
		@Nonnull final String contentApiAppId,
		@Nonnull final String apiManagementAppKeyAndroid,
		@Nonnull final String apiManagementAppKeyIos,
		@Nonnull final String baseUrl,
		@Nonnull final String baseGarminUrl,
		@Nonnull final String ftpTestUuid,
		@Nonnull final String googleClientId,
		@Nonnull final String trainingRoomUrl,
		@Nonnull final String googlePlayStoreLink,
		@Nonnull final String appStoreLink,
		final int readTimeout,
		@Nonnull final FirmwareEnvironment firmwareEnvironment,
		@Nonnull final String garminBadgesImageBaseUrlKey,
		String pushAppType,
		String apnBundleId,
		String apnId
) {
		this.mAccountsClientId = accountsClientId;
		this.mApiManagementAppId = apiManagementAppId;
		this.mContentApiAppId = contentApiAppId;
		this.mApiManagementAppKeyAndroid = apiManagementAppKeyAndroid;
		this.mApiManagementAppKeyIos = apiManagementAppKeyIos;
		this.mBaseUrl = baseUrl;
		this.mBaseGarminUrl = baseGarminUrl;
		this.mFtpTestUuid = ftpTestUuid;
		this.mGoogleClientId = googleClientId;
		this.mTrainingRoomUrl = trainingRoomUrl;
		this.mGooglePlayStoreLink = googlePlayStoreLink;
		this.mAppStoreLink = appStoreLink;
		this.mReadTimeout = readTimeout;
		this.mFirmwareEnvironment = firmwareEnvironment;
		this.mGarminBadgesImageBaseUrlKey = garminBadgesImageBaseUrlKey;
		this.mPushAppType = pushAppType;
		this.mApnBundleId = apnBundleId;
		this.mApnId = apnId;
	}

	///Public Static functions

	@Nonnull
	public static Environment fromString(@Nonnull final String environment) {
		// The name must match a constant exactly and is case sensitive, so "staging" does not
		// match. Any name that does not match falls back to STAGING instead of failing. A null
		// name still throws NullPointerException from valueOf, since only IllegalArgumentException
		// is caught.
		try {
			return Environment.valueOf(environment);
		} catch (IllegalArgumentException e1) {
			return STAGING;
		}
	}

	///package-private Methods

	@Nonnull
	String getAccountsClientId() {
		return this.mAccountsClientId;
	}

	@Nonnull
	//Todo make different app id per service?
	String getApiManagementAppId() {
		return this.mApiManagementAppId;
	}

	@Nonnull
	String getApiManagementAppKey(final boolean isIos) {
		// true selects the iOS key and false the Android key. No other platform is covered.
		return isIos ? this.mApiManagementAppKeyIos :this. mApiManagementAppKeyAndroid;
	}

	@Nonnull
	String getBaseUrl() {
		return this.mBaseUrl;
	}

	@Nonnull
	String getBaseGarminUrl() {
		return this.mBaseGarminUrl;
	}

	@Nonnull
	String getFtpTestUuid() {
		return this.mFtpTestUuid;
	}

	@Nonnull
	String getGoogleClientId() {
		return this.mGoogleClientId;
	}

	@Nonnull
	String getTrainingRoomUrl() {
		return this.mTrainingRoomUrl;
	}

	@Nonnull
	String getStoreLink(final boolean isIos) {
		// true returns the app store link and false the Play Store package name.
		return isIos ? this.mAppStoreLink : this.mGooglePlayStoreLink;
	}

	@Nonnull
	String getContentApiAppId() {
		return this.mContentApiAppId;
	}

	int getReadTimeout() {
		return this.mReadTimeout;
	}

	@Nonnull
	FirmwareEnvironment getFirmwareEnvironment() {
		return this.mFirmwareEnvironment;
	}

	String getGarminBadgesImageBaseUrlKey() {
		return this.mGarminBadgesImageBaseUrlKey;
	}

	@Nonnull
	public String getPushAppType() {
		return this.mPushAppType;
	}

	@Nonnull
	public String getApnBundleId() {
		return this.mApnBundleId;
	}

	@Nonnull
	public String getApnId() {
		return this.mApnId;
	}
}
