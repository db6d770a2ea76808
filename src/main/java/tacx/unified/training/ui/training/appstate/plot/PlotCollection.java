/*
 * Owns the set of plot series for a training screen, keyed by PlotType and kept in insertion
 * order. The constructor builds the default series at once, and createPlotData, freeTraining and
 * setBlockDataConfig later replace entries in place, so a caller holding an older PlotData keeps a
 * series the map no longer returns. Value ranges for each series come from UnitInfo for its unit
 * type. freeTraining rebuilds the setpoint series and seeds it with the target taken from the
 * training settings manager.
 */
package tacx.unified.training.ui.training.appstate.plot;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.PlotDataValue;
import dranoren.plotlib.PlotTimer;
import dranoren.plotlib.pixelbuffer.PixelBufferFactory;

import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.TrainingInstanceManager;

public class PlotCollection {
	/**
	 * Insertion-ordered map; a put on an existing key replaces the entry, and plotData reads
	 * whatever entry was stored last.
	 */
	private final Map<PlotType, PlotData> plotDataMap = new LinkedHashMap<>();

	final PixelBufferFactory pixelBufferFactory;
	final PlotTimer timer;

	public PlotCollection(@Nonnull PixelBufferFactory pixelBufferFactory, @Nonnull PlotTimer timer) {
		this.pixelBufferFactory = pixelBufferFactory;
		this.timer = timer;
		createPlots();
	}

	/**
	 * Walks every PlotType value and calls cleanUp on each series present; types never created are
	 * skipped by the null check, and the entries stay in the map afterwards.
	 */
	public void deletePlots(){
		for(PlotType plotType : PlotType.values()){
			PlotData plotData = plotDataMap.get(plotType);
			if(plotData != null){
				plotData.cleanUp();
			}
		}
	}

	/**
	 * Both setpoint series share one label and a fixed range of realMin 0, min 0 and max 100; only
	 * the target series is switched to stepwise drawing. The Hr, Watt, Rpm, Speed and Elevation
	 * series take interpolated ranges from UnitInfo.
	 */
	public void createPlots() {
		PlotDataConfig hrPlotDataConfig = createPlotDataConfig(UnitType.HEARTRATE, true);
		PlotDataConfig resistancePlotDataConfig = createPlotDataConfig(UnitType.RESISTANCE, true);
		PlotDataConfig wattDataConfig = createPlotDataConfig(UnitType.WATT, true);
		PlotDataConfig rpmPlotDataConfig = createPlotDataConfig(UnitType.RPM, true);
		PlotDataConfig mpsPlotDataConfig = createPlotDataConfig(UnitType.SPEED, true);
		PlotDataConfig elevPlotDataConfig = createPlotDataConfig(UnitType.ELEVATION, true);

		PlotData setpointPlotData = new PlotData(pixelBufferFactory,
				new PlotDataConfig("SETPOINT_SLOPE", 0, 0, 100, true));
		PlotData spTargetData = new PlotData(pixelBufferFactory,
				new PlotDataConfig("SETPOINT_SLOPE", 0, 0, 100, true));
		spTargetData.setInterpolate(false);

		plotDataMap.put(PlotType.Hr, new PlotData(pixelBufferFactory, hrPlotDataConfig));
		plotDataMap.put(PlotType.Watt, new PlotData(pixelBufferFactory, wattDataConfig));
		plotDataMap.put(PlotType.Rpm, new PlotData(pixelBufferFactory, rpmPlotDataConfig));

		plotDataMap.put(PlotType.Speed, new PlotData(pixelBufferFactory, mpsPlotDataConfig));
		plotDataMap.put(PlotType.SpPlots, setpointPlotData);
		plotDataMap.put(PlotType.SpTarget, spTargetData);
		plotDataMap.put(PlotType.Elevation, new PlotData(pixelBufferFactory, elevPlotDataConfig));
	}

	/**
	 * Replaces the series for plotType and returns the new one; the resolution argument is fed in
	 * as the maxIndicator input of the config builder, so it goes through the same 0.1 floor.
	 */
	public PlotData createPlotData(PlotType plotType, UnitType unitType, float realMin, float min, float max, float resolution, boolean interpolate) {
		plotDataMap.put(plotType, new PlotData(pixelBufferFactory, createPlotDataConfig(unitType, realMin, min, max, resolution, interpolate)));
		return plotDataMap.get(plotType);
	}

	/**
	 * Range bounds come from UnitInfo for unitType, the series never interpolates, and its
	 * resolution is derived from maxIndicator; the result is the entry just stored.
	 */
	@Nullable
	public PlotData createPlotData(@Nonnull PlotType plotType,@Nonnull UnitType unitType, float maxIndicator) {
		plotDataMap.put(plotType, new PlotData(pixelBufferFactory, createPlotDataConfig(unitType,
				(float) UnitInfo.infoForUnitType(unitType).getRealMinValue(),
				(float) UnitInfo.infoForUnitType(unitType).getMinValue(),
				(float) UnitInfo.infoForUnitType(unitType).getMaxValue(),
				maxIndicator, false)));
		return plotDataMap.get(plotType);
	}

	private PlotDataConfig createPlotDataConfig(UnitType unitType, boolean interpolate){
		return new PlotDataConfig(unitType.toString(),
                (float) UnitInfo.infoForUnitType(unitType).getRealMinValue(),
                (float) UnitInfo.infoForUnitType(unitType).getMinValue(),
                (float) UnitInfo.infoForUnitType(unitType).getMaxValue(), interpolate);
    }

    /**
     * Resolution is maxIndicator divided by 524288 (4 * 128 * 1024), floored at 0.1: a
     * maxIndicator of 3600 gives about 0.0069, so 0.1 is used, while 100000 gives about 0.19.
     */
    private PlotDataConfig createPlotDataConfig(UnitType unitType, float realMin, float min, float max, float maxIndicator, boolean interpolate) {
    	float resolution = Math.max(0.1f, maxIndicator / (4 * 128 * 1024));
        return new PlotDataConfig(unitType.toString(), realMin, min, max, resolution, interpolate);
    }

    @Nullable
    public PlotData plotData(@Nonnull PlotType plotType) {
    	return plotDataMap.get(plotType);
	}

    /**
     * Rebuilds SpPlots for the training type, then adds one sample holding the current target from
     * the training settings manager; a type matched by neither switch leaves SpPlots as it was and
     * adds no sample.
     */
    public void freeTraining(@Nonnull TrainingType trainingType){
		switch (trainingType) {
			case HEART_RATE:
				setBlockDataConfig(createPlotDataConfig(UnitType.SETPOINT_HEARTRATE, true));
				break;
			case POWER:
				setBlockDataConfig(createPlotDataConfig(UnitType.SETPOINT_WATT, true));
				break;
			case SLOPE:
				setBlockDataConfig(createPlotDataConfig(UnitType.SETPOINT_SLOPE, true));
				break;
		}
		resetAllData();

		switch (trainingType) {
			case HEART_RATE:
				resetAllData();
				// The heart-rate target is plotted unscaled, like the power and slope targets.
				addSamples(new PlotDataValue((float) TrainingInstanceManager.trainingSettingsManager().getTargetHeartRate(), 0.001f));
				break;
			case POWER:
				resetAllData();
				addSamples(new PlotDataValue((float) TrainingInstanceManager.trainingSettingsManager().getTargetWatt(), 0.001f));
				break;
			case SLOPE:
				resetAllData();
				addSamples(new PlotDataValue((float) TrainingInstanceManager.trainingSettingsManager().getTargetSlope(), 0.001f));
				break;
		}
	}

	/**
	 * Looks up SpPlots afresh on each call, so the sample reaches the series that
	 * setBlockDataConfig just stored.
	 */
	private void addSamples(PlotDataValue sample) {
		plotDataMap.get(PlotType.SpPlots).addSample(sample);
	}

	private void resetAllData() {
		// no-op
	}

	/**
	 * Replaces SpPlots with a new series for the given config, drawn stepwise rather than
	 * interpolated.
	 */
	private void setBlockDataConfig(PlotDataConfig plotDataConfig) {
		plotDataMap.put(PlotType.SpPlots, new PlotData(pixelBufferFactory, plotDataConfig));
		plotDataMap.get(PlotType.SpPlots).setInterpolate(false);
	}
}
