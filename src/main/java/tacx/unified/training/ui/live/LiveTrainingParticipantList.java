/*
 * Keeps a map from participant UUID to a view model built by the factory. It is fed by
 * subscriptions opened in start: training settings, the opponents repository and, in
 * OPPONENTS_AND_ME mode, the self participant. Each source reaches the list through a small static
 * delegate that calls a package-private handle method. That method posts the real work through
 * ThreadManager.runOnMain, and the Impl methods then change the map and tell the callback about
 * additions and removals. A change of the opponents-filter setting runs stop and then start, which
 * rebuilds the repository subscription with the newly read filter.
 */
package tacx.unified.training.ui.live;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.live.LiveTrainingOpponent;
import tacx.unified.training.data.live.LiveTrainingOpponentsFilter;
import tacx.unified.training.data.live.LiveTrainingParticipant;
import tacx.unified.training.data.live.SelfLiveTrainingParticipant;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepository;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepositoryFilter;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepositoryListener;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.live.training.LiveTrainingManagerListener;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantFactory;
import tacx.unified.training.ui.live.factory.AbstractLiveTrainingParticipantViewModel;
import tacx.unified.ui.base.BaseInnerClass;

public class LiveTrainingParticipantList<VM extends AbstractLiveTrainingParticipantViewModel> {
    // Types
	public enum Mode {
        OPPONENTS_AND_ME,
        OPPONENTS_ONLY
    }

    /**
     * Read from settings on each start and null before the first one.
     */
    @Nullable
    private LiveTrainingOpponentsFilter mFilter;
    /**
     * The exact filter object given to subscribe, kept so that unsubscribe passes the same one. It
     * is replaced on every start.
     */
    private LiveTrainingOpponentsRepositoryFilter mRepositoryFilter;

    // Fields
    private final Map<String, VM> mParticipantListViewModels = new HashMap<>();
    /**
     * When no callback is set, add and remove reports are dropped, but the map still changes.
     */
    @Nullable
    private LiveTrainingParticipantListCallback<VM> mLiveTrainingParticipantListCallback;

    private final LiveTrainingManager mLiveTrainingManager;
    private final LiveTrainingManagerListener mLiveTrainingManagerListener;
    private final LiveTrainingOpponentsRepository mLiveTrainingOpponentsRepository;
    private final LiveTrainingOpponentsRepositoryListener mLiveTrainingOpponentsRepositoryListener;
    private final Mode mMode;
    private final AbstractLiveTrainingParticipantFactory<VM> mParticipantViewModelFactory;
    private final ResourceManager mResourceManager;
    private final ThreadManager mThreadManager;
    private final TrainingSettingsManager mTrainingSettingsManager;
    private final SettingsManagerDelegate mTrainingSettingsManagerDelegate;
    private final TrainingFeatureManager mTrainingFeatureManager;
    /**
     * Shared across restarts. The distance range and race states are fixed here, and only the
     * filter kind changes on each start.
     */
    private final LiveTrainingOpponentsRepositoryFilter.Builder mLiveTrainingOpponentsRepositoryFilterBuilder;

	/**
	 * Takes its collaborators from the global instance managers. The package-private constructor
	 * accepts them directly.
	 */
	public LiveTrainingParticipantList(double startDistance, final double endDistance, @Nonnull Mode mode, @Nonnull AbstractLiveTrainingParticipantFactory<VM> participantViewModelFactory, @Nonnull LiveTrainingRaceState[] statesOfInterest) {
        this(
			startDistance, endDistance,
            TrainingInstanceManager.liveManager().getLiveTrainingManager(),
            TrainingInstanceManager.liveManager().getLiveTrainingOpponentsRepository(),
			mode, participantViewModelFactory,
            InstanceManager.resourceManager(),
			statesOfInterest,
            InstanceManager.threadManager(),
            TrainingInstanceManager.trainingSettingsManager(),
            TrainingInstanceManager.getInstance().trainingFeatureManager()
		);
    }

    LiveTrainingParticipantList(double startDistance,
                                final double endDistance,
                                LiveTrainingManager liveTrainingManager,
                                LiveTrainingOpponentsRepository liveTrainingOpponentsRepository,
                                Mode mode,
                                AbstractLiveTrainingParticipantFactory<VM> participantViewModelFactory,
                                ResourceManager resourceManager,
                                LiveTrainingRaceState[] liveTrainingRaceStates, ThreadManager threadManager,
                                TrainingSettingsManager trainingSettingsManager,
                                TrainingFeatureManager trainingFeatureManager) {

        mLiveTrainingManager = liveTrainingManager;
        mLiveTrainingManagerListener = new LiveTrainingManagerListenerImpl(this);
        mLiveTrainingOpponentsRepository = liveTrainingOpponentsRepository;
        mLiveTrainingOpponentsRepositoryListener = new LiveTrainingOpponentsRepositoryListenerImpl(this);
        mMode = mode;
        mParticipantViewModelFactory = participantViewModelFactory;
        mResourceManager = resourceManager;
        mThreadManager = threadManager;
        mTrainingSettingsManager = trainingSettingsManager;
        mTrainingSettingsManagerDelegate = new TrainingSettingsManagerDelegateImpl(this);
        mTrainingFeatureManager = trainingFeatureManager;

        // Distance range and race states are set once here. The filter kind is set later, in
        // createRepositoryFilter.
        mLiveTrainingOpponentsRepositoryFilterBuilder =
				new LiveTrainingOpponentsRepositoryFilter.Builder().from(startDistance).to(endDistance).in(liveTrainingRaceStates);
    }

    @Nonnull
	public List<VM> getParticipants() {
		// Returns a copy, so callers cannot change the map. Its order follows the HashMap, not
		// arrival order.
		return new ArrayList<>(mParticipantListViewModels.values());
	}

	public void setCallback(@Nullable LiveTrainingParticipantListCallback<VM> liveTrainingParticipantListCallback) {
		mLiveTrainingParticipantListCallback = liveTrainingParticipantListCallback;
	}

	/**
	 * Subscribing to opponents reads the current filter setting first. The self participant is
	 * tracked only in OPPONENTS_AND_ME mode.
	 */
	public void start() {
		subscribeToSettings();
		subscribeToOpponents();

		if (mMode == Mode.OPPONENTS_AND_ME) {
			subscribeToYourself();
		}
	}

	/**
	 * Unsubscribes in reverse order of start. clear then empties the map and reports each view
	 * model that was in it as removed.
	 */
	public void stop() {
		if (mMode == Mode.OPPONENTS_AND_ME) {
			unsubscribeFromYourself();
		}

		unsubscribeFromOpponents();
		unsubscribeFromSettings();

		clear();
	}

	/**
	 * Each handle method only posts its Impl counterpart through runOnMain, so the map changes
	 * inside the work ThreadManager runs, not directly on the caller's thread.
	 */
	void handleLiveOpponentAdded(LiveTrainingOpponent opponent) {
        mThreadManager.runOnMain(() -> handleLiveOpponentAddedImpl(opponent));
    }

    void handleLiveOpponentUpdated(LiveTrainingOpponent opponent) {
        mThreadManager.runOnMain(() -> handleLiveOpponentUpdatedImpl(opponent));
    }

    void handleLiveOpponentRemoved(LiveTrainingOpponent opponent) {
        mThreadManager.runOnMain(() -> handleLiveOpponentRemovedImpl(opponent));
	}

    void handleSelfParticipantAdded(SelfLiveTrainingParticipant self) {
        mThreadManager.runOnMain(() -> handleSelfParticipantAddedImpl(self));
    }

    /**
     * Takes no participant, because a self update only refreshes the view models already stored.
     */
    void handleSelfParticipantUpdated() {
        mThreadManager.runOnMain(this::handleSelfParticipantUpdatedImpl);
	}

    void handleSelfParticipantRemoved(SelfLiveTrainingParticipant self) {
        mThreadManager.runOnMain(() -> handleSelfParticipantRemovedImpl(self));
    }

    void handleSettingChanged(SettingsFields settingsFields) {
        mThreadManager.runOnMain(() -> handleSettingChangedImpl(settingsFields));
	}

	private VM addParticipantViewModel(LiveTrainingParticipant participant) {
		final VM viewModel = viewModelForParticipant(participant);
		// Keyed by UUID, so an add with a UUID already present replaces the stored entry.
		mParticipantListViewModels.put(participant.getUUID(), viewModel);
		return viewModel;
	}

    private void clear() {
        // Emptied first, so that a callback reading getParticipants sees the removals, as with a
        // single removal.
        final List<VM> viewModels = new ArrayList<>(mParticipantListViewModels.values());
        mParticipantListViewModels.clear();
        for (VM viewModel : viewModels) {
            notifyParticipantListViewModelRemoved(viewModel);
        }
    }

    private void createRepositoryFilter() {
        // mFilter was just set by readFilterFromSettings. The builder is shared, so a value
        // matching none of the three cases leaves whatever kind an earlier start set.
        switch (mFilter) {
            case SHOW_ALL:
                mLiveTrainingOpponentsRepositoryFilterBuilder.all();
                break;
            case SHOW_FOLLOWED:
                mLiveTrainingOpponentsRepositoryFilterBuilder.followed();
                break;
            case SHOW_NONE:
                mLiveTrainingOpponentsRepositoryFilterBuilder.none();
                break;
			default:
				break;
        }

		// Each build gives a new filter object, and unsubscribeFromOpponents later uses this one.
		mRepositoryFilter = mLiveTrainingOpponentsRepositoryFilterBuilder.build();
    }

	private void handleLiveOpponentAddedImpl(LiveTrainingOpponent opponent) {
        notifyParticipantListViewModelAdded(addParticipantViewModel(opponent));
    }

    private void handleLiveOpponentUpdatedImpl(LiveTrainingOpponent opponent) {
        // Updates for unknown UUIDs are ignored. The type is recomputed from the opponent's
        // current isFollowed value: FOLLOWED if true, otherwise RANDOM.
        AbstractLiveTrainingParticipantViewModel viewModel = mParticipantListViewModels.get(opponent.getUUID());
        if (viewModel != null) {
            viewModel.setType(typeOfParticipant(opponent));
            viewModel.notifyUpdated();
        }
    }

    private void handleLiveOpponentRemovedImpl(LiveTrainingOpponent opponent) {
		// remove returns null for an untracked UUID, so a repeated removal reports nothing.
		final VM viewModel = mParticipantListViewModels.remove(opponent.getUUID());
		if (viewModel != null) {
			notifyParticipantListViewModelRemoved(viewModel);
		}
	}

	private void handleSelfParticipantAddedImpl(SelfLiveTrainingParticipant participant) {
		notifyParticipantListViewModelAdded(addParticipantViewModel(participant));
		// After the self entry is added, every stored view model is refreshed, the new one
		// included.
		notifyParticipantListViewModelsUpdated();
    }

    private void handleSelfParticipantUpdatedImpl() {
		notifyParticipantListViewModelsUpdated();
    }

    private void handleSelfParticipantRemovedImpl(SelfLiveTrainingParticipant participant) {
		// Removes and reports the self entry like an opponent, then refreshes the remaining view
		// models.
		final VM viewModel = mParticipantListViewModels.remove(participant.getUUID());
		if (viewModel != null) {
			notifyParticipantListViewModelRemoved(viewModel);
		}
        notifyParticipantListViewModelsUpdated();
    }

    private void handleSettingChangedImpl(SettingsFields settingsFields) {
        // Only the opponents-filter field restarts the list. stop runs first, so the unsubscribe
        // uses the old filter and clear reports every current view model as removed. start then
        // reads the new setting and subscribes with a freshly built filter.
        if (settingsFields == SettingsFields.LIVE_TRAINING_OPPONENTS_FILTER) {
            stop();
            start();
        }
    }

    private void notifyParticipantListViewModelAdded(VM participantListViewModel) {
		if (mLiveTrainingParticipantListCallback != null) {
			mLiveTrainingParticipantListCallback.participantAdded(participantListViewModel);
		}
    }

    private void notifyParticipantListViewModelRemoved(VM participantListViewModel) {
		if (mLiveTrainingParticipantListCallback != null) {
			mLiveTrainingParticipantListCallback.participantRemoved(participantListViewModel);
		}
    }

    private void notifyParticipantListViewModelsUpdated() {
		// Calls notifyUpdated on each stored view model. The callback is not involved.
		for (VM participantListViewModel : mParticipantListViewModels.values()) {
			participantListViewModel.notifyUpdated();
		}
	}

    private void readFilterFromSettings() {
		// The stored ordinal goes to getByOrdinal together with whether followed users are
		// enabled, and that call decides the resulting filter.
		final boolean followedEnabled = mTrainingFeatureManager.areFollowedUsersEnabled();
        mFilter = LiveTrainingOpponentsFilter.getByOrdinal(mTrainingSettingsManager.getLiveOpponentsFilter(), followedEnabled);
    }

    /**
     * The filter must be read and built before subscribing, so that the repository gets the
     * current mRepositoryFilter rather than an earlier one or null.
     */
    private void subscribeToOpponents() {
        readFilterFromSettings();
        createRepositoryFilter();
        mLiveTrainingOpponentsRepository.subscribe(mRepositoryFilter, mLiveTrainingOpponentsRepositoryListener);
    }

    private void subscribeToSettings() {
        mTrainingSettingsManager.addDelegate(mTrainingSettingsManagerDelegate);
    }

    private void subscribeToYourself() {
        mLiveTrainingManager.subscribeToSelfParticipant(mLiveTrainingManagerListener);
    }

	private LiveTrainingParticipantType typeOfParticipant(LiveTrainingParticipant liveTrainingParticipant) {
		// Starts as SELF, and any participant that is not a LiveTrainingOpponent keeps it. An
		// opponent with isFollowed true becomes FOLLOWED; one with false becomes RANDOM.
		LiveTrainingParticipantType liveTrainingParticipantType = LiveTrainingParticipantType.SELF;
		if (liveTrainingParticipant instanceof LiveTrainingOpponent) {
			liveTrainingParticipantType = ((LiveTrainingOpponent) liveTrainingParticipant).isFollowed() ? LiveTrainingParticipantType.FOLLOWED : LiveTrainingParticipantType.RANDOM;
		}
		return liveTrainingParticipantType;
	}

    private void unsubscribeFromOpponents() {
        // Uses the filter object stored when subscribing.
        mLiveTrainingOpponentsRepository.unsubscribe(mRepositoryFilter);
    }

    private void unsubscribeFromSettings() {
        mTrainingSettingsManager.removeDelegate(mTrainingSettingsManagerDelegate);
    }

    private void unsubscribeFromYourself() {
        mLiveTrainingManager.unsubscribeFromSelfParticipant(mLiveTrainingManagerListener);
	}

	private VM viewModelForParticipant(LiveTrainingParticipant participant) {
		// The factory receives the manager, the participant, its computed type and the resource
		// manager.
		return mParticipantViewModelFactory.createViewModel(mLiveTrainingManager, participant, typeOfParticipant(participant), mResourceManager);
	}

    // Delegates
    private static class LiveTrainingManagerListenerImpl extends BaseInnerClass<LiveTrainingParticipantList> implements LiveTrainingManagerListener {
        /**
         * The static delegates hold the list through BaseInnerClass and hand each event to it with
         * notifyOwner.
         */
        LiveTrainingManagerListenerImpl(LiveTrainingParticipantList outer) {
			super(outer);
        }

        @Override
		public void onParticipantAdded(SelfLiveTrainingParticipant participant) {
			notifyOwner(outer -> outer.handleSelfParticipantAdded(participant));
        }

        @Override
		public void onParticipantUpdated(SelfLiveTrainingParticipant participant) {
			// The participant argument is dropped, because handleSelfParticipantUpdated takes
			// none.
			notifyOwner(LiveTrainingParticipantList::handleSelfParticipantUpdated);
        }

        @Override
		public void onParticipantRemoved(SelfLiveTrainingParticipant participant) {
			notifyOwner(outer -> outer.handleSelfParticipantRemoved(participant));
        }
	}

	/**
	 * Forwards the repository's opponent added, updated and removed events to the matching handle
	 * methods.
	 */
	private static class LiveTrainingOpponentsRepositoryListenerImpl extends BaseInnerClass<LiveTrainingParticipantList> implements LiveTrainingOpponentsRepositoryListener {
		LiveTrainingOpponentsRepositoryListenerImpl(LiveTrainingParticipantList outer) {
			super(outer);
		}

		@Override
		public void onOpponentAdded(LiveTrainingOpponent opponent) {
			notifyOwner(outer -> outer.handleLiveOpponentAdded(opponent));
        }

		@Override
		public void onOpponentUpdated(LiveTrainingOpponent opponent) {
			notifyOwner(outer -> outer.handleLiveOpponentUpdated(opponent));
        }

		@Override
		public void onOpponentRemoved(LiveTrainingOpponent opponent) {
			notifyOwner(outer -> outer.handleLiveOpponentRemoved(opponent));
        }
	}

	/**
	 * Forwards every settings change. handleSettingChangedImpl then picks out the opponents-filter
	 * field.
	 */
	private static class TrainingSettingsManagerDelegateImpl extends BaseInnerClass<LiveTrainingParticipantList>  implements SettingsManagerDelegate {
		TrainingSettingsManagerDelegateImpl(LiveTrainingParticipantList outer) {
			super(outer);
		}

		@Override
		public void settingChanged(SettingsFields settingsField) {
			notifyOwner(outer -> outer.handleSettingChanged(settingsField));
		}
	}
}
