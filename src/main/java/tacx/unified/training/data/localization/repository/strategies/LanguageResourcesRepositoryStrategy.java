/*
 * Pluggable source of language resources, reporting asynchronously to the given strategy callback.
 */
package tacx.unified.training.data.localization.repository.strategies;

public interface LanguageResourcesRepositoryStrategy {

    void getLanguageResources(LanguageResourcesRepositoryStrategyCallback callback);
}
