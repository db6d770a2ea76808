package tacx.android.ui.workout.details.download.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import tacx.android.databinding.DownloadVideoStartFragmentBinding
import tacx.android.ui.workout.details.download.DownloadVideoRetainedViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel

/**
 * Start fragment dialog to start the download process.
 */
class DownloadVideoStartFragment : Fragment() {

    /**
     * The start viewModel which is controlled by this fragment.
     */
    var viewModel: DownloadDialogStartDownloadViewModel? = null

    /**
     * Observable for the startViewModel. Any changed values from the viewModel are read out here and pushed to the
     * view.
     */
    val observable = AndroidDownloadDialogStartDownloadObservable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local because the loading state reaches the layout through the observable
        // and the view model.
        val binding = DownloadVideoStartFragmentBinding.inflate(layoutInflater, container, false)
        val parentViewModel: DownloadVideoRetainedViewModel by activityViewModels()

        // This cast throws ClassCastException if the parent's content view model is not the start
        // type.
        val model = parentViewModel.viewModel?.contentViewModel as DownloadDialogStartDownloadViewModel?
        this.viewModel = model
        // The observable is attached before the binding gets the view model, so loading updates
        // reach isLoading.
        model?.setViewModelObservable(observable)
        binding.viewModel = this.viewModel

        return binding.root
    }

    /**
     * The view model is started on each resume and stopped in onStop, before the fragment's own
     * onStop.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.start()
    }

    override fun onStop() {
        viewModel?.stop()
        super.onStop()
    }
}
