/*
 * One-shot trigger. Once setup gives it a listener, each validate call checks isConditionMet. The
 * first time the condition holds, it reports visible and stops for good.
 */
package tacx.unified.training.notifications;

import tacx.unified.communication.ThreadManager;
import tacx.unified.util.functional.Optional;

public abstract class AbstractToastTrigger implements ToastTrigger {

	protected final ThreadManager mThreadManager;

	private Optional<ToastTriggerListener> mToastTriggerListener = Optional.empty();

	private boolean mStopped;

	public AbstractToastTrigger(ThreadManager threadManager) {
		mThreadManager = threadManager;
	}

	@Override
	public void setup(ToastTriggerListener listener) {
		mToastTriggerListener = Optional.of(listener);
	}

	@Override
	public void validate() {
		if(mStopped)
			return;

		if(isConditionMet()) {
			notifyListener(true);
			// Stopping drops the listener and sets mStopped, so every later validate call returns
			// at once.
			stop();
		}
	}

	protected void stop() {
		mToastTriggerListener = Optional.empty();
		mStopped = true;
	}

	/* --------
	    Getters/setters
	   -------- */

	boolean isStopped() {
		return mStopped;
	}

	boolean hasListener() {
		return mToastTriggerListener.isPresent();
	}

	protected void notifyListener(final boolean isVisible) {
		// Does nothing when no listener is set, whether before setup or after stop.
		mToastTriggerListener.ifPresent(triggerListener -> triggerListener.onVisibilityChanged(isVisible));
	}
}
