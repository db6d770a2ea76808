package com.appspot.tacx_cloud.catalog;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.appspot.tacx_cloud.catalog.model.CollectionResponseString;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;

/**
 * Service definition for Catalog (v1).
 *
 * The catalog of the objects of a type (ids, a page at a time).
 */
public class Catalog extends AbstractGoogleJsonClient {

  // Refuses to load with a google-api-client other than 1.x (1.15 or later).
  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the catalog library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service (the callers set their own root URL).
   */
  public static final String DEFAULT_ROOT_URL = "https://catalog-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "catalog/v1/";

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
  public Catalog(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Catalog(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getByID" (GET {@code {id}}).
   *
   * After setting any optional parameters, call the {@link GetByID#execute()} method to invoke the
   * remote operation.
   *
   * @param id id
   * @return the request
   */
  public GetByID getByID(String id) throws java.io.IOException {
    GetByID result = new GetByID(id);
    initialize(result);
    return result;
  }

  public class GetByID extends AbstractGoogleJsonClientRequest<CollectionResponseString> {

    private static final String REST_PATH = "{id}";

    protected GetByID(String id) {
      super(Catalog.this, "GET", REST_PATH, null, CollectionResponseString.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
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

    @Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetByID setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetByID setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetByID set(String parameterName, Object value) {
      return (GetByID) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Catalog}.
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

    /** Builds a new instance of {@link Catalog}. */
    @Override
    public Catalog build() {
      return new Catalog(this);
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
