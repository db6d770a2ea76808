package com.appspot.tacx_cloud.workout;

import com.appspot.tacx_cloud.workout.model.CollectionResponseString;
import com.appspot.tacx_cloud.workout.model.CollectionResponseWorkoutDTO;
import com.appspot.tacx_cloud.workout.model.ImportStravaActivitiesRequest;
import com.appspot.tacx_cloud.workout.model.MeQueryDTO;
import com.appspot.tacx_cloud.workout.model.PageDTO;
import com.appspot.tacx_cloud.workout.model.QueryDTO;
import com.appspot.tacx_cloud.workout.model.WorkoutDTO;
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
 * Service definition for Workout (v1).
 *
 * <p>
 * This service uses {@link WorkoutRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Workout extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer within major version 1.
  static {
    // This runs once, when the class is first loaded, so a google-api-client of the wrong version
    // fails before any client or request exists; Preconditions.checkState throws
    // IllegalStateException with the formatted message. Only major version 1 with minor version 15
    // or higher passes, so both 1.14 and 2.0 are rejected.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the workout library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://fitness-api.example/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "workout/v1/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BASE_URL = "https://fitness-api.example/_ah/api/workout/v1/";

  /**
   * The default encoded batch path of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Workout(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a fresh Builder so that this constructor and Builder.build() both end in the
    // same package-private constructor, with the same default root URL, service path and batch
    // path.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Workout(Builder builder) {
    // Root URL, service path, batch path, request initializers and check-suppression flags all
    // come from the builder; this class adds no state of its own.
    super(builder);
  }

  /**
   * Every request factory below calls this right after it constructs a request. The superclass
   * applies the client-wide request initializer here, if the builder set one, so this is the one
   * place for per-client setup of all requests.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "export".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link Export#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public Export export(String workoutUuid) throws IOException {
    // The order matters. The constructor only checks and records the path parameter, and
    // initialize then applies the client-wide initializer. Any optional parameter the caller sets
    // on the returned request comes later, so it overwrites a value the initializer set.
    Export result = new Export(workoutUuid);
    initialize(result);
    return result;
  }

  /**
   * GET request for the export path, parsed into the model class Export. That class is written
   * fully qualified because this nested class has the same simple name.
   */
  public class Export extends WorkoutRequest<com.appspot.tacx_cloud.workout.model.Export> {

    private static final String REST_PATH = "export/{workoutUuid}";

    /**
     * Create a request for the method "export".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link Export#execute()} method to invoke the remote
     * operation. <p> {@link Workout#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     */
    protected Export(String workoutUuid) {
      // A GET has no JSON body, so content is null. The workoutUuid placeholder in REST_PATH is
      // filled from the @Key field of the same name when the request is executed.
      super(Workout.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.workout.model.Export.class);
      // A null UUID fails here with NullPointerException. Only the constructor checks;
      // setWorkoutUuid stores whatever it is given.
      this.workoutUuid = Preconditions.checkNotNull(workoutUuid, "Required parameter workoutUuid must be specified.");
    }

    /**
     * The inherited HEAD methods are protected; these overrides widen them to public. Only the GET
     * requests in this client expose them.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * The setter overrides change only the return type, so chained calls keep the Export type;
     * WorkoutRequest stores the value.
     */
    @Override
    public Export setAlt(String alt) {
      return (Export) super.setAlt(alt);
    }

    @Override
    public Export setFields(String fields) {
      return (Export) super.setFields(fields);
    }

    @Override
    public Export setKey(String key) {
      return (Export) super.setKey(key);
    }

    @Override
    public Export setOauthToken(String oauthToken) {
      return (Export) super.setOauthToken(oauthToken);
    }

    @Override
    public Export setPrettyPrint(Boolean prettyPrint) {
      return (Export) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Export setQuotaUser(String quotaUser) {
      return (Export) super.setQuotaUser(quotaUser);
    }

    @Override
    public Export setUserIp(String userIp) {
      return (Export) super.setUserIp(userIp);
    }

    @Key
    private String workoutUuid;

    public String getWorkoutUuid() {
      return workoutUuid;
    }

    public Export setWorkoutUuid(String workoutUuid) {
      this.workoutUuid = workoutUuid;
      return this;
    }

    @Override
    public Export set(String parameterName, Object value) {
      return (Export) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getByID".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link GetByID#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetByID getByID(String id) throws IOException {
    // Same construct-then-initialize order as export; optional parameters set after this return
    // overwrite initializer values.
    GetByID result = new GetByID(id);
    initialize(result);
    return result;
  }

  public class GetByID extends WorkoutRequest<WorkoutDTO> {

    /**
     * The template is just the id placeholder, so the id alone forms the path relative to the base
     * URL.
     */
    private static final String REST_PATH = "{id}";

    /**
     * Create a request for the method "getByID".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link GetByID#execute()} method to invoke the remote
     * operation. <p> {@link Workout#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     */
    protected GetByID(String id) {
      super(Workout.this, "GET", REST_PATH, null, WorkoutDTO.class);
      // A null id fails here with NullPointerException. setId performs no such check.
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

    public String getId() {
      return id;
    }

    public GetByID setId(String id) {
      this.id = id;
      return this;
    }

    /**
     * token and lang have no placeholder in REST_PATH, so they go out as query parameters when
     * set. A field left null is omitted from the URL.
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

    @Key
    private String lang;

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
   * Create a request for the method "getRecent".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link GetRecent#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.tacx_cloud.workout.model.PageDTO}
   * @return the request
   */
  public GetRecent getRecent(String view, PageDTO content) throws IOException {
    GetRecent result = new GetRecent(view, content);
    initialize(result);
    return result;
  }

  /**
   * POST to the recent path with view filled into the path. The PageDTO travels as the JSON body,
   * and token, lang and limit travel as query parameters.
   */
  public class GetRecent extends WorkoutRequest<CollectionResponseWorkoutDTO> {

    private static final String REST_PATH = "recent/view/{view}";

    /**
     * Create a request for the method "getRecent".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link GetRecent#execute()} method to invoke the remote
     * operation. <p> {@link Workout#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.tacx_cloud.workout.model.PageDTO}
     */
    protected GetRecent(String view, PageDTO content) {
      // content may be null, in which case the POST carries no body. Only view is required.
      super(Workout.this, "POST", REST_PATH, content, CollectionResponseWorkoutDTO.class);
      this.view = Preconditions.checkNotNull(view, "Required parameter view must be specified.");
    }

    @Override
    public GetRecent setAlt(String alt) {
      return (GetRecent) super.setAlt(alt);
    }

    @Override
    public GetRecent setFields(String fields) {
      return (GetRecent) super.setFields(fields);
    }

    @Override
    public GetRecent setKey(String key) {
      return (GetRecent) super.setKey(key);
    }

    @Override
    public GetRecent setOauthToken(String oauthToken) {
      return (GetRecent) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRecent setPrettyPrint(Boolean prettyPrint) {
      return (GetRecent) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRecent setQuotaUser(String quotaUser) {
      return (GetRecent) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRecent setUserIp(String userIp) {
      return (GetRecent) super.setUserIp(userIp);
    }

    @Key
    private String view;

    public String getView() {
      return view;
    }

    public GetRecent setView(String view) {
      this.view = view;
      return this;
    }

    @Key
    private String token;

    public String getToken() {
      return token;
    }

    public GetRecent setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String lang;

    public String getLang() {
      return lang;
    }

    public GetRecent setLang(String lang) {
      this.lang = lang;
      return this;
    }

    /**
     * limit is boxed so that null means not set and is left out of the query string. Any other
     * value, including 0 or a negative number, is sent as given.
     */
    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetRecent setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetRecent set(String parameterName, Object value) {
      return (GetRecent) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "importStravaActivities".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link ImportStravaActivities#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.tacx_cloud.workout.model.ImportStravaActivitiesRequest}
   * @return the request
   */
  public ImportStravaActivities importStravaActivities(ImportStravaActivitiesRequest content) throws IOException {
    ImportStravaActivities result = new ImportStravaActivities(content);
    initialize(result);
    return result;
  }

  /**
   * POST to a fixed path with no placeholders; the response is parsed as a collection of strings.
   */
  public class ImportStravaActivities extends WorkoutRequest<CollectionResponseString> {

    private static final String REST_PATH = "me/strava";

    /**
     * Create a request for the method "importStravaActivities".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link ImportStravaActivities#execute()} method to invoke the remote
     * operation. <p> {@link Workout#initialize(com.google.api.client.googleapis.serv
     * ices.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.tacx_cloud.workout.model.ImportStravaActivitiesRequest}
     */
    protected ImportStravaActivities(ImportStravaActivitiesRequest content) {
      // There is no path parameter, so nothing is checked for null here. content may also be null.
      super(Workout.this, "POST", REST_PATH, content, CollectionResponseString.class);
    }

    @Override
    public ImportStravaActivities setAlt(String alt) {
      return (ImportStravaActivities) super.setAlt(alt);
    }

    @Override
    public ImportStravaActivities setFields(String fields) {
      return (ImportStravaActivities) super.setFields(fields);
    }

    @Override
    public ImportStravaActivities setKey(String key) {
      return (ImportStravaActivities) super.setKey(key);
    }

    @Override
    public ImportStravaActivities setOauthToken(String oauthToken) {
      return (ImportStravaActivities) super.setOauthToken(oauthToken);
    }

    @Override
    public ImportStravaActivities setPrettyPrint(Boolean prettyPrint) {
      return (ImportStravaActivities) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ImportStravaActivities setQuotaUser(String quotaUser) {
      return (ImportStravaActivities) super.setQuotaUser(quotaUser);
    }

    @Override
    public ImportStravaActivities setUserIp(String userIp) {
      return (ImportStravaActivities) super.setUserIp(userIp);
    }

    @Key
    private String token;

    public String getToken() {
      return token;
    }

    public ImportStravaActivities setToken(String token) {
      this.token = token;
      return this;
    }

    @Override
    public ImportStravaActivities set(String parameterName, Object value) {
      return (ImportStravaActivities) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "meSearch".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link MeSearch#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.tacx_cloud.workout.model.MeQueryDTO}
   * @return the request
   */
  public MeSearch meSearch(MeQueryDTO content) throws IOException {
    MeSearch result = new MeSearch(content);
    initialize(result);
    return result;
  }

  /**
   * POST with a MeQueryDTO body. cursor and limit are query parameters that page through the
   * results.
   */
  public class MeSearch extends WorkoutRequest<CollectionResponseWorkoutDTO> {

    private static final String REST_PATH = "me/search";

    /**
     * Create a request for the method "meSearch".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link MeSearch#execute()} method to invoke the remote
     * operation. <p> {@link Workout#initialize(com.google.api.client.googleapis.services.Abstra
     * ctGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.tacx_cloud.workout.model.MeQueryDTO}
     */
    protected MeSearch(MeQueryDTO content) {
      // Neither the body nor any query field is required by this constructor.
      super(Workout.this, "POST", REST_PATH, content, CollectionResponseWorkoutDTO.class);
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

    public String getToken() {
      return token;
    }

    public MeSearch setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String lang;

    public String getLang() {
      return lang;
    }

    public MeSearch setLang(String lang) {
      this.lang = lang;
      return this;
    }

    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public MeSearch setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Key
    private String motionType;

    public String getMotionType() {
      return motionType;
    }

    public MeSearch setMotionType(String motionType) {
      this.motionType = motionType;
      return this;
    }

    /**
     * cursor is an opaque string. Nothing in this class produces or parses it; it is sent as set.
     */
    @Key
    private String cursor;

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
   * Create a request for the method "search".
   *
   * This request holds the parameters needed by the workout server. After setting any
   * optional parameters, call the {@link com.appspot.tacx_cloud.workout.Workout.Search#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.tacx_cloud.workout.model.QueryDTO}
   * @return the request
   */
  public Search search(QueryDTO content) throws IOException {
    Search result = new Search(content);
    initialize(result);
    return result;
  }

  /**
   * POST with a QueryDTO body. Like MeSearch, it pages with cursor and limit, and it also takes
   * systemContentGroup and motionType as query parameters.
   */
  public class Search extends WorkoutRequest<CollectionResponseWorkoutDTO> {

    private static final String REST_PATH = "search";

    /**
     * Create a request for the method "search".
     *
     * This request holds the parameters needed by the the workout server. After setting any
     * optional parameters, call the {@link com.appspot.tacx_cloud.workout.Workout.Search#execute()} method to invoke the remote
     * operation. <p> {@link com.appspot.tacx_cloud.workout.Workout#initialize(com.google.
     * api.client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this
     * instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.tacx_cloud.workout.model.QueryDTO}
     */
    protected Search(QueryDTO content) {
      // Neither the body nor any query field is required by this constructor.
      super(Workout.this, "POST", REST_PATH, content, CollectionResponseWorkoutDTO.class);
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

    public String getLang() {
      return lang;
    }

    public Search setLang(String lang) {
      this.lang = lang;
      return this;
    }

    @Key
    private String systemContentGroup;

    public String getSystemContentGroup() {
      return systemContentGroup;
    }

    public Search setSystemContentGroup(String systemContentGroup) {
      this.systemContentGroup = systemContentGroup;
      return this;
    }

    @Key
    private String motionType;

    public String getMotionType() {
      return motionType;
    }

    public Search setMotionType(String motionType) {
      this.motionType = motionType;
      return this;
    }

    @Key
    private String token;

    public String getToken() {
      return token;
    }

    public Search setToken(String token) {
      this.token = token;
      return this;
    }

    @Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public Search setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public Search setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public Search set(String parameterName, Object value) {
      return (Search) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Workout}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The root URL and service path are passed separately. DEFAULT_ROOT_URL followed by
      // DEFAULT_SERVICE_PATH gives exactly DEFAULT_BASE_URL, so changing one constant without the
      // others makes them disagree. The final false turns off the legacy data wrapper, so
      // responses are parsed as plain JSON objects without an outer "data" member.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is set after super because the superclass constructor takes no batch path
      // argument.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Workout}. */
    @Override
    public Workout build() {
      // Each call builds a new client from the builder's current settings. Changing the builder
      // afterwards does not affect clients that were already built.
      return new Workout(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Like the other overrides in this builder, this changes only the return type so that
      // chained calls stay on Builder.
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
     * Set the {@link WorkoutRequestInitializer}.
     */
    public Builder setWorkoutRequestInitializer(
        WorkoutRequestInitializer workoutRequestInitializer) {
      // This has the same effect as setGoogleClientRequestInitializer and only restricts the
      // argument type. The builder holds a single initializer, so whichever of the two is called
      // last wins.
      return (Builder) super.setGoogleClientRequestInitializer(workoutRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
