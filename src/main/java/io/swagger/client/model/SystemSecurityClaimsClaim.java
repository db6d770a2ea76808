package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A claim of a validated token.
 */
public class SystemSecurityClaimsClaim {
}
