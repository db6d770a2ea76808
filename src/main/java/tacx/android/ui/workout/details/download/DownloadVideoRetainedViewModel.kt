/*
 * Holds the dialog's view model in an activity-scoped ViewModel so that it outlives dialog
 * recreation.
 */
package tacx.android.ui.workout.details.download

import androidx.lifecycle.ViewModel
import tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel

class DownloadVideoRetainedViewModel: ViewModel() {
    var viewModel: DownloadVideoDialogViewModel? = null
}
