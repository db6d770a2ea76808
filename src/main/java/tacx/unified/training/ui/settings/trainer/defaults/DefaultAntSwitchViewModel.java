/*
 * View model for a settings switch that turns ANT on or off. It keeps the switch state in memory,
 * builds colored title, description and section texts from resource keys once at construction, and
 * pushes state to one observer. Toggling can be refused while a workout is in progress. Whenever
 * an observer is attached, and through the overridden handleWorkoutStateChanged, the view is told
 * both the switch value and whether editing is currently allowed.
 */
package tacx.unified.training.ui.settings.trainer.defaults;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.settings.training.stateaware.TrainingStateAwareViewModelImpl;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

public class DefaultAntSwitchViewModel extends TrainingStateAwareViewModelImpl implements HasObserver<DefaultAntSwitchViewModelObserver> {

    private static final String TITLE_COLOR_RESOURCE_ID = "white_100";
    private static final String TITLE_CONTENT_RESOURCE_ID = "device_defaults_enable_ant_title";

    private static final String DESCRIPTION_COLOR_RESOURCE_ID = "white_50";
    private static final String DESCRIPTION_CONTENT_RESOURCE_ID = "device_defaults_enable_ant_description";

    private static final String SECTION_COLOR_ID = "tacx_blue";
    private static final String SECTION_CONTENT_ID = "device_defaults_settings_ant_title";

    private static final String VALUE_COLOR_RESOURCE_ID = "tacx_blue";

    @Nonnull
    private ObserverHolder<DefaultAntSwitchViewModelObserver> mObserverHolder = new ObserverHolder<>(null);

    /**
     * The switch value exists only here; it starts off and changes only through toggleEnabled.
     */
    private boolean mIsEnabled = false;

    @Nonnull
    private final SpannableString mTitle;
    @Nonnull
    private final SpannableString mDescription;
    @Nonnull
    private final SpannableString mSectionTitle;

    @SuppressWarnings("WeakerAccess")  // Default constructor
    public DefaultAntSwitchViewModel() {
        this(InstanceManager.resourceManager(), InstanceManager.threadManager(), TrainingInstanceManager.getInstance().getTrainingAppStateManager() );
    }

    /**
     * Resource strings are resolved once, so the texts keep the values they had when the model was
     * built.
     */
    DefaultAntSwitchViewModel(@Nonnull ResourceManager resourceManager, @Nonnull ThreadManager threadManager,  @Nonnull TrainingAppStateManager trainingAppStateManager ) {
        super( threadManager, trainingAppStateManager );
        mTitle = new SpannableString().appendSpan(resourceManager.getStringByKey(TITLE_CONTENT_RESOURCE_ID), TITLE_COLOR_RESOURCE_ID);
        mDescription = new SpannableString().appendSpan(resourceManager.getStringByKey(DESCRIPTION_CONTENT_RESOURCE_ID), DESCRIPTION_COLOR_RESOURCE_ID);
        mSectionTitle = new SpannableString().appendSpan(resourceManager.getStringByKey(SECTION_CONTENT_ID), SECTION_COLOR_ID);
    }

    public boolean getStatus() {
        return mIsEnabled;
    }

    private void handleAntStatusChanged(boolean isEnabled) {
        mIsEnabled = isEnabled;
        notifyObserverStatusChanged();
    }

    /**
     * With checkState false the change is always applied; with true it is ignored during a
     * workout, and then no status notification is sent either.
     */
    public void toggleEnabled(boolean isEnabled, boolean checkState ) {
        if( !checkState || !isWorkoutInProgress() )
        {
            handleAntStatusChanged(isEnabled);
        }
    }

    @Override
    public DefaultAntSwitchViewModelObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void setObserver(DefaultAntSwitchViewModelObserver observer) {
        // A newly attached observer is sent the current switch value and edit state at once, so
        // the view does not show stale defaults.
        mObserverHolder = new ObserverHolder<>(observer);
        notifyObserverStatusChanged();
        handleWorkoutStateChanged();
    }

    private void notifyObserverStatusChanged() {
        notifyObserver(viewModelObserver -> viewModelObserver.onSwitchStatusChanged(mIsEnabled));
    }

    @Override
    public void handleWorkoutStateChanged() {
        // Editing is allowed exactly when no workout is in progress.
        final boolean isEnabled = !isWorkoutInProgress();
        notifyObserver(viewModelObserver -> viewModelObserver.onEditStateChanged(isEnabled));
    }

    @Nonnull
    public SpannableString getTitle() {
        return mTitle;
    }

    @Nonnull
    public SpannableString getDescription() {
        return mDescription;
    }

    @Nonnull
    public SpannableString getSectionTitle() {
        return mSectionTitle;
    }

    @Nonnull
    public String getSwitchBackgroundColorResourceId() {
        // The same color key is returned whatever the switch state.
        return VALUE_COLOR_RESOURCE_ID;
    }
}
