/*
 * Converts the backend's language resource list into LanguageResources values, one per element,
 * copying version, language and url in that order.
 */
package tacx.android.api.localization.endpoint

import io.swagger.client.model.LanguageResourcesGet200TextPlainResponse
import io.swagger.client.model.TacxBackendContentApiModelsLanguageResourceModel
import tacx.unified.training.data.localization.LanguageResources

/**
 * Maps [LanguageResourcesGet200TextPlainResponse] to [LanguageResources].
 */
internal class LanguageResourcesMapper {

    /**
     * This public overload takes the whole response, and Kotlin picks the private element overload
     * below for each item by its parameter type.
     */
    fun map(response: LanguageResourcesGet200TextPlainResponse): List<LanguageResources> {
        return response.mapNotNull { languageResource ->
            map(languageResource)
        }
    }

    private fun map(languageResource: TacxBackendContentApiModelsLanguageResourceModel) =
        LanguageResources(
                languageResource.version,
                languageResource.language,
                languageResource.url
        )
}
