package com.appspot.tacx_cloud.i18n;

import com.appspot.tacx_cloud.i18n.model.JsonMap;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for I18n (v1).
 *
 * <p>
 * This service uses {@link I18nRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class I18n extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. A major version other than 1, or a minor version below 15,
    // throws IllegalStateException, so no client can exist on an older library.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION.intValue() == 1 &&
            GoogleUtils.MINOR_VERSION.intValue() >= 15,
        "You are currently running with version %s of google-api-client. " +
            "You need at least version 1.15 of google-api-client to run version " +
            "1.25.0 of the i18n library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://tacx-cloud.appspot.com/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "i18n/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public I18n(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Goes through the Builder so the default root URL, service path and batch path apply exactly
    // as when the Builder is used directly.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  I18n(Builder builder) {
    super(builder);
  }

  /**
   * Per-request setup hook. It adds nothing beyond the parent, which applies any configured
   * request initializer.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getByID".
   *
   * This request holds the parameters needed by the i18n server.  After setting any optional
   * parameters, call the {@link GetByID#execute()} method to invoke the remote operation.
   *
   * @param id
   * @return the request
   */
  public GetByID getByID(String id) throws IOException {
    // initialize must run right after construction. That way client-wide values such as the API
    // key are applied before the caller sets per-request values, which can then replace them.
    GetByID result = new GetByID(id);
    initialize(result);
    return result;
  }

  public class GetByID extends I18nRequest<JsonMap> {

    private static final String REST_PATH = "{id}";

    /**
     * Create a request for the method "getByID".
     *
     * This request holds the parameters needed by the i18n server.  After setting any optional
     * parameters, call the {@link GetByID#execute()} method to invoke the remote operation. <p>
     * {@link
     * GetByID#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param id
     */
    protected GetByID(String id) {
      // A GET sends no body, so content is null. The response is parsed into JsonMap.
      super(I18n.this, "GET", REST_PATH, null, JsonMap.class);
      // A null id fails here with NullPointerException. setId does not repeat this check.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * Public here. The parent declares the HEAD variants protected.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetByID setAlt(String alt) {
      return (GetByID) super.setAlt(alt);
    }

    @Override
    public GetByID setFields(String fields) {
      return (GetByID) super.setFields(fields);
    }

    @Override
    public GetByID setKey(String key) {
      return (GetByID) super.setKey(key);
    }

    @Override
    public GetByID setOauthToken(String oauthToken) {
      return (GetByID) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByID setPrettyPrint(Boolean prettyPrint) {
      return (GetByID) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByID setQuotaUser(String quotaUser) {
      return (GetByID) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByID setUserIp(String userIp) {
      return (GetByID) super.setUserIp(userIp);
    }

    @Key
    private String id;


    public String getId() {
      return id;
    }

    public GetByID setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * token has no placeholder in REST_PATH, so it is sent as a "token" query parameter. When null
     * it is left out.
     */
    @Key
    private String token;


    public String getToken() {
      return token;
    }

    public GetByID setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetByID set(String parameterName, Object value) {
      return (GetByID) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link I18n}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // false turns off the legacy data wrapper, so responses are parsed as plain JSON objects.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch calls go to the root URL plus this path, giving ".../_ah/api/batch".
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link I18n}. */
    @Override
    public I18n build() {
      // Each call builds a new client from the builder's current settings.
      return new I18n(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link I18nRequestInitializer}.
     */
    public Builder setI18nRequestInitializer(
        I18nRequestInitializer i18nRequestInitializer) {
      // Stores the same single slot as setGoogleClientRequestInitializer, so whichever setter is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(i18nRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
