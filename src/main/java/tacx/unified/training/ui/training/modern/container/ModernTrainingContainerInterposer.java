/*
 * Turns workout screen gestures into observer calls and analytics events. Each gesture method
 * first passes notifyObserver, inherited from HasObserver, a call to run on the observer. It then
 * reports the same gesture to the analytics manager. The observer and thread manager that
 * HasObserver works with are the ones returned by getViewModelObservable and getThreadManager.
 */
package tacx.unified.training.ui.training.modern.container;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.ui.base.HasObserver;

/**
 * Forwards screen taps and swipes to the observer and reports them to analytics.
 */
public class ModernTrainingContainerInterposer
        implements HasObserver<ModernTrainingContainerObserver> {

    @Nonnull
    private final ModernTrainingContainerObserver mObservable;
    @Nonnull
    private final ThreadManager mThreadManager;
    @Nonnull
    private final AnalyticsManager mAnalyticsManager;
    @Nonnull
    private final TrainingFeatureManager mTrainingFeatureManager;

    /**
     * Looks up the thread, analytics and feature managers once, when the object is built, and
     * keeps them for its whole life.
     */
    public ModernTrainingContainerInterposer(
            @Nonnull final ModernTrainingContainerObserver observable) {
        this(observable, InstanceManager.threadManager(),
                TrainingInstanceManager.analyticsManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    /**
     * Takes every collaborator explicitly, so callers and tests can supply their own managers.
     */
    public ModernTrainingContainerInterposer(
            @Nonnull final ModernTrainingContainerObserver observable,
            @Nonnull final ThreadManager threadManager,
            @Nonnull final AnalyticsManager analyticsManager,
            @Nonnull final TrainingFeatureManager trainingFeatureManager) {
        mObservable = observable;
        mThreadManager = threadManager;
        mAnalyticsManager = analyticsManager;
        mTrainingFeatureManager = trainingFeatureManager;
    }

    public void onScreenTapped() {
        // The flag is read on every tap rather than cached, so a change takes effect at the next
        // tap. Each tap makes exactly one of the two observer calls.
        if (mTrainingFeatureManager.isWorkoutEdgeNavigationEnabled()) {
            notifyObserver(ModernTrainingContainerObserver::toggleWorkoutMenu);
        } else {
            notifyObserver(ModernTrainingContainerObserver::cycleOverlayNext);
        }
        // Analytics records the tap after the observer call, whichever branch ran.
        mAnalyticsManager.workoutScreenTapped();
    }

    /**
     * The position goes unchanged to both the observer and analytics, with no range check here.
     * For example, a swipe to page 2 gives swipedTo(2) and then workoutScreenPageUpdated(2).
     */
    public void onScreenSwipedTo(int position) {
        notifyObserver(modernTrainingContainerObserver -> modernTrainingContainerObserver
                .swipedTo(position));
        mAnalyticsManager.workoutScreenPageUpdated(position);
    }

    @Nonnull
    @Override
    @SuppressWarnings("FieldAccessNotGuarded")
    public ModernTrainingContainerObserver getViewModelObservable() {
        return mObservable;
    }

    @Nonnull
    @Override
    public ThreadManager getThreadManager() {
        return mThreadManager;
    }
}
