package tacx.unified.training.localization.matcher;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.localization.file.LanguageFileWrapper;

/**
 * Language matcher used to retrieve data (files or strings) based on system language settings.
 */
public interface LocalizationMatcher {

    /**
     * Returns the fallback language to use if no valid language code is found.
     * @return Fallback language code.
     */
    @Nonnull
    static String getFallbackLanguageCode() {
        // Static interface methods are not inherited. LocalizationMatcherImpl declares its own
        // getFallbackLanguageCode, derived from Locale.US, which also yields "en". Both must stay
        // in sync, since callers of this interface method get this literal and not the
        // implementation's value.
        return "en";
    }

    /**
     * Find the best matching language for a list of files based on the system locale.
     * @param systemLocales List of system locales.
     * @param availableFiles Array of available localization files to match.
     * @return Best matching language code.
     */
    @Nonnull
    String findMatchingLanguageForFiles(@Nullable String[] systemLocales, @Nullable LanguageFileWrapper[] availableFiles);

    /**
     * Find the best matching language for a list of resources based on the system locale.
     * @param systemLocales List of system locales.
     * @param availableResources Array of available resources objects to match.
     * @return Best matching language code.
     */
    @Nonnull
    String findMatchingLanguageForResources(@Nullable String[] systemLocales, @Nullable List<LanguageResources> availableResources);

    /**
     * Returns all matching Garmin 'IT' locales codes based on the list of system locale codes.
     *
     * Always includes the fallback locale (en-US).
     *
     * @param systemLocaleCodes List of system locale codes (e.g. 'nl-BE', 'nl', ...)
     * @return All matching Garmin locale codes.
     */
    @Nonnull
    List<String> findMatchingLocalesForConsent(@Nullable String[] systemLocaleCodes);
}
