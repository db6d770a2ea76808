package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * An identity made of claims.
 */
public class SystemSecurityClaimsClaimsIdentity {
}
