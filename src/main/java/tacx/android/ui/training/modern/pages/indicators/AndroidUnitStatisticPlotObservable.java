/*
 * Bridges the shared graph code to Android data binding: onAvgLineYChanged writes each new
 * average-line Y value into an ObservableDouble, and getAvgLineY exposes that value so bound views
 * update when it changes.
 */
package tacx.android.ui.training.modern.pages.indicators;

import androidx.databinding.ObservableDouble;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticPlotObservable;

public class AndroidUnitStatisticPlotObservable implements UnitStatisticPlotObservable {

    /**
     * Created once in the constructor and never replaced, so a binding taken from getAvgLineY
     * stays valid for the object's lifetime.
     */
    private final ObservableDouble mAvgLineYObservable;

    public AndroidUnitStatisticPlotObservable() {
        super();
        mAvgLineYObservable = new ObservableDouble();
    }

    public ObservableDouble getAvgLineY() {
        return mAvgLineYObservable;
    }

    @Override
    public void onAvgLineYChanged(final double value) {
        mAvgLineYObservable.set(value);
    }
}
