package tacx.unified.protos.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The average setpoint of a recorded course is weighted by how long each setpoint held. */
public class RangeCalculatorTest {

    @Test
    public void averageIsWeightedByDuration() {
        final RangeCalculator calculator = new RangeCalculator();
        calculator.handleIndicator(0);
        calculator.handleValue(100);
        calculator.handleIndicator(30);
        calculator.handleValue(300);
        calculator.handleIndicator(40);
        // 100 for 30 s and 300 for 10 s
        assertEquals(150, calculator.getAverage(), 0.001);
        assertEquals(100, calculator.getMinimum(), 0.001);
        assertEquals(300, calculator.getMaximum(), 0.001);
    }
}
