package dranoren.plotlib;

/**
 * Allows to draw setpoint plot.
 * Plot has 2 main components: {@link PlotData} and {@link PlotTimer}.
 * {@link PlotData} set up with {@link PlotDataConfig}, that stores configuration for the plot.
 *
 */
public class SetpointPlot extends BaseSetpointPlot {

    private PlotData mPlotData;

    public SetpointPlot(String name, PlotTimer timer) {
        super(name, timer);
    }

    @Override
    public PlotData getPlotData() {
        return mPlotData;
    }

    public void setPlotData(PlotData plotData) {
        this.mPlotData = plotData;
    }

    /**
     * Find a y value for the provided indicator
     *
     * @param indicator for which y should be found
     * @param height of the screen in pixels for which y has to be found
     * @return value for y position in pixels
     */
    @Override
    public float getYFromIndicator(double indicator, int height) {

        // With no data the point sits at the bottom edge, since y grows downward.
        if (mPlotData == null) {
            return height;
        }

        return getYFromValue(mPlotData.valueAtInterval(indicator), height);
    }

    /**
     * Find a y value for the provided value on screen
     *
     * @param value value representing y axis
     * @param height of the screen in pixels for which y has to be found
     * @return y value in pixels
     */
    @Override
    public float getYFromValue(float value, int height) {

        return getYFromValue(value, height, true);

    }

    public void updateToDistance() {
        // mToDistance only ever grows. mPlotData must be set first.
        mToDistance = Math.max(mToDistance, (float) mPlotData.getMaxIndicator());
    }

    /**
     * Find a y value for the provided value on screen
     *
     * @param value value representing y axis
     * @param height of the screen in pixels for which y has to be found
     * @param applyHeadroom true if headroom should be applied
     * @return y value in pixels
     */
    @Override
    public float getYFromValue(float value, int height, boolean applyHeadroom) {

        // y = (1 - (max(min, value) - min) / ((max - min) / scale) * (1 - headroom)) * height.
        // Values below minValue clamp to the bottom, and values above the range are not clamped.
        // Example: min 0, max 100, scale 1, headroom 0.15, value 50, height 1000 gives 575.
        // maxValue must differ from minValue.
        return (float) ((1.0 - (Math.max(mPlotData.getConfig().minValue, value) - mPlotData.getConfig().minValue) / ((mPlotData.getConfig().maxValue - mPlotData.getConfig().minValue) / mScale) * (applyHeadroom ? (1.0 - mPlotData.getConfig().headroom) : 1.0)) * height);
    }

    @Override
    public void calculateScale(PlotDataConfig config) {
        // Scale eases only for smooth-scaled plots with a non-negative minimum; otherwise it
        // resets to 1. Example: maxValue 100 and data max 25 give target 4, capped at maxScale.
        // With speed 1, mScale jumps straight to the target.
        if (config.smoothScale && config.minValue >= 0) {

            float targetScale = (float) Math.min(config.maxValue / mPlotData.getMaxValue(), config.maxScale);
            mScale = (float) (mScale + (targetScale - mScale) * config.smoothScaleSpeed);
        } else {

            mScale = 1.f;
        }
    }
}
