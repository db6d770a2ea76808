/*
 * Holds one identity token as a JSON-mapped object, with each field bound by its Gson annotation
 * to the JSON key of the same name. The setters store whatever they get, including null, and the
 * getters return it unchanged. equals, hashCode and toString all walk the same four fields in the
 * same order, so a new field must be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

/**
 * IdentityToken
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsIdentityToken {
  @SerializedName("providerUserId")
  private String providerUserId = null;
  @SerializedName("oauthToken")
  private String oauthToken = null;
  @SerializedName("oauthTokenSecret")
  private String oauthTokenSecret = null;
  @SerializedName("id")
  private UUID id = null;

  /**
   * The required flag is Swagger model metadata only; nothing in this class rejects null, so a new
   * instance returns null here until a setter or Gson fills the field.
   */
  @ApiModelProperty(required = true, value = "")
  public String getProviderUserId() {
    return providerUserId;
  }
  public void setProviderUserId(String providerUserId) {
    this.providerUserId = providerUserId;
  }

  @ApiModelProperty(required = true, value = "")
  public String getOauthToken() {
    return oauthToken;
  }
  public void setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
  }

  @ApiModelProperty(required = true, value = "")
  public String getOauthTokenSecret() {
    return oauthTokenSecret;
  }
  public void setOauthTokenSecret(String oauthTokenSecret) {
    this.oauthTokenSecret = oauthTokenSecret;
  }

  @ApiModelProperty(value = "")
  public UUID getId() {
    return id;
  }
  public void setId(UUID id) {
    this.id = id;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because this compares getClass instead of using instanceof, a subclass instance never equals
    // an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendCoreApiModelsIdentityToken tacxBackendCoreApiModelsIdentityToken = (TacxBackendCoreApiModelsIdentityToken) o;
    // A field matches when both sides are null or when String.equals or UUID.equals holds; one
    // null side and one non-null side makes the whole result false.
    return (this.providerUserId == null ? tacxBackendCoreApiModelsIdentityToken.providerUserId == null : this.providerUserId.equals(tacxBackendCoreApiModelsIdentityToken.providerUserId)) &&
        (this.oauthToken == null ? tacxBackendCoreApiModelsIdentityToken.oauthToken == null : this.oauthToken.equals(tacxBackendCoreApiModelsIdentityToken.oauthToken)) &&
        (this.oauthTokenSecret == null ? tacxBackendCoreApiModelsIdentityToken.oauthTokenSecret == null : this.oauthTokenSecret.equals(tacxBackendCoreApiModelsIdentityToken.oauthTokenSecret)) &&
        (this.id == null ? tacxBackendCoreApiModelsIdentityToken.id == null : this.id.equals(tacxBackendCoreApiModelsIdentityToken.id));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as hash*31 plus the field's hash, with null counting as
    // 0; with all four fields null the result is 17*31*31*31*31 = 15699857.
    int hashCode = 17;
    hashCode = hashCode * 31 + (this.providerUserId == null ? 0: this.providerUserId.hashCode());
    hashCode = hashCode * 31 + (this.oauthToken == null ? 0: this.oauthToken.hashCode());
    hashCode = hashCode * 31 + (this.oauthTokenSecret == null ? 0: this.oauthTokenSecret.hashCode());
    hashCode = hashCode * 31 + (this.id == null ? 0: this.id.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsIdentityToken {\n");
    
    sb.append("  providerUserId: ").append(providerUserId).append("\n");
    sb.append("  oauthToken: ").append(oauthToken).append("\n");
    sb.append("  oauthTokenSecret: ").append(oauthTokenSecret).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
