package tacx.android.ui.training.modern.pages.graph;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModelObserver;

/**
 * Class implementing {@link ModernTrainingPlotViewModelObserver} for Android
 */

public class AndroidModernTrainingPlotViewModelObserver extends BaseObservable implements ModernTrainingPlotViewModelObserver {

    /**
     * Starts false, so a plot counts as not started until hasStarted is called.
     */
    private ObservableBoolean mHasStarted = new ObservableBoolean();

    /**
     * @return An observable telling whether the plot has started
     */
    public ObservableBoolean getHasStarted() {
        // Always the same instance, so callbacks that views add stay attached across start and
        // stop.
        return mHasStarted;
    }

    @Override
    public void hasStarted() {
        mHasStarted.set(true);
    }

    @Override
    public void willStop() {
        mHasStarted.set(false);
    }

    @Override
    public void onDataFilled() {
        // Do nothing here
    }
}
