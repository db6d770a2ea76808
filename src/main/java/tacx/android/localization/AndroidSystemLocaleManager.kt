/*
 * Reports the device's preferred locales as strings and tells a delegate when the system language
 * changes. A broadcast receiver is registered when the manager is built; on each locale-changed
 * intent, the manager reads the configuration again and passes the new list to the delegate. On
 * API N and later, every configured locale is returned in order; older versions give a single
 * language code.
 */
package tacx.android.localization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference
import java.util.Locale
import tacx.unified.training.localization.system.SystemLocalManagerDelegate
import tacx.unified.training.localization.system.SystemLocaleManager

class AndroidSystemLocaleManager(val context: Context): SystemLocaleManager {

    /**
     * The delegate is held weakly, so this manager does not keep it alive; once it is collected or
     * set to null, change notifications are dropped without any error.
     */
    private var delegate: WeakReference<SystemLocalManagerDelegate?>? = null

    private val localeChangedBroadcastReceiver = AndroidLocaleReceiver()

    init {
        val localeIntentFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        // Registration happens in init, so locale changes are received from construction onward,
        // even before a delegate is set.
        context.registerReceiver(localeChangedBroadcastReceiver, localeIntentFilter)
    }

    /**
     * Fetch the device's preferred locale(s).
     */
    override fun getPreferredLocales(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            generateLocaleList()
        } else {
            generateLegacyLocaleList()
        }
    }

    override fun setDelegate(delegate: SystemLocalManagerDelegate?) {
        this.delegate = WeakReference(delegate)
    }

    /**
     * Handles the `System Language` change.
     */
    private fun onLocaleChanged() {
        delegate?.get()?.onSystemLocaleChanged(getPreferredLocales())
    }

    /**
     * Generates the locale list for API >= N.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun generateLocaleList(): Array<String> {
        val localeList = getCurrentLocales()
        val len = localeList.size()

        val list = ArrayList<String>()

        for (i in 0 until len) {
            // Each Locale becomes a language tag, for example "en-US", and list order follows the
            // user's preference order.
            val tag = localeList.get(i).toLanguageTag()
            list.add(tag)
        }
        return list.toTypedArray()
    }

    /**
     * Generates the locale list for API < N.
     */
    private fun generateLegacyLocaleList(): Array<String> {
        // Only the language part is returned, for example "en" for an English US locale; the
        // "en-US" default is used only when the configuration has no locale.
        return arrayOf(getCurrentLocaleLegacy()?.language ?: DEFAULT_LOCALE_CODE)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun getCurrentLocales(): LocaleList {
        return context.resources.configuration.locales
    }

    private fun getCurrentLocaleLegacy(): Locale? {
        return context.resources.configuration.locale
    }

    inner class AndroidLocaleReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents with any other action, or a null intent, are ignored.
            if (Intent.ACTION_LOCALE_CHANGED == intent?.action) {
                onLocaleChanged()
            }
        }
    }

    companion object {
        private const val DEFAULT_LOCALE_CODE = "en-US"
    }
}
