package com.appspot.tacx_account.user;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for User (v1).
 *
 * <p>
 * This service uses {@link UserRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class User extends AbstractGoogleJsonClient {

  static {
    // This runs once, when the class loads. If it fails, the class cannot initialize and every
    // later use of User fails. The major version must be exactly 1 and the minor at least 15, so
    // 1.14 is rejected and so is any 2.x.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the user library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://identity.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "user/v1/";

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
  public User(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // This always takes the default root URL, service path and batch path. A different host or
    // path needs the Builder.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  User(Builder builder) {
    // Package-private, so outside code reaches this through Builder.build or the public
    // constructor.
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    // Each factory method below calls this before returning its request. That applies the
    // initializer set on the Builder while the request is still new.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "changeEmail".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link ChangeEmail#execute()} method to invoke the remote operation.
   *
   * @param userId user id
   * @param content the {@link com.appspot.tacx_account.user.model.ChangeEmailRequest}
   * @return the request
   */
  public ChangeEmail changeEmail(java.lang.String userId, com.appspot.tacx_account.user.model.ChangeEmailRequest content) throws IOException {
    ChangeEmail result = new ChangeEmail(userId, content);
    // The initializer runs before the caller sees the request, so parameters the caller sets
    // afterwards overwrite any it filled in.
    initialize(result);
    return result;
  }

  /**
   * Executing this request sends content as the POST body. The Void result means execute returns
   * null, and only a failure tells the caller anything.
   */
  public class ChangeEmail extends UserRequest<Void> {

    private static final String REST_PATH = "{id}/email";

    /**
     * Create a request for the method "changeEmail".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link ChangeEmail#execute()} method to invoke the remote operation.
     *
     * @param userId user id
     * @param content the {@link com.appspot.tacx_account.user.model.ChangeEmailRequest}
     */
    protected ChangeEmail(java.lang.String userId, com.appspot.tacx_account.user.model.ChangeEmailRequest content) {
      // Void.class as the response type means no response body is parsed into an object.
      super(User.this, "POST", REST_PATH, content, Void.class);
      // A null userId throws NullPointerException with this message here, before any HTTP call.
      // Only the value passed in is checked.
      this.id = Preconditions.checkNotNull(userId, "Required parameter id must be specified.");
    }

    /**
     * Every request class here overrides these setters only to return its own type, so calls
     * chain. The cast holds because the superclass returns this.
     */
    @Override
    public ChangeEmail setAlt(java.lang.String alt) {
      return (ChangeEmail) super.setAlt(alt);
    }

    @Override
    public ChangeEmail setFields(java.lang.String fields) {
      return (ChangeEmail) super.setFields(fields);
    }

    @Override
    public ChangeEmail setKey(java.lang.String key) {
      return (ChangeEmail) super.setKey(key);
    }

    @Override
    public ChangeEmail setOauthToken(java.lang.String oauthToken) {
      return (ChangeEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public ChangeEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ChangeEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ChangeEmail setQuotaUser(java.lang.String quotaUser) {
      return (ChangeEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public ChangeEmail setUserIp(java.lang.String userIp) {
      return (ChangeEmail) super.setUserIp(userIp);
    }

    /**
     * The field name must stay id to match the {id} placeholder in REST_PATH. With any other name
     * the placeholder gets no value.
     */
    @Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public ChangeEmail setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public ChangeEmail set(String parameterName, Object value) {
      return (ChangeEmail) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "changeOwnEmail".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link ChangeOwnEmail#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.ChangeOwnEmailRequest}
   * @return the request
   */
  public ChangeOwnEmail changeOwnEmail(com.appspot.tacx_account.user.model.ChangeOwnEmailRequest content) throws IOException {
    ChangeOwnEmail result = new ChangeOwnEmail(content);
    initialize(result);
    return result;
  }

  public class ChangeOwnEmail extends UserRequest<Void> {

    /**
     * A fixed path with no placeholder, so unlike ChangeEmail this request has no id field and
     * takes no userId.
     */
    private static final String REST_PATH = "me/email";

    /**
     * Create a request for the method "changeOwnEmail".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link ChangeOwnEmail#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.ChangeOwnEmailRequest}
     */
    protected ChangeOwnEmail(com.appspot.tacx_account.user.model.ChangeOwnEmailRequest content) {
      // content is not null-checked here and goes out as the POST body as given.
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public ChangeOwnEmail setAlt(java.lang.String alt) {
      return (ChangeOwnEmail) super.setAlt(alt);
    }

    @Override
    public ChangeOwnEmail setFields(java.lang.String fields) {
      return (ChangeOwnEmail) super.setFields(fields);
    }

    @Override
    public ChangeOwnEmail setKey(java.lang.String key) {
      return (ChangeOwnEmail) super.setKey(key);
    }

    @Override
    public ChangeOwnEmail setOauthToken(java.lang.String oauthToken) {
      return (ChangeOwnEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public ChangeOwnEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ChangeOwnEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ChangeOwnEmail setQuotaUser(java.lang.String quotaUser) {
      return (ChangeOwnEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public ChangeOwnEmail setUserIp(java.lang.String userIp) {
      return (ChangeOwnEmail) super.setUserIp(userIp);
    }

    @Override
    public ChangeOwnEmail set(String parameterName, Object value) {
      return (ChangeOwnEmail) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "changeOwnPassword".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link ChangeOwnPassword#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.ChangeOwnPasswordRequest}
   * @return the request
   */
  public ChangeOwnPassword changeOwnPassword(com.appspot.tacx_account.user.model.ChangeOwnPasswordRequest content) throws IOException {
    ChangeOwnPassword result = new ChangeOwnPassword(content);
    initialize(result);
    return result;
  }

  public class ChangeOwnPassword extends UserRequest<Void> {

    /**
     * Same shape as ChangeOwnEmail: a fixed path, no id, and the content sent as the POST body.
     */
    private static final String REST_PATH = "me/password";

    /**
     * Create a request for the method "changeOwnPassword".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link ChangeOwnPassword#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.ChangeOwnPasswordRequest}
     */
    protected ChangeOwnPassword(com.appspot.tacx_account.user.model.ChangeOwnPasswordRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public ChangeOwnPassword setAlt(java.lang.String alt) {
      return (ChangeOwnPassword) super.setAlt(alt);
    }

    @Override
    public ChangeOwnPassword setFields(java.lang.String fields) {
      return (ChangeOwnPassword) super.setFields(fields);
    }

    @Override
    public ChangeOwnPassword setKey(java.lang.String key) {
      return (ChangeOwnPassword) super.setKey(key);
    }

    @Override
    public ChangeOwnPassword setOauthToken(java.lang.String oauthToken) {
      return (ChangeOwnPassword) super.setOauthToken(oauthToken);
    }

    @Override
    public ChangeOwnPassword setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ChangeOwnPassword) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ChangeOwnPassword setQuotaUser(java.lang.String quotaUser) {
      return (ChangeOwnPassword) super.setQuotaUser(quotaUser);
    }

    @Override
    public ChangeOwnPassword setUserIp(java.lang.String userIp) {
      return (ChangeOwnPassword) super.setUserIp(userIp);
    }

    @Override
    public ChangeOwnPassword set(String parameterName, Object value) {
      return (ChangeOwnPassword) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "changePassword".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link ChangePassword#execute()} method to invoke the remote operation.
   *
   * @param userId user id
   * @param content the {@link com.appspot.tacx_account.user.model.ChangePasswordRequest}
   * @return the request
   */
  public ChangePassword changePassword(java.lang.String userId, com.appspot.tacx_account.user.model.ChangePasswordRequest content) throws IOException {
    ChangePassword result = new ChangePassword(userId, content);
    initialize(result);
    return result;
  }

  public class ChangePassword extends UserRequest<Void> {

    /**
     * Same placeholder rules as ChangeEmail. The id field below must keep its name for {id} to
     * expand.
     */
    private static final String REST_PATH = "{id}/password";

    /**
     * Create a request for the method "changePassword".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link ChangePassword#execute()} method to invoke the remote operation.
     *
     * @param userId user id
     * @param content the {@link com.appspot.tacx_account.user.model.ChangePasswordRequest}
     */
    protected ChangePassword(java.lang.String userId, com.appspot.tacx_account.user.model.ChangePasswordRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
      this.id = Preconditions.checkNotNull(userId, "Required parameter id must be specified.");
    }

    @Override
    public ChangePassword setAlt(java.lang.String alt) {
      return (ChangePassword) super.setAlt(alt);
    }

    @Override
    public ChangePassword setFields(java.lang.String fields) {
      return (ChangePassword) super.setFields(fields);
    }

    @Override
    public ChangePassword setKey(java.lang.String key) {
      return (ChangePassword) super.setKey(key);
    }

    @Override
    public ChangePassword setOauthToken(java.lang.String oauthToken) {
      return (ChangePassword) super.setOauthToken(oauthToken);
    }

    @Override
    public ChangePassword setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ChangePassword) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ChangePassword setQuotaUser(java.lang.String quotaUser) {
      return (ChangePassword) super.setQuotaUser(quotaUser);
    }

    @Override
    public ChangePassword setUserIp(java.lang.String userIp) {
      return (ChangePassword) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public ChangePassword setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public ChangePassword set(String parameterName, Object value) {
      return (ChangePassword) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "info".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link Info#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public Info info() throws IOException {
    Info result = new Info();
    initialize(result);
    return result;
  }

  public class Info extends UserRequest<com.appspot.tacx_account.user.model.MapStringString> {

    /**
     * The same path as Registration. Only the HTTP method tells the two apart: GET here, POST
     * there.
     */
    private static final String REST_PATH = "me";

    /**
     * Create a request for the method "info".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Info#execute()} method to invoke the remote operation.
     */
    protected Info() {
      // A GET with null content sends no body. The response JSON is parsed into MapStringString.
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_account.user.model.MapStringString.class);
    }

    /**
     * The superclass declares this protected. Only this GET request makes it public, so HEAD can
     * be used to get the response headers without parsing a body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the same URL as the GET but with HEAD as the method. Nothing is sent until the
     * returned request is executed.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Info setAlt(java.lang.String alt) {
      return (Info) super.setAlt(alt);
    }

    @Override
    public Info setFields(java.lang.String fields) {
      return (Info) super.setFields(fields);
    }

    @Override
    public Info setKey(java.lang.String key) {
      return (Info) super.setKey(key);
    }

    @Override
    public Info setOauthToken(java.lang.String oauthToken) {
      return (Info) super.setOauthToken(oauthToken);
    }

    @Override
    public Info setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Info) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Info setQuotaUser(java.lang.String quotaUser) {
      return (Info) super.setQuotaUser(quotaUser);
    }

    @Override
    public Info setUserIp(java.lang.String userIp) {
      return (Info) super.setUserIp(userIp);
    }

    @Override
    public Info set(String parameterName, Object value) {
      return (Info) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "passwordReset".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link PasswordReset#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.PasswordResetRequest}
   * @return the request
   */
  public PasswordReset passwordReset(com.appspot.tacx_account.user.model.PasswordResetRequest content) throws IOException {
    PasswordReset result = new PasswordReset(content);
    initialize(result);
    return result;
  }

  public class PasswordReset extends UserRequest<Void> {

    /**
     * "me/password/reset" and "me/password/reset/request" below are distinct endpoints. Keep each
     * REST_PATH paired with its own content type.
     */
    private static final String REST_PATH = "me/password/reset";

    /**
     * Create a request for the method "passwordReset".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link PasswordReset#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.PasswordResetRequest}
     */
    protected PasswordReset(com.appspot.tacx_account.user.model.PasswordResetRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public PasswordReset setAlt(java.lang.String alt) {
      return (PasswordReset) super.setAlt(alt);
    }

    @Override
    public PasswordReset setFields(java.lang.String fields) {
      return (PasswordReset) super.setFields(fields);
    }

    @Override
    public PasswordReset setKey(java.lang.String key) {
      return (PasswordReset) super.setKey(key);
    }

    @Override
    public PasswordReset setOauthToken(java.lang.String oauthToken) {
      return (PasswordReset) super.setOauthToken(oauthToken);
    }

    @Override
    public PasswordReset setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (PasswordReset) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PasswordReset setQuotaUser(java.lang.String quotaUser) {
      return (PasswordReset) super.setQuotaUser(quotaUser);
    }

    @Override
    public PasswordReset setUserIp(java.lang.String userIp) {
      return (PasswordReset) super.setUserIp(userIp);
    }

    @Override
    public PasswordReset set(String parameterName, Object value) {
      return (PasswordReset) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "passwordResetRequest".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link PasswordResetRequest#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.PasswordResetCodeRequest}
   * @return the request
   */
  public PasswordResetRequest passwordResetRequest(com.appspot.tacx_account.user.model.PasswordResetCodeRequest content) throws IOException {
    PasswordResetRequest result = new PasswordResetRequest(content);
    initialize(result);
    return result;
  }

  public class PasswordResetRequest extends UserRequest<Void> {

    /**
     * This takes a PasswordResetCodeRequest, which is not the PasswordResetRequest model class.
     * The request class named PasswordResetRequest is this nested class.
     */
    private static final String REST_PATH = "me/password/reset/request";

    /**
     * Create a request for the method "passwordResetRequest".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link PasswordResetRequest#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.PasswordResetCodeRequest}
     */
    protected PasswordResetRequest(com.appspot.tacx_account.user.model.PasswordResetCodeRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public PasswordResetRequest setAlt(java.lang.String alt) {
      return (PasswordResetRequest) super.setAlt(alt);
    }

    @Override
    public PasswordResetRequest setFields(java.lang.String fields) {
      return (PasswordResetRequest) super.setFields(fields);
    }

    @Override
    public PasswordResetRequest setKey(java.lang.String key) {
      return (PasswordResetRequest) super.setKey(key);
    }

    @Override
    public PasswordResetRequest setOauthToken(java.lang.String oauthToken) {
      return (PasswordResetRequest) super.setOauthToken(oauthToken);
    }

    @Override
    public PasswordResetRequest setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (PasswordResetRequest) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PasswordResetRequest setQuotaUser(java.lang.String quotaUser) {
      return (PasswordResetRequest) super.setQuotaUser(quotaUser);
    }

    @Override
    public PasswordResetRequest setUserIp(java.lang.String userIp) {
      return (PasswordResetRequest) super.setUserIp(userIp);
    }

    @Override
    public PasswordResetRequest set(String parameterName, Object value) {
      return (PasswordResetRequest) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registration".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link Registration#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.RegisterUserRequest}
   * @return the request
   */
  public Registration registration(com.appspot.tacx_account.user.model.RegisterUserRequest content) throws IOException {
    Registration result = new Registration(content);
    initialize(result);
    return result;
  }

  public class Registration extends UserRequest<Void> {

    /**
     * The same path as Info. POST with a RegisterUserRequest body is what sets this call apart.
     */
    private static final String REST_PATH = "me";

    /**
     * Create a request for the method "registration".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Registration#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.RegisterUserRequest}
     */
    protected Registration(com.appspot.tacx_account.user.model.RegisterUserRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public Registration setAlt(java.lang.String alt) {
      return (Registration) super.setAlt(alt);
    }

    @Override
    public Registration setFields(java.lang.String fields) {
      return (Registration) super.setFields(fields);
    }

    @Override
    public Registration setKey(java.lang.String key) {
      return (Registration) super.setKey(key);
    }

    @Override
    public Registration setOauthToken(java.lang.String oauthToken) {
      return (Registration) super.setOauthToken(oauthToken);
    }

    @Override
    public Registration setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Registration) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Registration setQuotaUser(java.lang.String quotaUser) {
      return (Registration) super.setQuotaUser(quotaUser);
    }

    @Override
    public Registration setUserIp(java.lang.String userIp) {
      return (Registration) super.setUserIp(userIp);
    }

    @Override
    public Registration set(String parameterName, Object value) {
      return (Registration) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "restore".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link Restore#execute()} method to invoke the remote operation.
   *
   * @param userId user id
   * @return the request
   */
  public Restore restore(java.lang.String userId) throws IOException {
    Restore result = new Restore(userId);
    initialize(result);
    return result;
  }

  public class Restore extends UserRequest<Void> {

    /**
     * The placeholder sits after a fixed segment. With id "42" the path is "restore/42".
     */
    private static final String REST_PATH = "restore/{id}";

    /**
     * Create a request for the method "restore".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Restore#execute()} method to invoke the remote operation.
     *
     * @param userId user id
     */
    protected Restore(java.lang.String userId) {
      // PUT with null content sends no body. The id travels only in the path.
      super(User.this, "PUT", REST_PATH, null, Void.class);
      // Same null check as the other id-taking requests. It fails here, before initialize runs in
      // restore().
      this.id = Preconditions.checkNotNull(userId, "Required parameter id must be specified.");
    }

    @Override
    public Restore setAlt(java.lang.String alt) {
      return (Restore) super.setAlt(alt);
    }

    @Override
    public Restore setFields(java.lang.String fields) {
      return (Restore) super.setFields(fields);
    }

    @Override
    public Restore setKey(java.lang.String key) {
      return (Restore) super.setKey(key);
    }

    @Override
    public Restore setOauthToken(java.lang.String oauthToken) {
      return (Restore) super.setOauthToken(oauthToken);
    }

    @Override
    public Restore setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Restore) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Restore setQuotaUser(java.lang.String quotaUser) {
      return (Restore) super.setQuotaUser(quotaUser);
    }

    @Override
    public Restore setUserIp(java.lang.String userIp) {
      return (Restore) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public Restore setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public Restore set(String parameterName, Object value) {
      return (Restore) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "unregistration".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link Unregistration#execute()} method to invoke the remote operation.
   *
   * @param userId user id
   * @return the request
   */
  public Unregistration unregistration(java.lang.String userId) throws IOException {
    Unregistration result = new Unregistration(userId);
    initialize(result);
    return result;
  }

  public class Unregistration extends UserRequest<Void> {

    /**
     * The whole path is the id. With id "42" the request is a DELETE to DEFAULT_BASE_URL followed
     * by "42".
     */
    private static final String REST_PATH = "{id}";

    /**
     * Create a request for the method "unregistration".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Unregistration#execute()} method to invoke the remote operation.
     *
     * @param userId user id
     */
    protected Unregistration(java.lang.String userId) {
      // DELETE with null content sends no body. The Void result means execute returns null on
      // success.
      super(User.this, "DELETE", REST_PATH, null, Void.class);
      this.id = Preconditions.checkNotNull(userId, "Required parameter id must be specified.");
    }

    @Override
    public Unregistration setAlt(java.lang.String alt) {
      return (Unregistration) super.setAlt(alt);
    }

    @Override
    public Unregistration setFields(java.lang.String fields) {
      return (Unregistration) super.setFields(fields);
    }

    @Override
    public Unregistration setKey(java.lang.String key) {
      return (Unregistration) super.setKey(key);
    }

    @Override
    public Unregistration setOauthToken(java.lang.String oauthToken) {
      return (Unregistration) super.setOauthToken(oauthToken);
    }

    @Override
    public Unregistration setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Unregistration) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Unregistration setQuotaUser(java.lang.String quotaUser) {
      return (Unregistration) super.setQuotaUser(quotaUser);
    }

    @Override
    public Unregistration setUserIp(java.lang.String userIp) {
      return (Unregistration) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public Unregistration setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public Unregistration set(String parameterName, Object value) {
      return (Unregistration) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "verifyEmail".
   *
   * This request holds the parameters needed
   * by the user server.  After setting any optional
   * parameters, call the {@link VerifyEmail#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.tacx_account.user.model.VerifyEmailRequest}
   * @return the request
   */
  public VerifyEmail verifyEmail(com.appspot.tacx_account.user.model.VerifyEmailRequest content) throws IOException {
    VerifyEmail result = new VerifyEmail(content);
    initialize(result);
    return result;
  }

  public class VerifyEmail extends UserRequest<Void> {

    /**
     * POST with the VerifyEmail content as the body. No id takes part, so the URL is always the
     * same.
     */
    private static final String REST_PATH = "me/email/verification";

    /**
     * Create a request for the method "verifyEmail".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link VerifyEmail#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.tacx_account.user.model.VerifyEmailRequest}
     */
    protected VerifyEmail(com.appspot.tacx_account.user.model.VerifyEmailRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public VerifyEmail setAlt(java.lang.String alt) {
      return (VerifyEmail) super.setAlt(alt);
    }

    @Override
    public VerifyEmail setFields(java.lang.String fields) {
      return (VerifyEmail) super.setFields(fields);
    }

    @Override
    public VerifyEmail setKey(java.lang.String key) {
      return (VerifyEmail) super.setKey(key);
    }

    @Override
    public VerifyEmail setOauthToken(java.lang.String oauthToken) {
      return (VerifyEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public VerifyEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (VerifyEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public VerifyEmail setQuotaUser(java.lang.String quotaUser) {
      return (VerifyEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public VerifyEmail setUserIp(java.lang.String userIp) {
      return (VerifyEmail) super.setUserIp(userIp);
    }

    @Override
    public VerifyEmail set(String parameterName, Object value) {
      return (VerifyEmail) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link User}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper. Responses are parsed from the top-level
      // JSON object, not from a "data" member inside it.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL plus "batch". A later setBatchPath call replaces this
      // default.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link User}. */
    @Override
    public User build() {
      // Each call makes a new User from the builder's current settings. Changing the builder
      // afterwards does not affect a User already built.
      return new User(this);
    }

    /**
     * These overrides only narrow the return type so Builder calls chain. The cast holds because
     * the superclass returns this.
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
    public Builder setSuppressRequiredParameterChecks(
        boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link UserRequestInitializer}.
     */
    public Builder setUserRequestInitializer(
        UserRequestInitializer userRequestInitializer) {
      // This fills the same slot as setGoogleClientRequestInitializer. Whichever is called last
      // replaces the other.
      return (Builder) super.setGoogleClientRequestInitializer(userRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
