/*
 * Builds a GL adapter for the given plot that draws through the given GL wrapper.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.android.BaseGL;

public interface AbstractGLPlotAdapterFactory {
	AbstractGLPlotAdapter<?> createPlotAdapter(final AbstractPlot plot, final BaseGL GL);
}
