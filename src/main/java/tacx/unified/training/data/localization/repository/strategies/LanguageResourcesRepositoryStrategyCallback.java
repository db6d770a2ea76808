/*
 * Result channel between a strategy and the repository; unlike the repository callback, both
 * methods are abstract and errors are typed as RequestException.
 */
package tacx.unified.training.data.localization.repository.strategies;

import java.util.List;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.localization.LanguageResources;

public interface LanguageResourcesRepositoryStrategyCallback {

    void onLanguageResourcesLoaded(List<LanguageResources> languages);

    void onLanguageResourcesLoadError(RequestException exception);
}
