/*
 * Relays changes of an ObservableBoolean to a GlPlotView. When the flag turns true, the view is
 * resumed with the given plot, and when it turns false, the view is paused.
 */
package tacx.android.ui.training.modern.pages.common.plots;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import dranoren.plotlib.AbstractPlot;

import tacx.android.view.GlPlotView;

public class GlPlotStartStopObserver extends Observable.OnPropertyChangedCallback {
    private AbstractPlot mPlot;
    private GlPlotView mPlotView;

    public GlPlotStartStopObserver(AbstractPlot plot, GlPlotView plotView) {
        mPlot = plot;
        mPlotView = plotView;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        // The cast assumes this callback is registered only on an ObservableBoolean, since any
        // other Observable throws ClassCastException. The property id is ignored.
        if (((ObservableBoolean)observable).get())
        {
            mPlotView.onResume(mPlot);
        }
        else
        {
            mPlotView.onPause();
        }
    }
}
