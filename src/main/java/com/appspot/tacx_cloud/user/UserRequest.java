package com.appspot.tacx_cloud.user;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all User API requests.
 */
public abstract class UserRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * Data format for the response.
   */
  @Key
  private java.lang.String alt;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  @Key
  private java.lang.String fields;

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  @Key
  private java.lang.String key;

  /**
   * OAuth 2.0 token for the current user.
   */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /**
   * Returns response with indentations and line breaks.
   */
  @Key
  private java.lang.Boolean prettyPrint;

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user. Overrides userIp if both are provided.
   */
  @Key
  private java.lang.String quotaUser;

  /**
   * IP address of the site where the request originates. Use this if you want to enforce per-user
   * limits.
   */
  @Key
  private java.lang.String userIp;

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL.
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public UserRequest(
      User client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // The client is typed as User so that getAbstractGoogleClient can cast back without a check.
    // Content may be null for requests that send no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * Data format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /**
   * Data format for the response.
   */
  public UserRequest<T> setAlt(java.lang.String alt) {
    // The annotated fields in this class become query parameters named after the field. A null
    // value leaves the parameter out, so setting null clears an earlier value. Each setter returns
    // this so calls can be chained.
    this.alt = alt;
    return this;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public UserRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public UserRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public UserRequest<T> setOauthToken(java.lang.String oauthToken) {
    // This is sent under the name oauth_token given in the Key annotation, not under the field
    // name. Renaming the field therefore does not change the request.
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public UserRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // This is a Boolean rather than a boolean so that null can mean the parameter is not sent at
    // all.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user. Overrides userIp if both are provided.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user. Overrides userIp if both are provided.
   */
  public UserRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /**
   * IP address of the site where the request originates. Use this if you want to enforce per-user
   * limits.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /**
   * IP address of the site where the request originates. Use this if you want to enforce per-user
   * limits.
   */
  public UserRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The method is final and narrowed to User. The cast holds because the only constructor accepts
   * a User.
   */
  @Override
  public final User getAbstractGoogleClient() {
    return (User) super.getAbstractGoogleClient();
  }

  @Override
  public UserRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (UserRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public UserRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (UserRequest<T>) super.setRequestHeaders(headers);
  }

  /**
   * This override only narrows the return type, so chained calls keep the UserRequest setters. A
   * name matching an annotated field sets that field. Any other name is kept as an extra
   * parameter.
   */
  @Override
  public UserRequest<T> set(String parameterName, Object value) {
    return (UserRequest<T>) super.set(parameterName, value);
  }
}
