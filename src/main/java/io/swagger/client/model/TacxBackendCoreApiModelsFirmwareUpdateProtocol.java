package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A protocol a trainer takes firmware updates by.
 */
public class TacxBackendCoreApiModelsFirmwareUpdateProtocol {
}
