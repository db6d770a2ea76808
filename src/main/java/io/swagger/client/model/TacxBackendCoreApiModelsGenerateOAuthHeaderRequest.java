package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A request for an OAuth header.
 */
public class TacxBackendCoreApiModelsGenerateOAuthHeaderRequest {
}
