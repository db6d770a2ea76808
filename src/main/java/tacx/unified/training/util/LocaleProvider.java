/*
 * Lists the supported locales as a new list that holds only the JVM default locale, so
 * getSupportedLanguages returns that locale's single language code. getDefaultLanguage returns the
 * fixed "en" whatever that locale is.
 */
package tacx.unified.training.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleProvider {

    private static final String DEFAULT_LANGUAGE = "en";

    public List<Locale> getLocaleList() {
        List<Locale> supportedLocales = new ArrayList<>();
        supportedLocales.add(Locale.getDefault());
        return supportedLocales;
    }

    public List<String> getSupportedLanguages() {
        List<String> supportedLanguages = new ArrayList<>();
        for (Locale locale: getLocaleList()) {
            supportedLanguages.add(locale.getLanguage());
        }
        return supportedLanguages;
    }

    public static String getDefaultLanguage() {
        return DEFAULT_LANGUAGE;
    }
}
