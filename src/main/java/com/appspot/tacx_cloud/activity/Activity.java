package com.appspot.tacx_cloud.activity;

import com.appspot.tacx_cloud.activity.model.ActivityDTO;
import com.appspot.tacx_cloud.activity.model.CollectionResponseActivityDTO;
import com.appspot.tacx_cloud.activity.model.CollectionResponseStravaActivityDTO;
import com.appspot.tacx_cloud.activity.model.Download;
import com.appspot.tacx_cloud.activity.model.MeQueryDTO;
import com.appspot.tacx_cloud.activity.model.QueryDTO;
import com.appspot.tacx_cloud.activity.model.StringCollection;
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
 * Service definition for Activity (v1).
 *
 * <p>
 * This service uses {@link ActivityRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Activity extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.x with a minor version of at least 15.
  static {
    // Runs once when the class loads, before any client or request exists. A mismatched
    // google-api-client on the classpath makes that load fail with an IllegalStateException,
    // instead of failing later inside a request.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the activity library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "activity/v1/";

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
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Activity(HttpTransport transport, JsonFactory jsonFactory,
                      HttpRequestInitializer httpRequestInitializer) {
    // Every public construction path goes through Builder, so the root URL, service path and batch
    // path defaults are set in one place.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Activity(Builder builder) {
    super(builder);
  }

  /**
   * Each factory method below calls this before returning its request. The superclass applies any
   * request initializer set on the Builder here, so values the caller sets afterwards override the
   * ones the initializer set.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Builder for {@link Activity}.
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
      // The final false turns off legacy data wrapping, so JSON bodies are read and written as
      // they are rather than nested under a "data" member. The root URL plus the service path
      // gives the base URL that every REST_PATH is resolved against. For example, "{userId}/all"
      // with userId "u1" becomes the base URL + "u1/all".
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL + "batch", independent of the service path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Activity}. */
    @Override
    public Activity build() {
      return new Activity(this);
    }

    /**
     * These overrides only narrow the return type, so chained builder calls keep the Builder type.
     * The behaviour is the superclass's.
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
     * Set the {@link ActivityRequestInitializer}.
     */
    public Builder setActivityRequestInitializer(
        ActivityRequestInitializer activityRequestInitializer) {
      // Stored as the client's single request initializer. This setter and
      // setGoogleClientRequestInitializer therefore replace each other, and only the last one set
      // is kept.
      return (Builder) super.setGoogleClientRequestInitializer(activityRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Delete the activity object stored under {@code id}.
   *
   * After setting any optional parameters, call {@link DeleteActivity#execute()} to invoke the
   * remote operation.
   *
   * @param id Activity ID.
   * @return the request
   */
  public DeleteActivity deleteActivity(String id) throws IOException {
    // This is the pattern every factory method shares: build, initialize, return the request
    // unexecuted. Nothing is sent until execute() is called.
    DeleteActivity result = new DeleteActivity(id);
    initialize(result);
    return result;
  }

  public class DeleteActivity extends ActivityRequest<Void> {

    /**
     * Same relative path as GetByID. The two differ only in HTTP method, so the method string
     * passed to super is what decides between deleting and fetching.
     */
    private static final String REST_PATH = "{id}";

    /**
     * Delete the activity object stored under {@code id}.
     *
     * @param id Activity ID.
     */
    protected DeleteActivity(String id) {
      // With a Void response type, a successful call yields no parsed object. Null content means
      // no request body is sent.
      super(Activity.this, "DELETE", REST_PATH, null, Void.class);
      // A null id is rejected here, when the request is built, rather than when it is sent.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * Covariant overrides, so chained setters keep returning DeleteActivity. Each one stores its
     * value in the field inherited from ActivityRequest.
     */
    @Override
    public DeleteActivity setAlt(String alt) {
      return (DeleteActivity) super.setAlt(alt);
    }

    @Override
    public DeleteActivity setFields(String fields) {
      return (DeleteActivity) super.setFields(fields);
    }

    @Override
    public DeleteActivity setKey(String key) {
      return (DeleteActivity) super.setKey(key);
    }

    @Override
    public DeleteActivity setOauthToken(String oauthToken) {
      return (DeleteActivity) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteActivity setPrettyPrint(Boolean prettyPrint) {
      return (DeleteActivity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteActivity setQuotaUser(String quotaUser) {
      return (DeleteActivity) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteActivity setUserIp(String userIp) {
      return (DeleteActivity) super.setUserIp(userIp);
    }

    @Key
    private String id;

    /** Activity ID.
     */
    public String getId() {
      return id;
    }

    public DeleteActivity setId(String id) {
      this.id = id;
      return this;
    }

    @Override
    public DeleteActivity set(String parameterName, Object value) {
      return (DeleteActivity) super.set(parameterName, value);
    }
  }
  /**
   * Exports an activity object to Strava.
   *
   * After setting any optional parameters, call {@link ExportTcxToStrava#execute()} to invoke the
   * remote operation.
   *
   * @param id Activity ID.
   * @return the request
   */
  public ExportTcxToStrava exportTcxToStrava(String id) throws IOException {
    ExportTcxToStrava result = new ExportTcxToStrava(id);
    initialize(result);
    return result;
  }

  public class ExportTcxToStrava extends ActivityRequest<Void> {

    /**
     * Only id is placed in the path. token and stravaToken do not appear in the template, so they
     * travel as query parameters and are left out when null.
     */
    private static final String REST_PATH = "me/tcx/{id}/strava";

    /**
     * Exports an activity object to Strava.
     *
     * @param id Activity ID.
     */
    protected ExportTcxToStrava(String id) {
      super(Activity.this, "GET", REST_PATH, null, Void.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * The superclass keeps the HEAD variants protected. They are made public only on GET requests,
     * since the library allows a HEAD variant only for a GET request.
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
    public ExportTcxToStrava setAlt(String alt) {
      return (ExportTcxToStrava) super.setAlt(alt);
    }

    @Override
    public ExportTcxToStrava setFields(String fields) {
      return (ExportTcxToStrava) super.setFields(fields);
    }

    @Override
    public ExportTcxToStrava setKey(String key) {
      return (ExportTcxToStrava) super.setKey(key);
    }

    @Override
    public ExportTcxToStrava setOauthToken(String oauthToken) {
      return (ExportTcxToStrava) super.setOauthToken(oauthToken);
    }

    @Override
    public ExportTcxToStrava setPrettyPrint(Boolean prettyPrint) {
      return (ExportTcxToStrava) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ExportTcxToStrava setQuotaUser(String quotaUser) {
      return (ExportTcxToStrava) super.setQuotaUser(quotaUser);
    }

    @Override
    public ExportTcxToStrava setUserIp(String userIp) {
      return (ExportTcxToStrava) super.setUserIp(userIp);
    }

    @Key
    private String id;

    /** Activity ID.
     */
    public String getId() {
      return id;
    }

    public ExportTcxToStrava setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * This token is a query parameter separate from the oauth_token set through setOauthToken.
     * Setting one does not set the other.
     */
    @Key
    private String token;

    /** Token used for authentication and authorization.
     */
    public String getToken() {
      return token;
    }

    public ExportTcxToStrava setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String stravaToken;

    /** Token used to communicate with Strava.
     */
    public String getStravaToken() {
      return stravaToken;
    }

    public ExportTcxToStrava setStravaToken(String stravaToken) {
      this.stravaToken = stravaToken;
      return this;
    }

    @Override
    public ExportTcxToStrava set(String parameterName, Object value) {
      return (ExportTcxToStrava) super.set(parameterName, value);
    }
  }
  /**
   * Returns a list of activities by user.
   *
   * After setting any optional parameters, call {@link GetAllActivitiesForUser#execute()} to
   * invoke the remote operation.
   *
   * @param userId User ID.
   * @return the request
   */
  public GetAllActivitiesForUser getAllActivitiesForUser(String userId) throws IOException {
    GetAllActivitiesForUser result = new GetAllActivitiesForUser(userId);
    initialize(result);
    return result;
  }

  public class GetAllActivitiesForUser extends ActivityRequest<StringCollection> {

    private static final String REST_PATH = "{userId}/all";

    /**
     * Returns a list of activities by user.
     *
     * @param userId User ID.
     */
    protected GetAllActivitiesForUser(String userId) {
      super(Activity.this, "GET", REST_PATH, null, StringCollection.class);
      // userId fills the {userId} segment, so the path for "u1" is "u1/all".
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetAllActivitiesForUser setAlt(String alt) {
      return (GetAllActivitiesForUser) super.setAlt(alt);
    }

    @Override
    public GetAllActivitiesForUser setFields(String fields) {
      return (GetAllActivitiesForUser) super.setFields(fields);
    }

    @Override
    public GetAllActivitiesForUser setKey(String key) {
      return (GetAllActivitiesForUser) super.setKey(key);
    }

    @Override
    public GetAllActivitiesForUser setOauthToken(String oauthToken) {
      return (GetAllActivitiesForUser) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAllActivitiesForUser setPrettyPrint(Boolean prettyPrint) {
      return (GetAllActivitiesForUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAllActivitiesForUser setQuotaUser(String quotaUser) {
      return (GetAllActivitiesForUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAllActivitiesForUser setUserIp(String userIp) {
      return (GetAllActivitiesForUser) super.setUserIp(userIp);
    }

    @Key
    private String userId;

    /** User ID.
     */
    public String getUserId() {
      return userId;
    }

    public GetAllActivitiesForUser setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetAllActivitiesForUser set(String parameterName, Object value) {
      return (GetAllActivitiesForUser) super.set(parameterName, value);
    }
  }
  /**
   * Retrieve the activity object stored under {@code id}.
   *
   * After setting any optional parameters, call {@link GetByID#execute()} to invoke the remote
   * operation.
   *
   * @param id Activity ID.
   * @return the request
   */
  public GetByID getByID(String id) throws IOException {
    GetByID result = new GetByID(id);
    initialize(result);
    return result;
  }

  public class GetByID extends ActivityRequest<ActivityDTO> {

    private static final String REST_PATH = "{id}";

    /**
     * Retrieve the activity object stored under {@code id}.
     *
     * @param id Activity ID.
     */
    protected GetByID(String id) {
      super(Activity.this, "GET", REST_PATH, null, ActivityDTO.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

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

    /** Activity ID.
     */
    public String getId() {
      return id;
    }

    public GetByID setId(String id) {
      this.id = id;
      return this;
    }

    @Key
    private String token;

    /** Optional Token used for authentication and authorization.
     */
    public String getToken() {
      return token;
    }

    public GetByID setToken(String token) {
      this.token = token;
      return this;
    }

    /**
     * Sent as a query parameter only when non-null.
     */
    @Key
    private String lang;

    /** Optional language code.
     */
    public String getLang() {
      return lang;
    }

    public GetByID setLang(String lang) {
      this.lang = lang;
      return this;
    }

    @Override
    public GetByID set(String parameterName, Object value) {
      return (GetByID) super.set(parameterName, value);
    }
  }
  /**
   * Retrieves the user activities from Strava.
   *
   * After setting any optional parameters, call {@link GetStravaActivities#execute()} to invoke
   * the remote operation.
   *
   * @return the request
   */
  public GetStravaActivities getStravaActivities() throws IOException {
    GetStravaActivities result = new GetStravaActivities();
    initialize(result);
    return result;
  }

  public class GetStravaActivities extends ActivityRequest<CollectionResponseStravaActivityDTO> {

    private static final String REST_PATH = "me/strava";

    /**
     * Retrieves the user activities from Strava.
     */
    protected GetStravaActivities() {
      // The path has no placeholder, so the constructor takes no arguments and has nothing to
      // check. token and pageNumber are both optional query parameters.
      super(Activity.this, "GET", REST_PATH, null, CollectionResponseStravaActivityDTO.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetStravaActivities setAlt(String alt) {
      return (GetStravaActivities) super.setAlt(alt);
    }

    @Override
    public GetStravaActivities setFields(String fields) {
      return (GetStravaActivities) super.setFields(fields);
    }

    @Override
    public GetStravaActivities setKey(String key) {
      return (GetStravaActivities) super.setKey(key);
    }

    @Override
    public GetStravaActivities setOauthToken(String oauthToken) {
      return (GetStravaActivities) super.setOauthToken(oauthToken);
    }

    @Override
    public GetStravaActivities setPrettyPrint(Boolean prettyPrint) {
      return (GetStravaActivities) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetStravaActivities setQuotaUser(String quotaUser) {
      return (GetStravaActivities) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetStravaActivities setUserIp(String userIp) {
      return (GetStravaActivities) super.setUserIp(userIp);
    }

    @Key
    private String token;

    /** Strava token.
     */
    public String getToken() {
      return token;
    }

    public GetStravaActivities setToken(String token) {
      this.token = token;
      return this;
    }

    /**
     * Integer, not int, so an unset page number stays null and is left out of the URL instead of
     * being sent as 0.
     */
    @Key
    private Integer pageNumber;

    /** Optional page number to fetch.
     */
    public java.lang.Integer getPageNumber() {
      return pageNumber;
    }

    public GetStravaActivities setPageNumber(java.lang.Integer pageNumber) {
      this.pageNumber = pageNumber;
      return this;
    }

    @Override
    public GetStravaActivities set(String parameterName, Object value) {
      return (GetStravaActivities) super.set(parameterName, value);
    }
  }
  /**
   * Searches the activities of the current user.
   *
   * After setting any optional parameters, call {@link MeSearch#execute()} to invoke the remote
   * operation.
   *
   * @return the request
   */
  public MeSearch meSearch(MeQueryDTO content) throws IOException {
    MeSearch result = new MeSearch(content);
    initialize(result);
    return result;
  }

  public class MeSearch extends ActivityRequest<CollectionResponseActivityDTO> {

    private static final String REST_PATH = "me/search";

    /**
     * Searches the activities of the current user.
     */
    protected MeSearch(MeQueryDTO content) {
      // content is serialized as the JSON body of the POST. The @Key fields below still go into
      // the query string, not into the body.
      super(Activity.this, "POST", REST_PATH, content, CollectionResponseActivityDTO.class);
    }

    @Override
    public MeSearch setAlt(String alt) {
      return (MeSearch) super.setAlt(alt);
    }

    @Override
    public MeSearch setFields(String fields) {
      return (MeSearch) super.setFields(fields);
    }

    @Override
    public MeSearch setKey(String key) {
      return (MeSearch) super.setKey(key);
    }

    @Override
    public MeSearch setOauthToken(String oauthToken) {
      return (MeSearch) super.setOauthToken(oauthToken);
    }

    @Override
    public MeSearch setPrettyPrint(Boolean prettyPrint) {
      return (MeSearch) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public MeSearch setQuotaUser(String quotaUser) {
      return (MeSearch) super.setQuotaUser(quotaUser);
    }

    @Override
    public MeSearch setUserIp(String userIp) {
      return (MeSearch) super.setUserIp(userIp);
    }

    @Key
    private String token;

    /** Optional Token used for authentication and authorization.
     */
    public String getToken() {
      return token;
    }

    public MeSearch setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String lang;

    /** Optional language code.
     */
    public String getLang() {
      return lang;
    }

    public MeSearch setLang(String lang) {
      this.lang = lang;
      return this;
    }

    /**
     * Integer, so that null means no limit parameter is sent at all.
     */
    @Key
    private Integer limit;

    /** Optional Limit for the number of result.
     */
    public java.lang.Integer getLimit() {
      return limit;
    }

    public MeSearch setLimit(java.lang.Integer limit) {
      this.limit = limit;
      return this;
    }

    @Key
    private String motionType;

    /** Optional filter on the motion type.
     */
    public String getMotionType() {
      return motionType;
    }

    public MeSearch setMotionType(String motionType) {
      this.motionType = motionType;
      return this;
    }

    /**
     * Sent as a query parameter alongside the JSON body, together with limit, to page through
     * results.
     */
    @Key
    private String cursor;

    /** Optional Cursor used for pagination.
     */
    public String getCursor() {
      return cursor;
    }

    public MeSearch setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Override
    public MeSearch set(String parameterName, Object value) {
      return (MeSearch) super.set(parameterName, value);
    }
  }
  /**
   * Interface for the query processor.
   *
   * After setting any optional parameters, call {@link Search#execute()} to invoke the remote
   * operation.
   *
   * @return the request
   */
  public Search search(QueryDTO content) throws IOException {
    Search result = new Search(content);
    initialize(result);
    return result;
  }

  public class Search extends ActivityRequest<CollectionResponseActivityDTO> {

    private static final String REST_PATH = "search";

    /**
     * Interface for the query processor.
     */
    protected Search(QueryDTO content) {
      // Same response type as MeSearch, but with a different path and body type (QueryDTO instead
      // of MeQueryDTO).
      super(Activity.this, "POST", REST_PATH, content, CollectionResponseActivityDTO.class);
    }

    @Override
    public Search setAlt(String alt) {
      return (Search) super.setAlt(alt);
    }

    @Override
    public Search setFields(String fields) {
      return (Search) super.setFields(fields);
    }

    @Override
    public Search setKey(String key) {
      return (Search) super.setKey(key);
    }

    @Override
    public Search setOauthToken(String oauthToken) {
      return (Search) super.setOauthToken(oauthToken);
    }

    @Override
    public Search setPrettyPrint(Boolean prettyPrint) {
      return (Search) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Search setQuotaUser(String quotaUser) {
      return (Search) super.setQuotaUser(quotaUser);
    }

    @Override
    public Search setUserIp(String userIp) {
      return (Search) super.setUserIp(userIp);
    }

    @Key
    private String lang;

    /** Optional language code.
     */
    public String getLang() {
      return lang;
    }

    public Search setLang(String lang) {
      this.lang = lang;
      return this;
    }

    @Key
    private String systemContentGroup;

    /** Optional name for a specific subset of system contents used.
     */
    public String getSystemContentGroup() {
      return systemContentGroup;
    }

    public Search setSystemContentGroup(String systemContentGroup) {
      this.systemContentGroup = systemContentGroup;
      return this;
    }

    @Key
    private String motionType;

    /** Optional filter on the motion type.
     */
    public String getMotionType() {
      return motionType;
    }

    public Search setMotionType(String motionType) {
      this.motionType = motionType;
      return this;
    }

    @Key
    private String token;

    /** Optional Token used for authentication and authorization.
     */
    public String getToken() {
      return token;
    }

    public Search setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String cursor;

    /** Optional Cursor used for pagination.
     */
    public String getCursor() {
      return cursor;
    }

    public Search setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Key
    private Integer limit;

    /** Optional Limit for the number of result.
     */
    public java.lang.Integer getLimit() {
      return limit;
    }

    public Search setLimit(java.lang.Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public Search set(String parameterName, Object value) {
      return (Search) super.set(parameterName, value);
    }
  }
  /**
   * Retrieve the activity in tcx format.
   *
   * After setting any optional parameters, call {@link Tcx#execute()} to invoke the remote
   * operation.
   *
   * @param id Activity ID.
   * @return the request
   */
  public Tcx tcx(String id) throws IOException {
    Tcx result = new Tcx(id);
    initialize(result);
    return result;
  }

  public class Tcx extends ActivityRequest<Download> {

    private static final String REST_PATH = "me/tcx/{id}";

    /**
     * Retrieve the activity in tcx format.
     *
     * @param id Activity ID.
     */
    protected Tcx(String id) {
      // The response is parsed into Download. The path shares its "me/tcx/{id}" prefix with
      // ExportTcxToStrava.
      super(Activity.this, "GET", REST_PATH, null, Download.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Tcx setAlt(String alt) {
      return (Tcx) super.setAlt(alt);
    }

    @Override
    public Tcx setFields(String fields) {
      return (Tcx) super.setFields(fields);
    }

    @Override
    public Tcx setKey(String key) {
      return (Tcx) super.setKey(key);
    }

    @Override
    public Tcx setOauthToken(String oauthToken) {
      return (Tcx) super.setOauthToken(oauthToken);
    }

    @Override
    public Tcx setPrettyPrint(Boolean prettyPrint) {
      return (Tcx) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Tcx setQuotaUser(String quotaUser) {
      return (Tcx) super.setQuotaUser(quotaUser);
    }

    @Override
    public Tcx setUserIp(String userIp) {
      return (Tcx) super.setUserIp(userIp);
    }

    /**
     * Must stay named id so that it fills {id} in REST_PATH.
     */
    @Key
    private String id;

    /** Activity ID.
     */
    public String getId() {
      return id;
    }

    public Tcx setId(String id) {
      this.id = id;
      return this;
    }

    @Key
    private String token;

    /** Optional Token used for authentication and authorization.
     */
    public String getToken() {
      return token;
    }

    public Tcx setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Tcx set(String parameterName, Object value) {
      return (Tcx) super.set(parameterName, value);
    }
  }

}
