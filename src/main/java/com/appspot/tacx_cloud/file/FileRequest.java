package com.appspot.tacx_cloud.file;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * An abstract File request with common optional parameters for all methods.
 */
public abstract class FileRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  @Key
  private String alt;

  @Key
  private String fields;

  @Key
  private String key;

  /**
   * The Java name differs from the wire name, so the key annotation pins the query parameter to
   * oauth_token.
   */
  @Key("oauth_token")
  private String oauthToken;

  /**
   * Boxed so that null can mean "not sent", which leaves the server's default in force.
   */
  @Key
  private Boolean prettyPrint;

  @Key
  private String quotaUser;

  @Key
  private String userIp;
  
  /**
   * @param client File client
   * @param method HTTP method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content content to serialize into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public FileRequest(
      File client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // All the optional fields above start null and stay out of the request URL until they are set.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public FileRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public FileRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public FileRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public FileRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public FileRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. */
  public FileRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public FileRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final File getAbstractGoogleClient() {
    // The cast cannot fail, because the only constructor accepts a File client.
    return (File) super.getAbstractGoogleClient();
  }

  @Override
  public FileRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Overridden only to narrow the return type, so chained calls stay typed as FileRequest.
    return (FileRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public FileRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (FileRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public FileRequest<T> set(String parameterName, Object value) {
    // Unlike the typed setters, this accepts any parameter name. Names with no matching field are
    // still sent as query parameters.
    return (FileRequest<T>) super.set(parameterName, value);
  }

}
