/*
 * Tracks whether the training app state counts as a workout in progress (FREE_TRAINING or WORKOUT)
 * and calls the handleWorkoutStateChanged hook whenever that flag flips. On start it registers a
 * delegate with the TrainingAppStateManager and checks the current state at once. State updates
 * from the delegate are re-checked on the main thread through ThreadManager. onStop removes the
 * delegate, so no updates are processed while stopped.
 */
package tacx.unified.training.ui.settings.training.stateaware;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.ui.training.appstate.BaseTrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.ui.base.ViewModel;

public class TrainingStateAwareViewModelImpl
        extends ViewModel
        implements TrainingStateAwareViewModel
{
    private final TrainingAppStateManagerDelegate mTrainingAppStateManagerDelegate = new WorkoutLoadedListener(this);
    private final TrainingAppStateManager mTrainingAppStateManager;
    private final ThreadManager mThreadManager;

    /**
     * Starts false, so a start in a state that is not in progress does not trigger the hook.
     */
    private boolean mIsWorkoutInProgress = false;

    public TrainingStateAwareViewModelImpl(@Nonnull final ThreadManager threadManager,
                                           @Nonnull final TrainingAppStateManager trainingAppStateManager)
    {
        this.mThreadManager = threadManager;
        this.mTrainingAppStateManager = trainingAppStateManager;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mTrainingAppStateManager.addDelegate(mTrainingAppStateManagerDelegate);
        // The immediate check makes the flag reflect the current state before any update arrives,
        // and fires the hook if a workout is already running.
        verifyWorkoutState(mTrainingAppStateManager.currentState().getAppState());
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mTrainingAppStateManager.removeDelegate(mTrainingAppStateManagerDelegate);
    }

    @Override
    public boolean isWorkoutInProgress()
    {
        return mIsWorkoutInProgress;
    }

    private void handleNewWorkoutLoaded(final TrainingAppStateHolder trainingAppStateHolder)
    {
        // The check and any hook call run on the main thread, whatever thread delivered the state.
        mThreadManager.runOnMain(() -> verifyWorkoutState(trainingAppStateHolder.getAppState()));
    }

    protected void verifyWorkoutState(final TrainingAppState newWorkoutState)
    {
        final boolean isWorkoutInProgress = isWorkoutInProgress(newWorkoutState);

        // The hook fires only on a flip: going from WORKOUT to FREE_TRAINING keeps the flag true
        // and calls nothing.
        if (isWorkoutInProgress != mIsWorkoutInProgress)
        {
            mIsWorkoutInProgress = isWorkoutInProgress;
            handleWorkoutStateChanged();
        }
    }

    private boolean isWorkoutInProgress(final TrainingAppState newWorkoutState)
    {
        switch (newWorkoutState)
        {
            case FREE_TRAINING:
            case WORKOUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Empty by default; subclasses put their reaction here, and it runs after mIsWorkoutInProgress
     * is already updated.
     */
    @Override
    public void handleWorkoutStateChanged()
    {
        // To be overridden by subclasses
    }

    private static class WorkoutLoadedListener
            extends BaseTrainingAppStateManagerDelegate<TrainingStateAwareViewModelImpl>
    {
        WorkoutLoadedListener(final TrainingStateAwareViewModelImpl trainingStateAwareViewModel)
        {
            super(trainingStateAwareViewModel);
        }

        @Override
        public void newState(@Nonnull final TrainingAppStateHolder trainingAppStateHolder)
        {
            notifyOwner(
                    trainingStateAwareViewModel -> trainingStateAwareViewModel.handleNewWorkoutLoaded(trainingAppStateHolder)
            );
        }
    }
}
