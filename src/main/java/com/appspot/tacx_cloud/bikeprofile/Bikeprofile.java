package com.appspot.tacx_cloud.bikeprofile;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Bikeprofile (v1).
 *
 * <p>
 * This service uses {@link BikeprofileRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Bikeprofile extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.x with a minor version of at least 15.
  static {
    // Runs once when the class loads. Any google-api-client release other than 1.x with minor 15
    // or higher throws IllegalStateException here, and the class then cannot be used at all.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION.intValue() == 1 && GoogleUtils.MINOR_VERSION.intValue() >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the bikeprofile library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://cloud-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "bikeprofile/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer
   */
  public Bikeprofile(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Delegates to Builder so this constructor gets the same default root URL, service path and
    // batch path as Builder.build().
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Bikeprofile(Builder builder) {
    super(builder);
  }

  /**
   * This is the hook every request factory below passes through. It only forwards to the base
   * class, where the request initializer set on the Builder is applied.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Creates a request that creates a bike profile with the given name.
   *
   * After setting any optional parameters, call the {@link CreateBikeProfile#execute()} method to
   * invoke the remote operation.
   *
   * @param name
   * @return the request
   */
  public CreateBikeProfile createBikeProfile(String name) throws IOException {
    CreateBikeProfile result = new CreateBikeProfile(name);
    // Must run before the request is returned. Otherwise the initializer's global parameters, such
    // as key and userIp, are never set on it.
    initialize(result);
    return result;
  }

  /**
   * POST to "me" with no body. The profile name travels as the "name" query parameter.
   */
  public class CreateBikeProfile extends BikeprofileRequest<com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO> {

    private static final String REST_PATH = "me";

    /**
     * Creates a request that creates a bike profile with the given name.
     *
     * @param name
     */
    protected CreateBikeProfile(String name) {
      // Null content means no request body is sent. The response is parsed into a BikeProfileDTO.
      super(Bikeprofile.this, "POST", REST_PATH, null, com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO.class);
      // A null name fails here with NullPointerException carrying this message, before any request
      // exists.
      this.name = Preconditions.checkNotNull(name, "Required parameter name must be specified.");
    }

    /**
     * Covariant overrides like this keep chained calls typed as CreateBikeProfile, so execute()
     * still yields BikeProfileDTO.
     */
    @Override
    public CreateBikeProfile setAlt(String alt) {
      return (CreateBikeProfile) super.setAlt(alt);
    }

    @Override
    public CreateBikeProfile setFields(String fields) {
      return (CreateBikeProfile) super.setFields(fields);
    }

    @Override
    public CreateBikeProfile setKey(String key) {
      return (CreateBikeProfile) super.setKey(key);
    }

    @Override
    public CreateBikeProfile setOauthToken(String oauthToken) {
      return (CreateBikeProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public CreateBikeProfile setPrettyPrint(Boolean prettyPrint) {
      return (CreateBikeProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CreateBikeProfile setQuotaUser(String quotaUser) {
      return (CreateBikeProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public CreateBikeProfile setUserIp(String userIp) {
      return (CreateBikeProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String name;

    public String getName() {
      return name;
    }

    public CreateBikeProfile setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Optional. It is sent as the "token" URL parameter, separate from oauth_token in the base
     * class.
     */
    @com.google.api.client.util.Key
    private String token;

    public String getToken() {
      return token;
    }

    public CreateBikeProfile setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public CreateBikeProfile set(String parameterName, Object value) {
      return (CreateBikeProfile) super.set(parameterName, value);
    }
  }

  /**
   * Creates a request that deletes the bike profile with the given id.
   *
   * After setting any optional parameters, call the {@link DeleteBikeProfile#execute()} method to
   * invoke the remote operation.
   *
   * @param id
   * @return the request
   */
  public DeleteBikeProfile deleteBikeProfile(String id) throws IOException {
    // Same order as in createBikeProfile: construct, then initialize before handing the request
    // out.
    DeleteBikeProfile result = new DeleteBikeProfile(id);
    initialize(result);
    return result;
  }

  public class DeleteBikeProfile extends BikeprofileRequest<Void> {

    /**
     * "{id}" is filled from the id field. With an id of 42 the request goes to DEFAULT_BASE_URL +
     * "42".
     */
    private static final String REST_PATH = "{id}";

    /**
     * Creates a request that deletes the bike profile with the given id.
     *
     * @param id
     */
    protected DeleteBikeProfile(String id) {
      // Void.class means no response body is parsed. A successful execute() returns null.
      super(Bikeprofile.this, "DELETE", REST_PATH, null, Void.class);
      // A null id fails here with NullPointerException. Otherwise the path template could not be
      // filled.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public DeleteBikeProfile setAlt(String alt) {
      return (DeleteBikeProfile) super.setAlt(alt);
    }

    @Override
    public DeleteBikeProfile setFields(String fields) {
      return (DeleteBikeProfile) super.setFields(fields);
    }

    @Override
    public DeleteBikeProfile setKey(String key) {
      return (DeleteBikeProfile) super.setKey(key);
    }

    @Override
    public DeleteBikeProfile setOauthToken(String oauthToken) {
      return (DeleteBikeProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteBikeProfile setPrettyPrint(Boolean prettyPrint) {
      return (DeleteBikeProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteBikeProfile setQuotaUser(String quotaUser) {
      return (DeleteBikeProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteBikeProfile setUserIp(String userIp) {
      return (DeleteBikeProfile) super.setUserIp(userIp);
    }

    /**
     * Because REST_PATH contains {id}, this value goes into the path rather than the query string.
     */
    @com.google.api.client.util.Key
    private String id;

    public String getId() {
      return id;
    }

    public DeleteBikeProfile setId(String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private String token;

    public String getToken() {
      return token;
    }

    public DeleteBikeProfile setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public DeleteBikeProfile set(String parameterName, Object value) {
      return (DeleteBikeProfile) super.set(parameterName, value);
    }
  }

  /**
   * Creates a request that fetches the current user's bike profiles.
   *
   * After setting any optional parameters, call the {@link GetBikeProfiles#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetBikeProfiles getBikeProfiles() throws IOException {
    GetBikeProfiles result = new GetBikeProfiles();
    initialize(result);
    return result;
  }

  public class GetBikeProfiles extends BikeprofileRequest<com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTOCollection> {

    /**
     * Same path as CreateBikeProfile. Only the HTTP method, GET versus POST, tells the two calls
     * apart.
     */
    private static final String REST_PATH = "me";

    /**
     * Creates a request that fetches the current user's bike profiles.
     */
    protected GetBikeProfiles() {
      super(Bikeprofile.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTOCollection.class);
    }

    /**
     * Only this GET request exposes the HEAD variants. They fetch headers without parsing a
     * BikeProfileDTOCollection.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetBikeProfiles setAlt(String alt) {
      return (GetBikeProfiles) super.setAlt(alt);
    }

    @Override
    public GetBikeProfiles setFields(String fields) {
      return (GetBikeProfiles) super.setFields(fields);
    }

    @Override
    public GetBikeProfiles setKey(String key) {
      return (GetBikeProfiles) super.setKey(key);
    }

    @Override
    public GetBikeProfiles setOauthToken(String oauthToken) {
      return (GetBikeProfiles) super.setOauthToken(oauthToken);
    }

    @Override
    public GetBikeProfiles setPrettyPrint(Boolean prettyPrint) {
      return (GetBikeProfiles) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetBikeProfiles setQuotaUser(String quotaUser) {
      return (GetBikeProfiles) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetBikeProfiles setUserIp(String userIp) {
      return (GetBikeProfiles) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String token;

    public String getToken() {
      return token;
    }

    public GetBikeProfiles setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetBikeProfiles set(String parameterName, Object value) {
      return (GetBikeProfiles) super.set(parameterName, value);
    }
  }

  /**
   * Creates a request that updates the bike profile with the given id.
   *
   * After setting any optional parameters, call the {@link UpdateBikeProfile#execute()} method to
   * invoke the remote operation.
   *
   * @param id
   * @param content the {@link com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO}
   * @return the request
   */
  public UpdateBikeProfile updateBikeProfile(String id, com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO content) throws IOException {
    UpdateBikeProfile result = new UpdateBikeProfile(id, content);
    initialize(result);
    return result;
  }

  public class UpdateBikeProfile extends BikeprofileRequest<com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO> {

    private static final String REST_PATH = "{id}";

    /**
     * Creates a request that updates the bike profile with the given id.
     *
     * @param id
     * @param content the {@link com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO}
     */
    protected UpdateBikeProfile(String id, com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO content) {
      // Update is a POST to "{id}" whose JSON body is the given content. The server's
      // BikeProfileDTO is parsed from the response.
      super(Bikeprofile.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.bikeprofile.model.BikeProfileDTO.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public UpdateBikeProfile setAlt(String alt) {
      return (UpdateBikeProfile) super.setAlt(alt);
    }

    @Override
    public UpdateBikeProfile setFields(String fields) {
      return (UpdateBikeProfile) super.setFields(fields);
    }

    @Override
    public UpdateBikeProfile setKey(String key) {
      return (UpdateBikeProfile) super.setKey(key);
    }

    @Override
    public UpdateBikeProfile setOauthToken(String oauthToken) {
      return (UpdateBikeProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateBikeProfile setPrettyPrint(Boolean prettyPrint) {
      return (UpdateBikeProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateBikeProfile setQuotaUser(String quotaUser) {
      return (UpdateBikeProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateBikeProfile setUserIp(String userIp) {
      return (UpdateBikeProfile) super.setUserIp(userIp);
    }

    /**
     * Fills {id} in the path, just as in DeleteBikeProfile.
     */
    @com.google.api.client.util.Key
    private String id;

    public String getId() {
      return id;
    }

    public UpdateBikeProfile setId(String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private String token;

    public String getToken() {
      return token;
    }

    public UpdateBikeProfile setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public UpdateBikeProfile set(String parameterName, Object value) {
      return (UpdateBikeProfile) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Bikeprofile}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy "data" wrapper, so JSON bodies are sent and parsed
      // unwrapped.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is not a super-constructor argument, so it is set here. setBatchPath can
      // still replace it before build().
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Bikeprofile}. */
    @Override
    public Bikeprofile build() {
      // Uses whatever root URL, paths and initializer are set on this builder at the time of the
      // call.
      return new Bikeprofile(this);
    }

    /**
     * Returning Builder keeps chained calls on this type, so build() still yields a Bikeprofile.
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
     * Set the {@link BikeprofileRequestInitializer}.
     */
    public Builder setBikeprofileRequestInitializer(
        BikeprofileRequestInitializer bikeprofileRequestInitializer) {
      // Uses the same slot as setGoogleClientRequestInitializer, so the later call of the two
      // wins. Only a BikeprofileRequestInitializer reaches initializeBikeprofileRequest.
      return (Builder) super.setGoogleClientRequestInitializer(bikeprofileRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
