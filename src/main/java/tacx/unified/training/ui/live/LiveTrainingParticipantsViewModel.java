/*
 * Builds a participant list bounded by the current course start and end, in OPPONENTS_AND_ME mode
 * with ongoing-workout race states, and relays its add and remove events to the observer. The list
 * runs only between onStart and onStop. Events travel from the list to a static inner callback,
 * which forwards them to this view model through notifyOwner, and on to the observer through
 * notifyObserver.
 */
package tacx.unified.training.ui.live;

import javax.annotation.Nonnull;

import tacx.unified.protos.TCSData;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.live.factory.LiveTrainingParticipantViewModelFactory;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class LiveTrainingParticipantsViewModel  extends BaseNavigationViewModel<BaseNavigation, LiveTrainingParticipantsObserver> {

    private final LiveTrainingParticipantList<LiveTrainingParticipantViewModel> mParticipantList;
    private final LiveTrainingParticipantListCallback<LiveTrainingParticipantViewModel> mParticipantsListCallback;

    public LiveTrainingParticipantsViewModel(@Nonnull LiveTrainingParticipantsObserver liveTrainingParticipantsObserver) {
        // The public constructor builds the list from the app state; the package-private one
        // accepts any ready list.
        this(createParticipantsList(), liveTrainingParticipantsObserver);
    }

    LiveTrainingParticipantsViewModel(LiveTrainingParticipantList<LiveTrainingParticipantViewModel> participantList,
                                      LiveTrainingParticipantsObserver liveTrainingParticipantsObserver) {
        super(null, liveTrainingParticipantsObserver);
        mParticipantList = participantList;
        mParticipantsListCallback = new LiveTrainingParticipantListCallbackImpl(this);
        // The callback is set before start, so events raised once the list starts already reach
        // this view model.
        mParticipantList.setCallback(mParticipantsListCallback);
    }

    private static LiveTrainingParticipantList<LiveTrainingParticipantViewModel> createParticipantsList() {
        // Reads the TCS data of the current training app state once, so that state must exist when
        // the public constructor runs.
        TCSData tcsData = TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentState().getTcsData();
        double courseStart = tcsData.getCourseStart();
        double courseEnd = tcsData.getCourseEnd();
        return new LiveTrainingParticipantList<>(courseStart,
                courseEnd,
                LiveTrainingParticipantList.Mode.OPPONENTS_AND_ME,
                new LiveTrainingParticipantViewModelFactory(),
                LiveTrainingRaceState.ongoingWorkout());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list starts after the base start and stops after the base stop.
        mParticipantList.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mParticipantList.stop();
    }

    private void onParticipantAdded(LiveTrainingParticipantViewModel liveTrainingParticipantViewModel) {
        notifyObserver(liveTrainingParticipantsObserver ->
                liveTrainingParticipantsObserver.onParticipantAdded(liveTrainingParticipantViewModel));
    }

    private void onParticipantRemoved(LiveTrainingParticipantViewModel liveTrainingParticipantViewModel) {
        notifyObserver(liveTrainingParticipantsObserver ->
                liveTrainingParticipantsObserver.onParticipantRemoved(liveTrainingParticipantViewModel));
    }

    /**
     * Static, so it holds no implicit reference to the view model and reaches its owner only
     * through BaseInnerClass.notifyOwner.
     */
    private static class LiveTrainingParticipantListCallbackImpl extends BaseInnerClass<LiveTrainingParticipantsViewModel> implements LiveTrainingParticipantListCallback<LiveTrainingParticipantViewModel> {

        LiveTrainingParticipantListCallbackImpl(LiveTrainingParticipantsViewModel owner) {
            super(owner);
        }

        @Override
        public void participantAdded(LiveTrainingParticipantViewModel participant) {
            notifyOwner(parent -> parent.onParticipantAdded(participant));
        }

        @Override
        public void participantRemoved(LiveTrainingParticipantViewModel participant) {
            notifyOwner(parent -> parent.onParticipantRemoved(participant));
        }
    }
}
