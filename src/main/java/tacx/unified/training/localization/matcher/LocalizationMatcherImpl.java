package tacx.unified.training.localization.matcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.localization.file.LanguageFileWrapper;

/**
 * Implementation of localization matcher used to retrieve data (files or strings) based on system language settings.
 */
public class LocalizationMatcherImpl implements LocalizationMatcher {

    /**
     * Also the prefix length taken by getLanguageCode. Skipping shorter entries guarantees that
     * substring cannot throw.
     */
    private static final int MINIMUM_LANGUAGE_CODE_LENGTH = 2;

    private static final Locale FALLBACK_LOCALE = Locale.US;
    public static final String FALLBACK_LANGUAGE_CODE = FALLBACK_LOCALE.getLanguage();
    /**
     * Yields "en-US". The consent list always ends up containing it.
     */
    public static final String FALLBACK_LOCALE_CODE = FALLBACK_LANGUAGE_CODE + "-" + FALLBACK_LOCALE.getCountry();

    // map with key=system locale or language code
    //          value=IT compatible locale code
    private static final Map<String, String> SYSTEM_LOCALE_TO_GARMIN_IT_LOCALE_MAP;

    static {
        final Map<String,String> mappings = new HashMap<>();
        mappings.put("ar", "ar-AE") ;
        mappings.put("pt","pt-PT") ;
        // Brazilian Portuguese is matched exactly in both the underscore form "pt_BR" and the
        // hyphen form "pt-BR".
        mappings.put("pt_BR","pt-BR") ;
        mappings.put("pt-BR","pt-BR") ;
        mappings.put("pl", "pl-PL") ;
        mappings.put("no", "nb-NO") ;
        mappings.put("cs", "cs-CZ") ;
        mappings.put("da", "da-DK") ;
        mappings.put("de", "de-DE") ;
        mappings.put("es", "es-ES") ;
        mappings.put("fr", "fr-FR") ;
        mappings.put("hr", "hr-HR") ;
        mappings.put("it", "it-IT") ;
        mappings.put("iw", "iw-IL") ; //hebrew (deprecated usage)
        mappings.put("hu", "hu-HU") ;
        mappings.put("nl", "nl-NL") ;//not BE
        mappings.put("nb", "nb-NO") ;
        mappings.put("sl", "sl-SI") ;
        mappings.put("sk", "sk-SK") ;
        mappings.put("fi", "fi-FI") ;
        mappings.put("sv", "sv-SE") ;
        mappings.put("el", "el-GR") ;
        mappings.put("ru", "ru-RU") ;
        mappings.put("ro", "ro-RO") ;
        mappings.put("ja", "ja-JP") ;
        mappings.put("ko", "ko-KR") ;
        mappings.put("th", "th-TH") ;
        mappings.put("vi", "vi-VN") ;
        mappings.put("tr", "tr-TR") ;
        mappings.put("in", "in-ID") ; //indonesian (deprecated usage)
        mappings.put("ms", "ms-MY") ;
        mappings.put("zh", "zh-CN") ; // Chinese - China and all other regions

        // Read-only after class initialization.
        SYSTEM_LOCALE_TO_GARMIN_IT_LOCALE_MAP = Collections.unmodifiableMap(mappings);
    }

    /**
     * Returns the fallback language to use if no valid language code is found.
     *
     * @return Fallback language code.
     */
    @Nonnull
    public static String getFallbackLanguageCode() {
        return FALLBACK_LANGUAGE_CODE;
    }

    /**
     * Find the best matching language for a list of files based on the system locale.
     *
     * @param systemLocales  List of system locales.
     * @param availableFiles Array of available localization files to match.
     * @return Best matching language code.
     */
    @Nonnull
    @Override
    public String findMatchingLanguageForFiles(@Nullable String[] systemLocales, @Nullable LanguageFileWrapper[] availableFiles) {
        if ((systemLocales == null) || (availableFiles == null)) {
            return FALLBACK_LANGUAGE_CODE;
        }

        for (String systemLocale : systemLocales) {
            // Elements must be non-null. A null entry throws NullPointerException.
            if (systemLocale.length() < MINIMUM_LANGUAGE_CODE_LENGTH) {
                continue;
            }

            String languageCode = getLanguageCode(systemLocale);

            // The system language is already valid and exists.
            if (languageCode.equals(FALLBACK_LANGUAGE_CODE)) {
                return languageCode;
            }

            for (LanguageFileWrapper currentFile : availableFiles) {
                // Only the first two characters of the system locale are compared with the whole
                // file language. "pt-BR" gives "pt", which matches a file language "pt" but not
                // "pt_br".
                if (languageCode.equals(currentFile.getLanguage().toLowerCase())) {
                    return languageCode;
                }
            }
        }

        return FALLBACK_LANGUAGE_CODE;
    }

    /**
     * Find the best matching language for a list of resources based on the system locale.
     *
     * @param systemLocales      List of system locales.
     * @param availableResources Array of available resources objects to match.
     * @return Best matching language code.
     */
    @Nonnull
    @Override
    public String findMatchingLanguageForResources(@Nullable String[] systemLocales, @Nullable List<LanguageResources> availableResources) {
        if ((systemLocales == null) || (availableResources == null)) {
            return FALLBACK_LANGUAGE_CODE;
        }

        for (String systemLocale : systemLocales) {
            if (systemLocale.length() < MINIMUM_LANGUAGE_CODE_LENGTH) {
                continue;
            }

            String languageCode = getLanguageCode(systemLocale);

            // The system language is already valid and exists.
            if (languageCode.equals(FALLBACK_LANGUAGE_CODE)) {
                return languageCode;
            }

            for (LanguageResources currentResources : availableResources) {
                // Resources with a missing or too-short language are ignored.
                if ((currentResources.getLanguage() != null) &&
                        (currentResources.getLanguage().length() >= MINIMUM_LANGUAGE_CODE_LENGTH)) {
                    if (languageCode.equals(currentResources.getLanguage().toLowerCase())) {
                        return languageCode;
                    }
                }
            }
        }

        return FALLBACK_LANGUAGE_CODE;
    }

    @Nonnull
    @Override
    public List<String> findMatchingLocalesForConsent(@Nullable String[] systemLocales) {
        List<String> result = new LinkedList<>();
        if (systemLocales != null ) {
            for(String locale : systemLocales) {
                if (locale.length() >= MINIMUM_LANGUAGE_CODE_LENGTH) {
                    // An exact "en-US" is kept unchanged, and the map is not consulted.
                    if(locale.equals(FALLBACK_LOCALE_CODE)) {
                        result.add(locale);
                        continue;
                    }

                    // The exact lookup comes first, so a full key like "pt_BR" wins over its bare
                    // language code.
                    String mappedLocale = SYSTEM_LOCALE_TO_GARMIN_IT_LOCALE_MAP.get(locale);
                    if(mappedLocale != null) {
                        result.add(mappedLocale);
                        continue;
                    }

                    // Any English locale, e.g. "en-GB", becomes "en-US".
                    if(locale.equals(FALLBACK_LANGUAGE_CODE) || getLanguageCode(locale).equals(FALLBACK_LANGUAGE_CODE)) {
                        result.add(FALLBACK_LOCALE_CODE);
                        continue;
                    }

                    // Falls back to the two-letter code, e.g. "nl-BE" gives "nl", which gives
                    // "nl-NL". Locales with no mapping are dropped.
                    mappedLocale = SYSTEM_LOCALE_TO_GARMIN_IT_LOCALE_MAP.get(getLanguageCode(locale));
                    if(mappedLocale != null) {
                        result.add(mappedLocale);
                        continue;
                    }

                }
            }
        }

        // The fallback goes last unless already present. Other entries may repeat, e.g. "de" and
        // "de-AT" both add "de-DE". Otherwise order follows the system locales.
        if(!result.contains(FALLBACK_LOCALE_CODE) ) {
            result.add(FALLBACK_LOCALE_CODE);
        }

        return result;
    }

    private String getLanguageCode(String systemLocale) {
        // The caller must ensure a length of at least two. "ZH-TW" gives "zh".
        return systemLocale.substring(0, MINIMUM_LANGUAGE_CODE_LENGTH).toLowerCase();
    }
}
