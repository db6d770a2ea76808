package tacx.unified.training.localization;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.training.files.DirectoryManager;
import tacx.unified.training.lifecycle.AppLifecycleManager;
import tacx.unified.training.localization.download.LocalizationDownloadManager;
import tacx.unified.training.localization.system.SystemLocaleManager;

/**
 * This class is responsible for managing the pre-loading for localization caches and downloading files. Users of the system MUST
 * subscribe to the manager and only start loading their localization caches when the localization is ready.
 */
public interface LocalizationManager
{
	/**
	 * All setters must be called first, because starting reads the locale, settings, scheduler and
	 * download managers.
	 */
	void start();

	// This checks for updated files and will trigger localization update.
	void checkRemoteFiles();

	// Add a listener
	void subscribe(@Nonnull LocalizationManagerCallback subscriber );

	// Remove a listener
	void unsubscribe(@Nonnull LocalizationManagerCallback subscriber );

	/**
	 * Null until a language has been matched.
	 */
	@Nullable
	String getCurrentLanguage();

	/**
	 * Null until a file has been loaded into the cache, and reset to null when a load fails.
	 */
	@Nullable
	String getCurrentLanguageFile();

	@Nonnull
	List<String> getConsentLocales();

	void setSystemLocaleManager(@Nonnull SystemLocaleManager systemLocaleManager);

	void setDirectoryManager(@Nonnull DirectoryManager directoryManager);

	void setDownloadManager(@Nonnull LocalizationDownloadManager downloadManager);

	void setSettingsManager(@Nonnull BasicSettingsManager settingsManager);

	void setAppLifecycleManager(@Nonnull AppLifecycleManager appLifecycleManager);
}
