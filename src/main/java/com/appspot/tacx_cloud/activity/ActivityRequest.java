package com.appspot.tacx_cloud.activity;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Activity request.
 *
 * @param <T> type of response
 */
public abstract class ActivityRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param abstractGoogleClient Google client
   * @param requestMethod request method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public ActivityRequest(Activity abstractGoogleClient, String requestMethod, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Only Activity clients are accepted here, which is what lets getAbstractGoogleClient cast
    // without a check.
    super(abstractGoogleClient, requestMethod, uriTemplate, content, responseClass);
  }

  /** Response format. */
  @Key
  private String alt;

  /** Response format.
   */
  public String getAlt() {
    return alt;
  }

  /** Response format. */
  public ActivityRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public ActivityRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @Key
  private String key;

  /** API key.
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public ActivityRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public ActivityRequest<T> setOauthToken(String oauthToken) {
    // Sent under the query name oauth_token, not under the Java field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public ActivityRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // Boolean rather than boolean, so null leaves the parameter out of the URL instead of sending
    // false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  @Key
  private String quotaUser;

  /** Arbitrary string identifying a user for quota purposes.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  public ActivityRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /** IP address of the site where the request originates.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public ActivityRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast always holds because the only constructor accepts an Activity. Declared final so
   * subclasses cannot change this return type.
   */
  @Override
  public final Activity getAbstractGoogleClient() {
    return (Activity) super.getAbstractGoogleClient();
  }

  @Override
  public ActivityRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (ActivityRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ActivityRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (ActivityRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public ActivityRequest<T> set(String parameterName, Object value) {
    return (ActivityRequest<T>) super.set(parameterName, value);
  }
}
