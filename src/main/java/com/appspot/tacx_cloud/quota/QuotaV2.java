package com.appspot.tacx_cloud.quota;

import com.appspot.tacx_cloud.quota.model.StartInfo;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;

/**
 * Service definition for QuotaV2 (v2).
 */
public class QuotaV2 extends AbstractGoogleJsonClient {

  // Refuses to load with a google-api-client older than 1.15.
  static {
    // The major version must be exactly 1, so a 2.x client fails here as well as anything below
    // 1.15. The check runs during class initialization, so the first touch of QuotaV2 fails, not a
    // later request.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the quota library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }
  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://quota-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "quota/v2/";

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
  public QuotaV2(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder so this constructor gets the same default root URL, service path and
    // batch path as a built client.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  QuotaV2(Builder builder) {
    // The superclass copies its settings from the builder here. Builder is not thread-safe, so it
    // should not be changed from another thread during build().
    super(builder);
  }

  /**
   * Kept as the single hook every request passes through. The superclass runs the request
   * initializer set on the builder, if any, from here.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "resetQuotaForUser".
   *
   * After setting any optional parameters, call the {@link ResetQuotaForUser#execute()} method to
   * invoke the remote operation.
   *
   * @param userId The userId of the user to reset the quota of
   * @return the request
   */
  public ResetQuotaForUser resetQuotaForUser(String userId) throws java.io.IOException {
    // The request initializer runs before the caller sees the request. Optional values the caller
    // sets afterwards replace the ones it set.
    ResetQuotaForUser result = new ResetQuotaForUser(userId);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "start".
   *
   * After setting any optional parameters, call the {@link Start#execute()} method to invoke the
   * remote operation.
   *
   * @param deviceId device id
   * @param id training id
   * @return the request
   */
  public Start start(String deviceId, String id) throws java.io.IOException {
    // Same order as resetQuotaForUser: initializer first, then caller setters, so the caller's
    // values win.
    Start result = new Start(deviceId, id);
    initialize(result);
    return result;
  }

  /**
   * Builder for {@link QuotaV2}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy "data" wrapper. JSON bodies are read and written
      // without an enclosing data object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link QuotaV2}. */
    @Override
    public QuotaV2 build() {
      return new QuotaV2(this);
    }

    /**
     * These overrides only narrow the return type to Builder, so chained setters keep access to
     * the QuotaV2-specific methods and build().
     */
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
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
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
     * Set the {@link QuotaV2RequestInitializer}.
     */
    public Builder setQuotaV2RequestInitializer(
        QuotaV2RequestInitializer quotaV2RequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(quotaV2RequestInitializer);
    }

    /**
     * An initializer set here needs no QuotaV2RequestInitializer, so no cast to QuotaV2Request is
     * done on requests.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Request for the method "resetQuotaForUser" (POST {@code {userId}/reset}).
   */
  public class ResetQuotaForUser extends QuotaV2Request<Void> {

    private static final String REST_PATH = "{userId}/reset";

    /**
     * @param userId The userId of the user to reset the quota of
     */
    protected ResetQuotaForUser(String userId) {
      // A null content means the POST is sent with no body. Void.class means no response body is
      // parsed into an object.
      super(QuotaV2.this, "POST", REST_PATH, null, Void.class);
      // A null userId fails here with NullPointerException, before any request is built.
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    @Override
    public ResetQuotaForUser setAlt(String alt) {
      return (ResetQuotaForUser) super.setAlt(alt);
    }

    @Override
    public ResetQuotaForUser setFields(String fields) {
      return (ResetQuotaForUser) super.setFields(fields);
    }

    @Override
    public ResetQuotaForUser setKey(String key) {
      return (ResetQuotaForUser) super.setKey(key);
    }

    @Override
    public ResetQuotaForUser setOauthToken(String oauthToken) {
      return (ResetQuotaForUser) super.setOauthToken(oauthToken);
    }

    @Override
    public ResetQuotaForUser setPrettyPrint(Boolean prettyPrint) {
      return (ResetQuotaForUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ResetQuotaForUser setQuotaUser(String quotaUser) {
      return (ResetQuotaForUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public ResetQuotaForUser setUserIp(String userIp) {
      return (ResetQuotaForUser) super.setUserIp(userIp);
    }

    /** The userId of the user to reset the quota of */
    @Key
    private String userId;

    public String getUserId() {
      return userId;
    }

    public ResetQuotaForUser setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * No token placeholder appears in REST_PATH, so a set token is sent as a query parameter, e.g.
     * .../u1/reset?token=abc.
     */
    @Key
    private String token;

    public String getToken() {
      return token;
    }

    public ResetQuotaForUser setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public ResetQuotaForUser set(String parameterName, Object value) {
      return (ResetQuotaForUser) super.set(parameterName, value);
    }
  }

  /**
   * Request for the method "start" (GET {@code device/{device_id}/training/{id}/start}).
   */
  public class Start extends QuotaV2Request<StartInfo> {

    /**
     * For deviceId "d7" and id "42" this resolves to .../quota/v2/device/d7/training/42/start.
     */
    private static final String REST_PATH = "device/{device_id}/training/{id}/start";

    /**
     * @param deviceId device id
     * @param id training id
     */
    protected Start(String deviceId, String id) {
      // The JSON response is parsed into StartInfo. Unknown keys stay reachable through
      // GenericJson.
      super(QuotaV2.this, "GET", REST_PATH, null, StartInfo.class);
      // Both path values are checked here because an unfilled placeholder would produce a wrong
      // URL.
      this.deviceId = com.google.api.client.util.Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * Both HEAD methods are protected in the superclass. They are overridden only to make them
     * public for this GET request.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Start setAlt(String alt) {
      return (Start) super.setAlt(alt);
    }

    @Override
    public Start setFields(String fields) {
      return (Start) super.setFields(fields);
    }

    @Override
    public Start setKey(String key) {
      return (Start) super.setKey(key);
    }

    @Override
    public Start setOauthToken(String oauthToken) {
      return (Start) super.setOauthToken(oauthToken);
    }

    @Override
    public Start setPrettyPrint(Boolean prettyPrint) {
      return (Start) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Start setQuotaUser(String quotaUser) {
      return (Start) super.setQuotaUser(quotaUser);
    }

    @Override
    public Start setUserIp(String userIp) {
      return (Start) super.setUserIp(userIp);
    }

    /**
     * The Java name differs from the wire name. "device_id" must match the placeholder in
     * REST_PATH or the path is not filled.
     */
    @Key("device_id")
    private String deviceId;

    public String getDeviceId() {
      return deviceId;
    }

    public Start setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Key
    private String id;

    public String getId() {
      return id;
    }

    public Start setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * token and multiplayerVersion have no placeholder, so they go out as query parameters when
     * non-null.
     */
    @Key
    private String token;

    public String getToken() {
      return token;
    }

    public Start setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String multiplayerVersion;

    public String getMultiplayerVersion() {
      return multiplayerVersion;
    }

    public Start setMultiplayerVersion(String multiplayerVersion) {
      this.multiplayerVersion = multiplayerVersion;
      return this;
    }

    @Override
    public Start set(String parameterName, Object value) {
      return (Start) super.set(parameterName, value);
    }
  }

}
