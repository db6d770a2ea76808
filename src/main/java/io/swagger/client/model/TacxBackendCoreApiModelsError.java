package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * An error a trainer can report.
 */
public class TacxBackendCoreApiModelsError {
}
