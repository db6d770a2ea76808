package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The language resources the backend offers.
 */
public class LanguageResourcesGet200TextPlainResponse extends ArrayList<TacxBackendContentApiModelsLanguageResourceModel> {
}
