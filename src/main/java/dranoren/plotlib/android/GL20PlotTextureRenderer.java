package dranoren.plotlib.android;

import android.view.TextureView;

import java.util.HashMap;
import java.util.Map;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotDataInitListener;
import dranoren.plotlib.android.adapters.AbstractGLPlotAdapterFactory;

/**
 * {@link PlotTextureRenderer} that draws each plot with OpenGL ES 2.0, through the GL of the {@link GlSingleton}, on its own render thread
 * per surface of the texture view.
 */
public class GL20PlotTextureRenderer implements PlotTextureRenderer {

    private final AbstractGLPlotAdapterFactory mPlotAdapterFactory;

    private final Map<TextureView, TextureViewManager> mManagers = new HashMap<>();

    public GL20PlotTextureRenderer(AbstractGLPlotAdapterFactory plotAdapterFactory) {
        mPlotAdapterFactory = plotAdapterFactory;
    }

    /**
     * A view that already shows a plot stops showing it first.
     */
    @Override
    public synchronized void addPlot(AbstractPlot plot, TextureView plotTextureView, PlotDataInitListener listener) {
        removePlot(plotTextureView);
        mManagers.put(plotTextureView,
                new TextureViewManager(plot, GlSingleton.sharedInstance().getGL(), mPlotAdapterFactory, plotTextureView, listener));
    }

    @Override
    public synchronized void removePlot(TextureView plotTextureView) {
        final TextureViewManager manager = mManagers.remove(plotTextureView);
        if (manager != null) {
            plotTextureView.setSurfaceTextureListener(null);
            manager.scheduleTearDown();
        }
    }

}
