package dranoren.plotlib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dranoren.plotlib.pixelbuffer.DummyPixelBufferFactory;

/** A series' statistics that the plots scale by: its minimum and the maximum over a range that reaches its first sample. */
public class PlotDataTest {

    @Test
    public void minimumAndRangeMaximumCountEverySample() {
        final PlotData elevation = new PlotData(new DummyPixelBufferFactory(), new PlotDataConfig("elevation", -500, -500, 9000, false));
        elevation.addSample(new PlotDataValue(50, 0));
        elevation.addSample(new PlotDataValue(0, 10)); // sea level
        elevation.addSample(new PlotDataValue(20, 20));
        assertEquals(0, elevation.getMinValue(), 0);
        assertEquals(50, elevation.getMaxValueInRange(100), 0);
    }

    @Test
    public void maximumOfASeriesBelowSeaLevel() {
        final PlotData elevation = new PlotData(new DummyPixelBufferFactory(), new PlotDataConfig("elevation", -500, -500, 9000, false));
        elevation.addSample(new PlotDataValue(-420, 0)); // Dead Sea shore
        elevation.addSample(new PlotDataValue(-380, 10));
        assertEquals(-380, elevation.getMaxValue(), 0);
    }
}
