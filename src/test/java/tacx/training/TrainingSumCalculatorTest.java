/*
 * Calls calculateStatistics with 500, 500 and 200, and checks that none of the 30, 10 and 3 second
 * averages comes back as NaN.
 */
package tacx.training;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The ride's statistics: the 30, 10 and 3 second averages. */
public class TrainingSumCalculatorTest {

    @Test
    public void averagesWithinTheFirstSecondAreNumbers() {
        final TrainingStatMeasurement stats = new TrainingSumCalculator().calculateStatistics(500, 500, 200);
        assertFalse(Double.isNaN(stats.getAvg30s()) || Double.isNaN(stats.getAvg10s()) || Double.isNaN(stats.getAvg3s()));
    }
}
