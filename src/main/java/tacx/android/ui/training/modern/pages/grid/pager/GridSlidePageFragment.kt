/*
 * Fragment that shows one grid page. Its grid view model must be set through setGridViewModel
 * before onCreateView runs, because the grid is read only there. A tap anywhere on the page root
 * is forwarded to the view model as pageContentTapped.
 */
package tacx.android.ui.training.modern.pages.grid.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tacx.android.R
import tacx.android.databinding.ModernTrainingGridFragmentBinding
import tacx.unified.training.ui.training.modern.grid.Grid
import tacx.unified.training.ui.training.modern.grid.viewmodel.GridViewModel

class GridSlidePageFragment : Fragment() {
    /**
     * Set in onCreateView. Nothing in this class clears it.
     */
    private var binding: ModernTrainingGridFragmentBinding? = null
    private var mGridViewModel: GridViewModel? = null

    private val pageClickListener = View.OnClickListener {
        mGridViewModel?.pageContentTapped()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.modern_training_grid_fragment, container, false)
        binding = ModernTrainingGridFragmentBinding.bind(view)
        // If no view model was set, or it has no grid yet, the layout is left without a grid.
        val grid: Grid? = mGridViewModel?.grid
        if (grid != null) {
            binding?.gridLayout?.setGrid(grid)
        }
        view.setOnClickListener(pageClickListener)
        return view
    }
    /**
     * Only stores the reference. A view that has already been created is not updated.
     */
    fun setGridViewModel(vm: GridViewModel) {
        mGridViewModel = vm
    }
}
