package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One operation of a JSON Patch document.
 */
public class MicrosoftAspNetCoreJsonPatchOperationsOperation {
}
