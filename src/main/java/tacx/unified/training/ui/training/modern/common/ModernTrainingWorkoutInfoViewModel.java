/*
 * Backs the workout info panel: it exposes the workout's indicators, a graph, a set of training
 * status indicators and the visible participants. Construction fixes the label, whether the graph
 * is shown and the workout indicators. It also gives each participant one shared delegate, so
 * their updates come back through notifyParticipantsCountChanged. Starting the view model starts
 * the participant, indicator and graph children and then pushes the workout image, name and
 * participants to the observable; setting an observable while started pushes them again. The
 * visible participant list is re-sent only when its contents change.
 */
package tacx.unified.training.ui.training.modern.common;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMainGraphViewModelFactory;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingMenuPlotViewModel;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.training.util.WorkoutIndicatorsUtil;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class ModernTrainingWorkoutInfoViewModel extends BaseNavigationViewModel<ModernTrainingWorkoutInfoNavigation, ModernTrainingWorkoutInfoObservable> {

    /***************************************************************************************
     *  Fields
     **************************************************************************************/

    private final List<ModernParticipantsInfoViewModel> mVisibleModernParticipantsInfoViewModels = new ArrayList<>();
    /**
     * Filled once during construction from the context's workout; empty when there is no context
     * or workout.
     */
    private final List<EntityIndicator> mIndicators = new ArrayList<>();
    private final TrainingAppStateContext mContext;
    private final String mLabel;
    private final boolean mShowGraph;

    private final ModernTrainingMenuPlotViewModel mGraphViewModel;
    private final ViewModelCollection<VariableUnitTypeViewModel> mTrainingStatusIndicators;
    private final ViewModelCollection<ModernParticipantsInfoViewModel> mModernParticipantsInfoViewModels;
    private final ModernParticipantsInfoViewModelDelegateImpl mModernParticipantsInfoViewModelDelegate;

    /***************************************************************************************
     *  Constructor & Initialization
     **************************************************************************************/

    ModernTrainingWorkoutInfoViewModel(
            TrainingAppStateContext context,
            String label,
            ViewModelCollection<VariableUnitTypeViewModel> trainingStatusIndicators,
            List<ModernParticipantsInfoViewModel> modernParticipantsInfoViewModels,
            boolean alwaysShowGraph,
            ModernTrainingMainGraphViewModelFactory graphViewModelFactory
    ) {

        // Passes null to the parent constructor.
        super(null);
        mContext = context;
        mLabel = label;
        // The graph is shown when forced or when there is no workout image to show instead
        mShowGraph = alwaysShowGraph || mContext == null || mContext.getWorkout() == null || mContext.getWorkout().getImageUrl() == null;
        // Built once, then started and stopped together with this view model.
        mGraphViewModel = graphViewModelFactory.build();
        mTrainingStatusIndicators = trainingStatusIndicators;
        // The incoming list is copied into a collection, so start and stop reach each participant.
        mModernParticipantsInfoViewModels = new ViewModelCollection<>();
        mModernParticipantsInfoViewModels.addAll(modernParticipantsInfoViewModels);
        // One delegate serves every participant, and each participant update calls
        // notifyParticipantsCountChanged on this view model.
        mModernParticipantsInfoViewModelDelegate = new ModernParticipantsInfoViewModelDelegateImpl(this);
        for (ModernParticipantsInfoViewModel modernParticipantsInfoViewModel : mModernParticipantsInfoViewModels.getViewModels()) {
            modernParticipantsInfoViewModel.setDelegate(mModernParticipantsInfoViewModelDelegate);
        }
        // Computes the initial visible list before any observable can have been set.
        notifyParticipantsCountChanged();
        generateWorkoutIndicators();
    }

    /***************************************************************************************
     *  UI Functions
     **************************************************************************************/

    public List<EntityIndicator> getWorkoutIndicators() {
        return mIndicators;
    }

    public List<VariableUnitTypeViewModel> getTrainingStatusIndicators() {
        return mTrainingStatusIndicators.getViewModels();
    }

    public ModernTrainingPlotViewModel getGraphViewModel() {
        return mGraphViewModel;
    }

    @Override
    public void setViewModelObservable(ModernTrainingWorkoutInfoObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // Pushes the workout data at once only when already started; otherwise onStart pushes it.
        if (isStarted()) {
            updateObservable(viewModelObservable);
        }
    }

    public String getLabel() {
        return mLabel;
    }

    /***************************************************************************************
     *  Event Functions
     **************************************************************************************/

    public void onParticipantsInfoTap() {
        notifyNavigation(ModernTrainingWorkoutInfoNavigation::openParticipantList);
    }

    public boolean showGraph() {
        return mShowGraph;
    }

    public boolean showTrainingIndicators() {
        // Warmup passes an empty collection, so warmup info view models return false here.
        return mTrainingStatusIndicators.getSize() != 0;
    }

    /***************************************************************************************
     *  ViewModel Life Cycle Methods
     **************************************************************************************/

    @Override
    protected void onStart() {
        mModernParticipantsInfoViewModels.start();
        mTrainingStatusIndicators.start();
        mGraphViewModel.start();

        // Runs after the children are started, so the view receives data while they are already
        // running.
        updateObservable(getViewModelObservable());
    }

    @Override
    protected void onStop() {
        mModernParticipantsInfoViewModels.stop();
        mTrainingStatusIndicators.stop();
        mGraphViewModel.stop();
    }

    /***************************************************************************************
     *  Notification Methods
     **************************************************************************************/

    void notifyParticipantsCountChanged() {
        final List<ModernParticipantsInfoViewModel> newViewModelsList = new ArrayList<>();
        for (ModernParticipantsInfoViewModel modernParticipantsInfoViewModel : mModernParticipantsInfoViewModels.getViewModels()) {
            if (modernParticipantsInfoViewModel.isVisible()) {
                newViewModelsList.add(modernParticipantsInfoViewModel);
            }
        }
        if (!mVisibleModernParticipantsInfoViewModels.equals(newViewModelsList)) {
            mVisibleModernParticipantsInfoViewModels.clear();
            mVisibleModernParticipantsInfoViewModels.addAll(newViewModelsList);
            notifyObserver((observable) -> observable.onParticipantsChanged(mVisibleModernParticipantsInfoViewModels));
        }
    }

    /***************************************************************************************
     *  Private Functions
     **************************************************************************************/

    private void generateWorkoutIndicators(){
        if (mContext != null && mContext.getWorkout() != null) {
            final Workout workout = mContext.getWorkout();
            mIndicators.addAll(WorkoutIndicatorsUtil.getEntityIndicators(workout));
        }
    }

    private void updateObservable(ModernTrainingWorkoutInfoObservable viewModelObservable) {
        // With no observable there is nothing to push.
        if (viewModelObservable == null) {
            return;
        }

        // Without a context or a workout, nothing is pushed, not even the participants.
        if (mContext != null && mContext.getWorkout() != null) {
            final Workout workout = mContext.getWorkout();
            // The image callback is skipped when the workout has no image URL, while the name is
            // always sent.
            if (workout.getImageUrl() != null) {
                viewModelObservable.onWorkoutImageUrlChanged(workout.getImageUrl());
            }
            viewModelObservable.onWorkoutNameChanged(workout.getName());
            // Participants are sent through notifyObserver rather than the observable parameter.
            notifyObserver((view) -> view.onParticipantsChanged(mVisibleModernParticipantsInfoViewModels));
        }
    }

    /***************************************************************************************
     *  Inner Classes
     **************************************************************************************/

    private static class ModernParticipantsInfoViewModelDelegateImpl extends BaseInnerClass<ModernTrainingWorkoutInfoViewModel> implements ModernParticipantsInfoViewModel.ModernParticipantsInfoViewModelDelegate {
        ModernParticipantsInfoViewModelDelegateImpl(ModernTrainingWorkoutInfoViewModel workoutInfoViewModel) {
            super(workoutInfoViewModel);
        }
        @Override
        public void onParticipantsUpdated(int participants) {
            // The count argument is not used; the owner re-reads each participant's visibility
            // instead.
            notifyOwner(ModernTrainingWorkoutInfoViewModel::notifyParticipantsCountChanged);
        }
    }
}
