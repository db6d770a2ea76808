/*
 * Turns workout start results into bindable flags and a message. Each flag only ever goes to true
 * in this code, and the activity listens on workoutStarted to add the video page.
 */
package tacx.android.ui.settings.testing

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import tacx.unified.training.ui.settings.testing.TestingDashboardObservable

class AndroidTestingDashboardObservable : TestingDashboardObservable {
    val workoutStarted = ObservableBoolean()
    val workoutStartFailed = ObservableBoolean()
    val workoutStartFailedMessage = ObservableField<String>()

    override fun onWorkoutStarted() {
        workoutStarted.set(true)
    }

    override fun onTrainingStartFailed(message: String) {
        workoutStartFailed.set(true)
        workoutStartFailedMessage.set(message)
    }
}
