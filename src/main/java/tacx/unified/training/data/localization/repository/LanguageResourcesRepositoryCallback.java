/*
 * Receiver for the result of a language-resources fetch; both methods default to doing nothing, so
 * implementers override only what they need.
 */
package tacx.unified.training.data.localization.repository;

import java.util.List;

import tacx.unified.training.data.localization.LanguageResources;

public interface LanguageResourcesRepositoryCallback {

    default void onLanguageResourcesLoaded(List<LanguageResources> languages) {

    }

    default void onLanguageResourcesLoadError(Exception exception) {

    }
}
