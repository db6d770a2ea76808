package dranoren.plotlib;

/**
 * Elevation profile of a course, drawn like a setpoint plot, with the climbs of the course (climb data) marked in the climb top color.
 */
public class ElevationPlot extends SetpointPlot {

    private PlotData mClimbData;

    private PlotColor mClimbTopColor;

    public ElevationPlot(String name, PlotTimer timer) {
        super(name, timer);
    }

    public PlotData getClimbData() {
        return mClimbData;
    }

    public void setClimbData(PlotData climbData) {
        mClimbData = climbData;
    }

    public PlotColor getClimbTopColor() {
        return mClimbTopColor;
    }

    public void setClimbTopColor(PlotColor climbTopColor) {
        mClimbTopColor = climbTopColor;
    }

}
