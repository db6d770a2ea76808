package com.appspot.tacx_cloud.quota;

import com.google.api.client.util.Key;

/**
 * QuotaV2 request base class.
 */
public abstract class QuotaV2Request<T> extends
    com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public QuotaV2Request(QuotaV2 client,
      String method, String uriTemplate, Object content, Class<T> responseClass) {
    // A null content means no request body. The response is parsed into responseClass.
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * final keeps the cast valid. The constructor accepts only a QuotaV2, so the cast here cannot
   * fail.
   */
  @Override
  public final QuotaV2 getAbstractGoogleClient() {
    return (QuotaV2) super.getAbstractGoogleClient();
  }

  /**
   * Narrowed return types let chained calls keep the QuotaV2Request setters.
   */
  @Override
  public QuotaV2Request<T> setDisableGZipContent(boolean disableGZipContent) {
    return (QuotaV2Request<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public QuotaV2Request<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (QuotaV2Request<T>) super.setRequestHeaders(headers);
  }

  /** Data format for the response. */
  @Key
  private String alt;

  public String getAlt() {
    return alt;
  }

  public QuotaV2Request<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  public String getFields() {
    return fields;
  }

  public QuotaV2Request<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @Key
  private String key;

  public String getKey() {
    return key;
  }

  public QuotaV2Request<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /**
   * Sent under the wire name oauth_token, not the Java field name.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  public QuotaV2Request<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  public QuotaV2Request<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Arbitrary string assigned to a user for quota purposes. */
  @Key
  private String quotaUser;

  public String getQuotaUser() {
    return quotaUser;
  }

  public QuotaV2Request<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  public String getUserIp() {
    return userIp;
  }

  public QuotaV2Request<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public QuotaV2Request<T> set(String parameterName, Object value) {
    return (QuotaV2Request<T>) super.set(parameterName, value);
  }
}
