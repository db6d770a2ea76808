package dranoren.plotlib.android;

import android.view.TextureView;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotDataInitListener;

/**
 * Removal is keyed by the TextureView alone, so the view identifies which plot rendering it stops.
 */
public interface PlotTextureRenderer {
    /**
     * Add a plot to be rendered in the given TextureView
     * @param plot A plot to render
     * @param plotTextureView A TextureView
     * @param listener A listener to signify the plot is ready
     */
    void addPlot(AbstractPlot plot, TextureView plotTextureView, PlotDataInitListener listener);

    /**
     * Remove the rendering of a plot in the given TextureView
     * @param plotTextureView The TextureView where the plot is currently rendering
     */
    void removePlot(TextureView plotTextureView);
}
