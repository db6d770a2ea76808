package tacx.android.ui.training.modern.pages.dashboard.structured;

import android.view.LayoutInflater;
import android.view.View;

import tacx.android.databinding.ModernTrainingStructuredIndicatorBinding;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorObservable;
import tacx.unified.training.ui.training.modern.dashboard.structured.StructuredIndicatorViewModel;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

/**
 * Grid adapter for a {@link StructuredIndicatorViewModel}.
 */
public class StructuredIndicatorAdapter implements GridLayoutViewModelAdapter<StructuredIndicatorViewModel> {

    /**
     * Inflates one structured indicator per grid item. Each view model is linked to an Android
     * observable, which is stored as the tag of its view.
     */
    @Override
    public View getViewFor(GridLayout parent, GridItem<StructuredIndicatorViewModel> item) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached here; the returned root is added by the grid layout.
        ModernTrainingStructuredIndicatorBinding binding = ModernTrainingStructuredIndicatorBinding.inflate(inflater, parent, /*attachToParent*/false);
        StructuredIndicatorViewModel viewModel = item.getViewModel();
        // These run before setVariable, so each child view already carries its observable tag when
        // the view model is bound.
        initCurrentSetpointViewModel(viewModel.getSetpointViewModel(), binding.currentSetpoint);
        initRemainingViewModel(viewModel.getRemainingViewModel(), binding.remaining);
        initStructuredIndicatorViewModel(viewModel, binding.structuredIndicatorRoot);

        // 130 is the data binding variable id of the view model
        binding.setVariable(130,viewModel);
        return binding.getRoot();
    }

    /**
     * Initialize the {@link DynamicUnitTypeViewModel} (for the current setpoint).
     *
     * @param dynamicUnitTypeViewModel the {@link DynamicUnitTypeViewModel} to initialize
     * @param view                     the view using the {@link DynamicUnitTypeViewModel}.
     */
    private void initCurrentSetpointViewModel(DynamicUnitTypeViewModel dynamicUnitTypeViewModel, View view) {
        // retrieve the current observable object if there is any
        DynamicUnitTypeViewModelObserver observable = dynamicUnitTypeViewModel.getViewModelObservable();
        // An existing observable is reused, so inflating again for the same view model does not
        // replace the observer the view model already reports to.
        if (observable == null) {
            // otherwise create a new android observable object
            observable = new AndroidDynamicUnitTypeViewModelObservable();
            // and set it again
            dynamicUnitTypeViewModel.setViewModelObservable(observable);
        }
        // The tag is the only link from this view to its observable.
        view.setTag(observable);
    }

    /**
     * Initialize the {@link DynamicUnitTypeViewModel} (for the remaining value).
     *
     * @param dynamicUnitTypeViewModel the {@link DynamicUnitTypeViewModel} to initialize
     * @param view                     the view using the {@link DynamicUnitTypeViewModel}.
     */
    private void initRemainingViewModel(DynamicUnitTypeViewModel dynamicUnitTypeViewModel, View view) {
        // retrieve the current observable object if there is any
        DynamicUnitTypeViewModelObserver observable = dynamicUnitTypeViewModel.getViewModelObservable();
        // Same reuse rule as for the current setpoint.
        if (observable == null) {
            // otherwise create a new android observable object
            observable = new AndroidDynamicUnitTypeViewModelObservable();
            // and set it again
            dynamicUnitTypeViewModel.setViewModelObservable(observable);
        }
        view.setTag(observable);
    }

    /**
     * Initialize the {@link StructuredIndicatorViewModel}.
     *
     * @param structuredIndicatorViewModel the {@link StructuredIndicatorViewModel} to initialize
     * @param view                         the view using the {@link StructuredIndicatorViewModel}.
     */
    private void initStructuredIndicatorViewModel(StructuredIndicatorViewModel structuredIndicatorViewModel, View view) {
        // retrieve the current observable object if there is any
        StructuredIndicatorObservable observable = structuredIndicatorViewModel.getViewModelObservable();
        // A newly created observable reads its progress maximum from the resource manager at
        // construction.
        if (observable == null) {
            // otherwise create a new android observable object
            observable = new AndroidStructuredIndicatorObservable();
            // and set it again
            structuredIndicatorViewModel.setViewModelObservable(observable);
        }
        view.setTag(observable);
    }
}
