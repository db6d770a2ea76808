package com.appspot.tacx_cloud.workout;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Workout request.
 *
 * @param <T> type of response data
 */
@SuppressWarnings("javadoc")
public abstract class WorkoutRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client the client used to make requests
   * @param method HTTP Request method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param jsonContent POJO that can be serialized into JSON content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public WorkoutRequest(Workout client, String method, String uriTemplate, Object jsonContent,
      Class<T> responseClass) {
    // All requests in this client come through here. The method, path template, optional JSON body
    // and response class are passed straight to the superclass, which builds the URL from the
    // client's base URL.
    super(client, method, uriTemplate, jsonContent, responseClass);
  }

  /** Data format for the response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Whether to return the response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** Quota user identifier for server-side applications. */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public WorkoutRequest<T> setAlt(String alt) {
    // Each setter returns this for chaining. Passing null clears the parameter, so it is left out
    // of the request.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public WorkoutRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public WorkoutRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public WorkoutRequest<T> setOauthToken(String oauthToken) {
    // The value is sent under the parameter name oauth_token, taken from the @Key annotation
    // rather than the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Whether to return the response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Whether to return the response with indentations and line breaks. */
  public WorkoutRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Quota user identifier for server-side applications. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Quota user identifier for server-side applications. */
  public WorkoutRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public WorkoutRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * This is final so no request can report another client type. The cast always succeeds because
   * the only constructor accepts a Workout.
   */
  @Override
  public final Workout getAbstractGoogleClient() {
    return (Workout) super.getAbstractGoogleClient();
  }

  @Override
  public WorkoutRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Only the return type is narrowed, so calls chained after this stay on WorkoutRequest.
    return (WorkoutRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public WorkoutRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (WorkoutRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public WorkoutRequest<T> set(String parameterName, Object value) {
    // Names here are parameter names, not Java field names. For example, set("oauth_token", t)
    // writes the oauthToken field, because the @Key annotation gives that name.
    return (WorkoutRequest<T>) super.set(parameterName, value);
  }
}
