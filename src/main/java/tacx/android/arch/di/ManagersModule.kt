package tacx.android.arch.di

import org.koin.dsl.module
import tacx.android.arch.services.PushNotificationManager
import tacx.unified.InstanceManager
import tacx.unified.training.TrainingInstanceManager

/**
 * Koin module providing the managers
 */
val managersModule = module {
  /**
   * The manager handling push notification registration
   */
  single { PushNotificationManager(get(), get(), get(), get()) }

  /**
   * The user manager linked to this application.
   */
  single { TrainingInstanceManager.getInstance().userManager }

  /**
   * Crash reporter manager
   */
  single { InstanceManager.crashReporterManager() }
}
