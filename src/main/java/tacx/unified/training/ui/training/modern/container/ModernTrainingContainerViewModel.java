/*
 * Reports a workout screen view to analytics each time the container's view model starts.
 */
package tacx.unified.training.ui.training.modern.container;

import javax.annotation.Nonnull;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.analytics.AnalyticsManager;
import tacx.unified.training.analytics.AnalyticsScreen;
import tacx.unified.ui.base.ViewModel;

/**
 * View model for the container.
 */
@SuppressWarnings("JavaAbbreviationUsage")
public class ModernTrainingContainerViewModel
        extends ViewModel {

    /**
     * Every start reports this same fixed screen.
     */
    private static final AnalyticsScreen SCREEN = AnalyticsScreen.WORKOUT;

    @Nonnull
    private final AnalyticsManager mAnalyticsManager;

    public ModernTrainingContainerViewModel() {
        this(TrainingInstanceManager.analyticsManager());
    }

    /* default */ ModernTrainingContainerViewModel(
            @Nonnull final AnalyticsManager analyticsManager) {
        mAnalyticsManager = analyticsManager;
    }

    /**
     * Calls the base onStart before the analytics report, so the base start-up always runs first.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAnalyticsManager.viewScreen(SCREEN);
    }
}
