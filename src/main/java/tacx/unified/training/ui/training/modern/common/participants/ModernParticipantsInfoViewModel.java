/*
 * Counts the opponents of a live training that match a distance range and race-state filter, and
 * reports the count as formatted text plus a visibility flag. The static factories build the
 * instances, and forWarmup returns a warm-up counter followed by a live counter. On start, an
 * instance subscribes to the shared opponents repository with its filter. Repository add and
 * remove events then change mOpponentsCount by one, and each change is pushed to the observer and
 * to an optional delegate. On stop, it unsubscribes and resets the count to zero without notifying
 * anyone.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepository;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepositoryFilter;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepositoryListener;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.Optional;

public class ModernParticipantsInfoViewModel extends BaseViewModel<ModernParticipantsInfoObservable> {

    /**
     * Receives the raw count after each change, alongside the observer's formatted text.
     */
    public interface ModernParticipantsInfoViewModelDelegate {
        void onParticipantsUpdated(int count);
    }

    /**
     * Each kind of counter carries its own pulsing-light icon resource id, which getIconId
     * exposes.
     */
    public enum ParticipantsInfoType {
        WARM_UP("green_light_pulsing"),
        LIVE("red_light_pulsing");

        private final String mIconId;

        ParticipantsInfoType(String iconId) {
            mIconId = iconId;
        }

        String getIconId() {
            return mIconId;
        }
    }

    private static final String WARMING_UP_OPPONENTS_LABEL_ID = "warming_up_opponents_text_other";
    private static final String LIVE_OPPONENTS_LABEL_ID = "live_opponents_text_other";

    private final ParticipantsInfoType mInfoType;

    private final LiveTrainingOpponentsRepository mLiveTrainingOpponentsRepository;
    private final LiveTrainingOpponentsRepositoryFilter mLiveTrainingOpponentsRepositoryFilter;
    private final LiveTrainingOpponentsRepositoryListener mLiveTrainingOpponentsRepositoryListener;
    private final String mLabelText;

    /**
     * Maintained only by add and remove events while started, and reset to zero on stop.
     */
    private int mOpponentsCount = 0;
    /**
     * Starts as an empty weak reference, so code that reads the delegate before setDelegate finds
     * null and skips it.
     */
    private WeakReference<ModernParticipantsInfoViewModelDelegate> mDelegateReference = new WeakReference<>(null);

    ModernParticipantsInfoViewModel(String labelText,
                                    ParticipantsInfoType participantsInfoType,
                                    LiveTrainingOpponentsRepository liveTrainingOpponentsRepository,
                                    LiveTrainingOpponentsRepositoryFilter liveTrainingOpponentsRepositoryFilter) {
        mInfoType = participantsInfoType;
        mLabelText = labelText;

        mLiveTrainingOpponentsRepository = liveTrainingOpponentsRepository;
        mLiveTrainingOpponentsRepositoryFilter = liveTrainingOpponentsRepositoryFilter;

        // A single listener is created here and reused across every start and stop cycle.
        mLiveTrainingOpponentsRepositoryListener = new LiveTrainingOpponentsRepositoryListenerImpl(this);
    }

    /**
     * Applies every restriction used by these counters: all opponents, the range from start to
     * end, and the given race states.
     */
    private static LiveTrainingOpponentsRepositoryFilter createLiveTrainingOpponentsRepositoryFilter(double start,
                                                                                                     double end,
                                                                                                     LiveTrainingRaceState[] stateFilter) {
        return new LiveTrainingOpponentsRepositoryFilter.Builder()
                .all()
                .from(start)
                .to(end)
                .in(stateFilter)
                .build();
    }

    /**
     * The order is fixed: warm-up first, then live. Callers receive the two counters in that
     * order.
     */
    public static List<ModernParticipantsInfoViewModel> forWarmup(double start, double end) {
        List<ModernParticipantsInfoViewModel> result = new ArrayList<>();
        result.add(warmup(start));
        result.add(live(start, end));
        return result;
    }

    /**
     * Returns the immutable empty list, so adding to it throws UnsupportedOperationException.
     */
    public static List<ModernParticipantsInfoViewModel> hidden() {
        return Collections.emptyList();
    }

    private static ModernParticipantsInfoViewModel live(double start, double end) {
        return new ModernParticipantsInfoViewModel(
                InstanceManager.resourceManager().getStringByKey(LIVE_OPPONENTS_LABEL_ID),
                ParticipantsInfoType.LIVE,
                TrainingInstanceManager.liveManager().getLiveTrainingOpponentsRepository(),
                createLiveTrainingOpponentsRepositoryFilter(start, end, LiveTrainingRaceState.ongoingWorkout()));
    }

    /**
     * start is passed as both bounds, so with start 0 the range runs from 0 to 0, the course start
     * point only.
     */
    private static ModernParticipantsInfoViewModel warmup(double start) {
        return new ModernParticipantsInfoViewModel(
                InstanceManager.resourceManager().getStringByKey(WARMING_UP_OPPONENTS_LABEL_ID),
                ParticipantsInfoType.WARM_UP,
                TrainingInstanceManager.liveManager().getLiveTrainingOpponentsRepository(),
                createLiveTrainingOpponentsRepositoryFilter(start, start, LiveTrainingRaceState.warmupWorkout()));
    }

    public ParticipantsInfoType getInfoType() {
        return mInfoType;
    }

    public String getIconId() {
        return mInfoType.getIconId();
    }

    /**
     * Any count at or below zero hides the counter. After a stop has reset the count, the counter
     * is hidden.
     */
    public boolean isVisible() {
        return mOpponentsCount > 0;
    }

    /**
     * The delegate is held weakly. If nothing else references it, it can be collected, and updates
     * to it then stop without error. Passing null clears it.
     */
    public void setDelegate(ModernParticipantsInfoViewModelDelegate delegate) {
        mDelegateReference = new WeakReference<>(delegate);
    }

    @Override
    public void setViewModelObservable(ModernParticipantsInfoObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        // Replays the current count to an observer attached after start, so it does not have to
        // wait for the next add or remove.
        if (isStarted()) {
            handleParticipantsCountUpdated();
        }
    }

    @Override
    protected void onStart() {
        // The filter object also serves as the key that onStop uses to unsubscribe.
        mLiveTrainingOpponentsRepository.subscribe(mLiveTrainingOpponentsRepositoryFilter,
                mLiveTrainingOpponentsRepositoryListener);
    }

    @Override
    protected void onStop() {
        mLiveTrainingOpponentsRepository.unsubscribe(mLiveTrainingOpponentsRepositoryFilter);
        // The reset does not notify, so the observer and delegate keep the last value until the
        // next change after a restart.
        mOpponentsCount = 0;
    }

    /**
     * Called through the listener for each repository add event.
     */
    void handleOpponentAdded() {
        mOpponentsCount++;
        handleParticipantsCountUpdated();
    }

    void handleOpponentRemoved() {
        // The count is not clamped, and isVisible treats anything at or below zero as hidden.
        mOpponentsCount--;
        handleParticipantsCountUpdated();
    }

    private void handleParticipantsCountUpdated() {
        // mLabelText is used as a format pattern with the count as its only argument. For example,
        // a pattern "%d riders" with count 3 gives "3 riders".
        notifyObserver(observer ->
                observer.onParticipantListUpdated(String.format(mLabelText, mOpponentsCount), isVisible()));

        // Skipped when no delegate was set or when it has been collected.
        Optional.ofNullable(mDelegateReference.get()).ifPresent(delegate ->
                delegate.onParticipantsUpdated(mOpponentsCount));
    }

    /**
     * A static nested class, so it holds no implicit outer reference. It reaches the view model
     * only through notifyOwner from BaseInnerClass.
     */
    private static class LiveTrainingOpponentsRepositoryListenerImpl
            extends BaseInnerClass<ModernParticipantsInfoViewModel>
            implements LiveTrainingOpponentsRepositoryListener {

        LiveTrainingOpponentsRepositoryListenerImpl(ModernParticipantsInfoViewModel base) {
            super(base);
        }

        @Override
        public void onOpponentAdded(LiveTrainingOpponent liveTrainingOpponent) {
            notifyOwner(ModernParticipantsInfoViewModel::handleOpponentAdded);
        }

        /**
         * Updates to an existing opponent do not change the count, so they are ignored.
         */
        @Override
        public void onOpponentUpdated(LiveTrainingOpponent liveTrainingOpponent) {
        }

        @Override
        public void onOpponentRemoved(LiveTrainingOpponent liveTrainingOpponent) {
            notifyOwner(ModernParticipantsInfoViewModel::handleOpponentRemoved);
        }
    }

}
