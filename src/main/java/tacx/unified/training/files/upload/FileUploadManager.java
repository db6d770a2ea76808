/*
 * Coordinates file uploads in two stages, one upload at a time per file reference. For each new
 * reference, the manager first schedules a FileFileUploadRequestTask to obtain an upload URL. When
 * that succeeds, it schedules a FileFileUploadTaskImpl that sends the file. The three maps, keyed
 * by reference, hold the callers' callbacks, the combined FileProgress and the current task; they
 * are read and written under the manager's monitor. Failures either retry with a new task built by
 * createNewForRetry, or start over with a fresh URL request when the server answers 400. Otherwise
 * every registered callback is told of the final error and the maps are cleaned up.
 */
package tacx.unified.training.files.upload;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import tacx.unified.DeviceIdProvider;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.files.FileManagerUploadCallback;
import tacx.unified.training.files.FileProgress;
import tacx.unified.training.files.Progress;
import tacx.unified.training.files.ProgressListener;
import tacx.unified.training.user.UserManager;

public class FileUploadManager {
    private final CrashReporterManager mCrashReporterManager;
    private final FileUploadTaskDelayCalculator mDelayCalculator;
    private final DeviceIdProvider mDeviceIdProvider;
    private final FilesEndpoint mFilesEndpoint;
    private final FileUploader mFileUploader;
    /**
     * Several callers may wait on the same reference; all of their callbacks are kept in this set
     * and notified together.
     */
    public final Map<String, Set<FileManagerUploadCallback>> mUploadCallbackMap = new HashMap<>();
    public final Map<String, FileProgress> mUploadProgressMap = new HashMap<>();
    public final Map<String, FileUploadTask> mUploadTaskMap = new HashMap<>();
    private final Timer mUploadScheduler;
    private final UserManager mUserManager;

    public FileUploadManager(
        CrashReporterManager crashReporterManager,
        DeviceIdProvider deviceIdProvider,
        FilesEndpoint filesEndpoint,
        FileUploader fileUploader,
        Timer uploadScheduler,
        UserManager userManager
    ) {
        mCrashReporterManager = crashReporterManager;
        mDelayCalculator = new FileUploadTaskDelayCalculator();
        mDeviceIdProvider = deviceIdProvider;
        mFilesEndpoint = filesEndpoint;
        mFileUploader = fileUploader;
        mUploadScheduler = uploadScheduler;
        mUserManager = userManager;
    }

    void handleFileUploadError(
        FileUploadException e,
        FileUploadTask task,
        File file,
        Metadata metadata,
        String fileReference,
        String userToken
    ) {
        // A 400 from the upload is treated as an expired URL. Callers are told a retry follows,
        // and a new URL request is made with the same FileProgress, bypassing the task's
        // reschedule check.
        if(e.isUploadUrlExpired()) {
            notifyError(e, fileReference, true);
            handleUploadUrlExpiredError(file, metadata, fileReference, userToken);
        } else {
            // When the task allows no more retries, callers get willRetry false and all three map
            // entries for the reference are removed.
            if(task.canBeRescheduled()) {
                notifyError(e, fileReference, true);
                rescheduleUploadTask(fileReference, task);
            } else {
                notifyError(e, fileReference, false);
                cleanupFileUpload(fileReference);
            }
        }
    }

    void handleFileUploadSuccess(String fileReference, String fileUuid) {
        Progress progress;
        synchronized (this) {
            // The progress is removed under the lock and then set to 100 outside it, so its
            // listeners never run while the manager is locked.
            progress = mUploadProgressMap.remove(fileReference);
        }
        if(progress != null) {
            progress.setValue(100);
        }

        notifyUploadSuccess(fileReference, fileUuid);
    }

    void handleUploadRequestError(FileUploadException e, FileUploadTask task, String fileReference) {
        if(task.canBeRescheduled()) {
            notifyError(e, fileReference, true);
            rescheduleUploadTask(fileReference, task);
        } else {
            notifyError(e, fileReference, false);
            cleanupFileUpload(fileReference);
        }
    }

    void handleUploadRequestSuccess(
        File file,
        Progress progress,
        Metadata metadata,
        String fileReference,
        String userToken,
        FileUploadRequest request
    ) {
        // The request's uuid is stored in the callback so that it can be reported as the file uuid
        // once the transfer succeeds.
        FileFileUploadTaskCallback aTaskCallback = new FileFileUploadTaskCallback(
                file,
                metadata,
                fileReference,
                userToken,
                request.getUuid()
        );
        FileFileUploadTaskImpl task = new FileFileUploadTaskImpl(
                file,
                progress,
                fileReference,
                userToken,
                mFileUploader,
                request,
                aTaskCallback
        );

        scheduleUploadTask(fileReference, task);
    }

    public void uploadFile(
        FileManagerUploadCallback uploadCallback,
        File file,
        Metadata metadata,
        ProgressListener progressListener,
        String fileReference
    ) {
        // User info is fetched first, and the actual work happens in the private overload that the
        // lambda calls. That overload is synchronized, so concurrent calls for the same reference
        // cannot both see an empty callback map.
        mUserManager.retrieveUserInfo(
            userInfo -> uploadFile(
                uploadCallback,
                file,
                metadata,
                progressListener,
                fileReference,
                userInfo
            )
        );
    }

    private synchronized void uploadFile(
        FileManagerUploadCallback uploadCallback,
        File file,
        Metadata metadata,
        ProgressListener progressListener,
        String fileReference,
        UserInfo userInfo
    ) {
        // Without a token there is nothing to authenticate with. Only this caller is told, with
        // willRetry false, and no map is touched.
        if(userInfo == null || userInfo.getToken() == null) {
            uploadCallback.onFileUploadError(fileReference, false);
            return;
        }
        
        Set<FileManagerUploadCallback> existingCallbackSet = mUploadCallbackMap.get(fileReference);
        // Only the first call for a reference creates the callback set and progress and schedules
        // the request task. For example, two uploadFile calls with reference "a.fit" produce one
        // request task and two callbacks in the set.
        if(existingCallbackSet == null) {
            Set<FileManagerUploadCallback> callbackSet = new HashSet<>();
            callbackSet.add(uploadCallback);
            mUploadCallbackMap.put(fileReference, callbackSet);
        
            FileProgress progress = new FileProgress();
            if(progressListener != null) {
                progress.addListener(progressListener);
            }
            mUploadProgressMap.put(fileReference, progress);
            
            createAndScheduleUploadRequestTask(file, progress, metadata, fileReference, userInfo.getToken());
        } else {
            // A later caller for the same reference joins the running upload by adding its
            // callback and, when a progress entry exists, its listener. No new task is started.
            existingCallbackSet.add(uploadCallback);

            Progress progress = mUploadProgressMap.get(fileReference);
            if(progressListener != null && progress != null) {
                progress.addListener(progressListener);
            }
        }
    }

    private synchronized void cleanupFileUpload(String fileReference) {
        mUploadCallbackMap.remove(fileReference);
        mUploadProgressMap.remove(fileReference);
        mUploadTaskMap.remove(fileReference);
    }

    private void createAndScheduleUploadRequestTask(
        File file,
        FileProgress progress,
        Metadata metadata,
        String fileReference,
        String userToken
    ) {
        String deviceId = mDeviceIdProvider.getDeviceId();

        // FileProgress is split into two parts: the request task drives getActionRequestProgress,
        // and the callback keeps getFileActionProgress to hand to the transfer task later.
        FileUploadTaskCallback<FileUploadRequest> aTaskCallback = new FileUploadRequestTaskCallback(
                file,
                progress.getFileActionProgress(),
                metadata,
                fileReference,
                userToken
        );
        FileUploadTask task = new FileFileUploadRequestTask(
                deviceId,
                mFilesEndpoint,
                metadata,
                progress.getActionRequestProgress(),
                userToken,
                aTaskCallback
        );

        scheduleUploadTask(fileReference, task);
    }

    private synchronized void handleUploadUrlExpiredError(
        File file,
        Metadata metadata,
        String fileReference,
        String userToken
    ) {
        // Reuses the stored FileProgress so that listeners attached by callers keep receiving
        // updates from the new attempt.
        FileProgress progress = mUploadProgressMap.get(fileReference);
        createAndScheduleUploadRequestTask(file, progress, metadata, fileReference, userToken);
    }

    private void notifyError(
            Exception exception,
            String fileReference,
            boolean willRetry
    ) {
        mCrashReporterManager.report(exception);

        Set<FileManagerUploadCallback> callbackSet;
        synchronized (this) {
            // The set is copied under the lock and iterated outside it, so callbacks run unlocked
            // and the map entry stays in place for the coming retry.
            callbackSet = new HashSet<>(mUploadCallbackMap.get(fileReference));
        }
        for(FileManagerUploadCallback callback : callbackSet) {
            callback.onFileUploadError(fileReference, willRetry);
        }
    }

    private void notifyUploadSuccess(
        String fileReference,
        String fileUuid
    ) {
        Set<FileManagerUploadCallback> callbackSet;
        synchronized (this) {
            // On success, the callback set is removed rather than copied, so each callback hears
            // of the completion once.
            callbackSet = mUploadCallbackMap.remove(fileReference);
        }
        for(FileManagerUploadCallback callback : callbackSet) {
            callback.onFileUploadComplete(fileReference, fileUuid);
        }
    }

    private void rescheduleUploadTask(String fileReference, FileUploadTask task) {
        // The old task is not scheduled again; its copy, with a higher retry count, replaces it in
        // mUploadTaskMap.
        FileUploadTask newTask = task.createNewForRetry();
        scheduleUploadTask(fileReference, newTask);
    }

    private synchronized void scheduleUploadTask(String fileReference, FileUploadTask task) {
        // Only the latest task per reference is kept, because put overwrites the previous entry
        // for the same reference.
        mUploadTaskMap.put(fileReference, task);

        // The delay depends only on the retry count, which starts at 0 and rises by one with each
        // createNewForRetry.
        long delay = mDelayCalculator.getDelay(task.getRetryCount());
        mUploadScheduler.schedule(task, delay);
    }

    private abstract static class BaseTaskCallbackFile<T> implements FileUploadTaskCallback<T> {
        final File mFile;
        final Metadata mMetadata;
        final String mReference;
        final String mToken;

        BaseTaskCallbackFile(File file, Metadata metadata, String reference, String userToken) {
            mFile = file;
            mMetadata = metadata;
            mReference = reference;
            mToken = userToken;
        }
    }

    private class FileFileUploadTaskCallback extends BaseTaskCallbackFile<String> {
        private final String mUuid;

        FileFileUploadTaskCallback(File file, Metadata metadata, String reference, String userToken, String uuid) {
            super(file, metadata, reference, userToken);
            mUuid = uuid;
        }

        @Override
        public void onTaskFailed(FileUploadException e, FileUploadTask task) {
            handleFileUploadError(e, task, mFile, mMetadata, mReference, mToken);
        }

        @Override
        public void onTaskSucceeded(String response) {
            // Forwards the string result of the transfer, together with the uuid saved from the
            // upload request, to handleFileUploadSuccess.
            handleFileUploadSuccess(response, mUuid);
        }
    }

    private class FileUploadRequestTaskCallback extends BaseTaskCallbackFile<FileUploadRequest> {
        private final Progress mFileUploadProgress;

        FileUploadRequestTaskCallback(
                File file,
                Progress fileUploadProgress,
                Metadata metadata,
                String reference,
                String userToken
        ) {
            super(file, metadata, reference, userToken);
            mFileUploadProgress = fileUploadProgress;
        }

        @Override
        public void onTaskFailed(FileUploadException e, FileUploadTask task) {
            handleUploadRequestError(e, task, mReference);
        }

        @Override
        public void onTaskSucceeded(FileUploadRequest response) {
            // A granted request moves the upload into its second stage, carrying along the saved
            // file progress part.
            handleUploadRequestSuccess(mFile, mFileUploadProgress, mMetadata, mReference, mToken, response);
        }
    }
}
