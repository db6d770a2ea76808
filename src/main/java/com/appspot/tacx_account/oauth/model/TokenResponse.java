package com.appspot.tacx_account.oauth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for TokenResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the OAuth API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TokenResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("access_token")
  private String accessToken;

  /**
   * The value may be {@code null}.
   */
  @Key("expires_in")
  private Integer expiresIn;

  /**
   * @return value or {@code null} for none
   */
  public String getAccessToken() {
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public TokenResponse setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getExpiresIn() {
    return expiresIn;
  }

  /**
   * @param expiresIn expiresIn or {@code null} for none
   */
  public TokenResponse setExpiresIn(Integer expiresIn) {
    this.expiresIn = expiresIn;
    return this;
  }

  @Override
  public TokenResponse set(String fieldName, Object value) {
    return (TokenResponse) super.set(fieldName, value);
  }

  @Override
  public TokenResponse clone() {
    return (TokenResponse) super.clone();
  }

}
