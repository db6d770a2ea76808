/*
 * Grid adapter that turns one grid item's unit-type view model into a view. It picks the medium or
 * small layout from the model's style and makes sure a dynamic model has an observer. It then tags
 * the root with that observer, binds the model and returns the root unattached.
 */
package tacx.android.ui.training.modern.pages.indicators;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tacx.android.databinding.UnittypeVariableMediumBinding;
import tacx.android.databinding.UnittypeVariableSmallBinding;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

public class IndicatorsAdapter implements GridLayoutViewModelAdapter<AbstractUnitTypeViewModel> {

    @Override
    public View getViewFor(final GridLayout parent, final GridItem<AbstractUnitTypeViewModel> item) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final AbstractUnitTypeViewModel viewModel = item.getViewModel();
        final ViewDataBinding binding;
        // Only MEDIUM gets the medium layout; every other style falls through to the small one.
        switch (viewModel.getStyle()) {
            case MEDIUM:
                // attachToRoot is false: the parent only supplies layout params, and the view is
                // returned without being added to it.
                binding = UnittypeVariableMediumBinding.inflate(inflater, parent, false);
                break;
            default:
                binding = UnittypeVariableSmallBinding.inflate(inflater, parent, false);
                break;
        }
        if (viewModel instanceof DynamicUnitTypeViewModel) {
            final DynamicUnitTypeViewModel dynamicUnitTypeViewModel = (DynamicUnitTypeViewModel) viewModel;
            // An existing observer is reused and still tagged on the root, so views built again
            // for the same model share one observer.
            DynamicUnitTypeViewModelObserver observable = dynamicUnitTypeViewModel.getViewModelObservable();
            if (observable == null) {
                observable = new AndroidDynamicUnitTypeViewModelObservable();
                dynamicUnitTypeViewModel.setViewModelObservable(observable);
            }
            binding.getRoot().setTag(observable);
        }
        binding.setVariable(130, viewModel);
        return binding.getRoot();
    }
}
