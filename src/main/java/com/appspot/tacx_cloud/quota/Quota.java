package com.appspot.tacx_cloud.quota;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.appspot.tacx_cloud.quota.model.VideoInfo;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;

/**
 * Service definition for Quota (v1).
 *
 * Starts the streaming of a film against the video quota of the user.
 */
public class Quota extends AbstractGoogleJsonClient {

  // Refuses to load with a google-api-client other than 1.x (1.15 or later).
  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the quota library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service (the callers set their own root URL).
   */
  public static final String DEFAULT_ROOT_URL = "https://quota-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "quota/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Quota(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Quota(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "startVideo" (GET {@code device/{device_id}/training/{id}/video/{provider}/start}).
   *
   * After setting any optional parameters, call the {@link StartVideo#execute()} method to invoke the
   * remote operation.
   *
   * @param deviceId deviceId
   * @param id id
   * @param provider provider
   * @return the request
   */
  public StartVideo startVideo(String deviceId, String id, String provider) throws java.io.IOException {
    StartVideo result = new StartVideo(deviceId, id, provider);
    initialize(result);
    return result;
  }

  public class StartVideo extends AbstractGoogleJsonClientRequest<VideoInfo> {

    private static final String REST_PATH = "device/{device_id}/training/{id}/video/{provider}/start";

    protected StartVideo(String deviceId, String id, String provider) {
      super(Quota.this, "GET", REST_PATH, null, VideoInfo.class);
      this.deviceId = com.google.api.client.util.Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      this.provider = com.google.api.client.util.Preconditions.checkNotNull(provider, "Required parameter provider must be specified.");
    }

    @Key("device_id")
    private String deviceId;

    public String getDeviceId() {
      return deviceId;
    }

    public StartVideo setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Key
    private String id;

    public String getId() {
      return id;
    }

    public StartVideo setId(String id) {
      this.id = id;
      return this;
    }

    @Key
    private String provider;

    public String getProvider() {
      return provider;
    }

    public StartVideo setProvider(String provider) {
      this.provider = provider;
      return this;
    }

    @Override
    public StartVideo set(String parameterName, Object value) {
      return (StartVideo) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Quota}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Quota}. */
    @Override
    public Quota build() {
      return new Quota(this);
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
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }
  }
}
