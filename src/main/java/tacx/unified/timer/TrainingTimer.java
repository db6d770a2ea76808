package tacx.unified.timer;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Elapsed-time clock for a training. Timestamps are nanoseconds from systemNanoTime(), or from the
 * preload time while preloading, and only their differences matter. Each transition acts only from
 * the states it checks and is ignored otherwise.
 */
public class TrainingTimer {
	private static final long DEFAULT_TIMER_TIMEOUT = 3000; //3s

	/**
	 * Training state enum
	 */
	public enum TrainingState {
		WARMUP, WARMUP_PAUSED, STARTED, PAUSED, COOLDOWN, STOPPED, PRELOADING, PRELOADING_PAUSED
	}

	private long mStartTimestamp;
	private long mOriginalStartTimestamp;
	private long mEndTimestamp;
	private long mPauseTimestamp;
	private long mWarmupTimestamp;
	private long mWarmupPauseTimestamp;
	private long mCoolDownTimestamp;

	/**
	 * Preload time in nanoseconds, used as internal time while preloading
	 */
	private long mPreloadTimestamp;

	/**
	 * Not read in this class. MockTimer treats it as milliseconds.
	 */
	public final long TIMER_TIMEOUT;
	@Nonnull
	private volatile TrainingState mTrainingState = TrainingState.STOPPED;

	public TrainingTimer(final long timeout) {
		TIMER_TIMEOUT = timeout;
	}

	public TrainingTimer() {
		TIMER_TIMEOUT = DEFAULT_TIMER_TIMEOUT;
	}

	/**
	 * Single clock source, overridden in tests to control time.
	 */
	public long systemNanoTime() {
		return System.nanoTime();
	}

	/***************************************************************
	 *  Warmup methods
	 ***************************************************************/

	/**
	 * The cool down is triggered when the training is stopped
	 */
	public synchronized void startCooldown() {
		// No state guard: cooldown starts from any state, and mEndTimestamp is left untouched.
		mCoolDownTimestamp = systemNanoTime();
		mTrainingState = TrainingState.COOLDOWN;
	}

	/**
	 * Stop cooldown (and restore state to stopped)
	 */
	public synchronized void stopCooldown() {
		mTrainingState = TrainingState.STOPPED;
	}

	/**
	 * The warmup is triggered when the training starts
	 */
	public synchronized void startWarmup() {
		mWarmupTimestamp = systemNanoTime();
		mTrainingState = TrainingState.WARMUP;
	}

	/**
	 * Pause warmup.
	 */
	public synchronized void pauseWarmup() {
		if (mTrainingState == TrainingState.WARMUP) {
			mWarmupPauseTimestamp = systemNanoTime();
			mTrainingState = TrainingState.WARMUP_PAUSED;
		}
	}

	/**
	 * Stop warmup and reset it
	 */
	public synchronized void stopWarmup() {
		mTrainingState = TrainingState.STOPPED;
	}

	/***************************************************************
	 *  Start/Stop methods
	 ***************************************************************/

	/**
	 * Start the timer
	 */
	public synchronized void start() {
		if (mTrainingState == TrainingState.STOPPED || mTrainingState == TrainingState.WARMUP) {
			mStartTimestamp = systemNanoTime();
			// resume() never shifts the original start, so nanoTotalTime() counts pauses while
			// nanoTime() does not.
			mOriginalStartTimestamp = mStartTimestamp;
			mTrainingState = TrainingState.STARTED;
		}
	}

	/**
	 * Stop the timer
	 */
	public synchronized void stop() {
		if (mTrainingState == TrainingState.PAUSED) {
			// Stopping while paused ends at the pause, so the paused stretch is not counted.
			mEndTimestamp = mPauseTimestamp;
		} else if (mTrainingState == TrainingState.STARTED) {
			mEndTimestamp = systemNanoTime();
		}
		// From any other state only the state changes. Start and end timestamps keep their
		// previous values.
		mTrainingState = TrainingState.STOPPED;
	}

	/***************************************************************
	 *  Pause/resume methods
	 ***************************************************************/

	/**
	 * Pause timer
	 */
	public synchronized void pause() {
		if (mTrainingState == TrainingState.STARTED) {
			mPauseTimestamp = systemNanoTime();
			mTrainingState = TrainingState.PAUSED;
		}
	}


	/**
	 * Resume paused timer.
	 */
	public synchronized void resume() {
		if (mTrainingState == TrainingState.PAUSED) {
			// Shift the start by the pause length. Start 0 s, pause at 10 s, resume at 15 s gives
			// start 5 s, so at 20 s the elapsed time is 15 s.
			mStartTimestamp += systemNanoTime() - mPauseTimestamp;
			mTrainingState = TrainingState.STARTED;
		}
	}


	public synchronized void startPreloading() {
		if (mTrainingState == TrainingState.STOPPED || mTrainingState == TrainingState.WARMUP) {
			mTrainingState = TrainingState.PRELOADING;
			// The state is set first so internalTime() returns the preload time here, not the
			// system clock.
			mStartTimestamp = internalTime();
			mOriginalStartTimestamp = mStartTimestamp;
		}
	}


	public synchronized void stopPreloading() {
		if (mTrainingState == TrainingState.PRELOADING_PAUSED) {
			// Resume first so an open preload pause is folded into mStartTimestamp before
			// rebasing.
			resumePreloading();
		}
		if (mTrainingState == TrainingState.PRELOADING) {
			// Correct start timestamp and pause
			final long accumulatedPause = mStartTimestamp - mOriginalStartTimestamp;
			// Still PRELOADING, so internalTime() is the preload time. This rebases onto the
			// system clock: preload 30 s, clock 100 s and pause 5 s give original start 70 s,
			// start 75 s and elapsed 25 s.
			mOriginalStartTimestamp = systemNanoTime() - internalTime();
			mStartTimestamp = mOriginalStartTimestamp + accumulatedPause;
			mPauseTimestamp = systemNanoTime();
			// Ends PAUSED on the system clock, and resume() continues the count.
			mTrainingState = TrainingState.PAUSED;
		}
	}


	public synchronized void pausePreloading() {
		if (mTrainingState == TrainingState.PRELOADING) {
			// The preload clock moves only through setPreloadTime(), so this records its last set
			// value.
			mPauseTimestamp = internalTime();
			mTrainingState = TrainingState.PRELOADING_PAUSED;
		}
	}


	public synchronized void resumePreloading() {
		if (mTrainingState == TrainingState.PRELOADING_PAUSED) {
			mStartTimestamp += internalTime() - mPauseTimestamp;
			mTrainingState = TrainingState.PRELOADING;
		}
	}

	/**
	 * Resume paused warmup.
	 */
	public synchronized void resumeWarmup() {
		if (mTrainingState == TrainingState.WARMUP_PAUSED) {
			// Same shift as resume(), applied to the warmup clock.
			mWarmupTimestamp += systemNanoTime() - mWarmupPauseTimestamp;
			mTrainingState = TrainingState.WARMUP;
		}
	}

	/***************************************************************
	 *  Time getters
	 ***************************************************************/

	/**
	 * Get the total nanoseconds passed since the original start, pauses included.
	 *
	 * @return the total nanoseconds, or {@link #nanoTime()} when not started, paused or preloading
	 */
	synchronized long nanoTotalTime() {
		long nanoTime;
		switch (mTrainingState) {
			case STARTED:
			case PAUSED:
				nanoTime = systemNanoTime() - mOriginalStartTimestamp;
				break;
			case PRELOADING:
			case PRELOADING_PAUSED:
				nanoTime = internalTime() - mOriginalStartTimestamp;
				break;
			default:
				// In every other state this is just the state-dependent nanoTime().
				nanoTime = nanoTime();
				break;
		}

		return nanoTime;
	}

	/**
	 * Returns the time in nanoseconds.
	 *
	 * @return the time in nanoseconds
	 */
	public synchronized long nanoTime() {
		return nanoTime(mTrainingState);
	}

	/**
	 * Resets the timer.
	 */
	public synchronized void reset() {
		mWarmupTimestamp = 0;
		mPauseTimestamp = 0;
		mWarmupPauseTimestamp = 0;
		mStartTimestamp = 0;
		mOriginalStartTimestamp = 0;
		mCoolDownTimestamp = 0;
		mEndTimestamp = 0;
		mPreloadTimestamp = 0;
		// After reset, nanoTime() reports 0 until the next start.
		mTrainingState = TrainingState.STOPPED;
	}


	/***************************************************************
	 *  Helpers
	 ***************************************************************/

	public double timeInterval() {
		// Elapsed seconds as a fraction, e.g. 1500 ms gives 1.5.
		return ((double) currentTimeMillis()) / 1000;
	}


	public long getLastTrainingTimeMillis() {
		switch (mTrainingState) {
			case STARTED:
			case PAUSED:
			case PRELOADING:
			case PRELOADING_PAUSED:
			case STOPPED://training ended
				return TimeUnit.NANOSECONDS.toMillis(nanoTime());
			case WARMUP:
			case WARMUP_PAUSED:
			case COOLDOWN:
				//time of the last stopped training
				return TimeUnit.NANOSECONDS.toMillis(nanoTime(TrainingState.STOPPED));
			default:
				// Unreachable with the current states. A new state without a case here throws.
				throw new IllegalStateException("Silencing missing return statement error");
		}
	}


	public long currentTimeMillis() {
		return TimeUnit.NANOSECONDS.toMillis(nanoTime());
	}

	public long currentTotalTimeMillis() {
		return TimeUnit.NANOSECONDS.toMillis(nanoTotalTime());
	}


	public long currentRealTimeMillis() {
		// Raw clock, not relative to any training. System.nanoTime() has an arbitrary origin.
		return TimeUnit.NANOSECONDS.toMillis(systemNanoTime());
	}


	public boolean isStopped() {
		return mTrainingState == TrainingState.STOPPED;
	}

	public boolean isStarted() {
		return mTrainingState == TrainingState.STARTED;
	}


	public boolean isInCoolDown() {
		return mTrainingState == TrainingState.COOLDOWN;
	}

	public boolean isInWarmup() {
		return mTrainingState == TrainingState.WARMUP;
	}

	public boolean isPaused() {
		return mTrainingState == TrainingState.PAUSED;
	}

	public boolean isPreloading() {
		return mTrainingState == TrainingState.PRELOADING;
	}

	public boolean isPreloadingPaused() {
		return mTrainingState == TrainingState.PRELOADING_PAUSED;
	}


	@Nonnull
	public TrainingState getTrainingState() {
		return mTrainingState;
	}

	/**
	 * Read only while preloading, e.g. 1500 ms is stored as 1,500,000,000 ns.
	 */
	public void setPreloadTime(final long time) {
		//preload time is received in milliseconds while the timer works in nanoseconds
		mPreloadTimestamp = TimeUnit.MILLISECONDS.toNanos(time);
	}

	/**
	 * Returns the internal time for the current training state
	 *
	 * @return the time in nanoseconds depending on the training state
	 */
	private long internalTime() {
		if (mTrainingState == TrainingState.PRELOADING || mTrainingState == TrainingState.PRELOADING_PAUSED) {
			return mPreloadTimestamp;
		} else {
			return systemNanoTime();
		}
	}

	/**
	 * Returns the time in nanoseconds based on {@code state} value
	 *
	 * @return the time in nanoseconds
	 */
	private synchronized long nanoTime(final TrainingState state) {
		switch (state) {
			case STARTED:
			case PRELOADING:
				return internalTime() - mStartTimestamp;
			case PAUSED:
			case PRELOADING_PAUSED:
				// Frozen at the pause moment until the matching resume.
				return mPauseTimestamp - mStartTimestamp;
			case STOPPED:
				// Holds the finished length only after a stop from STARTED or PAUSED has set
				// mEndTimestamp.
				return mEndTimestamp - mStartTimestamp;
			case WARMUP:
				return systemNanoTime() - mWarmupTimestamp;
			case WARMUP_PAUSED:
				return mWarmupPauseTimestamp - mWarmupTimestamp;
			case COOLDOWN:
				return systemNanoTime() - mCoolDownTimestamp;
			default:
				throw new IllegalStateException("Silencing missing return statement error");
		}
	}
}
