/*
 * Base for plots drawn over a distance window from mFromDistance to mToDistance, holding the
 * colours, line thickness and scale that subclasses draw with. Horizontal placement is shared:
 * getXFromIndicator maps a distance into the window's pixel width, while vertical mapping and
 * scale calculation are left to subclasses. Only the current-distance accessors and
 * getTotalDistance are synchronized, so those reads and writes lock the plot instance.
 */
package dranoren.plotlib;

public abstract class BaseSetpointPlot extends AbstractPlot {
    protected PlotColor mPlotColor;
    protected PlotColor mFillColor;
    protected PlotColor mDonePlotColor;
    protected PlotColor mDoneFillColor;
    protected PlotColor mCurrentDistanceLineColor;
    protected float mScale = 1.0f;
    protected float mLineThickness = 1.0f;
    protected float mFromDistance = 0;
    protected float mToDistance;
    /**
     * Position within the window, guarded by the synchronized getter and setter.
     */
    protected float mCurrentDistance;
    protected float mCurrentDistanceLineWidth = 2.0f;

    BaseSetpointPlot(String tag, PlotTimer timer) {
        super(tag, timer);
    }

    public float getScale() {
        return mScale;
    }
    public abstract void calculateScale(PlotDataConfig config);

    public float getLineThickness() {
        return mLineThickness;
    }

    public void setLineThickness(float lineThickness) {
        this.mLineThickness = lineThickness;
    }

    public float getFromDistance() { return mFromDistance; }
    public void setFromDistance(float distance) {
        this.mFromDistance = distance;
    }

    public float getToDistance() { return mToDistance; }
    public void setToDistance(float distance) {
        this.mToDistance = distance;
    }

    public synchronized float getCurrentDistance() { return mCurrentDistance; }
    public synchronized void setCurrentDistance(float distance) {
        this.mCurrentDistance = distance;
    }

    /**
     * Width of the window in distance units; getXFromIndicator divides by this value.
     */
    public synchronized float getTotalDistance() { return mToDistance - mFromDistance; }

    public float getCurrentDistanceLineWidth() { return mCurrentDistanceLineWidth; }
    public void setCurrentDistanceLineWidth(float width) { mCurrentDistanceLineWidth = width; }

    public PlotColor getPlotColor() {
        return mPlotColor;
    }

    public void setPlotColor(PlotColor color) {
        this.mPlotColor = color;
    }

    public PlotColor getFillColor() {
        return mFillColor;
    }

    public void setFillColor(PlotColor color) {
        this.mFillColor = color;
    }

    public PlotColor getDoneColor() { return mDonePlotColor; }

    public void setDonePlotColor(PlotColor color) {
        this.mDonePlotColor = color;
    }

    public PlotColor getDoneFillColor() { return mDoneFillColor; }

    public void setDoneFillColor(PlotColor color) {
        this.mDoneFillColor = color;
    }

    public PlotColor getCurrentDistanceLineColor() {
        return mCurrentDistanceLineColor;
    }

    public void setCurrentDistanceLineColor(PlotColor color) {
        this.mCurrentDistanceLineColor = color;
    }

    /**
     * Takes the indicator's fraction of the window, clamps it to 0..1 and scales it to pixels:
     * with from 0, to 100 and width 200, indicator 25 gives 0.25 × 200 = 50, and indicator 150
     * clamps to 1, giving 200.
     */
    public float getXFromIndicator(double indicator, int width) {
        return (float) (Math.max(Math.min((indicator - mFromDistance) / (getTotalDistance()), 1.0), 0) * width);
    }

    public abstract float getYFromIndicator(double indicator, int height);
    public abstract float getYFromValue(float value, int height);
    public abstract float getYFromValue(float value, int height, boolean applyHeadroom);

}
