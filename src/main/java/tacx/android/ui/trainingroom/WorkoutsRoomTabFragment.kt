/*
 * Shows one workouts tab as a list of workout library category items, backed by a
 * WorkoutsRoomTabViewModel passed through newInstance. The tab title goes into the arguments to
 * key the retained holder. createRetainedViewModel connects an
 * AndroidWorkoutLibraryCategoryViewModelObservable to the view model's nested category view model.
 */
package tacx.android.ui.trainingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tacx.android.R
import tacx.android.databinding.WorkoutsRoomTabBinding
import tacx.android.ui.base.BaseViewModelFragment
import tacx.android.ui.base.RetainedViewModel
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryCategoryViewModelObservable
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItemsAdapter
import tacx.android.view.SpacingDecoration
import tacx.unified.training.ui.trainingroom.WorkoutsRoomTabViewModel

/**
 * Fragment that will show the specificated exercices tab with the posible workouts.
 */
class WorkoutsRoomTabFragment : BaseViewModelFragment<WorkoutsRoomTabBinding, WorkoutsRoomTabViewModel>() {

    // -- LIFE CYCLE METHODS ---------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Setup follows super; categoriesList is reached through safe calls, so it is skipped if
        // the binding is null.
        setupWorkoutList()
        return view
    }

    // --

    // -- METHODS --------------------------------------------------------------------------------

    override fun getViewModelId(): Int {
        return 130
    }

    override fun getLayoutId(): Int {
        return R.layout.workouts_room_tab
    }

    override fun getTitle(): Int {
        return 0
    }

    override fun getRetainedFragmentTag(): String {
        // The tag is the prefix plus the tab title stored by newInstance; if the key is missing,
        // the empty default is appended.
        return TAG + arguments?.getString(TAB_KEY, "")
    }

    override fun createRetainedViewModel(): RetainedViewModel<WorkoutsRoomTabViewModel>? {
        // A null viewModel means the fragment was not created through newInstance, so it removes
        // itself from the parent's child fragment manager and returns no holder.
        if (viewModel == null) {
            removeThisFragment(parentFragment?.childFragmentManager)
            return null
        }

        val retainedViewModel = RetainedViewModel<WorkoutsRoomTabViewModel>()
        val categoryViewModelObservable = AndroidWorkoutLibraryCategoryViewModelObservable(0)

        retainedViewModel.setViewModel(viewModel)
        retainedViewModel.setObservable(categoryViewModelObservable)

        // The observable is attached to the nested category view model, not to the tab view model.
        // If that nested model is null, the holder still keeps the observable, but no model is
        // given it.
        viewModel?.workoutLibraryCategoryViewModel?.setViewModelObservable(categoryViewModelObservable)

        return retainedViewModel
    }

    private fun setupWorkoutList() {
        // forTrainingRoom supplies the adapter, and the decoration takes three pixel offsets read
        // from dimension resources.
        mAdapter = WorkoutLibraryCategoryItemsAdapter.forTrainingRoom()
        val spacingDecoration = SpacingDecoration(
            resources.getDimensionPixelOffset(R.dimen.training_room_spacing_top),
            resources.getDimensionPixelOffset(R.dimen.training_room_spacing_item),
            resources.getDimensionPixelOffset(R.dimen.training_room_spacing_bottom)
        )

        binding?.categoriesList?.apply {
            adapter = mAdapter
            addItemDecoration(spacingDecoration)
            isNestedScrollingEnabled = false
        }
    }

    // --

    // -- PROPERTIES -----------------------------------------------------------------------------

    /**
     * The current tabs' view model.
     */
    private var viewModel: WorkoutsRoomTabViewModel? = null

    private var mAdapter: WorkoutLibraryCategoryItemsAdapter? = null

    // --

    companion object {

        private const val TAG = "TRAINING_ROOM_TAB_FRAGMENT"

        private const val TAB_KEY = "tab_key"

        /**
         * Creates a new instance of this fragment.
         *
         * @param viewModel (required) The fragment's view model.
         */
        fun newInstance(viewModel: WorkoutsRoomTabViewModel): WorkoutsRoomTabFragment {
            val fragment = WorkoutsRoomTabFragment()
            val args = Bundle()

            // Only the title is kept in the arguments; the view model is held just in the field.
            args.putString(TAB_KEY, viewModel.title)
            fragment.arguments = args

            fragment.viewModel = viewModel
            return fragment
        }
    }
}
