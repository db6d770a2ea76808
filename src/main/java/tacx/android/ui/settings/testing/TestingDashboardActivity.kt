/*
 * Hosts the testing dashboard: it builds the dashboard view model from its navigation, observable
 * and menu observer, drives a bottom-sheet menu, and adds a video page once a workout starts. The
 * retained holder carries the view model across recreation, and the sheet's state is passed to the
 * menu view model through expandBottomSheet and collapseBottomSheet. When workoutStarted changes,
 * the shared callback adds TestingDashboardVideoFragment and attaches its retained video view
 * model under a tag that the fragment also uses.
 */
package tacx.android.ui.settings.testing

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.Observable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tacx.android.R
import tacx.android.databinding.BottomMenuHeaderBinding
import tacx.android.databinding.TestingDashboardActivityBinding
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.common.FullscreenActivity
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver
import tacx.unified.training.ui.settings.testing.TestingDashboardVideoViewModel
import tacx.unified.training.ui.settings.testing.TestingDashboardViewModel

class TestingDashboardActivity :
    FullscreenActivity<TestingDashboardActivityBinding, TestingDashboardViewModel>() {

    companion object {
        const val TAG = "TRAINER_TESTING_ACTIVITY"
        /**
         * Must equal the fragment's getRetainedFragmentTag value so that the fragment and
         * createVideoViewModel find the same retained holder.
         */
        const val TRAINER_TESTING_VIDEO_VM_TAG = "TRAINER_TESTING_VIDEO_VM"
    }

    /**
     * A single shared instance, so onStop removes exactly the listener that onStart added.
     */
    private val onChangedCallback: OnChangedCallback = OnChangedCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMenu()
    }

    private fun setupMenu() {
        // Returns without setting up a menu when the binding or its menu container is absent.
        val bottomMenuHeader = binding?.menuContainer?.bottomMenuHeader ?: return
        setupMenu(binding?.menuContainer?.root, bottomMenuHeader, binding?.menuContainer?.menuLayout)
    }

    private fun setupMenu(
        root: View?,
        bottomMenuHeader: BottomMenuHeaderBinding,
        menuLayout: LinearLayout?
    ) {
        if (root == null) {
            return
        }
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(root)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Reads behavior.state, not newState, so any state other than expanded, including
                // dragging and settling, is reported as a collapse.
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    retainedViewModel.viewModel?.testingDashboardMenuViewModel?.expandBottomSheet()
                } else {
                    retainedViewModel.viewModel?.testingDashboardMenuViewModel?.collapseBottomSheet()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the menu
                // background fades in with the sheet; at 0.5 the alpha is (255 * 0.5).toInt() =
                // 127.
                menuLayout?.background?.alpha = (255 * slideOffset).toInt()
            }
        })
        // Tapping the header toggles the sheet: expanded goes to collapsed, and any other state
        // goes to expanded.
        bottomMenuHeader.menuTop.setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // The sheet starts open, in line with the menu observable's isBottomSheetExpanded default
        // of true.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun addVideo() {
        isDestroyed
        // commit() only schedules the transaction, so createVideoViewModel below runs before the
        // fragment itself is created.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(
                R.id.modern_training_activity_container,
                TestingDashboardVideoFragment(), null
            )
            .commit()
        createVideoViewModel()
    }

    /**
     * Wires navigation, observable and menu observer into one view model and keeps them all on the
     * retained holder. It also registers the workout-start callback, the same one that onStart
     * adds.
     */
    override fun createRetainedViewModel(): TestingDashboardRetainedViewModel {
        val retainedViewModel = TestingDashboardRetainedViewModel()
        val navigation = AndroidTestingDashboardNavigation()
        retainedViewModel.navigation = navigation
        val menuObservable = AndroidTestingDashboardMenuObservable()
        val observable = AndroidTestingDashboardObservable()
        retainedViewModel.observable = observable
        observable.workoutStarted.addOnPropertyChangedCallback(onChangedCallback)
        retainedViewModel.setMenuObservable(menuObservable)
        val viewModel =
            TestingDashboardViewModel(navigation, observable, menuObservable)
        retainedViewModel.viewModel = viewModel
        return retainedViewModel
    }

    private fun createVideoViewModel() {
        // Reuses a holder that survived recreation if it already has a view model; otherwise it
        // builds a fresh one.
        var videoVm =
            supportFragmentManager.findFragmentByTag(TRAINER_TESTING_VIDEO_VM_TAG) as TestingDashboardVideoRetainedViewModel?
        if (videoVm != null && videoVm.viewModel != null) {
            return
        }
        val videoObservable = AndroidTestingDashboardVideoObservable()
        val pageViewModel = TestingDashboardVideoViewModel(videoObservable)
        videoVm = TestingDashboardVideoRetainedViewModel()
        videoVm.observable = videoObservable
        videoVm.viewModel = pageViewModel
        // The message list observer is set on the page view model and also stored on the holder,
        // so it stays referenced as long as the holder.
        val messageListViewModelObserver = MessageListViewModelObserver()
        pageViewModel.messageListViewModel.setViewModelObservable(messageListViewModelObserver)
        videoVm.messageListViewModelObserver = messageListViewModelObserver
        RetainedViewModel.attachRetainedViewModelNow(supportFragmentManager, videoVm, TRAINER_TESTING_VIDEO_VM_TAG)
    }

    override fun getLayoutId(): Int {
        return R.layout.testing_dashboard_activity
    }

    override fun getViewModelId(): Int {
        return 130
    }

    /**
     * Registers the workout-start listener each time the activity becomes visible; the as? cast
     * skips it when the view model or observable is missing.
     */
    override fun onStart() {
        super.onStart()
        val observable: AndroidTestingDashboardObservable? =
            retainedViewModel.viewModel?.viewModelObservable as? AndroidTestingDashboardObservable
        observable?.workoutStarted?.addOnPropertyChangedCallback(onChangedCallback)
    }

    override fun onStop() {
        val observable: AndroidTestingDashboardObservable? =
            retainedViewModel.viewModel?.viewModelObservable as? AndroidTestingDashboardObservable
        // Removed before super.onStop, so no video page is added while the activity is stopped.
        observable?.workoutStarted?.removeOnPropertyChangedCallback(onChangedCallback)
        super.onStop()
    }

    /**
     * Back is routed to the view model's onClosePressed; super is not called, so the default back
     * handling does not run.
     */
    override fun onBackPressed() {
        retainedViewModel.viewModel?.onClosePressed()
    }

    /**
     * Any change notification on workoutStarted adds the video page. ObservableBoolean notifies
     * only when its value actually changes, so repeated set(true) calls do not add it again.
     */
    private inner class OnChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            addVideo()
        }
    }
}
