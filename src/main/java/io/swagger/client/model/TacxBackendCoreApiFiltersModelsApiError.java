package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * An error reported by the API.
 */
public class TacxBackendCoreApiFiltersModelsApiError {
}
