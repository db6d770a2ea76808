/*
 * Shows the download dialog's error state by binding its layout to the content view model held in
 * the activity-scoped DownloadVideoRetainedViewModel. Unlike the control and start fragments, it
 * attaches no observable, so the layout reads only the view model itself, whose start and stop
 * calls follow onResume and onStop.
 */
package tacx.android.ui.workout.details.download.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import tacx.android.databinding.DownloadVideoErrorFragmentBinding
import tacx.android.ui.workout.details.download.DownloadVideoRetainedViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogErrorViewModel

/**
 * Fragment showing the error state of the download dialog.
 */
class DownloadVideoErrorFragment : Fragment() {

    /**
     * The error viewModel which is controlled by this fragment.
     */
    var viewModel: DownloadDialogErrorViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DownloadVideoErrorFragmentBinding.inflate(layoutInflater, container, false)
        // The delegate is lazy and first resolves on the next line, returning the instance shared
        // across the activity's fragments.
        val parentViewModel: DownloadVideoRetainedViewModel by activityViewModels()

        // The nullable cast yields null when either view model is null, but throws
        // ClassCastException if the content is another type.
        this.viewModel = parentViewModel.viewModel?.contentViewModel as DownloadDialogErrorViewModel?
        binding.viewModel = this.viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel?.start()
    }

    override fun onStop() {
        viewModel?.stop()
        super.onStop()
    }
}
