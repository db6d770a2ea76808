package tacx.unified.timer;

import tacx.unified.InstanceManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Utility class that allows delaying or limiting a certain action method call since last one.
 *
 */
public class Throttle {

	/**
	 * 250ms (= 4fps)
	 */
	private static final long DEFAULT_THROTTLE = 250;

	private long mLastAction;
	private boolean mSchedulerStarted;

	private final SchedulerCallback mSchedulerCallback = new SchedulerCallback(this);

	private final Runnable mAction;
	private final long mThrottleTime;
	private final Scheduler mScheduler;

	/**
	 * Constructor
	 *
	 * @param throttleTime
	 * 		throttle time in milliseconds
	 * @param scheduler
	 * 		scheduler
	 * @param action
	 * 		action to do
	 */
	public Throttle(final long throttleTime, final Scheduler scheduler, final Runnable action) {
		mAction = action;
		mThrottleTime = throttleTime;
		mScheduler = scheduler;
	}

	/**
	 * Constructor
	 *
	 * @param action
	 * 		action to do
	 */
	public Throttle(final Runnable action) {
		this(DEFAULT_THROTTLE, InstanceManager.sharedInstance().getScheduler(), action);
	}

	/**
	 * Request to do action: it will only be done if more than 'throttle time' has elapsed since last
	 * action, if not it will be scheduled once after the throttle time.
	 */
	public synchronized void requestAction() {
		// mLastAction starts at 0, so the first request sees a huge diff and runs at once.
		final long diff = System.currentTimeMillis() - mLastAction;
		// Strictly greater: a request exactly mThrottleTime after the last action is deferred.
		if (mThrottleTime < diff) {
			doAction();
		} else if (!mSchedulerStarted) {
			// start a new scheduler
			mSchedulerStarted = true;
			// The delay is the full throttle time, not the remainder, so a request 100 ms after an
			// action runs about 250 ms later. Further requests in the meantime fold into this one.
			mScheduler.scheduleOneShot(mThrottleTime, mSchedulerCallback);
		}
	}

	/**
	 * Callback for scheduler
	 */
	private static class SchedulerCallback extends BaseInnerClass<Throttle> implements Scheduler.SchedulerCallback {

		SchedulerCallback(final Throttle outer) {
			super(outer);
		}

		@Override
		public void onTick() {
			notifyOwner(Throttle::onTick);
		}
	}

	/**
	 * Clearing the flag under the lock lets the next request inside the window schedule a new
	 * tick.
	 */
	private synchronized void onTick() {
		mSchedulerStarted = false;
		doAction();
	}

	/**
	 * Every caller holds the Throttle lock, so mAction runs under it. The timestamp is taken
	 * before the run, so the action's own duration counts toward the window.
	 */
	private void doAction() {
		mLastAction = System.currentTimeMillis();
		mAction.run();
	}
}
