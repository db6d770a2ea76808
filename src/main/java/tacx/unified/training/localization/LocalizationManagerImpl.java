/*
 * Chooses the app language from the system's preferred locales and the local language files, loads
 * that file into the cache provider, and checks remotely for newer files. start() matches a
 * language, loads its file synchronously, then calls checkRemoteFiles, which either asks the
 * download manager to fetch resources or marks localization ready. Download, file and locale
 * events come back through the inner callback classes into the handle methods; these may download,
 * clean up and load files, and they end in notifyLocalizationReady. The system locale, download
 * and settings managers must be set before start(), which uses them without null checks.
 * Subscribers hear of each language selection, each cache update and a single ready event.
 */
package tacx.unified.training.localization;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.localization.cache.LocalizationCacheProvider;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.lifecycle.AppLifecycleManager;
import tacx.unified.training.lifecycle.AppLifecycleManagerCallback;
import tacx.unified.training.localization.download.LocalizationDownloadManager;
import tacx.unified.training.localization.download.LocalizationDownloadManagerCallback;
import tacx.unified.training.localization.file.LanguageFileWrapper;
import tacx.unified.training.localization.file.LocalizationFileManager;
import tacx.unified.training.localization.file.LocalizationFileManagerCallback;
import tacx.unified.training.localization.file.LocalizationFileManagerImpl;
import tacx.unified.training.localization.matcher.LocalizationMatcher;
import tacx.unified.training.localization.matcher.LocalizationMatcherImpl;
import tacx.unified.training.localization.scheduler.LocalizationScheduler;
import tacx.unified.training.localization.scheduler.LocalizationSchedulerImpl;
import tacx.unified.training.localization.scheduler.LocalizationSettingsManager;
import tacx.unified.training.localization.scheduler.LocalizationSettingsManagerImpl;
import tacx.unified.training.localization.system.SystemLocalManagerDelegate;
import tacx.unified.training.localization.system.SystemLocaleManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * This class is responsible for scanning for localisation files, and loading them into
 * memory. Users should be subscribed for localization ready at all times (unless they are
 * dismissed etc).
 */
public class LocalizationManagerImpl implements LocalizationManager
{
	//---------------------------------------------------------------------
	// Members
	//---------------------------------------------------------------------

	// Data
	private final LocalizationCacheProvider mLocalizationCacheProvider;
	/**
	 * Picks a language code from preferred locales, either against local files or against remote
	 * resources.
	 */
	private final LocalizationMatcher mLocalizationMatcher;
	private final LocalizationFileManager mLocalizationFileManager;
	private LocalizationDownloadManager mLocalizationDownloadManager;
	/**
	 * A single callback instance reused for every async load, so sync and async loads end in the
	 * same handleLanguageFileLoaded.
	 */
	private final LocalizationFileManagerCallback mLocalizationFileManagerCallback = new LocalizationFileManagerCallbackImpl(this);
	/**
	 * Receives onLanguageSelected, onLocalizationUpdate and the one-time onLocalizationReady.
	 */
	private final WeakReferenceList<LocalizationManagerCallback> mSubscribers = new WeakReferenceList<>();
	/**
	 * Null after the public constructor; setSettingsManager then creates one, so checkRemoteFiles
	 * needs that setter to have run.
	 */
	private LocalizationScheduler mLocalizationScheduler;
	/**
	 * Stores the last used language, which checkDeviceLanguageChanged compares against the
	 * system's top locale.
	 */
	private LocalizationSettingsManager mLocalizationSettingsManager;

	// Current Language
	private String mCurrentLanguage;
	/**
	 * File whose content was last loaded into the cache successfully; null before any load or
	 * after a failed one. It is used to skip reloading the same file.
	 */
	private String mCurrentLanguageFile;

	// System Locale
	private SystemLocaleManager mSystemLocaleManager;
	private final SystemLocaleManagerDelegateImpl mSystemLocaleManagerDelegate = new SystemLocaleManagerDelegateImpl(this);
	/**
	 * Latch that makes onLocalizationReady fire at most once; subscribers added later are called
	 * directly in subscribe.
	 */
	private boolean mLocalizationReady;

	// API service
	private final LocalizationDownloadManagerCallBackImpl mLocalizationDownloadManagerCallBack = new LocalizationDownloadManagerCallBackImpl(this);
	/**
	 * Blocks a second fetch while one is outstanding; set in checkRemoteFiles and cleared by each
	 * of the four download outcome handlers.
	 */
	private boolean mApiCheckInProgress = false;

	// Lifecycle manager
	private AppLifecycleManager mAppLifecycleManager;
	private final AppLifecycleCallbackImpl mAppLifecycleCallbackImpl = new AppLifecycleCallbackImpl(this);

	//-----------------------------
	// Constructors
	//-----------------------------

	LocalizationManagerImpl(@Nonnull LocalizationCacheProvider localizationCacheProvider,
							@Nonnull LocalizationFileManager localizationFileManager,
							@Nonnull LocalizationMatcher localizationMatcher, LocalizationScheduler localizationScheduler)
	{
		mLocalizationFileManager = localizationFileManager;
		mLocalizationCacheProvider = localizationCacheProvider;
		mLocalizationMatcher = localizationMatcher;
		mLocalizationScheduler = localizationScheduler;
	}

	public LocalizationManagerImpl(@Nonnull LocalizationCacheProvider localizationCacheProvider)
	{
		// Uses the default file manager and matcher; the null scheduler is replaced when
		// setSettingsManager runs.
		this(localizationCacheProvider, new LocalizationFileManagerImpl(), new LocalizationMatcherImpl(), null);
	}

	//---------------------------------------------------------------------
	// LocalizationManager
	//---------------------------------------------------------------------

	@Override
	public void start()
	{
		// The language must be matched before its file can be looked up; the synchronous load
		// fills the cache before the remote check starts.
		findMatchingLanguage();
		loadCurrentLanguageToCache(true);
		checkRemoteFiles();
	}

	void findMatchingLanguage()
	{
		// Find the right localization file based on system locales
		final String[] preferredLocales = mSystemLocaleManager.getPreferredLocales();
		final LanguageFileWrapper[] availableLocales = mLocalizationFileManager.getAvailableLanguages();
		mCurrentLanguage = mLocalizationMatcher.findMatchingLanguageForFiles(preferredLocales, availableLocales);

		mSubscribers.notify(c -> c.onLanguageSelected(mCurrentLanguage));
	}

	void loadCurrentLanguageToCache(final boolean sync)
	{
		// Null when no local file exists for the language; nothing is loaded then, and readiness
		// comes from the remote check instead.
		String newFile = mLocalizationFileManager.getFilenameForLanguage(mCurrentLanguage);

		if (newFile == null)
		{
			return;
		}

		// The same file is already in the cache, so reloading would only repeat the update
		// notification.
		if (mCurrentLanguageFile != null && mCurrentLanguageFile.equals(newFile))
		{
			return;
		}

		// The sync path calls the loaded handler directly, while the async path reaches it through
		// the file manager callback.
		if (sync)
		{
			String content = mLocalizationFileManager.loadFileSync(newFile);
			handleLanguageFileLoaded(newFile, content);
		}
		else
		{
			mLocalizationFileManager.loadFileAsync(newFile, mLocalizationFileManagerCallback);
		}
	}

	private boolean checkDeviceLanguageChanged()
	{
		final String lastUsedLanguage = mLocalizationSettingsManager.getLastUsedLanguage();
		final String currentSystemTopLocale = getSystemTopLocale();
		// True when nothing is stored yet or the stored language differs, ignoring case, from the
		// system's top code. For example, stored "en" with preferred locales ["de-DE"] gives "de",
		// so the result is true and a fetch is forced.
		return lastUsedLanguage == null || !lastUsedLanguage.equalsIgnoreCase(currentSystemTopLocale);
	}

	/**
	 * The language code of the top system locale, as the matcher gives the current language ("en-US" gives "en"). Falls
	 * back when the preferred locale list is null or empty.
	 */
	private String getSystemTopLocale()
	{
		final String[] consentLocales = mSystemLocaleManager.getPreferredLocales();
		// The length check keeps substring from throwing on a one-character locale; for example,
		// ["fr-CA", "en"] gives "fr".
		if (consentLocales != null && consentLocales.length > 0 && consentLocales[0].length() >= 2)
		{
			return consentLocales[0].substring(0, 2);
		}
		return LocalizationMatcherImpl.getFallbackLanguageCode();
	}

	@Override
	public void checkRemoteFiles()
	{
		// A changed device language forces a fetch even when the scheduler says no update is due.
		final boolean currentDeviceLanguageChanged = checkDeviceLanguageChanged();

		// If our permits allow it - start loading file names
		if (!mApiCheckInProgress && (currentDeviceLanguageChanged || mLocalizationScheduler.shouldCheckForUpdates()))
		{
			synchronized (this)
			{
				mApiCheckInProgress = true;
			}

			mLocalizationDownloadManager.fetchLanguageResources();
		}
		else if (!mApiCheckInProgress)
		{
			// Notify that we're ready
			notifyLocalizationReady();
		}
		// Saved in every branch, so the next call compares the system locale against the language
		// chosen now.
		mLocalizationSettingsManager.setLastUsedLanguage(mCurrentLanguage);
	}

	@Override
	@Nullable
	public String getCurrentLanguage()
	{
		return mCurrentLanguage;
	}

	@Nullable
	@Override
	public String getCurrentLanguageFile()
	{
		return mCurrentLanguageFile;
	}

	@Nonnull
	@Override
	public List<String> getConsentLocales()
	{
		final String[] inputLocales = mSystemLocaleManager.getPreferredLocales();
		return mLocalizationMatcher.findMatchingLocalesForConsent(inputLocales);
	}

	//---------------------------------------------------------------------
	// For Listeners
	//---------------------------------------------------------------------

	@Override
	public void subscribe(@Nonnull LocalizationManagerCallback subscriber)
	{
		// A subscriber that arrives after readiness would otherwise never get onLocalizationReady,
		// since it is sent only once.
		mSubscribers.add(subscriber);

		// Call immediately if we're already ready
		if (mLocalizationReady)
		{
			subscriber.onLocalizationReady();
		}
	}

	@Override
	public void unsubscribe(@Nonnull LocalizationManagerCallback subscriber)
	{
		mSubscribers.remove(subscriber);
	}

	private void notifySubscribers()
	{
		mSubscribers.notify(LocalizationManagerCallback::onLocalizationUpdate);
	}

	private void notifyLocalizationReady()
	{
		// Later load or download results still update the cache and send onLocalizationUpdate, but
		// never a second ready.
		if (mLocalizationReady)
		{
			return;
		}

		mLocalizationReady = true;
		mSubscribers.notify(LocalizationManagerCallback::onLocalizationReady);
	}

	//---------------------------------------------------------------------
	// System Locale Manager
	//---------------------------------------------------------------------

	@Override
	public void setSystemLocaleManager(@Nonnull SystemLocaleManager systemLocaleManager)
	{
		mSystemLocaleManager = systemLocaleManager;
		// Registers the delegate, so system locale changes reach handleSystemLocaleChanged.
		systemLocaleManager.setDelegate(mSystemLocaleManagerDelegate);
	}

	void handleSystemLocaleChanged(String[] preferredLocales)
	{
		// Uses the locales delivered with the change rather than querying the locale manager
		// again.
		LanguageFileWrapper[] availableLocales = mLocalizationFileManager.getAvailableLanguages();
		mCurrentLanguage = mLocalizationMatcher.findMatchingLanguageForFiles(preferredLocales, availableLocales);
		mSubscribers.notify(c -> c.onLanguageSelected(mCurrentLanguage));
		// Loads asynchronously; the following checkRemoteFiles usually starts a fetch, since the
		// new top locale differs from the stored language.
		loadCurrentLanguageToCache(false);
		checkRemoteFiles();
	}

	private static class SystemLocaleManagerDelegateImpl extends BaseInnerClass<LocalizationManagerImpl> implements SystemLocalManagerDelegate
	{
		public SystemLocaleManagerDelegateImpl(LocalizationManagerImpl owner)
		{
			super(owner);
		}

		@Override
		public void onSystemLocaleChanged(String[] preferredLocales)
		{
			// Forwards the new locale list to the owner's handler.
			notifyOwner(c -> c.handleSystemLocaleChanged(preferredLocales));
		}
	}

	//---------------------------------------------------------------------
	// File Manager
	//---------------------------------------------------------------------

	@Override
	public void setDirectoryManager(@Nonnull DirectoryManager directoryManager)
	{
		mLocalizationFileManager.setDirectoryManager(directoryManager);
	}

	void handleLanguageFileLoaded(String fileName, String data)
	{
		if (mLocalizationCacheProvider == null)
		{
			return;
		}

		// Send to the cache
		boolean success = mLocalizationCacheProvider.loadContent(data);

		// Now we've got the file to AppLanguage
		if (success)
		{
			// On success the file is recorded and subscribers get onLocalizationUpdate; on failure
			// the name is cleared, so the same file is not skipped next time.
			mCurrentLanguageFile = fileName;
			notifySubscribers();
		}
		else
		{
			mCurrentLanguageFile = null;
		}

		// Reached whether or not the load succeeded, so subscribers are never left waiting on a
		// bad file.
		mLocalizationSettingsManager.setLastUsedLanguage(mCurrentLanguage);
		notifyLocalizationReady();
	}

	void handleLanguageFileError(Exception e)
	{
		// A load error still counts as ready; the cache keeps whatever content it already had.
		notifyLocalizationReady();
	}

	//---------------------------------------------------------------------
	// Download Manager
	//---------------------------------------------------------------------

	@Override
	public void setDownloadManager(@Nonnull LocalizationDownloadManager downloadManager)
	{
		mLocalizationDownloadManager = downloadManager;
		downloadManager.setDelegate(mLocalizationDownloadManagerCallBack);
	}

	void handleLanguageResourcesFetched(@Nonnull List<LanguageResources> resources)
	{
		synchronized (this)
		{
			mApiCheckInProgress = false;
		}

		// Lets the scheduler record that the check is done, which affects its next
		// shouldCheckForUpdates answer.
		mLocalizationScheduler.didCheckForUpdates();

		// Find the current language resource
		final String[] preferredLocales = mSystemLocaleManager.getPreferredLocales();
		String languageCode = mLocalizationMatcher.findMatchingLanguageForResources(preferredLocales, resources);
		LanguageFileWrapper existingFile = mLocalizationFileManager.getFileDataForLanguage(languageCode);
		LanguageResources downloadedLanguage = LanguageResources.getResourcesForLanguage(languageCode, resources);
		// With no matching remote resource, or one without a version, there is nothing to compare,
		// so readiness is signalled and no download starts.
		if (downloadedLanguage == null || downloadedLanguage.getVersion() == null)
		{
			notifyLocalizationReady();
			return;
		}

		// The remote match becomes the current language, so the file loaded below is recorded for it.
		if (!languageCode.equals(mCurrentLanguage))
		{
			mCurrentLanguage = languageCode;
			mSubscribers.notify(c -> c.onLanguageSelected(languageCode));
		}

		// Downloads when there is no local file or the local revision is older; for example, local
		// revision 3 against remote version 5 downloads, while revision 5 does not.
		boolean shouldDownload = existingFile == null || existingFile.getRevision() < downloadedLanguage.getVersion().longValue();

		if (shouldDownload)
		{
			mLocalizationDownloadManager.downloadLanguageResourceFile(downloadedLanguage);
		}
		else if (existingFile != null && existingFile.getName() != null)
		{
			// Already loaded - don't re-load into the cache
			if (mCurrentLanguageFile == null || !mCurrentLanguageFile.equals(existingFile.getName()))
			{
				// The local file is current but differs from the cached one; the async load ends
				// in handleLanguageFileLoaded, which signals readiness.
				mLocalizationFileManager.loadFileAsync(existingFile.getName(), mLocalizationFileManagerCallback);
			}
		}
	}

	void handleLanguageResourcesFailure(Exception e)
	{
		synchronized (this)
		{
			mApiCheckInProgress = false;
		}
		notifyLocalizationReady();
	}

	void handleLocalizationFileDownloaded(@Nonnull String fileName)
	{
		synchronized (this)
		{
			mApiCheckInProgress = false;
		}

		// A name shorter than two characters has no language code, so the method returns without
		// loading anything.
		if (fileName.length() < 2)
		{
			return;
		}

		// Must be the new language code
		String langCode = fileName.toLowerCase().substring(0, 2);

		// The first two characters of the lowercased file name are taken as the language code and
		// passed for cleanup of that language's files.
		mLocalizationFileManager.cleanUpLanguageFiles(langCode);

		// Already downloaded the current file so just notify
		if (mCurrentLanguageFile != null && mCurrentLanguageFile.equals(fileName))
		{
			// The downloaded file is already the one in the cache, so only readiness is needed.
			notifyLocalizationReady();
		}
		else
		{
			// Loads the new file; the callback records it, notifies subscribers and signals
			// readiness.
			mLocalizationFileManager.loadFileAsync(fileName, mLocalizationFileManagerCallback);
		}
	}

	void handleLocalizationFileDownloadError(Exception e)
	{
		synchronized (this)
		{
			mApiCheckInProgress = false;
		}
		// A download error still ends in readiness, so subscribers use the content already cached.
		notifyLocalizationReady();
	}

	//---------------------------------------------------------------------
	// Settings Manager
	//---------------------------------------------------------------------

	@Override
	public void setSettingsManager(@Nonnull BasicSettingsManager settingsManager)
	{
		// The wrapper is shared by the settings field and any scheduler created below, so both
		// read and write the same stored values.
		LocalizationSettingsManagerImpl localizationSettingsManager = new LocalizationSettingsManagerImpl(settingsManager);
		mLocalizationSettingsManager = localizationSettingsManager;

		// Keeps a scheduler given to the package constructor and creates one only when none was
		// supplied.
		if (mLocalizationScheduler == null)
		{
			mLocalizationScheduler = new LocalizationSchedulerImpl(localizationSettingsManager);
		}
	}

	//---------------------------------------------------------------------
	// Listener Classes
	//---------------------------------------------------------------------

	private static class LocalizationFileManagerCallbackImpl extends BaseInnerClass<LocalizationManagerImpl> implements LocalizationFileManagerCallback
	{
		public LocalizationFileManagerCallbackImpl(LocalizationManagerImpl owner)
		{
			super(owner);
		}

		@Override
		public void onFileLoaded(@Nonnull String fileName, @Nonnull String data)
		{
			notifyOwner(c -> c.handleLanguageFileLoaded(fileName, data));
		}

		@Override
		public void onError(Exception e)
		{
			notifyOwner(c -> c.handleLanguageFileError(e));
		}
	}

	private static class LocalizationDownloadManagerCallBackImpl extends BaseInnerClass<LocalizationManagerImpl> implements LocalizationDownloadManagerCallback
	{
		public LocalizationDownloadManagerCallBackImpl(LocalizationManagerImpl owner)
		{
			super(owner);
		}

		@Override
		public void onLanguageResourcesFetched(@Nonnull List<LanguageResources> resources)
		{
			notifyOwner(c -> c.handleLanguageResourcesFetched(resources));
		}

		@Override
		public void onLanguageResourcesFailure(Exception e)
		{
			notifyOwner(c -> c.handleLanguageResourcesFailure(e));
		}

		@Override
		public void onLocalizationFileDownloaded(@Nonnull String localizationFileName)
		{
			notifyOwner(c -> c.handleLocalizationFileDownloaded(localizationFileName));
		}

		@Override
		public void onLocalizationFileDownloadError(Exception exception)
		{
			notifyOwner(c -> c.handleLocalizationFileDownloadError(exception));
		}
	}

	//---------------------------------------------------------------------
	// Lifecycle Manager
	//---------------------------------------------------------------------

	@Override
	public void setAppLifecycleManager(@Nonnull AppLifecycleManager appLifecycleManager)
	{
		mAppLifecycleManager = appLifecycleManager;
		// Subscribing makes each return to the foreground re-run checkRemoteFiles.
		appLifecycleManager.subscribe(mAppLifecycleCallbackImpl);
	}

	//---------------------------------------------------------------------
	// Lifecycle Callback
	//---------------------------------------------------------------------

	private void onAppEnterForeground()
	{
		// After readiness this can still start a fetch when the device language changed or an
		// update is due.
		checkRemoteFiles();
	}

	private static class AppLifecycleCallbackImpl extends BaseInnerClass<LocalizationManagerImpl> implements AppLifecycleManagerCallback
	{
		public AppLifecycleCallbackImpl(LocalizationManagerImpl owner)
		{
			super(owner);
		}

		@Override
		public void onAppEnterForeground()
		{
			// Only foreground events are forwarded; background events are ignored.
			notifyOwner(LocalizationManagerImpl::onAppEnterForeground);
		}

		@Override
		public void onAppGoBackground()
		{

			/* Do nothing on background */
		}
	}
}
