/*
 * Contract for a two-step localization download: fetch the list of available language resources,
 * then download the file for a chosen one, with results reported to the delegate.
 */
package tacx.unified.training.localization.download;

import javax.annotation.Nonnull;

import tacx.unified.training.data.localization.LanguageResources;
import tacx.unified.training.data.localization.repository.LanguageResourcesRepository;

public interface LocalizationDownloadManager {

    void setLanguageResourcesRepository(LanguageResourcesRepository languageResourcesRepository);

    void fetchLanguageResources();

    void downloadLanguageResourceFile(@Nonnull LanguageResources languageResources);

    void setDelegate(LocalizationDownloadManagerCallback localizationDownloadManagerCallback);
}
