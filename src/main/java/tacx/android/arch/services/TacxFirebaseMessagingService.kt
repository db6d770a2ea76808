/*
 * Handles Firebase Cloud Messaging callbacks: a new token is registered with the user's info, and
 * a data message is turned into a notification and rebroadcast inside the app. Token registration
 * chains two callback-based use cases, each wrapped in a callbackFlow that emits one success and
 * then closes. flatMapConcat runs the two flows one after the other on IO, and the result is
 * collected on Main. Incoming data payloads go through a NotificationFactory builder, and any
 * exception drops the message without a trace. The broadcast uses ACTION_NOTIFICATION and carries
 * the notification under BROADCAST_NOTIFICATION_KEY.
 */
package tacx.android.arch.services

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import houtbecke.rs.workingon.WorkingOn
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tacx.android.arch.data.utils.DataState
import tacx.unified.training.arch.domain.interactor.notification.RegisterPushNotificationUseCase
import tacx.unified.training.arch.domain.interactor.userinfo.GetUserInfoUseCase
import tacx.unified.training.arch.domain.model.notification.BaseNotification
import tacx.unified.training.arch.domain.model.notification.NotificationFactory
import tacx.unified.training.data.user.UserInfo

class TacxFirebaseMessagingService : FirebaseMessagingService() {
    private val registerPushNotificationUseCase: RegisterPushNotificationUseCase by inject()
    private val userInfoUseCase: GetUserInfoUseCase by inject()
    /**
     * Lazy so the manager is first resolved when a broadcast is sent, after the service has its
     * context.
     */
    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    companion object {
        // key for parsing the incoming notifications
        private const val BADGE_NAME_KEY = "badge-name"
        private const val BADGE_ID_KEY = "badge-id"
        private const val NOTIFICATION_TYPE_KEY = "notification-key"
        private const val BADGE_COUNT_KEY = "count"


        // The key that should be used to retrieve the notification from the broadcast intent
        const val BROADCAST_NOTIFICATION_KEY = "broadcast_notification"

        const val ACTION_NOTIFICATION = "notification_action"
    }

    override fun onCreate() {
        super.onCreate()
        WorkingOn.loadConfigurationIfNeeded()
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        callRegisterToken(newToken)
    }

    private fun callRegisterToken(newToken: String) {
        // The empty collect only drives the chain. Any exception thrown upstream is logged by
        // catch instead of reaching the scope.
        CoroutineScope(Dispatchers.Main).launch {
            getUserInfo()
                .flatMapConcat {
                    // it.data may be null. In that case the token is registered without user info.
                    getRegisterPushNotifications(it.data, newToken)
                }
                .flowOn(Dispatchers.IO)
                .catch { e -> Log.e("TacxFirebaseMessaging", "Push token registration failed", e) }
                .collect { }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages with a null or empty data map are ignored, so only data payloads produce a
        // broadcast.
        if (remoteMessage.data?.isNotEmpty() == true) {
            // Catches MissingParameterException from the builder and NumberFormatException from
            // the count parsing.
            try {
                val notification = parseRemoteMessage(remoteMessage)
                sendNotificationBroadcast(notification)
            } catch (e: Exception) {
                //we received a notification we don't understand yet
            }

        }
    }

    @Throws(NotificationFactory.MissingParameterException::class)
    private fun parseRemoteMessage(remoteMessage: RemoteMessage): BaseNotification {
        // Absent keys become empty strings and an absent count becomes 1. A count such as "abc"
        // throws, which is caught in onMessageReceived.
        val notificationTypeKey = remoteMessage.data[NOTIFICATION_TYPE_KEY] ?: ""
        val badgeName = remoteMessage.data[BADGE_NAME_KEY] ?: ""
        val badgeId = remoteMessage.data[BADGE_ID_KEY] ?: ""
        val badgeCount = remoteMessage.data[BADGE_COUNT_KEY]?.toInt() ?: 1

        return NotificationFactory()
            .setNotificationTypeKey(notificationTypeKey)
            .setBadgeId(badgeId)
            .setBadgeName(badgeName)
            .setBadgeCount(badgeCount)
            .build()
    }

    private fun sendNotificationBroadcast(notification: BaseNotification) {
        (Intent(ACTION_NOTIFICATION)
            .putExtra(BROADCAST_NOTIFICATION_KEY, notification as Serializable) //NOSONAR
            ).let { intent -> localBroadcastManager.sendBroadcast(intent) }
    }

    private fun getUserInfo(): Flow<DataState<UserInfo>> {
        return callbackFlow {
            // On success one item is emitted and the flow is closed, so flatMapConcat moves on.
            // The error callback closes the flow with the error's cause instead of emitting.
            userInfoUseCase.execute({ userinfo ->
                if (isActive) {
                    // isActive skips the emit once the collector has been cancelled.
                    offer(DataState.success(userinfo))
                    close()
                }
            }, { error ->
                close(error.cause)
            })
            // Suspends until one of the callbacks closes the channel. Without it, callbackFlow
            // fails with IllegalStateException as soon as the block returns.
            awaitClose()
        }
    }

    private fun getRegisterPushNotifications(
        userInfo: UserInfo?,
        newToken: String
    ): Flow<DataState<Void>> {
        // These setters mutate the injected use case, so they must run before execute inside the
        // flow below.
        registerPushNotificationUseCase.setRegistrationId(newToken)
        userInfo?.let {
            registerPushNotificationUseCase.setUserInfo(userInfo)
        }
        return callbackFlow {
            registerPushNotificationUseCase.execute({
                if (isActive) {
                    offer(DataState.success(it))
                    close()
                }
            }, { error ->
                close(error.cause)
            })
            awaitClose()
        }
    }
}
