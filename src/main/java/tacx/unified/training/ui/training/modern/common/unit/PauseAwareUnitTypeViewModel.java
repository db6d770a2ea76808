/*
 * Extends a variable unit view model so that an observer implementing
 * PauseAwareUnitTypeViewModelObserver is told when the training is paused or resumed. A private
 * static delegate is registered with the training manager in onStart and removed in onStop. It
 * forwards trainingPaused and trainingResumed to onPaused, which posts the flag to the main thread
 * through the thread manager. When an observer is set, it is told the training timer's current
 * paused state at once, on the calling thread.
 */
package tacx.unified.training.ui.training.modern.common.unit;

import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * This class extends the {@link VariableUnitTypeViewModel} notifying when the training is paused/resumed.
 */
public class PauseAwareUnitTypeViewModel extends VariableUnitTypeViewModel {

    private final TrainingManager mTrainingManager;
    private final ThreadManager mThreadManager;
    /**
     * One instance is created per view model and kept, so removeDelegate in onStop removes the
     * same object that onStart added.
     */
    private final TrainingManagerDelegateImpl mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);

    public PauseAwareUnitTypeViewModel(
            String key,
            String description,
            UnitTypePresenter unitTypePresenter,
            ThreadManager threadManager,
            TrainingManager trainingManager,
            UnitInfo unitInfo,
            AbstractUnitTypeViewModel.Style style) {
        super(key, description, unitTypePresenter, threadManager, trainingManager, unitInfo, style);
        mTrainingManager = trainingManager;
        mThreadManager = threadManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTrainingManager.addDelegate(mTrainingManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingManager.removeDelegate(mTrainingManagerDelegate);
    }

    /**
     * Called when the training is paused/resumed.
     * @param isPaused whether the training is paused.
     */
    private void onPaused(boolean isPaused) {
        DynamicUnitTypeViewModelObserver observable = getViewModelObservable();
        if (observable instanceof PauseAwareUnitTypeViewModelObserver) {
            PauseAwareUnitTypeViewModelObserver observer = (PauseAwareUnitTypeViewModelObserver) observable;
            // The observer is read when the event arrives and captured in the lambda, so the
            // posted call goes to that observer even if another is set before the runnable runs.
            mThreadManager.runOnMain(() -> observer.onPaused(isPaused));
        }
    }

    @Override
    public void setViewModelObservable(DynamicUnitTypeViewModelObserver viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        if (viewModelObservable instanceof PauseAwareUnitTypeViewModelObserver) {
            PauseAwareUnitTypeViewModelObserver observer = (PauseAwareUnitTypeViewModelObserver) viewModelObservable;
            // This syncs a newly attached observer with the timer's current state right away, so
            // it does not wait for the next pause or resume. Unlike onPaused, this call is made
            // directly, not through runOnMain.
            observer.onPaused(mTrainingManager.getTrainingTimer().isPaused());
        }
    }

    /**
     * Implementation of {@link tacx.unified.training.TrainingManagerDelegate}.
     * The owner is held through a {@link tacx.unified.ui.base.BaseInnerClass} wrapper, and
     * notifications are skipped when the owner is no longer available.
     */
    private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {

        /**
         * The view model is reached only through this wrapper. When getOwner returns null, both
         * callbacks below return without doing anything.
         */
        private final BaseInnerClass<PauseAwareUnitTypeViewModel> mOwnerWrapper;

        TrainingManagerDelegateImpl(PauseAwareUnitTypeViewModel owner) {
            mOwnerWrapper = new BaseInnerClass<>(owner);
        }

        @Override
        public void trainingResumed() {
            PauseAwareUnitTypeViewModel owner = mOwnerWrapper.getOwner();
            if (owner == null) {
                return;
            }
            owner.onPaused(false);
        }

        @Override
        public void trainingPaused(boolean isManualPause) {
            // isManualPause is not used, so a manual pause and any other pause both report paused
            // as true.
            PauseAwareUnitTypeViewModel owner = mOwnerWrapper.getOwner();
            if (owner == null) {
                return;
            }
            owner.onPaused(true);
        }
    }
}
