/*
 * Registers and unregisters this device's push registration ID with a remote push notification
 * service through a generated API client. Both methods build the same preference DTO and submit it
 * asynchronously with the user's authorization header, app key and app version; only the endpoint
 * called differs. Each call first passes the shared client to initializeOkHttp. Results reach the
 * caller's callback through ApiCallbackImpl, and an ApiException thrown while submitting is
 * reported to that same callback as a RequestException.
 */
package tacx.android.arch.data.notification

import android.os.Build
import io.swagger.client.ApiClient
import io.swagger.client.ApiException
import io.swagger.client.api.PushNotificationsApi
import io.swagger.client.model.NotificationPreferenceDTO
import tacx.android.api.AndroidSwaggerEndpoint
import tacx.unified.training.api.callback.DefaultFutureCallback
import tacx.unified.training.api.result.RequestException
import tacx.unified.training.arch.data.remote.notification.PushNotificationDataSource
import tacx.unified.training.environment.EnvironmentManager
import tacx.unified.util.VersionUtils
import tacx.unified.util.functional.Optional

/**
 * Class that interacts with push notification api to register an unregister the device to the service
 */
class AndroidPushNotificationDataSource(val environmentManager: EnvironmentManager) : AndroidSwaggerEndpoint(environmentManager), PushNotificationDataSource {

  /**
   * One client per data source instance; its base path is read from the environment once, at
   * construction.
   */
  private val pushNotificationApi = PushNotificationsApi().apply {
    apiClient = ApiClient()
    apiClient.basePath = environmentManager.pushNotificationApiUrl
  }

  override fun registerPushNotification(userToken: String, registrationId: String, pushNotificationDatasourceCallback: DefaultFutureCallback<Void>) {
    // Runs before every request, so the shared client is prepared before the async call is issued.
    initializeOkHttp(pushNotificationApi.apiClient, Optional.empty())

    try {
      // The alert, badge, sound and enable flags are always sent as true; only the registration ID
      // comes from the caller.
      val dto = NotificationPreferenceDTO()
          .appType(environmentManager.pushAppType)
          .platform(NOTIFICATION_PLATFORM_HEADER)
          .pushnotificationProviderPk(NOTIFICATION_PROVIDER_PK)
          .platformVersion(Build.VERSION.RELEASE)
          .appVersion(VersionUtils.numericAppVersion(environmentManager.appVersion))
          .isAlertAccepted(true)
          .isBadgeAccepted(true)
          .enablePushNotification(true)
          .isSoundAccepted(true)
          .registrationID(registrationId)

      // The identity lambda hands the API result to the caller's callback unchanged.
      pushNotificationApi.registerForPushNotificationServiceAsync(environmentManager.getAuthorizationHeader(userToken),
          environmentManager.apiManagementAppKey, environmentManager.appVersion, dto, ApiCallbackImpl(pushNotificationDatasourceCallback) { result -> result })
    } catch (exception: ApiException) {
      // Only exceptions thrown while submitting land here; failures after dispatch arrive through
      // ApiCallbackImpl instead.
      pushNotificationDatasourceCallback.onError(RequestException(exception.code, exception.message))
    }

  }

  override fun unRegisterPushNotification(userToken: String, registrationId: String, pushNotificationDatasourceCallback: DefaultFutureCallback<Void>) {
    initializeOkHttp(pushNotificationApi.apiClient, Optional.empty())

    try {
      // Same payload as registration, including enablePushNotification set to true; the unregister
      // endpoint alone marks the removal.
      val dto = NotificationPreferenceDTO()
          .appType(environmentManager.pushAppType)
          .platform(NOTIFICATION_PLATFORM_HEADER)
          .pushnotificationProviderPk(NOTIFICATION_PROVIDER_PK)
          .platformVersion(Build.VERSION.RELEASE)
          .appVersion(VersionUtils.numericAppVersion(environmentManager.appVersion))
          .isAlertAccepted(true)
          .isBadgeAccepted(true)
          .enablePushNotification(true)
          .isSoundAccepted(true)
          .registrationID(registrationId)

      pushNotificationApi.unregisterPushNotificationServiceAsync(environmentManager.getAuthorizationHeader(userToken),
          environmentManager.apiManagementAppKey, environmentManager.appVersion, dto, ApiCallbackImpl(pushNotificationDatasourceCallback) { result -> result })
    } catch (exception: ApiException) {
      pushNotificationDatasourceCallback.onError(RequestException(exception.code, exception.message))
    }

  }

  /**
   * Constants shared by both requests, so registration and unregistration always send matching
   * provider and platform values.
   */
  companion object {
    // The notification provider ID.
    private const val NOTIFICATION_PROVIDER_PK = 2L
    // Platform sent with the notification preferences.
    private const val NOTIFICATION_PLATFORM_HEADER = "google"
  }
}
