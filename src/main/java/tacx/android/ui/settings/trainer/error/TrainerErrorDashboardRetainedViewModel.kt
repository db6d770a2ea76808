/*
 * Retained holder for the trainer error dashboard. Beyond the inherited view model, navigation and
 * observable, it keeps the header's ConnectionPeripheralItemInfoObserver, so that observer is held
 * for as long as this holder is.
 */
package tacx.android.ui.settings.trainer.error

import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver
import tacx.unified.training.ui.settings.trainer.error.TrainerErrorDashboardViewModel

class TrainerErrorDashboardRetainedViewModel : RetainedViewModel<TrainerErrorDashboardViewModel>() {
    private var connectionPeripheralItemInfoObserver: ConnectionPeripheralItemInfoObserver? = null

    fun setConnectionPeripheralItemInfoObserver(connectionPeripheralItemInfoObserver: ConnectionPeripheralItemInfoObserver?) {
        this.connectionPeripheralItemInfoObserver = connectionPeripheralItemInfoObserver
    }
}
