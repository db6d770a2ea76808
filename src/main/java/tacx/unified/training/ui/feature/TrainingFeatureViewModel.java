/*
 * Links feature-switch controls to two feature managers in both directions. The setters write each
 * switch to the training feature manager, except FTMS and firmware overwrite, which go to the
 * shared feature manager. No setter notifies the observable itself. Values come back only through
 * two delegates that are registered in onStart and removed in onStop, and each delegate turns a
 * manager report into the matching FeatureObservable call on this view model's observer.
 */
package tacx.unified.training.ui.feature;

import tacx.unified.InstanceManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.FeatureManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.feature.TrainingFeatureManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;

/**
 * View model of the developer feature switches. Each switch is written to the feature manager
 * that owns it, which only accepts it in developer mode; while started, every value the managers
 * report is passed on to the observable.
 */
public class TrainingFeatureViewModel extends BaseViewModel<FeatureObservable> {

    /**
     * Owns every switch except FTMS and firmware overwrite, and is the only manager asked for a
     * remote config refresh.
     */
    private final TrainingFeatureManager mTrainingFeatureManager;
    /**
     * Holds only the FTMS and always-overwrite-firmware switches in this view model.
     */
    private final FeatureManager mFeatureManager;

    /**
     * Created once per view model and kept in a field, so onStop removes the very object that
     * onStart added; it covers twelve of the fourteen observable callbacks.
     */
    private final TrainingFeatureManagerDelegate mTrainingFeatureManagerDelegate = new TrainingFeatureManagerDelegateImpl(this);
    /**
     * Kept for the same reason as the field above; this delegate covers the remaining two
     * callbacks.
     */
    private final FeatureManagerDelegate mFeatureManagerDelegate = new FeatureManagerDelegateImpl(this);

    public TrainingFeatureViewModel(final FeatureObservable observable) {
        // Takes both managers from the global instance managers; the package-private constructor
        // below accepts them directly instead.
        this(observable, TrainingInstanceManager.getInstance().trainingFeatureManager(), InstanceManager.sharedInstance().getFeatureManager());
    }

    /**
     * Only stores its arguments; neither manager is contacted until onStart.
     */
    TrainingFeatureViewModel(final FeatureObservable observable, final TrainingFeatureManager trainingFeatureManager, final FeatureManager featureManager) {
        super(observable);
        mTrainingFeatureManager = trainingFeatureManager;
        mFeatureManager = featureManager;
    }

    @Override
    protected void onStart() {
        // The base start runs before either delegate is registered, so the first reports arrive
        // after it.
        super.onStart();
        // Both managers send their current values to a delegate as soon as it is added.
        mTrainingFeatureManager.addDelegate(mTrainingFeatureManagerDelegate);
        mFeatureManager.addDelegate(mFeatureManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // With both delegates removed, manager changes made while stopped are not passed to the
        // observer.
        mTrainingFeatureManager.removeDelegate(mTrainingFeatureManagerDelegate);
        mFeatureManager.removeDelegate(mFeatureManagerDelegate);
    }

    public void forceRemoteConfigRefresh() {
        // Also refreshes the shared feature manager.
        mTrainingFeatureManager.forceRemoteConfigRefresh();
    }

    /**
     * Like every setter here, this only writes to a manager; the observer learns the result from
     * the delegate's report, not from this call.
     */
    public void setDemoSubscriptionPlaceholder(final boolean enabled) {
        mTrainingFeatureManager.setDemoSubscriptionPlaceholder(enabled);
    }

    public void setFollowingUsersEnabled(final boolean enabled) {
        mTrainingFeatureManager.setFollowingUsersEnabled(enabled);
    }

    /**
     * Goes to the shared manager, so its report returns through FeatureManagerDelegateImpl.
     */
    public void setFTMSEnabled(final boolean enabled) {
        mFeatureManager.setFTMSEnabled(enabled);
    }

    /**
     * The shared manager spells this one override; its report comes back as
     * onAlwaysOverwriteFirmwareEnabled.
     */
    public void setAlwaysOverwriteFirmware(final boolean enabled) {
        mFeatureManager.setAlwaysOverrideFirmwareEnabled(enabled);
    }

    /**
     * Named save demo mode here, setSaveDemoEnabled on the manager, and onSaveDemoModeEnabled on
     * the way back.
     */
    public void setSaveDemoMode(final boolean enabled) {
        mTrainingFeatureManager.setSaveDemoEnabled(enabled);
    }

    public void setDemoNeoSmartBikeEnabled(final boolean enabled) {
        mTrainingFeatureManager.setDemoNeoSmartBikeEnabled(enabled);
    }

    public void setFiveHoleCrankEnabled(final boolean enabled) {
        mTrainingFeatureManager.setFiveHoleCrankEnabled(enabled);
    }

    public void setVideoDownloadEnabled(final boolean enabled) {
        mTrainingFeatureManager.setVideoDownloadEnabled(enabled);
    }

    public void setNewFirmwareEndpointsEnabled(final boolean enabled) {
        mTrainingFeatureManager.setNewFirmwareEndpointsEnabled(enabled);
    }

    public void setWorkoutEdgeNavigationEnabled(final boolean enabled) {
        mTrainingFeatureManager.setWorkoutEdgeNavigationEnabled(enabled);
    }

    public void setGarminBadgesEnabled(final boolean enabled) {
        mTrainingFeatureManager.setGarminBadgesEnabled(enabled);
    }

    public void setChallengesEnabled(final boolean enabled) {
        mTrainingFeatureManager.setChallengesEnabled(enabled);
    }

    public void setKeyboardShortcutsEnabled(final boolean enabled) {
        mTrainingFeatureManager.setKeyboardShortcutsEnabled(enabled);
    }

    public void setSubscriptionApiEnabled(final boolean enabled) {
        mTrainingFeatureManager.setSubscriptionApiEnabled(enabled);
    }

    /**
     * Static, so it holds no implicit reference to the view model; it reaches the owner only
     * through the instance passed to BaseInnerClass and used in notifyOwner.
     */
    private static class TrainingFeatureManagerDelegateImpl extends BaseInnerClass<TrainingFeatureViewModel> implements TrainingFeatureManagerDelegate {

        TrainingFeatureManagerDelegateImpl(final TrainingFeatureViewModel owner) {
            super(owner);
        }

        @Override
        public void onSaveDemoModeEnabled(final boolean enabled) {
            // Each callback captures the reported flag and hands it unchanged to the matching
            // observable method through the owner.
            notifyOwner(owner -> owner.notifyObserver(o -> o.onSaveDemoModeEnabled(enabled)));
        }

        @Override
        public void onDemoSubscriptionPlaceholderEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onDemoSubscriptionPlaceholderEnabled(enabled)));
        }

        @Override
        public void onFollowingUsersEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onFollowingUsersEnabled(enabled)));
        }

        @Override
        public void onDemoNeoSmartBikeEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onDemoNeoSmartBikeEnabled(enabled)));
        }

        @Override
        public void onFiveHoleCrankEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onFiveHoleCrankEnabled(enabled)));
        }

        @Override
        public void onVideoDownloadEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onVideoDownloadEnabled(enabled)));
        }

        @Override
        public void onNewFirmwareEndpointsEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onNewFirmwareEndpointsEnabled(enabled)));
        }

        @Override
        public void onWorkoutEdgeNavigationEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onWorkoutEdgeNavigationEnabled(enabled)));
        }

        @Override
        public void onGarminBadgesEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onGarminBadgesEnabled(enabled)));
        }

        @Override
        public void onChallengesEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onChallengesEnabled(enabled)));
        }

        @Override
        public void onKeyboardShortcutsEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onKeyboardShortcutsEnabled(enabled)));
        }

        @Override
        public void onSubscriptionApiEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onSubscriptionApiEnabled(enabled)));
        }
    }

    /**
     * Forwards the shared manager's two switches in the same way as the delegate above.
     */
    private static class FeatureManagerDelegateImpl extends BaseInnerClass<TrainingFeatureViewModel> implements FeatureManagerDelegate {

        FeatureManagerDelegateImpl(final TrainingFeatureViewModel owner) {
            super(owner);
        }

        @Override
        public void onFTMSEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.notifyObserver(o -> o.onFTMSEnabled(enabled)));
        }

        @Override
        public void onAlwaysOverwriteFirmwareEnabled(final boolean enabled) {
            // The manager's Enabled report becomes the observable's Changed callback, with the
            // flag unchanged.
            notifyOwner(owner -> owner.notifyObserver(o -> o.onAlwaysOverwriteFirmwareChanged(enabled)));
        }
    }
}
