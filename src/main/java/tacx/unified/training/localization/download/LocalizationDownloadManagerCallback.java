/*
 * Receives the outcomes of LocalizationDownloadManager: the fetched resource list or its failure,
 * and the saved file path or its download error.
 */
package tacx.unified.training.localization.download;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.data.localization.LanguageResources;

public interface LocalizationDownloadManagerCallback {
    void onLanguageResourcesFetched(@Nonnull List<LanguageResources> languageResources);

    void onLanguageResourcesFailure(Exception exception);

    void onLocalizationFileDownloaded(@Nonnull String path);

    void onLocalizationFileDownloadError(Exception exception);
}
