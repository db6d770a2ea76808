/*
 * Shows a bottom sheet for downloading a workout video and keeps its view model in an
 * activity-scoped holder, so the view model survives the sheet being recreated. onCreateView
 * either reuses that view model or builds a new one, and connects it to this instance's observable
 * and navigation objects. onActivityCreated gives navigation the activity, onResume gives it the
 * dialog and starts the view model, and onStop stops it. Each change to the observable's content
 * view model runs updateFragment, which picks the child fragment shown in the container from the
 * type of that content.
 */
package tacx.android.ui.workout.details.download

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tacx.android.R
import tacx.android.databinding.DownloadVideoFragmentBinding
import tacx.android.ui.workout.details.download.content.DownloadVideoControlFragment
import tacx.android.ui.workout.details.download.content.DownloadVideoErrorFragment
import tacx.android.ui.workout.details.download.content.DownloadVideoStartFragment
import tacx.unified.training.ui.workout.details.download.DownloadVideoDialogViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogControlViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogErrorViewModel
import tacx.unified.training.ui.workout.details.download.content.DownloadDialogStartDownloadViewModel

class DownloadVideoDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "DOWNLOAD_VIDEO"
        const val TRAINING_UUID = "TRAINING_UUID"
    }

    /**
     * Assigned in onCreateView and read by the later lifecycle callbacks.
     */
    var downloadVideoDialogViewModel: DownloadVideoDialogViewModel? = null
    var checkboxAdapter = CheckboxAdapter()
    private val onContentViewModelChangedCallback = OnContentViewModelChangedCallback()
    private val downloadVideoDialogModelObservable = AndroidDownloadVideoDialogModelObservable()
    private val downloadVideoDialogNavigation = AndroidDownloadVideoDialogNavigation()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Together with the expanded state, this makes the sheet open at full height and hide when
        // dragged down, instead of stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val uuid = arguments?.getString(TRAINING_UUID)

        val binding = DownloadVideoFragmentBinding.inflate(layoutInflater, container, false)
        // Scoped to the activity's store, so the holder outlives this fragment and a recreated
        // sheet finds the view model built by the earlier instance.
        val retainedViewModel by createViewModelLazy(
            DownloadVideoRetainedViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        )

        val viewModel = retainedViewModel.viewModel
        downloadVideoDialogViewModel = viewModel
        // On first creation, the new view model gets this fragment's navigation and observable and
        // is stored in the holder for later recreations.
        if (viewModel == null) {
            downloadVideoDialogViewModel = DownloadVideoDialogViewModel(
                uuid,
                downloadVideoDialogNavigation,
                downloadVideoDialogModelObservable
            )
            retainedViewModel.viewModel = downloadVideoDialogViewModel
        } else {
            // A reused view model still points at the previous fragment's observable and
            // navigation, so both are replaced to send updates to this instance.
            viewModel.setViewModelObservable(downloadVideoDialogModelObservable)
            downloadVideoDialogViewModel?.setNavigation(downloadVideoDialogNavigation)
        }

        binding.viewModel = downloadVideoDialogViewModel
        setupCheckboxList(binding)

        // Registered after the view model is bound, so each change to the content view model
        // reaches updateFragment.
        downloadVideoDialogModelObservable.contentViewModel.addOnPropertyChangedCallback(
            onContentViewModelChangedCallback
        )

        return binding.root
    }

    private fun setupCheckboxList(binding: DownloadVideoFragmentBinding) {
        binding.quality.adapter = checkboxAdapter
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        (downloadVideoDialogViewModel?.navigation as AndroidDownloadVideoDialogNavigation).updateDialog(dialog)

        // Started on every resume and stopped in onStop, so the view model and the adapter are
        // active only between these two callbacks.
        downloadVideoDialogViewModel?.start()
        checkboxAdapter.notifyStartedLifecycleEvent()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The activity is assigned here, ahead of onResume, where navigation also receives the
        // dialog.
        downloadVideoDialogNavigation.activity = activity
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        downloadVideoDialogViewModel?.stop()
        checkboxAdapter.notifyStoppedLifecycleEvent()
    }

    fun updateFragment() {
        var fragment: Fragment? = null

        // A null view model, or a content type not listed below, leaves fragment null, so the
        // container is left unchanged.
        when (downloadVideoDialogViewModel?.contentViewModel) {
            is DownloadDialogStartDownloadViewModel -> {
                fragment = DownloadVideoStartFragment()
            }
            is DownloadDialogErrorViewModel -> {
                fragment = DownloadVideoErrorFragment()
            }
            is DownloadDialogControlViewModel  -> {
                // If the container already holds a control fragment, it gets the new view model in
                // place, so repeated control updates add no new back-stack entries.
                val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
                if (currentFragment is DownloadVideoControlFragment) {
                    currentFragment.updateViewModel(downloadVideoDialogViewModel?.contentViewModel as DownloadDialogControlViewModel)
                } else {
                    fragment = DownloadVideoControlFragment()
                }
            }
        }

        if(fragment != null) {
            val ft: FragmentTransaction = childFragmentManager.beginTransaction()
            ft.replace(R.id.fragment_container, fragment)
            // Each replacement is pushed onto the back stack, so Back returns to the previous
            // content fragment.
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    // Inner Classes
    inner class OnContentViewModelChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(
            sender: Observable,
            propertyId: Int
        ) {
            // Any property change reported for the content view model leads to a full re-check of
            // which fragment to show.
            updateFragment()
        }
    }
}
