/*
 * Shows one training room tab as a grid of pages, backed by a TrainingRoomTabViewModel given
 * through newInstance. The title goes into the arguments and keys the retained holder, which
 * createRetainedViewModel builds around the view model and an AndroidTrainingRoomTabObservable.
 * onViewCreated then takes the view model back from that holder and reports the interface idiom
 * and orientation.
 */
package tacx.android.ui.trainingroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import tacx.android.R
import tacx.android.databinding.TrainingRoomTabBinding
import tacx.android.ui.base.BaseViewModelFragment
import tacx.android.ui.base.RetainedViewModel
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom
import tacx.unified.training.ui.training.modern.common.InterfaceOrientation
import tacx.unified.training.ui.trainingroom.TrainingRoomTabViewModel

/**
 * Fragment that shows a training room tab with its pages.
 */
class TrainingRoomTabFragment : BaseViewModelFragment<TrainingRoomTabBinding, TrainingRoomTabViewModel>() {

    // -- LIFE CYCLE METHODS ---------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is only read through safe calls, so if it is still null the list is not set
        // up.
        setupPagesList()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val retainedViewModel = getRetainedViewModel() ?: return
        // A fragment recreated by the system loses the field set by newInstance, so the view model
        // is taken from the retained holder instead.
        viewModel = retainedViewModel.getViewModel()

        // Both values are read from string resources, so they follow whichever resource set is
        // active.
        viewModel?.updateInterface(
            InterfaceIdiom.fromString(getString(R.string.interface_idiom)),
            InterfaceOrientation.fromString(getString(R.string.orientation))
        )

    }

    // --

    // -- METHODS --------------------------------------------------------------------------------

    private fun setSpanSizeLookup() {
        val layoutManager = binding?.pagesList?.layoutManager
        // With a span count of 2, a header (view type 1) gets 2 spans and fills the row, while
        // each challenge gets 1, so two challenges share a row. Other layout managers and smaller
        // span counts keep the default lookup.
        if (layoutManager is GridLayoutManager && layoutManager.spanCount >= HEADER_SPAN_COUNT) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 1 is a header and spans the full row
                    return if (mAdapter?.getItemViewType(position) == 1) {
                        HEADER_SPAN_COUNT
                    } else {
                        CHALLENGE_SPAN_COUNT
                    }
                }
            }
        }
    }

    override fun getViewModelId(): Int {
        return 130
    }

    override fun getLayoutId(): Int {
        return R.layout.training_room_tab
    }

    override fun getTitle(): Int {
        return 0
    }

    /**
     * The tag is the prefix plus the tab title stored by newInstance, so tabs with different
     * titles get different retained holders.
     */
    override fun getRetainedFragmentTag(): String {
        return TAG + arguments?.getString(TAB_KEY, "")
    }

    override fun createRetainedViewModel(): RetainedViewModel<TrainingRoomTabViewModel>? {
        // viewModel is still null when the fragment was not built through newInstance. In that
        // case it removes itself from the parent's child fragment manager, and no holder is
        // created.
        if (viewModel == null) {
            removeThisFragment(parentFragment?.childFragmentManager)
            return null
        }

        val retainedViewModel = RetainedViewModel<TrainingRoomTabViewModel>()
        val viewModelObservable = AndroidTrainingRoomTabObservable()

        retainedViewModel.setViewModel(viewModel)
        retainedViewModel.setObservable(viewModelObservable)

        // The same observable goes to both the holder and the view model, so the view model's
        // updates reach what the holder keeps.
        viewModel?.setViewModelObservable(viewModelObservable)

        return retainedViewModel
    }

    private fun setupPagesList() {
        mAdapter = TrainingRoomPageAdapter()
        val spacingDecoration = TrainingRoomSpacingDecoration(
            resources.getDimensionPixelOffset(R.dimen.training_room_spacing_horizontal),
            resources.getDimensionPixelOffset(R.dimen.training_room_spacing_vertical)
        )

        binding?.pagesList?.apply {
            addItemDecoration(spacingDecoration)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }

        // Called last because it installs the lookup on the layout manager already attached to
        // pagesList, and the lookup asks mAdapter for view types.
        setSpanSizeLookup()
    }

    // --

    // -- PROPERTIES -----------------------------------------------------------------------------

    /**
     * The current tabs' view model.
     */
    var viewModel: TrainingRoomTabViewModel? = null

    var mAdapter: TrainingRoomPageAdapter? = null

    // --

    companion object {

        private const val TAG = "TRAINING_ROOM_TAB_FRAGMENT"

        private const val CHALLENGE_SPAN_COUNT = 1

        private const val HEADER_SPAN_COUNT = 2

        private const val TAB_KEY = "tab_key"

        /**
         * Creates a new instance of this fragment.
         *
         * @param viewModel (required) The fragment's view model.
         */
        fun newInstance(viewModel: TrainingRoomTabViewModel): TrainingRoomTabFragment {
            val fragment = TrainingRoomTabFragment()
            val args = Bundle()

            // Only the title is stored in the arguments; the view model itself lives in a plain
            // field.
            args.putString(TAB_KEY, viewModel.title)
            fragment.arguments = args

            fragment.viewModel = viewModel
            return fragment
        }
    }
}
