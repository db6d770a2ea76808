/*
 * Turns a language resource into a download request. The URL joins the content API base URL with
 * the resource's relative URL minus its first character, and the filename is the language, an
 * underscore, the version and ".json".
 */
package tacx.unified.training.localization.download;

import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.environment.EnvironmentManager;

public class LocalizationFileDownloadRequestFactory {

    private static final String SEPARATOR = "_";
    private static final String EXTENSION = ".json";

    private final EnvironmentManager mEnvironmentManager;

    LocalizationFileDownloadRequestFactory(EnvironmentManager environmentManager) {
        mEnvironmentManager = environmentManager;
    }

    public LocalizationFileDownloadRequest build(LanguageResources languageResources) {

        String baseUrl = mEnvironmentManager.getContentApiUrl();

        // Drops the first character, for example a leading slash, so base "api/" and "/en/strings"
        // give "api/en/strings"; an empty resource URL makes substring(1) throw.
        String relativeUrlWithoutFirstCharacter = languageResources.getUrl().substring(1);

        String downloadUrl = baseUrl + relativeUrlWithoutFirstCharacter;
        // Language "en" with version 4 gives "en_4.json".
        String filename = languageResources.getLanguage() + SEPARATOR +
                languageResources.getVersion() + EXTENSION;

        return new LocalizationFileDownloadRequest(downloadUrl, filename);
    }
}
