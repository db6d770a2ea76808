/*
 * Builds the grid cell view for a slope graph view model: a two-wide layout with an elevation
 * indicator when the model has an elevation view model, a one-wide layout otherwise. Each setup
 * helper reuses the observable already attached to its sub view model, or creates and attaches an
 * Android one, and stores it as a view tag. The slope graph also gets a start/stop callback that
 * follows the plot observer's hasStarted flag and is fired once at setup.
 */
package tacx.android.ui.training.modern.pages.graph.slope;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;

import tacx.android.R;
import tacx.android.databinding.CurrentSlope1x1Binding;
import tacx.android.databinding.CurrentSlope2x1Binding;
import tacx.android.ui.training.modern.pages.common.plots.GlPlotStartStopObserver;
import tacx.android.ui.training.modern.pages.common.plots.WeakOnPropertyChangedCallback;
import tacx.android.ui.training.modern.pages.graph.AndroidModernTrainingPlotViewModelObserver;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.view.GlPlotView;
import tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel;
import tacx.unified.training.ui.training.modern.grid.GridItem;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

/**
 * Adapter class for {@link ModernTrainingSlopeGraphViewModel} to
 * display the information about slope ({@link CurrentSlope1x1Binding}) or the information about
 * slope with elevation ({@link CurrentSlope2x1Binding})
 */

public class SlopeGraphAdapter implements GridLayoutViewModelAdapter<ModernTrainingSlopeGraphViewModel> {

    @Override
    public View getViewFor(GridLayout layout, GridItem<ModernTrainingSlopeGraphViewModel> gridItem) {
        Context context = layout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources res = context.getResources();
        ModernTrainingSlopeGraphViewModel viewModel = gridItem.getViewModel();
        // Line width comes from a dimension resource converted to whole pixels, and is set on the
        // shared plot before either layout is inflated.
        int defaultStrokeWidth = res.getDimensionPixelSize(R.dimen.plot_slope_graph_line_width);
        viewModel.getPlot().setCurrentDistanceLineWidth(defaultStrokeWidth);
        // Elevation setup runs only in this branch, since setupElevationIndicator dereferences the
        // elevation view model without a null check.
        if (viewModel.getElevationViewModel() != null) {
            CurrentSlope2x1Binding concreteDataBinding = CurrentSlope2x1Binding.inflate(inflater, layout, false);
            setupElevationIndicator(concreteDataBinding.elevation, viewModel);
            setupSlopeGraph(concreteDataBinding.getRoot(), concreteDataBinding.slopeGraph, viewModel);
            setupSlopeIndicator(concreteDataBinding.slope, viewModel);
            concreteDataBinding.setViewModel(viewModel);
            return concreteDataBinding.getRoot();
        }
        CurrentSlope1x1Binding concreteDataBinding = CurrentSlope1x1Binding.inflate(inflater, layout, false);
        setupSlopeGraph(concreteDataBinding.getRoot(), concreteDataBinding.slopeGraph, viewModel);
        setupSlopeIndicator(concreteDataBinding.slope, viewModel);
        concreteDataBinding.setViewModel(viewModel);
        return concreteDataBinding.getRoot();
    }

    private void setupElevationIndicator(View elevation,
            ModernTrainingSlopeGraphViewModel viewModel) {
        DynamicUnitTypeViewModelObserver observable =
                viewModel.getElevationViewModel().getViewModelObservable();
        // An existing observable is kept, so a view model shown again in a new layout keeps the
        // same observer; a new one is created only when none is set.
        if (observable == null) {
            observable = new AndroidDynamicUnitTypeViewModelObservable();
            viewModel.getElevationViewModel().setViewModelObservable(observable);
        }
        elevation.setTag(observable);
    }

    private void setupSlopeGraph(View root, GlPlotView plot,
            ModernTrainingSlopeGraphViewModel viewModel) {
        // The cast requires any observable already set to be an
        // AndroidModernTrainingPlotViewModelObserver; another implementation would throw
        // ClassCastException here.
        AndroidModernTrainingPlotViewModelObserver observable =
                (AndroidModernTrainingPlotViewModelObserver) viewModel.getViewModelObservable();
        if (observable == null) {
            observable = new AndroidModernTrainingPlotViewModelObserver();
            viewModel.setViewModelObservable(observable);
        }
        Observable.OnPropertyChangedCallback onPropertyChangedCallback =
                new GlPlotStartStopObserver(viewModel.getPlot(), plot);
        // Fires the callback by hand with the current hasStarted observable, so the plot view
        // follows a plot that has already started instead of waiting for the next change; 0 is
        // passed as the property id.
        onPropertyChangedCallback.onPropertyChanged(observable.getHasStarted(), 0);
        // The tag holds the callback for as long as the view holds its tag, while the registration
        // below goes through the WeakOnPropertyChangedCallback wrapper.
        plot.setTag(onPropertyChangedCallback);
        observable.getHasStarted().addOnPropertyChangedCallback(
                new WeakOnPropertyChangedCallback(onPropertyChangedCallback));
        root.setTag(observable);
    }

    private void setupSlopeIndicator(View slope,
            ModernTrainingSlopeGraphViewModel viewModel) {
        DynamicUnitTypeViewModelObserver observable =
                viewModel.getSlopeIndicatorViewModel().getViewModelObservable();
        if (observable == null) {
            observable = new AndroidDynamicUnitTypeViewModelObservable();
            viewModel.getSlopeIndicatorViewModel().setViewModelObservable(observable);
        }
        slope.setTag(observable);
    }
}
