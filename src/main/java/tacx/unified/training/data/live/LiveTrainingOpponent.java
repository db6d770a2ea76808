/*
 * A remote opponent whose on-screen position is animated between data updates. Each update wraps
 * the data with the start distance and picks a starting point: either the reported location, or
 * where the current animation shows the opponent now. It then replaces the animation. With a
 * workout path, it uses a predictive animation along that path at some speed. Without one, it uses
 * a two-point animation from the previous reported location to the new one. Location reads ask the
 * animation for the position at the current time, and fall back to the raw data when there is no
 * animation.
 */
package tacx.unified.training.data.live;

import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.base.UnitType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.animation.OpponentAnimationUtils;
import tacx.unified.training.data.live.animation.OpponentLiveTrainingAnimation;
import tacx.unified.training.data.live.animation.OpponentLiveTrainingAnimationFactory;
import tacx.unified.training.data.live.animation.PredictiveOpponentLiveTrainingAnimation;
import tacx.unified.training.data.live.animation.TwoPointOpponentLiveTrainingAnimation;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;
import tacx.unified.training.live.training.LiveTrainingOpponentData;
import tacx.unified.training.live.training.LiveTrainingOpponentDataImpl;

public class LiveTrainingOpponent implements LiveTrainingParticipant {

    /**
     * Always the wrapped copy built in updateTrainingData; it is null only during the first call
     * made from the constructor.
     */
    private LiveTrainingOpponentData mLiveTrainingData;

    private boolean mIsFollowed = false;

    private final String mUUID;
    private final OpponentLiveTrainingAnimationFactory mAnimationFactory;

    /**
     * Passed into every wrapped data item and added to the animated distance in
     * getFullCourseDistance.
     */
    private final double mStartDistance;

    /**
     * Null before the first update, when the chosen location is null, or when a two-point
     * animation lacks a previous location.
     */
    private OpponentLiveTrainingAnimation mAnimation;
    private double mHeading;

    public LiveTrainingOpponent(String uuid, LiveTrainingOpponentData liveTrainingData, double startDistance) {
        this(uuid, liveTrainingData, startDistance, new AnimationFactoryImpl());
    }

    public LiveTrainingOpponent(String uuid, LiveTrainingOpponentData liveTrainingData, double startDistance, OpponentLiveTrainingAnimationFactory animationFactory) {
        mUUID = uuid;
        mStartDistance = startDistance;
        mAnimationFactory = animationFactory;
        // The first update has no animation and no previous data. It therefore takes the reported
        // location and, without a workout path, ends with no animation at all.
        this.updateTrainingData(liveTrainingData);
    }

    @Override
    public String getAvatarURL() {
        return mLiveTrainingData.getAvatarURL();
    }

    @Override
    public String getFirstName() {
        return mLiveTrainingData.getFirstName();
    }

    @Override
    public String getLastName() {
        return mLiveTrainingData.getLastName();
    }

    @Override
    public LiveTrainingRaceState getRaceState() {
        return mLiveTrainingData.getRaceState();
    }

    @Override
    public EntityMotionType getMotionType() {
        return mLiveTrainingData.getMotionType();
    }

    @Override
    public double getHeading() {
        return mHeading;
    }

    @Override
    public GpsData getLocation() {
        // Without an animation, the raw reported location is returned, and that may itself be
        // null.
        if (mAnimation == null) {
            return mLiveTrainingData.getLocation();
        }
        return mAnimation.getLocationAt(getTimestamp());
    }

    @Override
    public double getDistance() {
        return getLocation().getDistance();
    }

    @Override
    public double getFullCourseDistance() {
        return getLocation().getDistance() + mStartDistance;
    }

    @Override
    public String getUUID() {
        return mUUID;
    }

    @Override
    public String getTrainingUUID() {
        return mLiveTrainingData.getTrainingUUID();
    }

    public double getUnit(UnitType type) {
        return mLiveTrainingData.getUnit(type);
    }

    public boolean isFollowed() {
        return mIsFollowed;
    }

    public void setFollowed(boolean followed) {
        mIsFollowed = followed;
    }

    public void updateTrainingData(LiveTrainingOpponentData data) {
        LiveTrainingOpponentData liveTrainingData = new LiveTrainingOpponentDataImpl(data, mStartDistance);

        // Kept so the two-point branch animates from the last reported location rather than from
        // the current animated one.
        LiveTrainingOpponentData previousTrainingData = mLiveTrainingData;
        // Must run before mLiveTrainingData is replaced, because it compares the new distance with
        // the previous data's distance.
        boolean ignorePredictedValues = shouldIgnorePredictedValues(liveTrainingData);

        // When predictions are kept, the new animation starts where the old one currently shows
        // the opponent, so the marker does not jump. getLocation still reads the old animation at
        // this point.
        GpsData location = ignorePredictedValues
                ? liveTrainingData.getLocation()
                : getLocation();

        mLiveTrainingData = liveTrainingData;

        if (location == null) {
            mAnimation = null;
            return;
        }

        if (liveTrainingData.getWorkoutPath().size() > 0) {
            double speed = getUsedSpeed(
                    mLiveTrainingData,
                    location,
                    ignorePredictedValues
            );

            // Also sets mHeading from the start location and the path.
            mAnimation = createPredictiveAnimation(location, speed);
        } else {
            GpsData previousLocation = previousTrainingData != null
                    ? previousTrainingData.getLocation()
                    : null;

            // The duration is how long the old animation had run, because getDuration still sees
            // the old mAnimation here. The move to the new fix therefore lasts about as long as
            // the gap between updates.
            mAnimation = createTwoPointAnimation(previousLocation, location);
        }

        if (mAnimation != null) {
            // Anchors the animation at the current time, which later getLocationAt calls measure
            // against.
            mAnimation.start(getTimestamp());
        }
    }

    private OpponentLiveTrainingAnimation createPredictiveAnimation(GpsData location, double speed) {
        List<GpsData> workoutPath = mLiveTrainingData.getWorkoutPath();
        mHeading = OpponentAnimationUtils.calculateHeading(location, workoutPath);

        return mAnimationFactory.createPredictiveAnimation(location, speed, workoutPath, mLiveTrainingData.getRaceState());
    }

    private OpponentLiveTrainingAnimation createTwoPointAnimation(GpsData a, GpsData b) {
        if (a == null || b == null) {
            return null;
        }
        mHeading = OpponentAnimationUtils.calculateHeading(a, b);

        return mAnimationFactory.createTwoPointAnimation(a, b, getDuration());
    }

    /**
     * Milliseconds since the current animation started, or 0 without one. For example, a start at
     * 1000 and a current time of 3500 give 2500.
     */
    private long getDuration() {
        if (mAnimation != null) {
            return getTimestamp() - mAnimation.startTimestamp();
        }

        return 0;
    }

    private long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * With predictions ignored, the reported speed is used directly. Otherwise
     * OpponentAnimationUtils adjusts it using the animated location and the reported location.
     */
    private double getUsedSpeed(LiveTrainingOpponentData data,
                                GpsData location,
                                boolean ignorePredictedValues) {
        return ignorePredictedValues
                ? data.getUnit(UnitType.SPEED)
                : OpponentAnimationUtils.getAdjustedSpeed(
                location,
                data.getLocation(),
                data.getUnit(UnitType.SPEED)
        );
    }

    /**
     * Restarts from reported data when there is no animation yet or no path. It also does so when
     * the distance went backwards (for example 1200 m to 1150 m) or lies past the path's last
     * point. The null-animation check comes first, so mLiveTrainingData is not read before it is
     * set.
     */
    private boolean shouldIgnorePredictedValues(LiveTrainingOpponentData data) {
        double distance = data.getUnit(UnitType.DISTANCE);
        List<GpsData> workoutPath = data.getWorkoutPath();

        return mAnimation == null ||
                workoutPath.size() == 0 ||
                distance < mLiveTrainingData.getUnit(UnitType.DISTANCE) ||
                distance > workoutPath.get(workoutPath.size() - 1).getDistance();
    }

    /**
     * Default factory used by the three-argument constructor.
     */
    private static class AnimationFactoryImpl implements OpponentLiveTrainingAnimationFactory {

        @Override
        public OpponentLiveTrainingAnimation createPredictiveAnimation(GpsData location, double speed, List<GpsData> workoutPath, LiveTrainingRaceState raceState) {
            return new PredictiveOpponentLiveTrainingAnimation(
                    location, speed, workoutPath, raceState
            );
        }

        @Override
        public OpponentLiveTrainingAnimation createTwoPointAnimation(GpsData fromLocation, GpsData toLocation, long duration) {
            return new TwoPointOpponentLiveTrainingAnimation(
                    fromLocation, toLocation, duration
            );
        }
    }
}
