/*
 * Draws one PlotData series over a sliding indicator window driven by the PlotTimer, with delay,
 * scaling and headroom taken from its PlotConfig. Each update() sets the current, from and to
 * indicators, then calls fixTo one texture resolution step past the current one. calculateScale()
 * eases mScale, which getYFromValue() uses to turn values into pixel rows. setPlotData must come
 * before any of these, since all of them dereference the data.
 */
package dranoren.plotlib;

/**
 * {@link AbstractPlot} that does not extend {@link BaseSetpointPlot}
 * and renders its data from a fixed indicator
 *
 */
public class UnitStatisticPlot extends AbstractPlot {

    /**
     * Data drawn by the plot
     */
    private PlotData mPlotData;

    private float mScale = 1.f;
    private float mFromIndicator;
    private float mCurrentIndicator;
    private float mToIndicator;
    private float mIndicatorRange;

    private float mLineThickness;
    private float mAntiAliasing;

    private PlotColor mBackgroundColor = new PlotColor(0, 0, 0, 1);
    private PlotColor mPlotColor = new PlotColor(1, 1, 1, 1);

    private final PlotConfig mPlotConfig;

    public UnitStatisticPlot(String name, PlotConfig plotConfig, PlotTimer timer) {
        super(name, timer);
        mPlotConfig = plotConfig;
    }

    public float getAntiAliasing() {
        return mAntiAliasing;
    }

    public void setAntiAliasing(float antiAliasing) {
        this.mAntiAliasing = antiAliasing;
    }

    public PlotColor getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(PlotColor backgroundColor) {
        this.mBackgroundColor = backgroundColor;
    }

    public PlotColor getPlotColor() {
        return mPlotColor;
    }

    public void setPlotColor(PlotColor plotColor) {
        this.mPlotColor = plotColor;
    }

    public float getFromIndicator() {
        return mFromIndicator;
    }

    public float getCurrentIndicator() {
        return mCurrentIndicator;
    }

    public float getToIndicator() {
        return mToIndicator;
    }

    public float getIndicatorRange() {
        return mIndicatorRange;
    }

    public void setIndicatorRange(float indicatorRange) {
        this.mIndicatorRange = indicatorRange;
    }

    public float getLineThickness() {
        return mLineThickness;
    }

    public void setLineThickness(float lineThickness) {
        this.mLineThickness = lineThickness;
    }

    @Override
    public PlotData getPlotData() {
        return mPlotData;
    }

    public void setPlotData(PlotData plotData) {
        mPlotData = plotData;
    }

    /**
     * Example: maxValue 100, window peak 50 and max scale 4 give target 2; with speed 0.5 and
     * mScale 1 the new mScale is 1.5, returned as 1.275 for headroom 0.15.
     */
    public float calculateScale() {

        if (mPlotConfig.isScalable()) {
            //Scale to fit the max value in range, limited by the configured max scale
            float targetScale = Math.min(mPlotData.getConfig().maxValue / mPlotData.getMaxValueInRange(mIndicatorRange), mPlotConfig.getMaxScale());
            mScale = mScale + (targetScale - mScale) * mPlotConfig.getSmoothScaleSpeed();
        } else {
            //No scale to apply
            mScale = 1;
        }

        //Scale multiplied by inverted headroom
        return mScale * (1 - mPlotConfig.getHeadroom());
    }

    public float getYFromValue(float value, int height) {

        // Values below minValue clamp to it and the fraction caps at 1, so y stays between height
        // * headroom and height; min 0, max 100, scale 1, headroom 0.15, height 200 and value 50
        // give 115.
        return (1 - Math.min( (Math.max(mPlotData.getConfig().minValue, value) - mPlotData.getConfig().minValue) / ((mPlotData.getConfig().maxValue - mPlotData.getConfig().minValue) / mScale), 1) * (1 - mPlotConfig.getHeadroom())) * height;
    }

    @Override
    public void update() {
        super.update();

        mCurrentIndicator = (float) (mPlotTimer.timeInterval() - mPlotConfig.getDelay());
        // The window stays at [0, range] until the current indicator passes the range: with range
        // 5 and delay 1.5, timer 2 gives from 0 to 5, and timer 10 gives from 3.5 to 8.5.
        mToIndicator = Math.max(mCurrentIndicator, mIndicatorRange);

        float nextIndicator = mCurrentIndicator + mPlotData.getConfig().textureResolution;

        mPlotData.fixTo(nextIndicator);

        mFromIndicator = Math.max(0, mToIndicator - mIndicatorRange);

    }
}
