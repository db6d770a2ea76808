package tacx.android.ui.workout.details.download.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import tacx.android.databinding.DownloadVideoControlFragmentBinding
import tacx.android.ui.workout.details.download.DownloadVideoRetainedViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel

/**
 * Control fragment to display information about the progress of the download. This fragment contains a status text
 * and a progress bar.
 */
class DownloadVideoControlFragment : Fragment() {
    /**
     * Binding on the layout file.
     */
    var binding: DownloadVideoControlFragmentBinding? = null

    /**
     * The control viewModel which is controlled by this fragment.
     */
    var viewModel: DownloadDialogControlViewModel? = null

    /**
     * Observable for the control viewModel. Any changed values from the viewModel are read out here and pushed to the
     * view.
     */
    val observable = AndroidDownloadDialogControlObservable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept on the fragment so that a later updateViewModel call can rebind the
        // new view model.
        binding = DownloadVideoControlFragmentBinding.inflate(layoutInflater, container, false)
        // Activity-scoped, so every download content fragment reads the same parent view model.
        val parentViewModel: DownloadVideoRetainedViewModel by activityViewModels()

        // A null content view model stays null, but one of another type throws ClassCastException
        // here.
        updateViewModel((parentViewModel.viewModel?.contentViewModel as DownloadDialogControlViewModel?))

        return binding?.root
    }

    /**
     * Connect the viewModel to the fragment and also attach the observable of this fragment to the viewModel.
     */
    fun updateViewModel(viewModelUpdate: DownloadDialogControlViewModel?) {
        // If called before onCreateView, the binding is still null, so only this field and the
        // observable get updated.
        this.viewModel = viewModelUpdate
        viewModelUpdate?.setViewModelObservable(observable)
        this.binding?.viewModel = this.viewModel
    }

    /**
     * The view model is started again every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.start()
    }

    /**
     * The view model is stopped before super.onStop.
     */
    override fun onStop() {
        viewModel?.stop()
        super.onStop()
    }
}
