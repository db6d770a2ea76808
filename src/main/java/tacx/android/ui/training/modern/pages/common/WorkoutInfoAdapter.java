/*
 * Builds the workout info grid cell. It inflates the workout binding, binds the item's view model
 * and gives that view model an Android navigation and observable, reusing existing ones so their
 * state survives re-binding. It then restarts the graph view model and wires its setpoint plot to
 * a GL plot view and a live opponents overlay. A callback on the graph observer's hasStarted flag
 * resumes both when the flag turns true, and pauses both and unregisters itself when it turns
 * false.
 */
package tacx.android.ui.training.modern.pages.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import dranoren.plotlib.BaseSetpointPlot;
import dranoren.plotlib.SetpointPlot;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingSetpointContainerBinding;
import tacx.android.databinding.ModernTrainingWorkoutBinding;
import tacx.android.ui.training.modern.pages.common.opponents.LiveOpponentsOverlay;
import tacx.android.ui.training.modern.pages.common.participants.ParticipantsInfoAdapter;
import tacx.android.ui.training.modern.pages.graph.AndroidModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.grid.GridLayoutViewModelAdapter;
import tacx.android.view.GlPlotView;
import tacx.unified.training.plots.plotdataholders.SimplePlotDataHolder;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoObservable;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModelObserver;
import tacx.unified.training.ui.training.modern.grid.GridItem;

public class WorkoutInfoAdapter implements GridLayoutViewModelAdapter<ModernTrainingWorkoutInfoViewModel> {

    @Override
    public View getViewFor(GridLayout gridLayout, GridItem<ModernTrainingWorkoutInfoViewModel> item) {

        Context context = gridLayout.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();

        // attachToRoot is false, so the returned root is not yet a child of gridLayout, which
        // supplies only the layout parameters.
        ModernTrainingWorkoutBinding binding = ModernTrainingWorkoutBinding.inflate(inflater, gridLayout, false);
        // Stops the graph view model right away and queues its restart, so a view model reused
        // from an earlier view is stopped before this view binds to it.
        restartGraphViewModel(item.getViewModel().getGraphViewModel());

        // Bind view-model
        ModernTrainingWorkoutInfoViewModel viewModel = item.getViewModel();
        binding.setViewModel(viewModel);

        // Setup navigation for child view-models.
        AndroidModernTrainingWorkoutInfoNavigation navigation = (AndroidModernTrainingWorkoutInfoNavigation) viewModel.getNavigation();

        // An existing navigation must be the Android type or the cast above throws; a new one is
        // created only when none is set.
        if (navigation == null) {
            navigation = new AndroidModernTrainingWorkoutInfoNavigation();
            viewModel.setNavigation(navigation);
        }
        // The context must be a FragmentActivity. The activity is set on every bind, reused
        // navigations included, so it always points at the current host.
        navigation.setActivity((FragmentActivity) context);

        // Respect existing observable (because when re-binding this view we don't want to lose the current state),
        // or set a new observable when there isn't one yet.
        ModernTrainingWorkoutInfoObservable observable = viewModel.getViewModelObservable();

        if (observable == null) {
            observable = new AndroidModernTrainingWorkoutInfoObservable(resources);
            viewModel.setViewModelObservable(observable);
        }

        Pair<AndroidModernTrainingWorkoutInfoNavigation, ModernTrainingWorkoutInfoObservable> pair =
                new Pair<>(navigation, observable);
        View rootView = binding.getRoot();
        // The navigation and observable pair goes in the root's default tag, while the graph
        // observer uses a keyed tag, so the two do not overwrite each other.
        rootView.setTag(pair);

        // A new participants adapter is created on every bind.
        binding.participantsRecycler.setAdapter(new ParticipantsInfoAdapter());

        // This setup should always happen as to support view-model swapping on the same view.
        setupSetpointGraph(viewModel.getGraphViewModel(), binding);
        return binding.getRoot();
    }

    private void restartGraphViewModel(final ModernTrainingPlotViewModel plotViewModel) {
        // A new Handler() posts to the calling thread's looper, so start runs only after the
        // current message, including the rest of this binding, has finished.
        plotViewModel.stop();

        // Start again on a later pass of the main loop.
        new Handler().post(plotViewModel::start);
    }

    private void setupSetpointGraph(final ModernTrainingPlotViewModel<ModernTrainingPlotViewModelObserver, SetpointPlot, SimplePlotDataHolder> trainingPlotViewModel,
                                    final ModernTrainingWorkoutBinding binding) {

        ModernTrainingSetpointContainerBinding graphBinding = binding.trainingSetpointContainer;
        AndroidModernTrainingPlotWithOpponentsViewModelObserver viewModelObservable =
                (AndroidModernTrainingPlotWithOpponentsViewModelObserver) trainingPlotViewModel.getViewModelObservable();

        // The observer is created and tagged only when the plot view model has none. If one
        // already exists, it is reused and the keyed tag is left unset on this root.
        if (viewModelObservable == null) {
            viewModelObservable = new AndroidModernTrainingPlotWithOpponentsViewModelObserver();
            trainingPlotViewModel.setViewModelObservable(viewModelObservable);
            binding.getRoot().setTag(R.id.tag_modern_training_elevation_graph, viewModelObservable);
        }

        graphBinding.setViewModel(trainingPlotViewModel);

        BaseSetpointPlot setpointPlot = trainingPlotViewModel.getPlot();
        LiveOpponentsOverlay liveOpponentsOverlay = new LiveOpponentsOverlay(true,
                viewModelObservable,
                graphBinding,
                setpointPlot
        );

        CurrentGraphStartStopObserver startStopObserver = new CurrentGraphStartStopObserver(
                setpointPlot, binding.trainingSetpointContainer.setpointGraph, liveOpponentsOverlay);

        // Each call registers another callback on hasStarted, and a callback removes itself only
        // when hasStarted turns false.
        viewModelObservable.getHasStarted().addOnPropertyChangedCallback(startStopObserver);
    }

    // region CurrentGraphStartStopObserver
    private static class CurrentGraphStartStopObserver extends Observable.OnPropertyChangedCallback {

        private final BaseSetpointPlot mSetpointPlot;
        private final GlPlotView mPlotView;
        private final LiveOpponentsOverlay mLiveOpponentsOverlay;

        CurrentGraphStartStopObserver(final BaseSetpointPlot setpointPlot, final GlPlotView glPlotView,
                                      LiveOpponentsOverlay liveOpponentsOverlay) {

            mSetpointPlot = setpointPlot;
            mPlotView = glPlotView;
            mLiveOpponentsOverlay = liveOpponentsOverlay;
        }

        @Override
        public void onPropertyChanged(Observable observable, int i) {

            // Unboxing assumes the observed property is the ObservableBoolean from getHasStarted,
            // the only one this callback is added to here.
            Boolean hasStarted = ((ObservableBoolean) observable).get();

            if (hasStarted) {
                mPlotView.onResume(mSetpointPlot);

                if (mLiveOpponentsOverlay != null) {
                    final Resources resources = mPlotView.getResources();
                    // The avatar size is twice the radius plus twice the highlight: a 10 px radius
                    // and a 3 px highlight give 26 px, and with a 120 px expanded graph the
                    // maximum height is 146 px.
                    int avatarSize = resources.getDimensionPixelSize(R.dimen.elevation_avatar_radius) * 2 +
                            resources.getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size) * 2;
                    final int graphMaxHeight = resources.getDimensionPixelSize(R.dimen.elevation_graph_expanded)
                            + avatarSize;
                    mLiveOpponentsOverlay.updateGraphSize(graphMaxHeight, avatarSize);
                    mLiveOpponentsOverlay.start();
                }
            } else {
                mPlotView.onPause();

                if (mLiveOpponentsOverlay != null) {
                    mLiveOpponentsOverlay.stop();
                }

                // After one stop this callback no longer reacts, so a later start is handled only
                // by a callback that a later setupSetpointGraph call registers.
                observable.removeOnPropertyChangedCallback(this);
            }
        }
    }
    // endregion CurrentGraphStartStopObserver
}
