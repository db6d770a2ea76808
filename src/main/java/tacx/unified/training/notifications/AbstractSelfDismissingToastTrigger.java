/*
 * A trigger that, unlike its parent, never stops and reports each change of its condition.
 */
package tacx.unified.training.notifications;

import tacx.unified.communication.ThreadManager;

public abstract class AbstractSelfDismissingToastTrigger extends AbstractToastTrigger {

	private boolean mIsConditionMet = false;

	public AbstractSelfDismissingToastTrigger(final ThreadManager threadManager) {
		super(threadManager);
	}

	@Override
	public void validate() {
		// Only a change is forwarded. Starting from false, the results false, true, true, false
		// notify true and then false.
		final boolean newConditionValue = isConditionMet();
		if(mIsConditionMet == newConditionValue)
			return;

		mIsConditionMet = newConditionValue;
		notifyListener(mIsConditionMet);
	}
}
