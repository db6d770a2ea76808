/*
 * Downloads cloud files into local folders and passes uploads on, reporting results through
 * callbacks. A download first fetches user info. It then either answers from an existing local
 * file and its stored metadata, or asks the files endpoint for a download request. When that
 * request succeeds, a FileDownloadTask writes into the DirectoryManager folder for the type.
 * Callers waiting on the same uuid are grouped in mDownloadCallbackMap, so one request serves them
 * all, and the group is removed on success or failure.
 */
package tacx.unified.training.files;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import tacx.unified.DeviceIdProvider;
import tacx.unified.InstanceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.endpoint.FilesEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.files.download.FileDownloadRequest;
import tacx.unified.training.files.download.FileDownloadTask;
import tacx.unified.training.files.download.FileDownloader;
import tacx.unified.training.files.download.FileDownloaderCallback;
import tacx.unified.training.files.upload.FileUploadManager;
import tacx.unified.training.files.upload.FileUploader;
import tacx.unified.training.user.UserManager;

public class FileManagerImpl implements FileManager
{
    /**
     * Sent with the download request only for harmonized training files.
     */
    public static final String HARMONIZED = "harmonized";

    private final FilesEndpoint mFilesEndpoint;
    private final DeviceIdProvider mDeviceIdProvider;
    private final DirectoryManager mDirectoryManager;
    private final FileDownloader mFileDownloader;
    private final MetadataStorage mMetadataStorage;
    private final UserManager mUserManager;
    final FileUploadManager mFileUploadManager;

    /**
     * The key is the uuid of a download in progress. An entry means a request was already sent, so
     * later callers only join its set. Removing the entry on success or error lets the next call
     * send a new request.
     */
    final Map<String, Set<FileManagerCallback>> mDownloadCallbackMap = new HashMap<String, Set<FileManagerCallback>>();

    /**
     * Takes the device id provider, files endpoint and user manager from the shared instance
     * managers.
     */
    public FileManagerImpl(DirectoryManager directoryManager, FileDownloader fileDownloader, MetadataStorage metadataStorage, FileUploader fileUploader)
    {
        this(InstanceManager.deviceIdProvider(), directoryManager, fileDownloader,
             TrainingInstanceManager.getInstance().getApiManager().getFilesEndpoint(), metadataStorage, fileUploader,
             TrainingInstanceManager.getInstance().getUserManager());
    }

    public FileManagerImpl(DeviceIdProvider deviceIdProvider, DirectoryManager directoryManager,
                           FileDownloader fileDownloader, FilesEndpoint filesEndpoint, MetadataStorage metadataStorage,
                           FileUploader fileUploader,
                           UserManager userManager)
    {
        this(deviceIdProvider, directoryManager, fileDownloader, filesEndpoint, metadataStorage, fileUploader, new Timer(), userManager);
    }

    /**
     * Package-private so a Timer can be injected. The upload manager is built here from the same
     * endpoint, uploader, timer and user manager.
     */
    FileManagerImpl(final DeviceIdProvider deviceIdProvider, final DirectoryManager directoryManager, final FileDownloader fileDownloader,
                    final FilesEndpoint filesEndpoint, final MetadataStorage metadataStorage, final FileUploader fileUploader, final Timer timer,
                    final UserManager userManager)
    {
        mDeviceIdProvider = deviceIdProvider;
        mDirectoryManager = directoryManager;
        mFileDownloader = fileDownloader;
        mFilesEndpoint = filesEndpoint;
        mMetadataStorage = metadataStorage;
        mUserManager = userManager;
        mFileUploadManager = new FileUploadManager(InstanceManager.crashReporterManager(), deviceIdProvider, mFilesEndpoint, fileUploader, timer,
                                                               userManager);
    }

    @Override
    public void downloadFile(final FileManagerCallback fileDownloadCallback, final FileType type, final String uuid)
    {
        // The download goes ahead only inside the user-info callback, so its outcome arrives
        // through fileDownloadCallback, not when this method returns.
        mUserManager.retrieveUserInfo(userInfo -> { downloadFile(fileDownloadCallback, type, uuid, userInfo); });
    }

    private void downloadFile(final FileManagerCallback fileDownloadCallback, final FileType type, final String uuid, final UserInfo userInfo)
    {
        // Without a token, no request is made: the caller gets an error and nothing is added to
        // the map.
        if(userInfo == null || userInfo.getToken() == null)
        {
            fileDownloadCallback.onFileDownloadError();
            return;
        }

        // If the file is already on disk, its stored metadata is returned. If reading that
        // metadata throws, the error is reported and the code falls through to download the file
        // again.
        if(mDirectoryManager.getFile(type, uuid).exists())
        {
            try
            {
                fileDownloadCallback.onFileDownloadComplete(mMetadataStorage.getMetadata(uuid));
                return;
            }
            catch(final Exception e)
            {
                InstanceManager.crashReporterManager().report(e);
            }
        }

        // The first caller for a uuid creates the set and sends the request. A caller that arrives
        // before completion is only added, and is notified with the others. A HashSet ignores the
        // same callback added twice, so that callback is notified once.
        Set<FileManagerCallback> fileManagerCallbacks = mDownloadCallbackMap.get(uuid);
        if(fileManagerCallbacks == null)
        {
            fileManagerCallbacks = new HashSet<>();
            fileManagerCallbacks.add(fileDownloadCallback);

            mDownloadCallbackMap.put(uuid, fileManagerCallbacks);

            final FilesDownloadEndpointCallback endpointCallback = new FilesDownloadEndpointCallback(type, uuid);
            // The harmonized flag goes only with TRAINING_HARMONIZED; every other type sends null.
            mFilesEndpoint.requestFileDownload(mDeviceIdProvider.getDeviceId(), endpointCallback, userInfo.getToken(), uuid,
                                               type.equals(FileType.TRAINING_HARMONIZED) ? HARMONIZED : null);
        }
        else
        {
            fileManagerCallbacks.add(fileDownloadCallback);
        }
    }

    @Override
    public void uploadFile(final FileManagerUploadCallback callback, final File file, final Metadata metadata, final String action)
    {
        uploadFile(callback, file, metadata, action, null);
    }

    @Override
    public void uploadFile(final FileManagerUploadCallback callback, final File file, final Metadata metadata, final String action,
                           final ProgressListener progressListener)
    {
        // The upload manager takes the progress listener before the action, so the argument order
        // differs from this method's.
        mFileUploadManager.uploadFile(callback, file, metadata, progressListener, action);
    }

    /**
     * Reports a failure message that includes the uuid, then fails every callback waiting on it.
     */
    void notifyDownloadError(final String uuid)
    {
        InstanceManager.crashReporterManager().report("File download failed: " + uuid);
        notifyError(uuid);
    }

    /**
     * Removes the entry for the uuid the downloader reports, so that uuid must match the one the
     * request was registered under. All waiting callbacks receive the same metadata object.
     */
    void notifyDownloadSuccess(final Metadata metadata, final String uuid)
    {
        final Set<FileManagerCallback> fileManagerCallbacks = mDownloadCallbackMap.remove(uuid);
        for(final FileManagerCallback fileManagerCallback : fileManagerCallbacks)
        {
            fileManagerCallback.onFileDownloadComplete(metadata);
        }
    }

    void notifyRequestError(final RequestException exception, final String uuid)
    {
        InstanceManager.crashReporterManager().report(exception);
        notifyError(uuid);
    }

    /**
     * The entry is removed before callers are notified, so a callback that starts a new download
     * for the same uuid sends a fresh request instead of joining the finished set.
     */
    private void notifyError(String uuid)
    {
        final Set<FileManagerCallback> fileManagerCallbacks = mDownloadCallbackMap.remove(uuid);
        for(final FileManagerCallback fileManagerCallback : fileManagerCallbacks)
        {
            fileManagerCallback.onFileDownloadError();
        }
    }

    /**
     * Links the endpoint's answer to the local transfer, and keeps the file type so the
     * destination folder can be resolved once the answer arrives.
     */
    private class FilesDownloadEndpointCallback implements DefaultFutureCallback<FileDownloadRequest>
    {
        private final FileType mFileType;
        private final String mUuid;

        FilesDownloadEndpointCallback(final FileType fileType, String uuid)
        {
            mFileType = fileType;
            mUuid = uuid;
        }

        @Override
        public void onError(final RequestException exception)
        {
            notifyRequestError(exception, mUuid);
        }

        @Override
        public void onSuccess(final FileDownloadRequest result)
        {
            final Metadata metadata = result.getMetadata();
            // The destination is the folder path, with a trailing separator, not the file itself.
            final String destination = mDirectoryManager.getPath(mFileType);
            new FileDownloadTask(mFileDownloader, new FileDownloaderCallbackImpl(metadata), result, mMetadataStorage, destination).execute();
        }
    }

    /**
     * Holds the metadata from the endpoint response so that success can hand it to the callers.
     */
    private class FileDownloaderCallbackImpl implements FileDownloaderCallback
    {
        private final Metadata mMetadata;

        FileDownloaderCallbackImpl(final Metadata metadata)
        {
            mMetadata = metadata;
        }

        @Override
        public void onFileDownloadComplete(final String uuid)
        {
            notifyDownloadSuccess(mMetadata, uuid);
        }

        @Override
        public void onFileDownloadError(final String uuid)
        {
            notifyDownloadError(uuid);
        }
    }
}
