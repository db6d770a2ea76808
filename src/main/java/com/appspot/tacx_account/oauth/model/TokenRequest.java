package com.appspot.tacx_account.oauth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for TokenRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the OAuth API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TokenRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("client_id")
  private String clientId;

  /**
   * The value may be {@code null}.
   */
  @Key("client_secret")
  private String clientSecret;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String code;

  /**
   * The value may be {@code null}.
   */
  @Key("grant_type")
  private String grantType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String password;

  /**
   * The value may be {@code null}.
   */
  @Key("redirect_uri")
  private String redirectUri;

  /**
   * The value may be {@code null}.
   */
  @Key("refresh_token")
  private String refreshToken;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String scope;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String username;

  /**
   * @return value or {@code null} for none
   */
  public String getClientId() {
    // The JSON name is client_id, not the field name. Renaming the Java field leaves the wire
    // format alone, but editing the @Key value changes it.
    return clientId;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public TokenRequest setClientId(String clientId) {
    // Each setter returns this, so one request can be filled in a chain. Null is accepted and
    // leaves the field unset.
    this.clientId = clientId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientSecret() {
    return clientSecret;
  }

  /**
   * @param clientSecret clientSecret or {@code null} for none
   */
  public TokenRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCode() {
    return code;
  }

  /**
   * @param code code or {@code null} for none
   */
  public TokenRequest setCode(String code) {
    this.code = code;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGrantType() {
    return grantType;
  }

  /**
   * @param grantType grantType or {@code null} for none
   */
  public TokenRequest setGrantType(String grantType) {
    this.grantType = grantType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPassword() {
    return password;
  }

  /**
   * @param password password or {@code null} for none
   */
  public TokenRequest setPassword(String password) {
    this.password = password;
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
  public TokenRequest setRedirectUri(String redirectUri) {
    this.redirectUri = redirectUri;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRefreshToken() {
    return refreshToken;
  }

  /**
   * @param refreshToken refreshToken or {@code null} for none
   */
  public TokenRequest setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getScope() {
    return scope;
  }

  /**
   * @param scope scope or {@code null} for none
   */
  public TokenRequest setScope(String scope) {
    this.scope = scope;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUsername() {
    return username;
  }

  /**
   * @param username username or {@code null} for none
   */
  public TokenRequest setUsername(String username) {
    this.username = username;
    return this;
  }

  @Override
  public TokenRequest set(String fieldName, Object value) {
    return (TokenRequest) super.set(fieldName, value);
  }

  /**
   * Object.clone keeps the runtime class, so the cast to TokenRequest always holds.
   */
  @Override
  public TokenRequest clone() {
    return (TokenRequest) super.clone();
  }

}
