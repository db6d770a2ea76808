package tacx.unified.training;

import com.evrevio.model.DataTrackProtos;
import com.evrevio.model.FreeTextDataTrackProtos;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.CheckedIllegalArgumentException;
import dranoren.plotlib.PlotDataValue;
import dranoren.plotlib.PlotDataValueUtils;

import tacx.training.RoadType;
import tacx.unified.InstanceManager;
import tacx.unified.base.GpsData;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.RoadFeelData;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.event.ElevationEvent;
import tacx.unified.event.bundle.BatchEvent;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetector;
import tacx.unified.training.util.MapsUtils;

/**
 * Class that controls the automatic progression of a workout
 * based on the current distance or time.
 */

public class WorkoutAutomationManager {

    /**
     * Setpoints go to the delegate multiplied by this factor so one decimal survives the int, e.g.
     * 25.6 is sent as 256.
     */
    public static final int SETPOINT_PRECISION = 10;

    /**
     * Negative timeS values for showInfoBox are sentinels, so they can never clash with a real
     * duration in seconds.
     */
    public static final int SHOW_INFO_TEXT_UNLIMITED = -2;
    public static final int HIDE_INFO_TEXT = -3;

    /**
     * Reentrant because prepare calls updateDistanceTime while already holding the lock.
     */
    private final ReentrantLock mLock = new ReentrantLock();

    /**
     * The indicator value to determine the indicator that is currently in progress.
     * Usually the UnitType indicator of the DistanceEvent.
     * This is used to make sure that we only update the setpoint if the UnitType indicator is
     * greater than the previous indicator.
     */
    private double mLastIndicator;

    /**
     * Set by prepare; until then all progression updates are ignored.
     */
    private boolean mStarted;

    /**
     * Set by stop or on completion; after that all progression updates are ignored.
     */
    protected boolean mFinished;

    /**
     * Setpoint index where the last search stopped, so the next search resumes there. It is -1
     * after prepare and clamped to 0 when used.
     */
    private int mLastIndex;

    /**
     * One-based lap count, 0 after prepare, so the first update always counts as a new lap.
     */
    private int mLastLap;

    /**
     * When true the indicator wraps at the max indicator instead of completing the workout.
     */
    private boolean mRepeatable;

    @Nullable
    private MapsUtils.GpsResult mCurrentGPS = null;

    private final WorkoutAutomationManagerDelegate mDelegate;

    private final TCSData mData;

    private final ClimbState mClimbState;

    @Nullable
    private final FeedbackDetector mStructuredFeedbackDetector;

    @Nullable
    private DataTrackProtos.DataTrack mCurrentMessageDataTrack = null;

    /**
     * Resume position in the free text track list, reset to 0 on each new lap.
     */
    private int mMessageDataTrackIndex = 0;

    /**
     * Resume position in the road feel list, reset to 0 on each new lap.
     */
    private int mRoadSurfaceDataTrackIndex =0;

    /**
     * True while the shown message has no duration and must be hidden explicitly once its end
     * offset passes.
     */
    private boolean mCurrentIsUnlimited = false;

    /**
     * Interface to pass events from the WorkoutAutomationManager to any interested party.
     */
    public interface WorkoutAutomationManagerDelegate {

        void setPoints(@Nonnull final List<GpsData> points);

        void gpsUpdated(@Nonnull final GpsData position, final int index);

        void elevationUpdated(@Nonnull final ElevationEvent elevation);

        /**
         * Informs the delegate that the UI text box should be updated
         * @param message the message to show
         * @param timeS -3 -> hide
         *               -2 -> show till end of datatrack
         *               Other -> hide after X seconds
         */
        void showInfoBox(@Nonnull final String message, final int timeS);

        /**
         * The setpoint has been updated as a result of maps progression (call from within the manager).
         *
         * @param setpoint the new setpoint for the training as provided from the map.
         *                 To allow working with a floating point setpoint the {@code setpoint}
         *                 value is multiplied by 10 (i.e. the setpoint value must be passed in/out
         *                 of the delegate with one point after the comma! (ie: 100 -> 10.0; 256 -> 25.6).
         */
        void setPointUpdated(final int setpoint, @Nonnull final TrainingType trainingType);

        /**
         * Sets the remaining distance to be shown in the UI
         * @param distanceMeters The remaining distance.
         */
        void setDistanceLeft(final int distanceMeters);

        /**
         * Sets the remaining time to be shown in the UI
         * @param timeSeconds The remaining time.
         */
        void setTimeLeft(final long timeSeconds);

        /**
         * Updates the road surface to the specified type
         * @param roadType the new type of road to present in the UI
         * @param intensity the intensity of the vibrations to simulate.
         */
        void roadSurfaceUpdated(@Nonnull final RoadType roadType, final int intensity);

        /**
         * Signals that the workout has been completed.
         */
        void workoutCompleted();
    }

    /**
     * Nothing progresses until prepare is called.
     */
    public WorkoutAutomationManager(@Nonnull final WorkoutAutomationManagerDelegate delegate, @Nonnull final TCSData data, @Nonnull final ClimbState climbState, @Nullable final FeedbackDetector structuredFeedbackDetector){
        mDelegate = delegate;
        mData = data;
        mClimbState = climbState;
        mStructuredFeedbackDetector = structuredFeedbackDetector;
    }

    /**
     * GPS-based trainings route batches to the climb state, others to the feedback detector if
     * present.
     */
    public void handleBatchEvent(@Nonnull final BatchEvent batchEvent) {
        if(!mStarted || mFinished) {
            return;
        }

        mLock.lock();
        try {
            performHandleBatchEvent(batchEvent);
        }
        finally {
            mLock.unlock();
        }
    }

    /**
     * Updates the trackDistance and time back into the trackDistance plot
     * @param indicator the indicator value
     * @param type The current indicator type
     */
    @SuppressWarnings("Duplicates")
    public void updateDistanceTime(final double indicator, @Nonnull final UnitType type){
        mLock.lock();
        try {
            if (!mStarted || mFinished || mData.getSetpoint().isEmpty()) {
                return;
            }
            // A unit type that does not match the measurement scale yields -1, which never passes
            // the check below.
            double newIndicator = updateIndicator(indicator, type);

            // Only strictly increasing indicators advance; repeated or backward values are
            // dropped.
            if (mLastIndicator < newIndicator) {
                double indicatorToUse = newIndicator;
                boolean newLap = false;
                if (mRepeatable){
                    // E.g. max 1000 and indicator 2350 give position 350 in lap 3.
                    indicatorToUse = newIndicator % mData.getMaxIndicator();
                    int currentLap = (int)(newIndicator / mData.getMaxIndicator()) + 1;

                    if (currentLap > mLastLap){
                        newLap = true;
                    }

                    mLastLap = currentLap;
                } else if (newIndicator > mData.getMaxIndicator()){
                    workoutCompleted();
                    return;
                }

                //update cached distance for checks
                mLastIndicator = newIndicator;

                updateSetpoint(indicatorToUse, newLap);
                updateInfoBox(indicatorToUse, newLap);
                updateRoadSurface(indicatorToUse, newLap);
            }
        }
        finally {
            mLock.unlock();
        }
    }

    public void prepare(){
        mLock.lock();
        try {
            if (mData.getMeasurementScale() == null) {
                throw new IllegalStateException("MeasurementScale of " + mData.getClass().getSimpleName() + " has not been set!");
            }

            mStarted = true;
            mFinished = false;
            mLastIndex = -1;
            // Starting at -1 lets the initial 0.0 update pass the strictly increasing check.
            mLastIndicator = -1.0;
            mLastLap = 0;
            mMessageDataTrackIndex = 0;
            mRoadSurfaceDataTrackIndex = 0;
            mCurrentMessageDataTrack = null;
            mCurrentIsUnlimited = false;

            // Route and climbs are handed over before the first position update uses them.
            if (mData.getTrainingType().isGpsBased()) {
                mClimbState.setClimbDataList(mData.getClimb());
                mDelegate.setPoints(mData.getGps());
            }

            // Pushes position 0 so setpoint, info box and road surface are set before any
            // movement.
            switch (mData.getMeasurementScale()) {
                case TIME:
                    updateDistanceTime(0.0, UnitType.TRAINING_DURATION);
                    break;
                case DISTANCE:
                    updateDistanceTime(0.0, UnitType.DISTANCE);
                    break;
                default:
                    break;
            }
        }
        finally {
            mLock.unlock();
        }
    }

    /**
     * Only marks the workout finished; the delegate is not notified.
     */
    public void stop(){
        mLock.lock();
        try {
            mFinished = true;
        }
        finally {
            mLock.unlock();
        }
    }

    public boolean isRepeatable() {
        return mRepeatable;
    }

    public void setRepeatable(final boolean repeatable) {
        mRepeatable = repeatable;
    }

    /**
     * Moves GPS and elevation to the route end, resets the setpoint to the unit default, clears
     * the road surface, then reports completion.
     */
    private void workoutCompleted(){

        if (mData.getTrainingType().isGpsBased()){
            updateGps(mData.getGps().size() - 1, mData.getMaxIndicator());
            updateElevation(mData.getMaxIndicator(), mData.getGps().size() - 1);
        }

        switch (mData.getTrainingType()){
            case SLOPE:
            case GPS:
            case VIDEO:
                float startingSlope = (float)UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE).getDefaultValue();
                int slope = (int) startingSlope * SETPOINT_PRECISION;
                mDelegate.setPointUpdated(slope, mData.getTrainingType());
                break;
            default:
                float startingWatt = (float)UnitInfo.infoForUnitType(UnitType.SETPOINT_WATT).getDefaultValue();
                final int watt = (int) startingWatt * SETPOINT_PRECISION;
                mDelegate.setPointUpdated(watt, mData.getTrainingType());
                break;
        }

        mDelegate.roadSurfaceUpdated(RoadType.NONE, 0);
        mDelegate.workoutCompleted();
        mFinished = true;
    }

    private void performHandleBatchEvent(final BatchEvent batchEvent){
        if (mData.getTrainingType().isGpsBased()){
            mClimbState.handleBatchEvent(batchEvent);
        } else {
            if (mStructuredFeedbackDetector != null) {
                mStructuredFeedbackDetector.handleBatchEvent(batchEvent);
            }
        }
    }

    /**
     * Reports remaining distance or time, clamped at 0, and returns -1 when the unit type does not
     * match the measurement scale. Any other unit type throws.
     */
    private double updateIndicator(double indicator, final UnitType unitType){
        switch (unitType) {
            case DISTANCE:
                if (mData.getMeasurementScale() == MeasurementScale.DISTANCE){
                    //only update distance if maps is distance based!
                    mDelegate.setDistanceLeft((int) Math.max(0, mData.getMaxIndicator() - indicator));
                } else {
                    indicator = -1.0;
                }
                break;
            case TRAINING_DURATION:
                if (mData.getMeasurementScale() == MeasurementScale.TIME){
                    //only update time if maps is time based!
                    mDelegate.setTimeLeft((long) Math.max(0, mData.getMaxIndicator() - indicator));
                } else {
                    indicator = -1.0;
                }
                break;
            default:
                throw new IllegalStateException("Invalid " + "DistanceEvent" + "!");
        }
        return indicator;
        }

    /**
     * Updates the setpoint of the maps according to the specified {@code indicator}.
     *
     * @param indicator the new indicator that has been event in the trainer
     * @param startFromBeginning Whether or not to start from beginning or not.
     */
    @SuppressWarnings({"Duplicates", "PointlessArithmeticExpression"})
    private void updateSetpoint(final double indicator, final boolean startFromBeginning) {
        final int maxIndex = Math.max(0, mData.getSetpoint().size() - 1);
        // A new lap restarts the search at 0; otherwise the stored index is clamped into range.
        final int startIndex = startFromBeginning ? 0 : Math.min(Math.max(0, mLastIndex), maxIndex);

        int index = startIndex;
        // Finds the first setpoint whose rounded indicator exceeds the position and applies the
        // one before it. E.g. setpoints at 0, 100 and 200 with position 150 stop at index 2 and
        // apply index 1. A position past the last setpoint sends nothing.
        while(index <= maxIndex) {
            // Stored before stepping back, so the next search resumes at the setpoint that was
            // ahead.
            mLastIndex = index;

            final PlotDataValue value =  mData.getSetpoint().get(index);
            // Rounded before comparing, so a setpoint at 99.6 counts as 100.
            final int setpointIndicator = Math.round(value.getIndicator());
            if(setpointIndicator > indicator && index > 0) {
                index--;
                updateGps(index, indicator);
                updateElevation(indicator, index);

                //there is a new setpoint
                mDelegate.setPointUpdated(Math.round(mData.getSetpoint().get(index).getValue() * SETPOINT_PRECISION), mData.getTrainingType());
                return;
            }
            index++;
        }
    }

    private void updateGps(final int index, final double indicator){

        // An empty GPS list produces no position update.
        if (mData.getGps().isEmpty()) {
            return;
        }

        try {
            mCurrentGPS = MapsUtils.calculateGpsPosition(mData.getGps(), indicator, index);
        } catch (CheckedIllegalArgumentException e) {
            InstanceManager.crashReporterManager().logException(e);
            return;
        }

        mDelegate.gpsUpdated(mCurrentGPS.gpsData, mCurrentGPS.index);
    }

    /**
     * Interpolates elevation at the indicator from the given index; on failure the exception is
     * logged and no event is sent.
     */
    private void updateElevation(final double indicator, final int index){
        final float indicatorFloat = (float)indicator;

        try {
            final double elevation = PlotDataValueUtils.calculateIntermediateValue(indicatorFloat, mData.getElevation(), index);
            final ElevationEvent elevationEvent = new ElevationEvent(elevation);
            mDelegate.elevationUpdated(elevationEvent);
        }
        catch (final CheckedIllegalArgumentException ex) {
            InstanceManager.crashReporterManager().logException(ex);
        }
    }

    /**
     * Tracks are expected in start order. The scan passes every started track and stops at the
     * first one not yet reached.
     */
    private void updateInfoBox(final double indicator, final boolean startFromBeginning) {
        if (mData.getFreeTextDataTrackList().isEmpty()) {
            return;
        }

        if (startFromBeginning) {
            mMessageDataTrackIndex = 0;
        }

        for(int i = mMessageDataTrackIndex; i < mData.getFreeTextDataTrackList().size(); i++) {
            final DataTrackProtos.DataTrack currentTrack = mData.getFreeTextDataTrackList().get(i);
            final FreeTextDataTrackProtos.FreeTextDataTrack nextFreeTextDataTrack = currentTrack.getFreeTextData();
            mMessageDataTrackIndex = i;

            if (currentTrack.getStartOffset() <= indicator) {
                final int messageDuration = nextFreeTextDataTrack.hasDuration() ? (int) nextFreeTextDataTrack.getDuration() : 0;
                // Reference comparison makes each track show its message only once.
                if (mCurrentMessageDataTrack != currentTrack) {
                    mCurrentMessageDataTrack = currentTrack;

                    //check duration
                    if (messageDuration > 0){
                        mCurrentIsUnlimited = false;
                        mDelegate.showInfoBox(nextFreeTextDataTrack.getMessage(), messageDuration);
                    }
                    else if (currentTrack.getEndOffset() > indicator) {
                            mCurrentIsUnlimited = true;
                            mDelegate.showInfoBox(nextFreeTextDataTrack.getMessage(), SHOW_INFO_TEXT_UNLIMITED);
                    }
                } else if (mCurrentIsUnlimited && currentTrack.getEndOffset() <= indicator) {
                    // Hides an unlimited message once its end offset has been reached.
                    mCurrentIsUnlimited = false;
                    mDelegate.showInfoBox("", HIDE_INFO_TEXT);
                }

                continue;
            }
            // Check if finished
            else {
                // Hides an unlimited message once its end offset has been reached.
                if (mCurrentIsUnlimited && mCurrentMessageDataTrack != null && mCurrentMessageDataTrack.getEndOffset() <= indicator) {
                    mCurrentIsUnlimited = false;
                    mDelegate.showInfoBox("", HIDE_INFO_TEXT);
                }
            }

            break;
        }
    }

    /**
     * The first segment containing the position sets the surface. A segment starting ahead, or the
     * end of the list, clears it to NONE.
     */
    private void updateRoadSurface(final double indicator, final boolean startFromBeginning) {
        if (!mData.isRoadFeelAvailable()) {
            return;
        }

        if (startFromBeginning) {
            mRoadSurfaceDataTrackIndex = 0;
        }

        for (int i = mRoadSurfaceDataTrackIndex; i < mData.getRoadFeelList().size(); i++) {
            final RoadFeelData roadFeelData = mData.getRoadFeelList().get(i);
            mRoadSurfaceDataTrackIndex = i;

            if (roadFeelData.containsDistance(indicator)) {
                mDelegate.roadSurfaceUpdated(roadFeelData.getRoadType(), roadFeelData.getIntensity());
                break;
            }

            if (roadFeelData.getStart() > indicator || mRoadSurfaceDataTrackIndex == mData.getRoadFeelList().size() - 1) {
                mDelegate.roadSurfaceUpdated(RoadType.NONE, 0);
                break;
            }
        }
    }
}
