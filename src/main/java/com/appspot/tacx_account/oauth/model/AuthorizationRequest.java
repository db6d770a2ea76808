package com.appspot.tacx_account.oauth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AuthorizationRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the OAuth API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class AuthorizationRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("client_id")
  private String clientId;

  /**
   * The value may be {@code null}.
   */
  @Key("redirect_uri")
  private String redirectUri;

  /**
   * The value may be {@code null}.
   */
  @Key("response_type")
  private String responseType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String state;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String token;

  /**
   * @return value or {@code null} for none
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public AuthorizationRequest setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRedirectUri() {
    return redirectUri;
  }

  /**
   * @param redirectUri redirectUri or {@code null} for none
   */
  public AuthorizationRequest setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getResponseType() {
    return responseType;
  }

  /**
   * @param responseType responseType or {@code null} for none
   */
  public AuthorizationRequest setResponseType(String responseType) {
    this.responseType = responseType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getState() {
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public AuthorizationRequest setState(String state) {
    this.state = state;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public AuthorizationRequest setToken(String token) {
    this.token = token;
    return this;
  }

  @Override
  public AuthorizationRequest set(String fieldName, Object value) {
    return (AuthorizationRequest) super.set(fieldName, value);
  }

  @Override
  public AuthorizationRequest clone() {
    return (AuthorizationRequest) super.clone();
  }

}
