package tacx.unified.training.base;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;

/**
 * Task that runs the doInBackground code on a background thread and passes the result to onPostExecute on the main
 * thread.
 *
 * @param <T> The result of the background job, if applicable.
 */
@SuppressWarnings("unused")
public abstract class AsyncTask<T> implements Task {

    /**
     * Background and main-thread work both go through this manager.
     */
    final ThreadManager mThreadManager;
    /**
     * Volatile, because cancel may be called on one thread while the main-thread runnable reads
     * the flag.
     */
    volatile boolean mCancelled;

    /**
     * @see AsyncTask#AsyncTask(ThreadManager)
     */
    @SuppressWarnings("unused")
    protected AsyncTask() {
        this(InstanceManager.threadManager());
    }

    /**
     * This constructor allows for specifying another threadManager.
     *
     * @param threadManager The threadmanager used in this AsyncTask.
     */
    @SuppressWarnings("WeakerAccess")
    protected AsyncTask(final ThreadManager threadManager) {
        mThreadManager = threadManager;
    }

    /**
     * Cancels this task. After this call no more callbacks will be executed.
     * This call just signals the task to be cancelled, it may still actually be executed because there is no
     * protection against simultaneous execution.
     */
    @Override
    public void cancel() {
        // Only the delivery of the result is skipped. doInBackground still runs to completion if
        // it has already started or is queued.
        mCancelled = true;
    }

    @Override
    public void execute() {
        // Each call queues a new background run. Repeated calls run doInBackground more than once.
        mThreadManager.runInBackground(new DoInBackgroundRunnable());
    }

    /**
     * This method is executed in the background.
     *
     * @return The result of the background work.
     */
    @SuppressWarnings("WeakerAccess")
    protected abstract T doInBackground();

    /**
     * This method is executed on the main thread.
     *
     * @param result The result of the background work
     */
    protected abstract void onPostExecute(final T result);

    private class OnPostExecuteRunnable implements Runnable {

        private final T mResult;

        OnPostExecuteRunnable(final T result) {
            mResult = result;
        }

        @Override
        public void run() {
            // Cancellation is checked here, on the main thread, just before delivery.
            if (!mCancelled) {
                onPostExecute(mResult);
            }
        }
    }

    private class DoInBackgroundRunnable implements Runnable {

        @Override
        public void run() {
            T result = doInBackground();
            // The result is handed to the main thread even when cancelled; the flag is checked
            // there.
            mThreadManager.runOnMain(new OnPostExecuteRunnable(result));
        }
    }
}
