/*
 * Keeps the device's Firebase messaging token registered with the backend while a user is signed
 * in. start fetches the token and subscribes to user-manager callbacks. A login registers the
 * token, and a logout or session expiry unregisters it. Each path fetches user info, then runs a
 * use case wrapped in a callbackFlow that is collected on Main with the work shifted to IO.
 * Failures go to the crash reporter, and two fields shared across callbacks guard against
 * registering twice.
 */
package tacx.android.arch.services

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tacx.android.arch.data.utils.DataState
import tacx.unified.logging.CrashReporterManager
import tacx.unified.training.arch.domain.interactor.notification.RegisterPushNotificationUseCase
import tacx.unified.training.arch.domain.interactor.notification.UnregisterPushNotificationUseCase
import tacx.unified.training.data.user.UserInfo
import tacx.unified.training.data.user.UserProfile
import tacx.unified.training.user.UserManager
import tacx.unified.training.user.UserManagerDelegate

class PushNotificationManager(
  private val userManager: UserManager,
  private val registerPushNotificationUseCase: RegisterPushNotificationUseCase,
  private val unregisterPushNotificationUseCase: UnregisterPushNotificationUseCase,
  private val crashReporterManager: CrashReporterManager
) : UserManagerDelegate {
  /**
   * Set as soon as registration is launched, not when it succeeds. loggedIn checks it to avoid a
   * second registration, and logout or expiry clears it.
   */
  private var hasRegisteredToken = false
  /**
   * Stays empty until the token task succeeds, and loggedIn registers nothing while it is empty.
   */
  private var pushRegistrationId = ""

  fun start() {
    // The token arrives asynchronously, so it may come before or after a login callback. Either
    // way, one of the two paths can still register.
    getUpdatedFirebaseToken()
    userManager.addDelegate(this)
  }

  private fun getUpdatedFirebaseToken() {
    FirebaseMessaging.getInstance().token
      .addOnCompleteListener { task ->
        if (!task.isSuccessful) {
          // A failed fetch leaves pushRegistrationId empty, so a later loggedIn also skips
          // registration.
          return@addOnCompleteListener
        }

        val token = task.result
        pushRegistrationId = token
        if (!userManager.isInSkipMode) {
          registerToken()
          hasRegisteredToken = true
        }
      }
  }

  // UserManagerDelegate

  override fun loggedIn() {
    // Registers only when the token has already arrived and no registration has been launched yet.
    if ((pushRegistrationId.isNotEmpty()) && !hasRegisteredToken) {
      registerToken()
      hasRegisteredToken = true
    }
  }

  override fun loggedOut() {
    unregisterToken()
    // Cleared at once, without waiting for the unregister call, so the next login registers again.
    hasRegisteredToken = false
  }

  override fun userProfileLoaded(profile: UserProfile) {
    // Intentionally left blank
  }

  override fun sessionExpired() {
    unregisterToken()
    hasRegisteredToken = false
  }

  private fun registerToken() {
    try {
      userManager.retrieveUserInfo { userInfo ->
        CoroutineScope(Dispatchers.Main).launch {
          try {
            // The collected values are discarded. Collecting only drives the use-case call to
            // completion.
            getRegisterPushNotifications(userInfo)
              .flowOn(Dispatchers.IO)
              .collect { state ->
                state.data
              }
          } catch (e: Exception) {
            // Catches errors that collect rethrows from the flow. A close with a null cause ends
            // the flow normally, so nothing is reported.
            crashReporterManager.report(e)
          }
        }
      }
    } catch (e: ClosedSendChannelException) {
      crashReporterManager.report(e)
    }
  }

  private fun unregisterToken() {
    try {
      userManager.retrieveUserInfo { userInfo ->
        CoroutineScope(Dispatchers.Main).launch {
          try {
            getUnregisterPushNotifications(userInfo)
              .flowOn(Dispatchers.IO)
              .collect { state ->
                state.data
              }
          } catch (e: Exception) {
            crashReporterManager.report(e)
          }
        }
      }
    } catch (e: ClosedSendChannelException) {
      crashReporterManager.report(e)
    }
  }

  // Use cases

  private fun getRegisterPushNotifications(
    userInfo: UserInfo?
  ): Flow<DataState<Void>> {
    // The setters configure the shared use case before execute runs. When userInfo is null,
    // setUserInfo is skipped.
    registerPushNotificationUseCase.setRegistrationId(pushRegistrationId)

    userInfo?.let {
      registerPushNotificationUseCase.setUserInfo(it)
    }

    return callbackFlow {
      registerPushNotificationUseCase.execute(
        {
          // Emits at most one success value, then close ends the flow.
          if (isActive && !isClosedForSend) {
            offer(DataState.success(it))
            close()
          }
        },
        {
          close(it.cause)
        }
      )

      // Keeps the producer suspended until one of the callbacks closes the channel.
      awaitClose { }
    }
  }

  private fun getUnregisterPushNotifications(
    userInfo: UserInfo?
  ): Flow<DataState<Void>> {
    unregisterPushNotificationUseCase.setRegistrationId(pushRegistrationId)

    userInfo?.let {
      unregisterPushNotificationUseCase.setUserInfo(it)
    }

    // Without user info, no call is made.
    return if (userInfo != null) {
      callbackFlow {
        unregisterPushNotificationUseCase.execute(
          {
            if (isActive && !isClosedForSend) {
              offer(DataState.success(it))
              close()
            }
          },
          {
            close(it.cause)
          }
        )
        awaitClose { }
      }
    } else {
      // This error state is collected and ignored like any other state, so nothing is reported.
      flowOf(DataState.error("", null))
    }
  }
}
