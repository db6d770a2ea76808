/*
 * The local rider in a live training, keeping its last two reported locations and blending between
 * them. updateLocation moves the current location to the previous slot under the write lock. It
 * then feeds the new distance to the inherited indicator and recomputes heading against the
 * workout path. getLocation reads both locations under the read lock and interpolates between them
 * by that indicator.
 */
package tacx.unified.training.data.live;

import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.live.animation.OpponentAnimationUtils;
import tacx.unified.training.data.live.base.SelfParticipant;
import tacx.unified.training.data.live.base.SelfParticipantAnimation;
import tacx.unified.training.data.live.base.SelfParticipantAnimationFactory;
import tacx.unified.training.data.user.UserProfile;

public class SelfLiveTrainingParticipant extends SelfParticipant implements LiveTrainingParticipant {
    private final String mWorkoutUuid;
    private final List<GpsData> mWorkoutPath;
    private final double mWorkoutStartDistance;

    /**
     * Both start as the initial location, so the first interpolation is between identical points.
     */
    private GpsData mLastLocation;
    private GpsData mCurrentLocation;

    private double mHeading;

    public SelfLiveTrainingParticipant(UserProfile userProfile, String workoutUuid, GpsData initialLocation, List<GpsData> workoutPath, double workoutStartDistance) {
        this(userProfile, workoutUuid, initialLocation, workoutPath, workoutStartDistance, (d, s, t) -> new SelfParticipantAnimation(d, s, t));
    }

    public SelfLiveTrainingParticipant(UserProfile userProfile, String workoutUuid, GpsData initialLocation, List<GpsData> workoutPath, double workoutStartDistance, SelfParticipantAnimationFactory animationFactory) {
        super(userProfile, initialLocation.getDistance(), animationFactory);
        mWorkoutUuid = workoutUuid;
        mWorkoutPath = workoutPath;
        mWorkoutStartDistance = workoutStartDistance;
        mLastLocation = initialLocation;
        mCurrentLocation = initialLocation;

        // Seeds the indicator and heading; the shift leaves the initial location in both slots.
        updateLocation(initialLocation);
    }

    @Override
    public GpsData getLocation() {
        double indicator = getIndicator();

        GpsData previous;
        GpsData next;
        // Copying both fields under one read lock keeps the pair matched to a single setLocation.
        mReadLock.lock();
        try {
            previous = mLastLocation;
            next = mCurrentLocation;
        } finally {
            mReadLock.unlock();
        }

        return OpponentAnimationUtils.calculateIntermediateLocation(
                indicator,
                previous,
                next
        );
    }

    @Override
    public double getDistance() {
        // Returns the latest fix, not the interpolated position, and reads it without taking the
        // lock.
        return mCurrentLocation.getDistance();
    }

    @Override
    public double getFullCourseDistance() {
        return mCurrentLocation.getDistance() + mWorkoutStartDistance;
    }

    @Override
    public double getHeading() {
        return mHeading;
    }

    @Override
    public String getTrainingUUID() {
        return mWorkoutUuid;
    }

    public void updateLocation(GpsData location) {
        setLocation(location);
        // Uses the distance of the location just stored.
        updateIndicator(getDistance());

        mHeading = OpponentAnimationUtils.calculateHeading(location, mWorkoutPath);
    }

    private void setLocation(GpsData location) {
        mWriteLock.lock();
        try {
            mLastLocation = mCurrentLocation;
            mCurrentLocation = location;
        } finally {
            mWriteLock.unlock();
        }
    }
}
