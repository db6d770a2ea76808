package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Details of an error.
 */
public class TacxBackendCoreApiModelsErrorData {
}
