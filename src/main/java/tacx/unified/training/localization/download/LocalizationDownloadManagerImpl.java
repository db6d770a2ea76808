/*
 * Runs the localization download flow. fetchLanguageResources asks the repository for the
 * available languages, and downloadLanguageResourceFile builds a request and starts an
 * asynchronous download into the localization directory. Replies from the repository and the
 * downloader come back through two inner callback objects, which forward them to the handle
 * methods, and those relay them to the delegate. The repository and the delegate are supplied
 * through setters after construction. They must be set before fetching and before any reply
 * arrives, because the handlers call them directly.
 */
package tacx.unified.training.localization.download;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.data.localization.repository.LanguageResourcesRepository;
import tacx.unified.training.data.localization.repository.LanguageResourcesRepositoryCallback;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.files.download.FileDownloader;
import tacx.unified.training.files.download.FileDownloaderCallback;
import tacx.unified.ui.base.BaseInnerClass;

public class LocalizationDownloadManagerImpl implements LocalizationDownloadManager {

    /**
     * Both callbacks are created once per instance and reused for every request, so all replies
     * funnel into the same handlers.
     */
    private final FileDownloaderCallback mFileDownloaderCallback = new FileDownloaderCallbackImpl(this);
    private final LanguageResourcesRepositoryCallback mLanguageResourcesRepositoryCallback =
            new LanguageResourcesRepositoryCallbackImpl(this);

    private final FileDownloader mFileDownloader;
    private final DirectoryManager mDirectoryManager;
    private final EnvironmentManager mEnvironmentManager;
    private final LocalizationFileDownloadRequestFactory mLocalizationFileDownloadRequestFactory;

    /**
     * Not final: these two are supplied later through setLanguageResourcesRepository and
     * setDelegate.
     */
    private LanguageResourcesRepository mLanguageResourcesRepository;
    private LocalizationDownloadManagerCallback mLocalizationDownloadManagerCallback;

    public LocalizationDownloadManagerImpl(@Nonnull DirectoryManager directoryManager,
                                           @Nonnull FileDownloader fileDownloader,
                                           @Nonnull EnvironmentManager environmentManager) {
        // The public constructor builds the request factory from the same environment manager; the
        // package-private one below accepts a factory directly.
        this(
                directoryManager,
                fileDownloader,
                environmentManager,
                new LocalizationFileDownloadRequestFactory(environmentManager));
    }

    LocalizationDownloadManagerImpl(@Nonnull DirectoryManager directoryManager,
                                    @Nonnull FileDownloader fileDownloader,
                                    @Nonnull EnvironmentManager environmentManager,
                                    @Nonnull LocalizationFileDownloadRequestFactory localizationFileDownloadRequestFactory) {
        mFileDownloader = fileDownloader;
        mDirectoryManager = directoryManager;
        mEnvironmentManager = environmentManager;
        mLocalizationFileDownloadRequestFactory = localizationFileDownloadRequestFactory;
    }

    @Override
    public void setLanguageResourcesRepository(LanguageResourcesRepository languageResourcesRepository) {
        mLanguageResourcesRepository = languageResourcesRepository;
    }

    @Override
    public void fetchLanguageResources() {
        // Asynchronous: the result arrives later through LanguageResourcesRepositoryCallbackImpl,
        // not as a return value.
        mLanguageResourcesRepository.getLanguageResources(mLanguageResourcesRepositoryCallback);
    }

    void handleLanguageResourcesFetched(@Nonnull List<LanguageResources> languageResources) {
        mLocalizationDownloadManagerCallback.onLanguageResourcesFetched(languageResources);
    }

    void handleLanguageResourcesFailed(Exception exception) {
        mLocalizationDownloadManagerCallback.onLanguageResourcesFailure(exception);
    }

    @Override
    public void setDelegate(LocalizationDownloadManagerCallback localizationManagerCallback) {
        mLocalizationDownloadManagerCallback = localizationManagerCallback;
    }

    private LocalizationFileDownloadRequest createDownloadRequest(LanguageResources languageResources) {
        return mLocalizationFileDownloadRequestFactory.build(languageResources);
    }

    @Override
    public void downloadLanguageResourceFile(@Nonnull LanguageResources languageResources) {
        // The target directory is looked up on each call from the directory manager for the
        // LOCALIZATION file type.
        String path = mDirectoryManager.getPath(FileType.LOCALIZATION);
        LocalizationFileDownloadRequest request = createDownloadRequest(languageResources);

        executeDownloadTask(path, request, mFileDownloader);
    }

    /**
     * Package-private and takes the downloader as a parameter, so code in the package can run the
     * task with a different FileDownloader; downloadLanguageResourceFile passes the injected one.
     */
    void executeDownloadTask(String path, LocalizationFileDownloadRequest request, FileDownloader fileDownloader) {
        new LocalizationFileDownloadTask(
                fileDownloader,
                mFileDownloaderCallback,
                request,
                path).execute();
    }

    void handleFileDownloadComplete(String path) {
        mLocalizationDownloadManagerCallback.onLocalizationFileDownloaded(path);
    }

    void handleFileDownloadFailure(String path) {
        // A null or empty path is reported as "NO NAME", so a failure with path "" gives the
        // message "Error downloading file: NO NAME".
        Exception exception = new Exception("Error downloading file: " + (path == null || path.isEmpty()
                ? "NO NAME"
                : path)
        );
        mLocalizationDownloadManagerCallback.onLocalizationFileDownloadError(exception);
    }

    /**
     * Adapts FileDownloader replies to this manager, handing each one to notifyOwner to call the
     * matching handler with the same path.
     */
    private static class FileDownloaderCallbackImpl extends BaseInnerClass<LocalizationDownloadManagerImpl>
            implements FileDownloaderCallback {

        public FileDownloaderCallbackImpl(LocalizationDownloadManagerImpl outer) {
            super(outer);
        }

        @Override
        public void onFileDownloadComplete(String path) {
            notifyOwner(outer -> outer.handleFileDownloadComplete(path));
        }

        @Override
        public void onFileDownloadError(String path) {
            notifyOwner(outer -> outer.handleFileDownloadFailure(path));
        }
    }

    /**
     * Adapts repository replies to this manager; loaded lists and load errors pass unchanged to
     * the handlers via notifyOwner.
     */
    public static class LanguageResourcesRepositoryCallbackImpl extends BaseInnerClass<LocalizationDownloadManagerImpl>
            implements LanguageResourcesRepositoryCallback {

        public LanguageResourcesRepositoryCallbackImpl(LocalizationDownloadManagerImpl outer) {
            super(outer);
        }

        @Override
        public void onLanguageResourcesLoaded(List<LanguageResources> languageResources) {
            notifyOwner(outer -> outer.handleLanguageResourcesFetched(languageResources));
        }

        @Override
        public void onLanguageResourcesLoadError(Exception exception) {
            notifyOwner(outer -> outer.handleLanguageResourcesFailed(exception));
        }
    }
}
