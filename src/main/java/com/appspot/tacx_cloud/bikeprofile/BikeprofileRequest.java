package com.appspot.tacx_cloud.bikeprofile;

/**
 * Base class for Bikeprofile requests, holding the common query parameters.
 */
@SuppressWarnings("javadoc")
public abstract class BikeprofileRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Bikeprofile client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content request body or {@code null} for none
   * @param responseClass response class to parse into
   */
  public BikeprofileRequest(Bikeprofile client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // uriTemplate is resolved against the client's base URL. A null content means the request has
    // no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public BikeprofileRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public BikeprofileRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key.
   */
  @com.google.api.client.util.Key
  private String key;

  /**
   * API key.
   */
  public String getKey() {
    return key;
  }

  /**
   * API key.
   */
  public BikeprofileRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public BikeprofileRequest<T> setOauthToken(String oauthToken) {
    // Sent under the query name "oauth_token" from the field's @Key, not "oauthToken".
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public BikeprofileRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications.
   */
  @com.google.api.client.util.Key
  private String quotaUser;

  /**
   * Available to use for quota purposes for server-side applications.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Available to use for quota purposes for server-side applications.
   */
  public BikeprofileRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /**
   * IP address of the site where the request originates.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public BikeprofileRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * Final, and the cast holds because the constructor accepts only a Bikeprofile client.
   */
  @Override
  public final Bikeprofile getAbstractGoogleClient() {
    return (Bikeprofile) super.getAbstractGoogleClient();
  }

  @Override
  public BikeprofileRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Covariant return so callers keep a BikeprofileRequest<T> when chaining header and gzip
    // settings.
    return (BikeprofileRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public BikeprofileRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (BikeprofileRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public BikeprofileRequest<T> set(String parameterName, Object value) {
    // Accepts any parameter name. A name that matches a @Key field, such as "alt", writes that
    // field rather than adding a second entry.
    return (BikeprofileRequest<T>) super.set(parameterName, value);
  }
}
