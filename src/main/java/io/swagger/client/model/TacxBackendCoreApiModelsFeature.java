package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A feature of a trainer.
 */
public class TacxBackendCoreApiModelsFeature {
}
