package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A firmware release of a trainer.
 */
public class TacxBackendCoreApiModelsFirmware {
}
