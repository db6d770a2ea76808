/*
 * Shows the training video for the testing dashboard and ties its playback to the fragment
 * lifecycle through the retained video holder that the activity attaches. The fragment creates no
 * holder itself and finds it by tag instead. It initializes the video view once the view exists,
 * pauses and resumes playback with the fragment, and disposes the renderer on destroy. As a
 * StateDelegate it receives stream state changes and toggles the loading indicator.
 */
package tacx.android.ui.settings.testing

import android.os.Bundle
import android.view.View
import tacx.android.R
import tacx.android.databinding.TestingDashboardVideoFragmentBinding
import tacx.android.streaming.content.StateDelegate
import tacx.android.ui.training.modern.pages.ModernTrainingPageFragment
import tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel
import tacx.unified.util.functional.Optional

class TestingDashboardVideoFragment :
    ModernTrainingPageFragment<TestingDashboardVideoFragmentBinding, TestingDashboardVideoViewModel>(),
    StateDelegate {

    companion object {
        const val TAG = "TESTING_DASHBOARD_VIDEO"
    }

    /**
     * Disposes the renderer only after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        Optional.ofNullable(retainedViewModel as TestingDashboardVideoRetainedViewModel)
            .ifPresent { obj: TestingDashboardVideoRetainedViewModel ->
                obj.disposeRenderer()
            }
    }

    override fun onPause() {
        super.onPause()
        Optional.ofNullable(retainedViewModel as TestingDashboardVideoRetainedViewModel)
            .ifPresent { f: TestingDashboardVideoRetainedViewModel ->
                if (f.isRendering) {
                    binding?.video?.onPause()
                    f.pauseVideo()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Passes this fragment as the StateDelegate, so stream state changes arrive in
        // stateChanged; the view resumes after the video.
        Optional.ofNullable(retainedViewModel as TestingDashboardVideoRetainedViewModel)
            .ifPresent { f: TestingDashboardVideoRetainedViewModel ->
                f.resumeVideo(
                    this, binding?.video
                )
                binding?.video?.onResume()
            }
    }

    override fun stateChanged(state: Int) {
        // Posted to the loading view so the visibility changes run on the UI thread, whatever
        // thread reports the state.
        binding?.videoLoading?.post {
            when (StateDelegate.StreamState.fromInt(
                state
            )) {
                // Ready hides both the spinner and its overlay. Any other state shows only the
                // spinner, so the overlay stays hidden once it has been hidden.
                StateDelegate.StreamState.Ready -> {
                    binding?.videoLoading?.visibility = View.INVISIBLE
                    binding?.videoLoadingOverlay?.visibility = View.INVISIBLE
                }

                else -> binding?.videoLoading?.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Optional.ofNullable(retainedViewModel as TestingDashboardVideoRetainedViewModel)
            .ifPresent { f: TestingDashboardVideoRetainedViewModel ->
                f.initializeVideo(
                    binding?.video
                )
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.testing_dashboard_video_fragment
    }

    override fun getViewModelId(): Int {
        return 130
    }

    override fun getRetainedFragmentTag(): String {
        // Same text as the activity's TRAINER_TESTING_VIDEO_VM_TAG; changing one without the other
        // leaves the fragment without its holder.
        return "TRAINER_TESTING_VIDEO_VM"
    }

    override fun createRetainedViewModel(): TestingDashboardVideoRetainedViewModel? {
        // Returns null because the activity builds and attaches the holder in
        // createVideoViewModel.
        return null
    }
}
