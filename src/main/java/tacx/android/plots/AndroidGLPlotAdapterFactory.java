/*
 * Maps each plot model from the plotting library to its matching OpenGL adapter and passes the
 * shared BaseGL through. The only extra setup is a corner radius for slope plots, which the
 * constructor computes once from resources.
 */
package tacx.android.plots;

import android.content.res.Resources;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.ElevationPlot;
import dranoren.plotlib.SetpointPlot;
import dranoren.plotlib.SlopePlot;
import dranoren.plotlib.UnitStatisticPlot;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapter;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapterFactory;
import dranoren.plotlib.android.adapters.ElevationGLPlotAdapter;
import dranoren.plotlib.android.adapters.SetpointGLPlotAdapter;
import dranoren.plotlib.android.adapters.SlopeGLPlotAdapter;
import dranoren.plotlib.android.adapters.UnitStatisticGLPlotAdapter;

import tacx.android.R;

public class AndroidGLPlotAdapterFactory implements AbstractGLPlotAdapterFactory {

    private final float mSlopePlotRadii;

	public AndroidGLPlotAdapterFactory(final Resources resources) {

        // The radius is the background radius in whole pixels minus half the content padding,
        // clamped at zero. For example, a 12 px radius with 8 px padding gives 8, while 3 px with
        // 8 px gives 0.
        mSlopePlotRadii = Math.max(0f,
                resources.getDimensionPixelSize(R.dimen.bg_unitype_radius)
                - resources.getDimension(R.dimen.unitype_content_padding) / 2f);
	}

	@Override
	public AbstractGLPlotAdapter<?> createPlotAdapter(final AbstractPlot plot,
                                                      final BaseGL base) {

		// The checks run in this order, so a plot matching several types gets the first adapter.
		// Any other plot type throws IllegalStateException instead of returning null.
		if (plot instanceof ElevationPlot) {
			return new ElevationGLPlotAdapter((ElevationPlot) plot, base);

		} else if (plot instanceof SetpointPlot) {
			return new SetpointGLPlotAdapter((SetpointPlot) plot, base);

		} else if (plot instanceof SlopePlot) {
			return new SlopeGLPlotAdapter((SlopePlot) plot, base, mSlopePlotRadii);

		} else if (plot instanceof UnitStatisticPlot) {
			return new UnitStatisticGLPlotAdapter((UnitStatisticPlot) plot, base);

		} else {
			throw new IllegalStateException("Silencing missing return statement error");
		}
	}
}
