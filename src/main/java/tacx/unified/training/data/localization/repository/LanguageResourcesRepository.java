/*
 * Contract for asynchronously fetching the list of language resources through a callback.
 */
package tacx.unified.training.data.localization.repository;

import javax.annotation.Nonnull;

public interface LanguageResourcesRepository {

    void getLanguageResources(@Nonnull LanguageResourcesRepositoryCallback callback);
}
