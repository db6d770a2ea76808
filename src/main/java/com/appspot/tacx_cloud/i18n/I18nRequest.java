package com.appspot.tacx_cloud.i18n;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * I18n request base class.
 *
 * <p>
 * Contains a client, and parameters defined in {@link I18n} common to all requests.
 * </p>
 *
 * <p>
 * Note: {@code T} represent the expected type of result from this request. The actual type of
 * returned value can be a subtype.
 * </p>
 */
public abstract class I18nRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client  Google client
   * @param method  HTTP Method
   * @param uriTemplate     URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public I18nRequest(I18n client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // uriTemplate is expanded with this request's @Key fields. Fields not named in the template
    // become query parameters.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @Key
  private java.lang.String alt;

  /**
   * Data format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public I18nRequest<T> setAlt(java.lang.String alt) {
    // Setters return this for chaining. A null value leaves the parameter out of the request.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private java.lang.String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public I18nRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @Key
  private java.lang.String key;

  /**
   * API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public I18nRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public I18nRequest<T> setOauthToken(java.lang.String oauthToken) {
    // Sent under the query name "oauth_token" from its @Key, not under the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @Key
  private java.lang.Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public I18nRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // Boxed so that null leaves the formatting choice to the server.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. */
  @Key
  private java.lang.String quotaUser;

  /**
   * Available to use for quota purposes for server-side applications.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. */
  public I18nRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @Key
  private java.lang.String userIp;

  /**
   * IP address of the site where the request originates.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public I18nRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * final, so every subclass sees the I18n client. The cast holds because the constructor accepts
   * only an I18n.
   */
  @Override
  public final I18n getAbstractGoogleClient() {
    return (I18n) super.getAbstractGoogleClient();
  }

  /**
   * Return type narrowed for chaining. The cast holds because the parent returns this.
   */
  @Override
  public I18nRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (I18nRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public I18nRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (I18nRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public I18nRequest<T> set(String parameterName, Object value) {
    return (I18nRequest<T>) super.set(parameterName, value);
  }
}
