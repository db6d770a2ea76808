/*
 * Drives the participant list screen. It keeps live participant lists, each paired with a
 * localized group label, and turns them into a title with the total count plus a flat row list.
 * The default setup has two lists, warm-up then live. Starting the view model starts every list,
 * and stopping it stops them. Any participant added to or removed from a list calls
 * handleParticipantListUpdated, which rebuilds the title and rows from scratch and hands both to
 * the observer. Closing is forwarded to the navigation.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.ui.live.LiveTrainingParticipantList;
import tacx.unified.training.ui.live.LiveTrainingParticipantListCallback;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;

public class ParticipantListViewModel extends ViewModel implements HasNavigation<ParticipantListNavigation>, HasObserver<ParticipantListObserver> {

    private static final String TITLE_COLOR_ID = "white_100";

    static final String TITLE_LABEL_ID = "participants_list_title";
    private static final String WARMING_UP_OPPONENTS_LABEL_ID = "participants_list_warming_up";
    private static final String LIVE_OPPONENTS_LABEL_ID = "participants_list_live";

    private final NavigationHolder<ParticipantListNavigation> mNavigationHolder;

    /**
     * The default map is a LinkedHashMap, and its insertion order (warm-up, then live) sets the
     * order of groups in the rows. A map with another iteration order would reorder the groups.
     */
    private final Map<LiveTrainingParticipantList<OpponentParticipantListItemViewModel>, String> mParticipantListMap;
    /**
     * One comparator instance is reused for every sort.
     */
    private final OpponentParticipantListItemViewModelComparator mOpponentParticipantListItemViewModelComparator;
    private final ObserverHolder<ParticipantListObserver> mObserverHolder;
    private final ResourceManager mResourceManager;

    public ParticipantListViewModel(ParticipantListNavigation navigation, ParticipantListObserver participantListObserver) {
        // Course start and end are read from the current training app state once, here. Later
        // changes to that state do not reach the lists.
        this(navigation, participantListObserver, createParticipantListMap(InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getTrainingAppStateManager().currentState().getTcsData(), InstanceManager.threadManager()), InstanceManager.resourceManager());
    }

    /**
     * Takes the lists and resource manager directly instead of building them from global
     * instances.
     */
    ParticipantListViewModel(ParticipantListNavigation navigation, ParticipantListObserver participantListObserver,
                             Map<LiveTrainingParticipantList<OpponentParticipantListItemViewModel>, String> participantListMap,
                             ResourceManager resourceManager) {
        mNavigationHolder = new NavigationHolder<>(navigation);
        mObserverHolder = new ObserverHolder<>(participantListObserver);
        mOpponentParticipantListItemViewModelComparator = new OpponentParticipantListItemViewModelComparator();
        mParticipantListMap = participantListMap;
        mResourceManager = resourceManager;
        for (LiveTrainingParticipantList<OpponentParticipantListItemViewModel> list : participantListMap.keySet()) {
            // Each list gets its own callback, and each callback forwards to this view model. The
            // callbacks are wired before any start.
            list.setCallback(new LiveTrainingParticipantListCallbackImpl(this));
        }
    }

    private static Map<LiveTrainingParticipantList<OpponentParticipantListItemViewModel>, String> createParticipantListMap(
            ResourceManager resourceManager, TCSData tcsData, ThreadManager threadManager) {
        Map<LiveTrainingParticipantList<OpponentParticipantListItemViewModel>, String> participantListMap =
                new LinkedHashMap<>();
        // The course range bounds both lists.
        double courseStart = tcsData.getCourseStart();
        double courseEnd = tcsData.getCourseEnd();
        // The warm-up list uses the course start as both bounds and the warm-up race states.
        participantListMap.put(
                new LiveTrainingParticipantList<>(
                        courseStart,
                        courseStart,
                        LiveTrainingParticipantList.Mode.OPPONENTS_ONLY,
                        new OpponentParticipantListItemViewModelFactory(threadManager),
                        LiveTrainingRaceState.warmupWorkout()
                ),
                resourceManager.getStringByKey(WARMING_UP_OPPONENTS_LABEL_ID)
        );
        // The live list spans the whole course, from start to end, and uses the ongoing race
        // states.
        participantListMap.put(
                new LiveTrainingParticipantList<>(
                        courseStart,
                        courseEnd,
                        LiveTrainingParticipantList.Mode.OPPONENTS_ONLY,
                        new OpponentParticipantListItemViewModelFactory(threadManager),
                        LiveTrainingRaceState.ongoingWorkout()
                ),
                resourceManager.getStringByKey(LIVE_OPPONENTS_LABEL_ID)
        );
        return participantListMap;
    }

    @Override
    public ParticipantListNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    @Override
    public ParticipantListObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void onCloseButtonTap() {
        // Sends close to the navigation.
        notifyNavigation(ParticipantListNavigation::close);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lists start in map order.
        for (LiveTrainingParticipantList<OpponentParticipantListItemViewModel> list : mParticipantListMap.keySet()) {
            list.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (LiveTrainingParticipantList<OpponentParticipantListItemViewModel> list : mParticipantListMap.keySet()) {
            list.stop();
        }
    }

    void handleParticipantListUpdated() {
        // The title and rows are built before notifying, so the observer receives the title first
        // and then the rows, in one callback.
        SpannableString title = createTitle(getParticipantsAmount());
        List<BaseParticipantListItemViewModel> participantListItemViewModels = createParticipantList();
        notifyObserver(participantListObserver -> {
            participantListObserver.onTitleUpdated(title);
            participantListObserver.onParticipantListUpdated(participantListItemViewModels);
        });
    }

    private List<BaseParticipantListItemViewModel> createParticipantList() {
        List<BaseParticipantListItemViewModel> viewModelList = new ArrayList<>();
        for (Map.Entry<LiveTrainingParticipantList<OpponentParticipantListItemViewModel>, String> entry : mParticipantListMap.entrySet()) {
            List<OpponentParticipantListItemViewModel> participants = entry.getKey().getParticipants();
            // An empty list adds neither a label nor rows. For example, with no warm-up opponents
            // and 2 live ones the rows are: live label, opponent, opponent.
            if (participants.isEmpty()) continue;
            // A new label row is created on every rebuild, and its id is the label text.
            viewModelList.add(new GroupLabelParticipantListItemViewModel(entry.getValue()));
            // Sorts ascending by distance, so distances 5.0 and 1.2 place the 1.2 row first.
            Collections.sort(participants, mOpponentParticipantListItemViewModelComparator);
            viewModelList.addAll(participants);
        }
        return viewModelList;
    }

    private SpannableString createTitle(int participantsCount) {
        // Picks the quantity string for the total count, so the title can use plural forms.
        String title = mResourceManager.getQuantityStringByKey(TITLE_LABEL_ID, participantsCount);
        return new SpannableString()
                .appendSpan(title, TITLE_COLOR_ID);
    }

    /**
     * Adds up participant counts across all lists, without counting label rows. For example, 3
     * warm-up plus 2 live gives 5.
     */
    private int getParticipantsAmount() {
        int participantsAmount = 0;
        for (LiveTrainingParticipantList<OpponentParticipantListItemViewModel> list : mParticipantListMap.keySet()) {
            participantsAmount += list.getParticipants().size();
        }
        return participantsAmount;
    }

    private static class OpponentParticipantListItemViewModelComparator
            implements Comparator<OpponentParticipantListItemViewModel> {

        @Override
        public int compare(OpponentParticipantListItemViewModel lhs,
                           OpponentParticipantListItemViewModel rhs) {
            // Double.compare gives a total order even for NaN. Collections.sort is stable, so rows
            // at equal distances keep their list order.
            return Double.compare(lhs.getDistance(), rhs.getDistance());
        }

    }

    /**
     * Both adds and removes trigger the same full rebuild, whichever participant changed.
     */
    private static class LiveTrainingParticipantListCallbackImpl
            extends BaseInnerClass<ParticipantListViewModel>
            implements LiveTrainingParticipantListCallback<OpponentParticipantListItemViewModel> {

        LiveTrainingParticipantListCallbackImpl(ParticipantListViewModel base) {
            super(base);
        }

        @Override
        public void participantAdded(OpponentParticipantListItemViewModel liveTrainingParticipant) {
            notifyOwner(ParticipantListViewModel::handleParticipantListUpdated);
        }

        @Override
        public void participantRemoved(OpponentParticipantListItemViewModel liveTrainingParticipant) {
            notifyOwner(ParticipantListViewModel::handleParticipantListUpdated);
        }

    }

}
