package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A firmware file of a trainer update.
 */
public class TacxBackendCoreApiModelsFirmwareFile {
}
