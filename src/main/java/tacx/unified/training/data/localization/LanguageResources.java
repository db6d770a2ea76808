/*
 * Value object describing one language's resources by version, language code and URL. A static
 * lookup picks one entry from a list, such as the one a repository delivers, by case-insensitive
 * language.
 */
package tacx.unified.training.data.localization;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class LanguageResources {

    private final Long mVersion;
    private final String mLanguage;
    private final String mUrl;

    public LanguageResources(Long version, String language, String url) {
        mVersion = version;
        mLanguage = language;
        mUrl = url;
    }

    public Long getVersion() {
        return mVersion;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        LanguageResources that = (LanguageResources) o;
        return Objects.equals(mVersion, that.mVersion) &&
                Objects.equals(mLanguage, that.mLanguage) &&
                Objects.equals(mUrl, that.mUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mVersion, mLanguage, mUrl);
    }

    /**
     * Returns the first entry in list order whose language equals the argument ignoring case, so
     * "EN" matches "en". Entries with a null language are skipped, and null comes back when
     * nothing matches.
     */
    public static LanguageResources getResourcesForLanguage(@Nonnull String language, @Nonnull List<LanguageResources> resources) {
        for (LanguageResources item : resources) {
            if (item.getLanguage() != null && item.getLanguage().equalsIgnoreCase(language)) {
                return item;
            }
        }
        return null;
    }
}
