package dranoren.plotlib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Values between the points of a course profile (elevation, ascent) are interpolated, and held at the ends. */
public class PlotDataValueUtilsTest {

    private final List<PlotDataValue> mProfile = Arrays.asList(
            new PlotDataValue(100, 0), new PlotDataValue(120, 1000), new PlotDataValue(110, 1500));

    @Test
    public void valuesAreInterpolatedAndHeldAtTheEnds() throws Exception {
        assertEquals(110, PlotDataValueUtils.value(500, mProfile), 0.001);
        assertEquals(115, PlotDataValueUtils.value(1250, mProfile), 0.001);
        assertEquals(100, PlotDataValueUtils.value(-10, mProfile), 0.001);
        assertEquals(110, PlotDataValueUtils.value(2000, mProfile), 0.001);
        // The search from a known index goes backwards as well as forwards.
        assertEquals(110, PlotDataValueUtils.calculateIntermediateValue(500, mProfile, 2), 0.001);
        assertEquals(115, PlotDataValueUtils.calculateIntermediateValue(1250, mProfile, 0), 0.001);
        final ResultPair<Float, Float> minMax = PlotDataValueUtils.getMinMaxValue(mProfile);
        assertEquals(100f, minMax.getFirst(), 0f);
        assertEquals(120f, minMax.getSecond(), 0f);
    }

    @Test(expected = CheckedIllegalArgumentException.class)
    public void indexOutsideTheProfileIsRefused() throws Exception {
        PlotDataValueUtils.calculateIntermediateValue(500, mProfile, 3);
    }
}
