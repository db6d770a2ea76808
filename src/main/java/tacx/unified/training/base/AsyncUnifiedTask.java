/*
 * Runs doInBackground on a background thread through the thread manager, then posts its result to
 * the main thread for onPostExecute. cancel only sets a flag that is checked just before
 * onPostExecute, so doInBackground still runs to completion and only the result delivery is
 * skipped.
 */
package tacx.unified.training.base;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;

public abstract class AsyncUnifiedTask<T> implements UnifiedTask {

	final ThreadManager mThreadManager;
	/**
	 * volatile so that a cancel written on one thread is seen by the main-thread check before
	 * onPostExecute.
	 */
	volatile boolean mCancelled;

	protected AsyncUnifiedTask() {
		this(InstanceManager.threadManager());
	}

	protected AsyncUnifiedTask(final ThreadManager threadManager) {
		this.mThreadManager = threadManager;
	}

	@Override public void cancel() {
		mCancelled = true;
	}

	@Override public void execute() {
		this.mThreadManager.runInBackground(new AsyncUnifiedTask.DoInBackgroundRunnable());
	}

	protected abstract T doInBackground();

	protected abstract void onPostExecute(T result);

	private class DoInBackgroundRunnable implements Runnable {
		@Override public void run() {
			T result = doInBackground();
			mThreadManager.runOnMain(new OnPostExecuteRunnable(result));
		}
	}

	private class OnPostExecuteRunnable implements Runnable {

		private final T mResult;

		OnPostExecuteRunnable(final T result) {
			this.mResult = result;
		}

		@Override public void run() {
			if (!mCancelled) {
				onPostExecute(this.mResult);
			}
		}
	}
}
