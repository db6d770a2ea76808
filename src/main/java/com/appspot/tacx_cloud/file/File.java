package com.appspot.tacx_cloud.file;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;

/**
 * Service definition for File (v1).
 *
 * The files of a user: their download and upload, favourites and removal.
 */
public class File extends AbstractGoogleJsonClient {

  // Refuses to load with a google-api-client other than 1.x (1.15 or later).
  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the file library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service (the callers set their own root URL).
   */
  public static final String DEFAULT_ROOT_URL = "https://file-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "file/v1/";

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
  public File(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  File(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "delete" (DELETE {@code device/{deviceId}/{id}}).
   *
   * After setting any optional parameters, call the {@link Delete#execute()} method to invoke the
   * remote operation.
   *
   * @param deviceId deviceId
   * @param id id
   * @return the request
   */
  public Delete delete(String deviceId, String id) throws java.io.IOException {
    Delete result = new Delete(deviceId, id);
    initialize(result);
    return result;
  }

  public class Delete extends FileRequest<Void> {

    private static final String REST_PATH = "device/{deviceId}/{id}";

    protected Delete(String deviceId, String id) {
      super(File.this, "DELETE", REST_PATH, null, Void.class);
      this.deviceId = com.google.api.client.util.Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Key
    private String deviceId;

    public String getDeviceId() {
      return deviceId;
    }

    public Delete setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Key
    private String id;

    public String getId() {
      return id;
    }

    public Delete setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public Delete set(String parameterName, Object value) {
      return (Delete) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "download" (GET {@code device/{deviceId}/{id}/download}).
   *
   * After setting any optional parameters, call the {@link Download#execute()} method to invoke the
   * remote operation.
   *
   * @param deviceId deviceId
   * @param id id
   * @return the request
   */
  public Download download(String deviceId, String id) throws java.io.IOException {
    Download result = new Download(deviceId, id);
    initialize(result);
    return result;
  }

  public class Download extends FileRequest<com.appspot.tacx_cloud.file.model.Download> {

    private static final String REST_PATH = "device/{deviceId}/{id}/download";

    protected Download(String deviceId, String id) {
      super(File.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.file.model.Download.class);
      this.deviceId = com.google.api.client.util.Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Key
    private String deviceId;

    public String getDeviceId() {
      return deviceId;
    }

    public Download setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Key
    private String id;

    public String getId() {
      return id;
    }

    public Download setId(String id) {
      this.id = id;
      return this;
    }

    @Key
    private String protobufType;

    public String getProtobufType() {
      return protobufType;
    }

    public Download setProtobufType(String protobufType) {
      this.protobufType = protobufType;
      return this;
    }

    @Override
    public Download set(String parameterName, Object value) {
      return (Download) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "favorite" (PUT {@code {id}/favorite/{favorite}}).
   *
   * After setting any optional parameters, call the {@link Favorite#execute()} method to invoke the
   * remote operation.
   *
   * @param id id
   * @param favorite favorite
   * @return the request
   */
  public Favorite favorite(String id, Boolean favorite) throws java.io.IOException {
    Favorite result = new Favorite(id, favorite);
    initialize(result);
    return result;
  }

  public class Favorite extends FileRequest<Void> {

    private static final String REST_PATH = "{id}/favorite/{favorite}";

    protected Favorite(String id, Boolean favorite) {
      super(File.this, "PUT", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      this.favorite = com.google.api.client.util.Preconditions.checkNotNull(favorite, "Required parameter favorite must be specified.");
    }

    @Key
    private String id;

    public String getId() {
      return id;
    }

    public Favorite setId(String id) {
      this.id = id;
      return this;
    }

    @Key
    private Boolean favorite;

    public Boolean getFavorite() {
      return favorite;
    }

    public Favorite setFavorite(Boolean favorite) {
      this.favorite = favorite;
      return this;
    }

    @Override
    public Favorite set(String parameterName, Object value) {
      return (Favorite) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "upload" (POST {@code device/{deviceId}/upload}).
   *
   * After setting any optional parameters, call the {@link Upload#execute()} method to invoke the
   * remote operation.
   *
   * @param deviceId deviceId
   * @param content the {@link com.appspot.tacx_cloud.file.model.Metadata}
   * @return the request
   */
  public Upload upload(String deviceId, com.appspot.tacx_cloud.file.model.Metadata content) throws java.io.IOException {
    Upload result = new Upload(deviceId, content);
    initialize(result);
    return result;
  }

  public class Upload extends FileRequest<com.appspot.tacx_cloud.file.model.Upload> {

    private static final String REST_PATH = "device/{deviceId}/upload";

    protected Upload(String deviceId, com.appspot.tacx_cloud.file.model.Metadata content) {
      super(File.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.file.model.Upload.class);
      this.deviceId = com.google.api.client.util.Preconditions.checkNotNull(deviceId, "Required parameter deviceId must be specified.");
    }

    @Key
    private String deviceId;

    public String getDeviceId() {
      return deviceId;
    }

    public Upload setDeviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Upload set(String parameterName, Object value) {
      return (Upload) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link File}.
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

    /** Builds a new instance of {@link File}. */
    @Override
    public File build() {
      return new File(this);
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
