/*
 * Implements the shared crash reporter interface on top of Firebase Crashlytics, fetching the
 * Crashlytics instance on each call and forwarding log lines, exceptions, the user id and custom
 * key-value pairs to it.
 */
package tacx.android.core.unified.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.inject.Singleton
import tacx.unified.logging.CrashReporterWrapper

@Singleton
class AndroidCrashReporterWrapper : CrashReporterWrapper {

    override fun log(message: String?) {
        FirebaseCrashlytics.getInstance().log(message ?: "")
    }

    override fun report(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun setUserIdentifier(userIdentifier: String?) {
        FirebaseCrashlytics.getInstance().setUserId(userIdentifier ?: "")
    }

    /**
     * The interface passes the value first, but Crashlytics takes the key first; as in the other
     * methods, a null string is sent as an empty string.
     */
    override fun setValue(value: String?, key: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value ?: "")
    }
}
