package dranoren.plotlib;

/**
 * Base of the plots: a named view of plot data, drawn at the size it is given, by the time of its timer.
 */
public abstract class AbstractPlot {

    private final String mName;

    protected final PlotTimer mPlotTimer;

    private int mWidth;

    private int mHeight;

    private volatile boolean mPaused;

    protected AbstractPlot(String name, PlotTimer timer) {
        mName = name;
        mPlotTimer = timer;
    }

    public String getName() {
        return mName;
    }

    /**
     * @return The data drawn by the plot.
     */
    public abstract PlotData getPlotData();

    /**
     * Sets the size, in pixels, that the plot is drawn at.
     */
    public void setDimensions(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /**
     * A paused plot is not drawn.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * Brings the plot to the time of its timer before it is drawn; the base plot follows no time.
     */
    public void update() {
    }

}
