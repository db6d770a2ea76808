/*
 * Carries the result of checking a token as a JSON-mapped object: a validity flag, a provider user
 * id and a list of claims, each bound to its JSON key by a Gson annotation. Gson or the setters
 * fill the fields, and equals, hashCode and toString read the same three fields in declaration
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * TokenValidationResult
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsTokenValidationResult {
  /**
   * This is a boxed Boolean, so it has three states: null when the key is absent or never set,
   * TRUE, or FALSE; unboxing it directly throws NullPointerException when it is null.
   */
  @SerializedName("isTokenValid")
  private Boolean isTokenValid = null;
  @SerializedName("providerUserId")
  private String providerUserId = null;
  @SerializedName("claims")
  private List<SystemSecurityClaimsClaim> claims = null;

  @ApiModelProperty(value = "")
  public Boolean getIsTokenValid() {
    return isTokenValid;
  }
  public void setIsTokenValid(Boolean isTokenValid) {
    this.isTokenValid = isTokenValid;
  }

  @ApiModelProperty(value = "")
  public String getProviderUserId() {
    return providerUserId;
  }
  public void setProviderUserId(String providerUserId) {
    this.providerUserId = providerUserId;
  }

  @ApiModelProperty(value = "")
  public List<SystemSecurityClaimsClaim> getClaims() {
    // Returns the stored list reference itself, so edits a caller makes to that list show up in
    // this object and change its equals and hashCode results.
    return claims;
  }
  public void setClaims(List<SystemSecurityClaimsClaim> claims) {
    this.claims = claims;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsTokenValidationResult tacxBackendCoreApiModelsTokenValidationResult = (TacxBackendCoreApiModelsTokenValidationResult) o;
    // Comparison is null-safe per field, and a null flag never equals FALSE; List.equals compares
    // claims element by element in order, so the same claims in a different order make two results
    // unequal.
    return (this.isTokenValid == null ? tacxBackendCoreApiModelsTokenValidationResult.isTokenValid == null : this.isTokenValid.equals(tacxBackendCoreApiModelsTokenValidationResult.isTokenValid)) &&
        (this.providerUserId == null ? tacxBackendCoreApiModelsTokenValidationResult.providerUserId == null : this.providerUserId.equals(tacxBackendCoreApiModelsTokenValidationResult.providerUserId)) &&
        (this.claims == null ? tacxBackendCoreApiModelsTokenValidationResult.claims == null : this.claims.equals(tacxBackendCoreApiModelsTokenValidationResult.claims));
  }

  @Override
  public int hashCode() {
    int hashCode = 17;
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, while null adds 0; with only isTokenValid set
    // to TRUE the result is (17*31+1231)*31*31 = 1758*961 = 1689438.
    hashCode = hashCode * 31 + (this.isTokenValid == null ? 0: this.isTokenValid.hashCode());
    hashCode = hashCode * 31 + (this.providerUserId == null ? 0: this.providerUserId.hashCode());
    hashCode = hashCode * 31 + (this.claims == null ? 0: this.claims.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsTokenValidationResult {\n");
    
    sb.append("  isTokenValid: ").append(isTokenValid).append("\n");
    sb.append("  providerUserId: ").append(providerUserId).append("\n");
    sb.append("  claims: ").append(claims).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
