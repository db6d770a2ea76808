package tacx.unified.training.localization;

import javax.annotation.Nonnull;

// This relates to the loading of the JSON cache - it allows the LocalisationProvider to know if locale files have changed, etc.
public interface LocalizationManagerCallback
{
	/**
	 * 	Called whenever a new language is selected by the localization manager. This does not mean the LocalizationProvider is
	 * 	now on this language, or the cache is ready for AppLanguage. Listen for onLocalizationReady() for that.
	 */
	void onLanguageSelected(@Nonnull String language );

	// Called when an update has been made to the file. You can reload the provider when this is received.
	void onLocalizationUpdate();

	// Localization is ready. This is called only once.
	void onLocalizationReady();
}
