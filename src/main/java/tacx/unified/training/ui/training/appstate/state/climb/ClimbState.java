package tacx.unified.training.ui.training.appstate.state.climb;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.event.bundle.BatchEvent;
import tacx.unified.protos.ClimbData;
import tacx.unified.util.functional.CollectionUtils;

/**
 * Tracks which climb the athlete is on from batch events, and keeps the time and time-based
 * averages for each climb registered through setClimbDataList.
 */
public class ClimbState {

    /**
     * Units averaged over time on each climb. Every ClimbStatistics gets one calculator per unit
     * in this set, so getAverageForClimb only works for these units.
     */
    private static final Set<UnitType> TIME_BASED_STATISTICS = EnumSet.of(
            UnitType.HEARTRATE,
            UnitType.RPM,
            UnitType.SPEED,
            UnitType.WATT);

    /**
     * Map with information about each climb. TreeMap helps with iterating in order so we won't need
     * to sort the elements later. ClimbData implements Comparable, so TreeMap will sort it itself.
     */
    private final Map<ClimbData, ClimbStatistics> mClimbInfoMap  = new TreeMap<>();
    private @Nullable ClimbData mCurrentClimb;

    /**
     * Request average value from the climb represented by {@link ClimbData}
     * @param climbData data describing climb
     * @param unitType unit type of which we want to know average
     * @return double with a value (or 0 if no value was stored)
     */
    public double getAverageForClimb(ClimbData climbData, UnitType unitType) {
        // A null climb or a climb never registered gives 0 rather than an error.
        ClimbStatistics stats = getClimbStatisticsFor(climbData);
        if (stats == null) {
            return 0D;
        }
        return stats.getAverageFor(unitType);
    }

    /**
     * Request how much time has been spend on a climb.
     * @param climbData data describing climb
     * @return time in seconds
     */
    public double getTotalTimeOnClimb(ClimbData climbData) {
        // Unknown or not-yet-entered climbs report the empty TimeOnClimb, whose total is 0.
        return getTimeOnClimbFor(climbData).getTotal();
    }

    /**
     * Order matters. The climb is chosen from distance first so this sample is booked on the right
     * climb. Time is updated before the averages because updateAverageOf weights each value by the
     * delta that updateTotal has just computed.
     */
    public void handleBatchEvent(BatchEvent batchEvent) {
        updateClimb(batchEvent.getValue(UnitType.DISTANCE));
        updateTime(batchEvent.getValue(UnitType.TRAINING_DURATION));
        updateTimeBasedStatistics(batchEvent);
    }

    /**
     * Equal climbs, by ClimbData ordering, get fresh statistics that replace the old ones. Climbs
     * not in the list keep their existing entries.
     */
    public void setClimbDataList(List<ClimbData> climbDataList) {
        // reset the time and statistics for every given climb
        for (ClimbData climbData : climbDataList) {
            ClimbStatistics climbStatistics = new ClimbStatistics(TIME_BASED_STATISTICS);
            mClimbInfoMap.put(climbData, climbStatistics);
        }
    }

    ClimbData getCurrentClimb() {
        return mCurrentClimb;
    }

    /**
     * Map keys are iterated in ClimbData order, so when several climbs contain the distance the
     * search returns the first one in that order.
     */
    private ClimbData detectClimb(double distance) {
        // checking previous climb first helps to prevent looking for a climb in the mClimbInfoMap
        // when athlete hasn't moved to the next climb. It is quite common scenario because athlete
        // can stay on the same climb for some time. Therefore, it's checked at first.
        if (mCurrentClimb != null && mCurrentClimb.containsDistance(distance)) {
            return mCurrentClimb;
        }
        return CollectionUtils.firstOrNull(mClimbInfoMap.keySet(), climbData -> climbData.containsDistance(distance));
    }

    @Nullable
    private ClimbStatistics getClimbStatisticsFor(ClimbData climbData) {
        if (climbData == null) {
            return null;
        }
        return mClimbInfoMap.get(climbData);
    }

    private ClimbStatistics getCurrentClimbStatistics() {
        return getClimbStatisticsFor(mCurrentClimb);
    }

    /**
     * Helper method to retrieve the time spent on a given climb.
     * @param climbData data describing climb
     * @return stored time on climb gathered so far (or empty one)
     */
    private TimeOnClimb getTimeOnClimbFor(ClimbData climbData) {
        if (climbData == null) {
            return TimeOnClimb.empty();
        }

        ClimbStatistics stats = mClimbInfoMap.get(climbData);
        if (stats == null) {
            return TimeOnClimb.empty();
        }

        return stats.getTimeOnClimb();
    }

    /**
     * Updates {@link #mCurrentClimb} to the climb that should be used for gathering data.
     * @param distance current distance
     */
    private void updateClimb(double distance) {
        ClimbData climbData = detectClimb(distance);
        // Reference comparison; the value always comes from the map keys or the current climb
        // itself.
        if (climbData != mCurrentClimb) {
            mCurrentClimb = climbData;
        }
    }

    /**
     * The first sample on a climb records the current training duration as its start, so time is
     * measured from entry. Example: entering at 120 s gives start 120; updateTotal(120) gives
     * total 0 and delta 0; at 121 s the total is 1 and the delta is 1.
     */
    private void updateTime(double timeEllapsed) {
        if (mCurrentClimb == null) {
            return;
        }

        TimeOnClimb timeOnClimb = getTimeOnClimbFor(mCurrentClimb);

        if (timeOnClimb.isEmpty()) {
            // if it is empty then we only need to initialize it
            timeOnClimb = new TimeOnClimb(timeEllapsed);
            getCurrentClimbStatistics().setTimeOnClimb(timeOnClimb);
        }

        // Runs for the new object too; it is the same instance now stored in the statistics.
        timeOnClimb.updateTotal(timeEllapsed);
    }

    private void updateTimeBasedStatistics(BatchEvent batchEvent) {
        if (mCurrentClimb == null) {
            return;
        }

        // update every statistics, it will help to calculate an average cadence, speed etc for
        // current climb
        for (UnitType unitType : TIME_BASED_STATISTICS) {
            // Skipped inside updateAverageOf until the climb's time has been initialised.
            getCurrentClimbStatistics().updateAverageOf(unitType, batchEvent.getValue(unitType));
        }
    }
}
