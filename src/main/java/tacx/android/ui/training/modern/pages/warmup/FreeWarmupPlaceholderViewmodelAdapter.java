/*
 * Turns a free-warmup placeholder grid item into a view. It inflates the placeholder binding with
 * the grid layout's context and hands the item's view model to that binding, so the layout's
 * bindings read from it.
 */
package tacx.android.ui.training.modern.pages.warmup;

import android.view.LayoutInflater;
import android.view.View;

import tacx.android.databinding.FreeWarmupPlaceholderBinding;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.training.modern.warmup.FreeWarmupPlaceholderViewModel;

public class FreeWarmupPlaceholderViewmodelAdapter implements GridLayoutViewModelAdapter<FreeWarmupPlaceholderViewModel>
{
    @Override
    public View getViewFor(final GridLayout gridLayout, final GridItem<FreeWarmupPlaceholderViewModel> gridItem)
    {
        final LayoutInflater layoutInflater = LayoutInflater.from(gridLayout.getContext());
        final FreeWarmupPlaceholderViewModel viewModel = gridItem.getViewModel();
        // The grid is passed as parent with attachToParent false, so the root gets the grid's
        // layout parameters but is not added to it; the caller places the returned root.
        final FreeWarmupPlaceholderBinding freeWarmupPlaceholderBinding = FreeWarmupPlaceholderBinding.inflate(layoutInflater, gridLayout, false);
        freeWarmupPlaceholderBinding.setFreeWarmupPlaceholderViewModel(viewModel);

        return freeWarmupPlaceholderBinding.getRoot();
    }
}
