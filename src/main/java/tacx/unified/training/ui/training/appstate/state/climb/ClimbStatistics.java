/*
 * Holds the statistics for one climb: the time spent on it and one TrainingSumCalculator per
 * tracked unit type, created in the constructor. Averages stay at zero and updates are ignored
 * until a non-empty TimeOnClimb is set, and seconds are converted to milliseconds for the
 * calculator.
 */
package tacx.unified.training.ui.training.appstate.state.climb;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tacx.training.TrainingSumCalculator;
import tacx.unified.base.UnitType;

class ClimbStatistics {
    private final Map<UnitType, TrainingSumCalculator> mTimeBasedStatistics = new HashMap<>();
    private TimeOnClimb mTimeOnClimb;

    ClimbStatistics(Set<UnitType> timeBasedStatistics) {
        mTimeOnClimb = TimeOnClimb.empty();
        // initialize all TrainingSumCalculators to be ready to use
        for (UnitType unitType : timeBasedStatistics) {
            mTimeBasedStatistics.put(unitType, new TrainingSumCalculator());
        }
    }

    double getAverageFor(UnitType unitType) {
        if (mTimeOnClimb.isEmpty()) {
            return 0D;
        }

        // Example: a total of 12.5 seconds becomes 12500 milliseconds, and the cast drops any
        // fraction of a millisecond.
        long milliseconds = (long) (mTimeOnClimb.getTotal() * 1000);  // Converting to milliseconds for TrainingSumCalculator
        return mTimeBasedStatistics.get(unitType).calculateStatistics(milliseconds, 0, 0.0).getTotalAvg();
    }

    TimeOnClimb getTimeOnClimb() {
        return mTimeOnClimb;
    }

    void setTimeOnClimb(TimeOnClimb timeOnClimb) {
        mTimeOnClimb = timeOnClimb;
    }

    void updateAverageOf(UnitType unitType, double value) {
        if (mTimeOnClimb.isEmpty()) {
            return;
        }

        // Uses the time since the previous update, so the time must be updated before the averages
        // for each batch, as ClimbState does.
        long delta = (long) (mTimeOnClimb.getDelta() * 1000); // delta in milliseconds for TrainingSumCalculator
        mTimeBasedStatistics.get(unitType).calculateStatistics(0, delta, value);
    }
}
