package dranoren.plotlib;

import java.util.ArrayList;
import java.util.List;

/**
 * Allows to draw slope plot.
 * Plot has 2 main components: {@link PlotData} and {@link PlotTimer}.
 * {@link PlotData} set up with {@link PlotDataConfig}, that stores configuration for the plot.
 *
 */
public class SlopePlot extends AbstractPlot {

    /**
     * Number of components that build up color - rgba
     */
    public static final int COMPONENTS_PER_COLOR = 4;

    /**
     * Maximum amount of colors that can be drawn by the plot
     */
    public static final int MAX_COLORS_COUNT = 16;

    /**
     * Current vertical scale of the plot.
     */
    private float mTextureScale = 1.0f;
    /**
     * Height of the visible elevation window in data units, eased toward the viewport range by
     * calculateScale.
     */
    private float mWindowHeight = 1.0f;

    /**
     * Total height of viewport
     */
    private float mTotalHeight;
    private float mFromDistance;
    private float mToDistance;
    private float mCurrentDistance;
    private float mWindowYOffset;

    /**
     * Visible distance that is rendered on viewport at a time
     */
    private float mVisibleDistanceRange;

    /**
     * Height of center line in screen pixels
     */
    private float mCurrentDistanceLineWidth;

    /**
     * Color of the center line
     */
    private PlotColor mCurrentDistanceLineColor;

    /**
     * Color when slope line intersects the center line
     */
    private PlotColor mCurrentDistanceLineIntersectColor;

    /**
     * Plot data that stores data elements for the slope plot
     */
    private PlotData mSlopeData;

    /**
     * Plot data that stores elevation values of the slope plot
     */
    private PlotData mElevationData;

    /**
     * mColors and mColorValues are parallel lists; entries with the same index belong together.
     */
    private final List<PlotColor> mColors;
    private final List<Float> mColorValues;
    private SlopePlotViewPortCalculator mSlopePlotViewPortCalculator;

    public SlopePlot(String name, PlotTimer timer) {
        super(name, timer);

        mCurrentDistanceLineWidth = 2f;
        mColors = new ArrayList<>();
        mColorValues = new ArrayList<>();
    }

    public float getTextureScale() {
        return mTextureScale;
    }

    public float getWindowHeight() {
        return mWindowHeight;
    }

    public float getTotalHeight() {
        return mTotalHeight;
    }

    public float getFromDistance() {
        return mFromDistance;
    }

    public float getToDistance() {
        return mToDistance;
    }

    /**
     * Synchronized together with updateDistances so the current distance is read consistently.
     */
    public synchronized float getCurrentDistance() {
        return mCurrentDistance;
    }

    public void setCurrentDistance(float currentDistance) {
        updateDistances(currentDistance);
    }

    public float getWindowYOffset() {
        return mWindowYOffset;
    }

    public float getVisibleDistanceRange() {
        return mVisibleDistanceRange;
    }

    public void setVisibleDistanceRange(float distanceRange) {
        mVisibleDistanceRange = distanceRange;
    }

    public float getCurrentDistanceLineWidth() {
        return mCurrentDistanceLineWidth;
    }

    public void setCurrentDistanceLineWidth(float currentDistanceLineWidth) {
        this.mCurrentDistanceLineWidth = currentDistanceLineWidth;
    }

    public PlotColor getCurrentDistanceLineColor() {
        return mCurrentDistanceLineColor;
    }

    public void setCurrentDistanceLineColor(PlotColor currentLineColor) {
        mCurrentDistanceLineColor = currentLineColor;
    }

    public PlotColor getCurrentDistanceLineIntersectColor() {
        return mCurrentDistanceLineIntersectColor;
    }

    public void setCurrentDistanceLineIntersectColor(PlotColor currentDistanceLineIntersectColor) {
        this.mCurrentDistanceLineIntersectColor = currentDistanceLineIntersectColor;
    }

    /**
     * Ignored until setElevationPlotData has created the viewport calculator.
     */
    public void setCurrentElevation(float currentElevation) {
        if (mSlopePlotViewPortCalculator != null) {
            mSlopePlotViewPortCalculator.updateViewPort(currentElevation);
        }
    }

    /**
     * Adds color of the plot to provided elevation value.
     * @param color {@link PlotColor} to be attached to elevation value
     * @param elevation value which should be mapped to the color
     */
    public void addColor(PlotColor color, float elevation) {

        // Both lists grow together to keep indices aligned.
        mColors.add(color);
        mColorValues.add(elevation);
    }

    @Override
    public PlotData getPlotData() {
        return mSlopeData;
    }

    public PlotData getElevationData() {
        return mElevationData;
    }

    /**
     * Sets {@link PlotData} containing only elevation values
     * @param elevationData {@link PlotData} containing only elevation values
     * @param initialViewPortRange initial optimal height of view port in units which will then be adjusted according to the data
     */
    public void setElevationPlotData(PlotData elevationData, float initialViewPortRange) {
        mElevationData = elevationData;
        // The calculator receives the data's min and max as they are at this call.
        mSlopePlotViewPortCalculator = new SlopePlotViewPortCalculator(mElevationData.getMinValue(), mElevationData.getMaxValue(), initialViewPortRange);
    }

    /**
     * Sets {@link PlotData} containing only slope values.
     * @param plotData {@link PlotData} containing only slope values
     */
    public void setSlopePlotData(PlotData plotData) {
        mSlopeData = plotData;
    }

    /**
     * Returns color components of the plot colors. Array size is number of colors * {@link SlopePlot#COMPONENTS_PER_COLOR}.
     * @return Color components of the plot colors
     */
    public float[] getColors() {

        // Flat RGBA layout. Two colors give 8 floats: r0 g0 b0 a0 r1 g1 b1 a1.
        float[] result = new float[mColors.size() * COMPONENTS_PER_COLOR];
        for (int i = 0; i < mColors.size(); i++) {
            float[] rgba = mColors.get(i).rgba();
            for (int j = 0; j < COMPONENTS_PER_COLOR; j++) {
                result[COMPONENTS_PER_COLOR * i + j] = rgba[j];
            }
        }
        return result;

    }

    /**
     * Returns {@link PlotColor} objects that are mapped to elevation values in {@link SlopePlot#getColorValues()}.
     * All elements with the same index in color list and color values array are related to each other.
     * @return {@link PlotColor} objects mapped to elevation values
     */
    public List<PlotColor> getColorsList() {
        return mColors;
    }

    /**
     * Returns relative elevation values that are mapped to {@link PlotColor} objects in {@link SlopePlot#getColorsList()}.
     * All elements with the same index in color list and color values array are related to each other.
     * @return elevation values mapped to {@link PlotColor} objects
     */
    public float[] getColorValues() {

        float[] result = new float[mColorValues.size()];
        for (int i = 0; i < mColorValues.size(); i++) {
            float v = mColorValues.get(i);
            // Stored elevations are converted on each call through the slope data, so
            // setSlopePlotData must have been called.
            result[i] = mSlopeData.convertToRelativeFloat(v);
        }
        return result;
    }

    /**
     * Calculates scale with all provided configurations
     * smoothed by {@link PlotDataConfig#smoothScaleSpeed}
     */
    public void calculateScale() {

        // No-op until elevation data and its viewport calculator exist.
        if (mElevationData == null || mSlopePlotViewPortCalculator == null) {
            return;
        }
        PlotDataConfig plotDataConfig = mElevationData.getConfig();
        float fromElevation = mSlopePlotViewPortCalculator.getFromElevation();
        // Absolute span of the viewport, kept within [0.1, maxScale]. abs lets from and to come in
        // either order. Example: 100 to 350 gives 250, which is cut to maxScale 100.
        float rangeTarget = (float) Math.min(Math.max(Math.abs(mSlopePlotViewPortCalculator.getToElevation() - fromElevation), 0.1), plotDataConfig.maxScale);
        // Eases toward the target by smoothScaleSpeed; a speed of 1 snaps to it in one call.
        mWindowHeight =  (float) (mWindowHeight + (rangeTarget - mWindowHeight) * plotDataConfig.smoothScaleSpeed);

        // The 0.1 floor keeps the divisions below away from zero.
        mTotalHeight = (float) Math.max(plotDataConfig.maxValue - plotDataConfig.minValue, 0.1);

        // Example: window 50, total 200, data span 100 gives 50/200 * 100/200 = 0.125.
        float scaleTarget = mWindowHeight / mTotalHeight * ((mElevationData.getMaxValue() - mElevationData.getMinValue()) / mTotalHeight);
        mTextureScale = (float) (mTextureScale + (scaleTarget - mTextureScale) * plotDataConfig.smoothScaleSpeed);

        // Offset of the window bottom from the configured minimum.
        mWindowYOffset = fromElevation - plotDataConfig.minValue;


    }

    private synchronized void updateDistances(float currentDistance) {

        mCurrentDistance = currentDistance;

        // Places the current distance one third into the visible range. Example: range 300 and
        // current 1000 give a start of 900.
        float goodDistance = mCurrentDistance - mVisibleDistanceRange / 3;
        // Clamps the start to [0, maxIndicator - range]. If maxIndicator is below the range, the
        // upper bound is negative and wins. Example: maxIndicator 1100 and range 300 give a start
        // of at most 800.
        float distance = Math.min(Math.max(goodDistance, 0), (float) mSlopeData.getMaxIndicator() - mVisibleDistanceRange);
        mFromDistance = distance;
        mToDistance = distance + mVisibleDistanceRange;
    }
}
