package tacx.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Sensors repeat their last event while stopped, and their 1/1024 s event time wraps after 64 s. */
public class RPMCalculatorTest {

    private long now;

    @Test
    public void restartAfterLongStopReportsTheRealRate() {
        final RPMCalculator rpm = new RPMCalculator(() -> now);
        // One revolution a second for 5 s, stopped for 70 s, then one a second again.
        int count = 0;
        long eventTicks = 0;
        for (int second = 0; second <= 80; second++) {
            now = second * 1000L;
            if (second <= 5 || second >= 76) {
                count = second <= 5 ? second : second - 70;
                eventTicks = (second * 1024L) % 65536;
            }
            final boolean wheel = rpm.processWheelEvent(count, eventTicks);
            final boolean crank = rpm.processCrankEvent(count, eventTicks);
            if (second >= 76) {
                if (wheel) assertEquals("wheel at " + second, 60, rpm.getWheelInstantaneousRPM(), 0.01);
                if (crank) assertEquals("crank at " + second, 60, rpm.getCrankInstantaneousRPM(), 0.01);
            }
        }
        assertEquals(60, rpm.getWheelInstantaneousRPM(), 0.01);
        assertEquals(60, rpm.getCrankInstantaneousRPM(), 0.01);
    }
}
