package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A provider of identity tokens.
 */
public class TacxBackendCoreApiModelsIdentityProvider {
}
