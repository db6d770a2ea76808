/*
 * Turns Android lifecycle events into the shared app lifecycle manager's foreground and background
 * triggers. The nested observer must be added to a Lifecycle; after that, ON_RESUME and ON_PAUSE
 * reach the owning manager through notifyOwner, and the manager calls its inherited trigger
 * methods.
 */
package tacx.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import tacx.unified.training.lifecycle.AppLifecycleManagerImpl
import tacx.unified.ui.base.BaseInnerClass

class AndroidAppLifecycleManager: AppLifecycleManagerImpl() {

    val appLifecycleObserver: AppLifecycleObserver = AppLifecycleObserver(this)

    fun onEnterForeground() {
        triggerAppEnterForeground()
    }

    fun onEnterBackground() {
        triggerAppGoBackground()
    }

    /**
     * The owner handed to each notifyOwner block is nullable, so each forwarded call goes through
     * a safe call.
     */
    class AppLifecycleObserver(owner: AndroidAppLifecycleManager): BaseInnerClass<AndroidAppLifecycleManager>(owner),
        LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onEnterForeground() {
            notifyOwner {
                it?.onEnterForeground()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onEnterBackground() {
            notifyOwner {
                it?.onEnterBackground()
            }
        }
    }
}
