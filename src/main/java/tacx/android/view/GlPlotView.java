/*
 * Transparent TextureView that hands plots to a GL texture renderer. The renderer is built once
 * with an adapter factory taken from the view's resources. Callers add a plot in onResume and
 * remove it in onPause. The renderer gets this view twice, since it is both the TextureView and a
 * PlotDataInitListener, and onComplete relays that signal to an optional outside listener.
 */
package tacx.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import dranoren.plotlib.AbstractPlot;
import dranoren.plotlib.PlotDataInitListener;
import dranoren.plotlib.android.GL20PlotTextureRenderer;
import dranoren.plotlib.android.PlotTextureRenderer;

import tacx.android.plots.AndroidGLPlotAdapterFactory;

public class GlPlotView extends TextureView implements PlotDataInitListener {

    private PlotTextureRenderer mRenderer;

    private PlotDataInitListener mPlotDataInitListener;


    public GlPlotView(Context context) {
        super(context);
        init();
    }

    public GlPlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlPlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GlPlotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Non-opaque, so whatever lies under the view shows through areas the plot leaves
        // unfilled.
        setOpaque(false);

        AndroidGLPlotAdapterFactory adapterFactory = new AndroidGLPlotAdapterFactory(getContext().getResources());

        mRenderer = new GL20PlotTextureRenderer(adapterFactory);
    }

    @Override
    public void onComplete() {
        // With no listener set, the completion signal is dropped.
        if (mPlotDataInitListener != null) {
            mPlotDataInitListener.onComplete();
        }
    }

    public void onPause() {
        // Removal is by view, not by plot, so the plot instance need not be kept around for the
        // pause.
        mRenderer.removePlot(this);
    }

    public void onResume(AbstractPlot plot) {
        mRenderer.addPlot(plot, this, this);
    }

    public void setPlotDataInitListener(PlotDataInitListener plotDataInitListener) {
        mPlotDataInitListener = plotDataInitListener;
    }
}
