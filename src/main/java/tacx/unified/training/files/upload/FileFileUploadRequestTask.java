/*
 * Asks the files endpoint for an upload slot and enforces a time limit on that request. run starts
 * a TimeoutController and a one-second Timer, then sends the request. From then on, three paths
 * can settle the task: the endpoint's success callback, its error callback, or a timer tick that
 * sees the time limit passed. Each path is posted through mThreadManager.runOnMain, and the
 * mUploadRequestFinished flag lets only the first settled outcome reach the
 * FileUploadTaskCallback. While the task waits, each tick copies the controller's progress into
 * mProgress.
 */
package tacx.unified.training.files.upload;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.cloud.request.FilesEndpointRequest;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.files.Progress;
import tacx.unified.ui.base.BaseInnerClass;

class FileFileUploadRequestTask extends FileUploadTask {
    private final String mDeviceId;
    private final FilesEndpoint mFilesEndpoint;
    private final FileUploadRequestCallback mFilesEndpointCallback;
    private final Metadata mMetadata;
    private final Progress mProgress;
    private final ThreadManager mThreadManager;
    private final TimeoutController mTimeoutController;
    private final Timer mTimer;
    private final String mToken;
    private final FileUploadTaskCallback<FileUploadRequest> mFileUploadTaskCallback;
    private FilesEndpointRequest mUploadRequest;
    /**
     * Becomes true once a success, failure or timeout has been reported. Every later callback or
     * tick returns early, so the task callback fires at most once.
     */
    private boolean mUploadRequestFinished = false;

    FileFileUploadRequestTask(
            String deviceId,
            FilesEndpoint filesEndpoint,
            Metadata metadata,
            Progress progress,
            String token,
            FileUploadTaskCallback<FileUploadRequest> callback
    ) {
        this(deviceId, filesEndpoint, metadata, progress, 0, token, callback);
    }

    FileFileUploadRequestTask(
            String deviceId,
            FilesEndpoint filesEndpoint,
            Metadata metadata,
            Progress progress,
            int retryCount,
            String token,
            FileUploadTaskCallback<FileUploadRequest> callback
    ) {
        // A new TimeoutController and a new Timer are created for every instance. This matters for
        // retries, because a java.util.Timer that has been cancelled cannot schedule tasks again.
        this(deviceId, filesEndpoint, metadata, progress, retryCount,
                InstanceManager.threadManager(), new TimeoutController(), new Timer(), token, callback);
    }

    FileFileUploadRequestTask(
            String deviceId,
            FilesEndpoint filesEndpoint,
            Metadata metadata,
            Progress progress,
            int retryCount,
            ThreadManager threadManager,
            TimeoutController timeoutController,
            Timer timer,
            String token,
            FileUploadTaskCallback<FileUploadRequest> callback
    ) {
        super(retryCount);

        mDeviceId = deviceId;
        mFilesEndpoint = filesEndpoint;
        mFilesEndpointCallback = new FilesEndpointCallbackFile(this);
        mMetadata = metadata;
        mProgress = progress;
        mThreadManager = threadManager;
        mTimeoutController = timeoutController;
        mTimer = timer;
        mToken = token;
        mFileUploadTaskCallback = callback;
    }

    @Override
    public void run() {
        // The timer is started before the request is sent, so the time limit also counts the time
        // spent issuing the request.
        startTimer();
        performRequest();
    }

    @Override
    FileUploadTask createNewForRetry() {
        return new FileFileUploadRequestTask(
                mDeviceId,
                mFilesEndpoint,
                mMetadata,
                mProgress,
                getRetryCount() + 1,
                mToken,
                mFileUploadTaskCallback
        );
    }

    /**
     * The callback is notified only if the time limit has not been reached; otherwise the next
     * timer tick reports the timeout.
     */
    void onRequestFailed(RequestException e) {
        if(mUploadRequestFinished) {
            return;
        }

        if (!mTimeoutController.isTimedOut()) {
            mUploadRequestFinished = true;
            mTimer.cancel();
            mFileUploadTaskCallback.onTaskFailed(new FileUploadException(e), this);
        }
    }

    void onRequestSucceeded(FileUploadRequest request) {
        if(mUploadRequestFinished) {
            return;
        }

        if (!mTimeoutController.isTimedOut()) {
            mUploadRequestFinished = true;
            // A success forces the progress to 100, whatever value the timeout-based progress last
            // showed.
            mProgress.setValue(100);
            mTimer.cancel();
            mFileUploadTaskCallback.onTaskSucceeded(request);
        }
    }

    /**
     * Runs on every one-second tick. Before the limit it only mirrors the controller's progress.
     * Once isTimedOut is true, it cancels both the timer and the in-flight endpoint request, then
     * reports an HTTP 408 RequestException wrapped in a FileUploadException.
     */
    void onTimer() {
        if(mUploadRequestFinished) {
            return;
        }

        if(mTimeoutController.isTimedOut()) {
            mUploadRequestFinished = true;
            mTimer.cancel();
            mUploadRequest.cancel();

            RequestException e = new RequestException(HttpURLConnection.HTTP_CLIENT_TIMEOUT, "Upload request timed out.");
            mFileUploadTaskCallback.onTaskFailed(new FileUploadException(e), this);
        } else {
            mProgress.setValue(mTimeoutController.getProgress());
        }
    }

    private void performRequest() {
        mUploadRequest = mFilesEndpoint.requestFileUpload(mDeviceId, mFilesEndpointCallback, mMetadata, mToken);
    }

    private void scheduleRequestTimerTask() {
        RequestTimerTask timerTask = new RequestTimerTask();
        // The first tick fires immediately, then one fires every 1000 ms, since
        // TimeUnit.SECONDS.toMillis(1) gives 1000.
        mTimer.schedule(timerTask, 0, TimeUnit.SECONDS.toMillis(1));
    }

    private void startTimer() {
        mTimeoutController.start();
        scheduleRequestTimerTask();
    }

    /**
     * A static nested class that reaches the task only through getOwner. When getOwner returns
     * null, the endpoint result is dropped and nothing is reported.
     */
    private static class FilesEndpointCallbackFile
            extends BaseInnerClass<FileFileUploadRequestTask>
            implements FileUploadRequestCallback {
        FilesEndpointCallbackFile(FileFileUploadRequestTask owner) {
            super(owner);
        }

        @Override
        public void onError(RequestException e) {
            FileFileUploadRequestTask owner = getOwner();
            if(owner == null) {
                return;
            }

            owner.mThreadManager.runOnMain(
                    () -> owner.onRequestFailed(e)
            );
        }

        @Override
        public void onSuccess(FileUploadRequest request) {
            FileFileUploadRequestTask owner = getOwner();
            if(owner == null) {
                return;
            }

            owner.mThreadManager.runOnMain(
                    () -> owner.onRequestSucceeded(request)
            );
        }
    }

    private class RequestTimerTask extends TimerTask {
        @Override
        public void run() {
            // The timer thread does no work itself; it posts onTimer through the thread manager so
            // that ticks are handled the same way as endpoint results.
            mThreadManager.runOnMain(
                    FileFileUploadRequestTask.this::onTimer
            );
        }
    }
}
