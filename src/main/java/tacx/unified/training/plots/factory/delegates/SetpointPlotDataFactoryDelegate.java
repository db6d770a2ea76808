/*
 * Plots the TCS setpoint list through the base delegate's min/max scaling, without interpolation.
 */
package tacx.unified.training.plots.factory.delegates;

import java.util.List;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.protos.TCSData;

public class SetpointPlotDataFactoryDelegate extends BaseSetpointPlotDataFactoryDelegate {
    @Override
    List<PlotDataValue> getPlotDataValueList(TCSData tcsData) {
        return tcsData.getSetpoint();
    }

    @Override
    boolean shouldInterpolate() {
        return false;
    }
}
