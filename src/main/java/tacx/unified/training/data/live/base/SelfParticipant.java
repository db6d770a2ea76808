/*
 * Holds the local rider's profile data, race state and progress indicator, and smooths indicator
 * updates. Each update builds an animation from the previous indicator to the new one. Its
 * duration equals the time since the previous animation started, so the displayed value trails by
 * about one update interval. getIndicator samples that animation at the current time.
 */
package tacx.unified.training.data.live.base;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.user.UserProfile;

public abstract class SelfParticipant {
  /**
   * The lock guards only mIndicator; the animation and race state fields are read and written
   * without it.
   */
  private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
  protected final Lock mReadLock = rwLock.readLock();
  protected final Lock mWriteLock = rwLock.writeLock();

  private final UserProfile mUserProfile;
  private final SelfParticipantAnimationFactory mSelfLiveTrainingAnimationFactory;

  private SelfParticipantAnimation mAnimation;
  private double mIndicator;
  private LiveTrainingRaceState mRaceState = LiveTrainingRaceState.ACTIVE;

  public SelfParticipant(UserProfile userProfile, double indicator, SelfParticipantAnimationFactory factory) {
    mUserProfile = userProfile;
    mIndicator = indicator;
    mSelfLiveTrainingAnimationFactory = factory;
  }

  public String getAvatarURL() {
    return mUserProfile.getImageUrl();
  }

  public String getFirstName() {
    return mUserProfile.getFirstName();
  }

  public String getLastName() {
    return mUserProfile.getLastName();
  }

  public LiveTrainingRaceState getRaceState() {
    return mRaceState;
  }

  public EntityMotionType getMotionType() {
    return EntityMotionType.CYCLING;
  }

  public String getUUID() {
    return mUserProfile.getUuid();
  }

  public double getIndicator() {
    // The local copy makes the null check and the call use the same animation even if an update
    // swaps it in between.
    SelfParticipantAnimation animation = mAnimation;
    // Reads 0 until the first update, whatever indicator the constructor received.
    if (animation != null) {
      return animation.getIndicatorAt(getTimestamp());
    }
    return 0;
  }

  public void updateIndicator(double indicator) {
    // Updates outside ACTIVE are dropped, and the previous animation stays in place.
    if (!mRaceState.equals(LiveTrainingRaceState.ACTIVE)) {
      return;
    }
    long duration = getDuration();
    // A new value of 0 starts and ends the animation at 0, so a reset jumps instead of sliding
    // back.
    double lastIndicator = indicator == 0 ? indicator : readIndicator();
    setIndicator(indicator);
    mAnimation = mSelfLiveTrainingAnimationFactory.createAnimation(lastIndicator, indicator, duration);
    mAnimation.start(getTimestamp());
  }

  private void setIndicator(double indicator) {
    mWriteLock.lock();
    try {
      mIndicator = indicator;
    } finally {
      mWriteLock.unlock();
    }
  }

  private double readIndicator() {
    mReadLock.lock();
    try {
      return mIndicator;
    } finally {
      mReadLock.unlock();
    }
  }

  public void updateRaceState(LiveTrainingRaceState raceState) {
    mRaceState = raceState;
  }

  /**
   * The first update gets 0 because no animation exists yet.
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
}
