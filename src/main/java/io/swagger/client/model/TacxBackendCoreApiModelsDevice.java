package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A device known to the backend.
 */
public class TacxBackendCoreApiModelsDevice {
}
