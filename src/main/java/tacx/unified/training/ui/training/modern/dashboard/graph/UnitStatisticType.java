/*
 * Lists the four statistics the dashboard can graph, tying each to its live, average and maximum
 * unit types, the plot series it draws, an icon and color resource key, and a value range. The
 * list view model walks these values in declaration order to build its pages, skipping heart rate
 * when it is disabled. The plot view model reads the range and color key, and the page view model
 * reads the unit types and icon.
 */
package tacx.unified.training.ui.training.modern.dashboard.graph;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.training.appstate.plot.PlotType;

public enum UnitStatisticType {

    /**
     * Each range is taken from UnitInfo for the same unit type the statistic shows, and is
     * evaluated once when the enum class initialises.
     */
    POWER(UnitType.WATT, UnitType.WATT_AVG, UnitType.WATT_MAX, PlotType.Watt, "ic_power_green", "tacx_green", UnitInfo.infoForUnitType(UnitType.WATT).getMinValue(), UnitInfo.infoForUnitType(UnitType.WATT).getMaxValue()),
    SPEED(UnitType.SPEED, UnitType.SPEED_AVG, UnitType.SPEED_MAX, PlotType.Speed, "ic_speed_blue", "tacx_blue", UnitInfo.infoForUnitType(UnitType.SPEED).getMinValue(), UnitInfo.infoForUnitType(UnitType.SPEED).getMaxValue()),
    RPM(UnitType.RPM, UnitType.RPM_AVG, UnitType.RPM_MAX, PlotType.Rpm, "ic_cadence_pink", "tacx_pink", UnitInfo.infoForUnitType(UnitType.RPM).getMinValue(), UnitInfo.infoForUnitType(UnitType.RPM).getMaxValue()),
    /**
     * HEARTRATE is declared last, so leaving it out of the page list does not shift the indexes of
     * the other pages.
     */
    HEARTRATE(UnitType.HEARTRATE, UnitType.HEARTRATE_AVG, UnitType.HEARTRATE_MAX, PlotType.Hr, "ic_heartrate_red", "tacx_red", UnitInfo.infoForUnitType(UnitType.HEARTRATE).getMinValue(), UnitInfo.infoForUnitType(UnitType.HEARTRATE).getMaxValue());


    private final UnitType mUnitType;
    private final UnitType mAvgUnitType;
    private final UnitType mMaxUnitType;
    private final PlotType mPlotType;
    private final String mIconName;
    private final String mColorName;
    private final float mMinValue;
    private final float mMaxValue;

    /**
     * The range arrives as double and is narrowed to float, the type setupPlot passes to the plot
     * config, so very large or precise values lose precision.
     */
    UnitStatisticType(UnitType unitType, UnitType avgUnitType, UnitType maxUnitType, PlotType plotType, String iconName, String colorName, double minValue, double maxValue) {
        mUnitType = unitType;
        mAvgUnitType = avgUnitType;
        mMaxUnitType = maxUnitType;
        mPlotType = plotType;
        mIconName = iconName;
        mColorName = colorName;
        mMinValue = (float) minValue;
        mMaxValue = (float) maxValue;
    }

    public UnitType unitType() {
        return mUnitType;
    }

    public UnitType avgUnitType() {
        return mAvgUnitType;
    }

    public UnitType maxUnitType() {
        return mMaxUnitType;
    }

    public PlotType plotType() {
        return mPlotType;
    }

    public String iconName() {
        return mIconName;
    }

    public String colorName() {
        return mColorName;
    }

    public float getMinValue() {
        return mMinValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }
}
