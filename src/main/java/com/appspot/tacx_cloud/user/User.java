/*
 * Turns calls on a single client object into HTTP requests for a JSON user service, one nested
 * request class per server operation. Each factory method on User constructs its request, passes
 * it through initialize, and returns it so the caller can set optional values before sending it.
 * Each request constructor fixes the HTTP verb, a path template relative to the base URL, an
 * optional body object and the class the JSON response is parsed into. @Key fields hold the values
 * the google-api-client library uses to fill path placeholders, and it appends any that are left
 * over to the query string. Many classes share one path and differ only by verb, so the class you
 * choose decides the operation. Builder holds the root URL, service path, batch path and
 * initializers that every request from one client instance uses.
 */
package com.appspot.tacx_cloud.user;

/**
 * Client for the user service. Each request method returns a request object that is executed
 * with {@code execute()}.
 */
public class User extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or later.
  static {
    // Runs once, when the class is first loaded and before any client exists; checkState throws
    // IllegalStateException with the formatted message when the condition is false. The major
    // version must equal 1 and the minor must be at least 15. So 1.14 fails, 1.15 and 1.30 pass,
    // and any 2.x release also fails because the major part is compared for equality rather than
    // with greater-or-equal.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the user library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. */
  public static final String DEFAULT_ROOT_URL = "https://user-api.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "user/v1/";

  /** The default encoded base URL of the service. */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /** The default encoded batch path of the service. */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Shortcut for the default endpoint: the root URL, service path and batch path all come from the
   * constants above. A caller that needs another host or path, an application name or a request
   * initializer must use Builder instead.
   */
  public User(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Routing through the Builder constructor keeps the defaults and the batch path in one place,
    // so this constructor and Builder.build produce identically configured clients.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * Package-private, so code outside the package gets instances only from the public constructor
   * or from Builder.build. The library superclass takes the transport, JSON factory, URLs,
   * initializers and suppress flags from the builder.
   */
  User(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method below calls this before it returns its request, so it is the single hook
   * for per-request setup. The library implementation applies the GoogleClientRequestInitializer
   * registered on the Builder, if one was set. Because it runs before the caller gets the object,
   * any value the caller sets afterwards replaces what the initializer put there.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Dropping this delegation would stop the registered initializer from running for every
    // request type at once, because all factory methods depend on it.
    super.initialize(httpClientRequest);
  }

  /**
   * Construction null-checks code first, so a null code throws NullPointerException before
   * initialize runs and nothing reaches the network. Nothing is sent until the caller invokes
   * execute() on the returned POST request.
   */
  public AcceptTrackRequest acceptTrackRequest(java.lang.String code) throws java.io.IOException {
    AcceptTrackRequest result = new AcceptTrackRequest(code);
    initialize(result);
    return result;
  }

  /**
   * Builds a GET to the authenticate path that carries code in the query string, because the path
   * has no placeholder for it; the JSON response is parsed into LongLivedToken.
   */
  public Authenticate authenticate(java.lang.String code) throws java.io.IOException {
    Authenticate result = new Authenticate(code);
    initialize(result);
    return result;
  }

  /**
   * Both arguments are required and are null-checked in the request constructor, in the order code
   * then redirectUri, so when both are null the message names code. Neither value has a path
   * placeholder, so both go into the query string.
   */
  public AuthenticateWeb authenticateWeb(java.lang.String code, java.lang.String redirectUri) throws java.io.IOException {
    AuthenticateWeb result = new AuthenticateWeb(code, redirectUri);
    initialize(result);
    return result;
  }

  /**
   * The ConsentRequest object is the request body of a POST to me/consent, serialized with the
   * client's JSON factory when execute() runs. Later changes to that object before execute() are
   * therefore still sent.
   */
  public Consent consent(com.appspot.tacx_cloud.user.model.ConsentRequest content) throws java.io.IOException {
    Consent result = new Consent(content);
    initialize(result);
    return result;
  }

  /**
   * Takes a boxed Boolean because the value fills the {on} placeholder of the path: true yields
   * me/system/true and false yields me/system/false. Null is rejected in the request constructor.
   */
  public ConvertToSystemUser convertToSystemUser(java.lang.Boolean on) throws java.io.IOException {
    ConvertToSystemUser result = new ConvertToSystemUser(on);
    initialize(result);
    return result;
  }

  /**
   * Both clientId and email are required and become query parameters of a GET to
   * authentication/type/list; the response is parsed into StringCollection.
   */
  public GetAuthenticationTypeList getAuthenticationTypeList(java.lang.String clientId, java.lang.String email) throws java.io.IOException {
    GetAuthenticationTypeList result = new GetAuthenticationTypeList(clientId, email);
    initialize(result);
    return result;
  }

  /**
   * The id fills a path that consists of nothing but {id}. UnregisterByUuid (DELETE) and Update
   * (PUT) use that same template, so only the class chosen here decides whether the call reads,
   * removes or changes data.
   */
  public GetByID getByID(java.lang.String id) throws java.io.IOException {
    GetByID result = new GetByID(id);
    initialize(result);
    return result;
  }

  /**
   * Builds a GET to the email path with code as a required query parameter. SaveEmailSettings
   * POSTs to that same path with a body, so the two differ only by verb and payload.
   */
  public GetEmailSettings getEmailSettings(java.lang.String code) throws java.io.IOException {
    GetEmailSettings result = new GetEmailSettings(code);
    initialize(result);
    return result;
  }

  /**
   * Takes no arguments because the path me/email/subscription has no placeholders. The matching
   * write is UpdateEmailSubscription, a POST to the same path.
   */
  public GetEmailSubscription getEmailSubscription() throws java.io.IOException {
    GetEmailSubscription result = new GetEmailSubscription();
    initialize(result);
    return result;
  }

  /**
   * The me path is shared by four classes: this GET returns UserInfo, Register POSTs,
   * RegisterOrGet PUTs and Unregister DELETEs. Swapping the factory method therefore swaps the
   * server action even though the URL is identical.
   */
  public GetInfo getInfo() throws java.io.IOException {
    GetInfo result = new GetInfo();
    initialize(result);
    return result;
  }

  /**
   * Uses the template {id}/track/me with GET and parses the response into TrackInfo.
   * StopUserFromTrackingMe sends DELETE to the same template.
   */
  public GetIsTrackedInfo getIsTrackedInfo(java.lang.String id) throws java.io.IOException {
    GetIsTrackedInfo result = new GetIsTrackedInfo(id);
    initialize(result);
    return result;
  }

  /**
   * A parameterless GET to the jwt path whose response is parsed into the JWT model class; only
   * the optional token and standard parameters can be added.
   */
  public GetJWT getJWT() throws java.io.IOException {
    GetJWT result = new GetJWT();
    initialize(result);
    return result;
  }

  /**
   * The id goes inside the path merge/{id}/status. This path is separate from the plain merge path
   * that the Merge request POSTs to.
   */
  public GetMergeStatus getMergeStatus(java.lang.String id) throws java.io.IOException {
    GetMergeStatus result = new GetMergeStatus(id);
    initialize(result);
    return result;
  }

  /**
   * A GET to me/profile parsed into UserProfile. SaveProfile POSTs a UserProfile body to the same
   * path and also accepts the same optional supportedLanguage list.
   */
  public GetProfile getProfile() throws java.io.IOException {
    GetProfile result = new GetProfile();
    initialize(result);
    return result;
  }

  /**
   * The id fills {id}/track/incoming. The optional cursor and limit are set on the returned object
   * and appended to the query string; the response type carries the list together with a total
   * count.
   */
  public GetTrackIncoming getTrackIncoming(java.lang.String id) throws java.io.IOException {
    GetTrackIncoming result = new GetTrackIncoming(id);
    initialize(result);
    return result;
  }

  /**
   * Uses GET on me/track/{id} and returns TrackInfo. Track (POST) and Untrack (DELETE) share this
   * template, so the three differ only by verb.
   */
  public GetTrackInfo getTrackInfo(java.lang.String id) throws java.io.IOException {
    GetTrackInfo result = new GetTrackInfo(id);
    initialize(result);
    return result;
  }

  /**
   * Mirrors getTrackIncoming, with the path {id}/track/outgoing in place of incoming and the same
   * optional cursor and limit query parameters.
   */
  public GetTrackOutgoing getTrackOutgoing(java.lang.String id) throws java.io.IOException {
    GetTrackOutgoing result = new GetTrackOutgoing(id);
    initialize(result);
    return result;
  }

  /**
   * The providerName fills the {provider_name} placeholder of me/provider/{provider_name} for a
   * GET that returns UserInfo. Unlink sends DELETE to the same template.
   */
  public Link link(java.lang.String providerName) throws java.io.IOException {
    Link result = new Link(providerName);
    initialize(result);
    return result;
  }

  /**
   * POSTs the UserMergeRequest body to merge and parses the reply as UserProfile; the request has
   * no extra query fields of its own beyond the standard ones.
   */
  public Merge merge(com.appspot.tacx_cloud.user.model.UserMergeRequest content) throws java.io.IOException {
    Merge result = new Merge(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs a GdprRequest body to gdpr/push; the response type is Void, so execute() yields no
   * parsed object.
   */
  public PushGdpr pushGdpr(com.appspot.tacx_cloud.user.model.GdprRequest content) throws java.io.IOException {
    PushGdpr result = new PushGdpr(content);
    initialize(result);
    return result;
  }

  /**
   * Sends POST to me with an Empty body object and parses the reply as UserInfo. RegisterOrGet
   * differs only by using PUT.
   */
  public Register register(com.appspot.tacx_cloud.user.model.Empty content) throws java.io.IOException {
    Register result = new Register(content);
    initialize(result);
    return result;
  }

  /**
   * Identical in body and response type to register, but the verb is PUT. Any difference in server
   * behaviour between the two is carried by the verb alone.
   */
  public RegisterOrGet registerOrGet(com.appspot.tacx_cloud.user.model.Empty content) throws java.io.IOException {
    RegisterOrGet result = new RegisterOrGet(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs EmailSettingUpdates to the email path with a Void response. Unlike most requests here,
   * this one has no token query field.
   */
  public SaveEmailSettings saveEmailSettings(com.appspot.tacx_cloud.user.model.EmailSettingUpdates content) throws java.io.IOException {
    SaveEmailSettings result = new SaveEmailSettings(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs a UserProfile body to me/profile and parses the server's reply into a new UserProfile
   * object, which is separate from the one passed in.
   */
  public SaveProfile saveProfile(com.appspot.tacx_cloud.user.model.UserProfile content) throws java.io.IOException {
    SaveProfile result = new SaveProfile(content);
    initialize(result);
    return result;
  }

  /**
   * Sends the search criteria as a POST body to the search path. SearchForUsersByEmail uses GET on
   * that same path with query parameters instead of a body.
   */
  public Search search(com.appspot.tacx_cloud.user.model.UserSearchRequest content) throws java.io.IOException {
    Search result = new Search(content);
    initialize(result);
    return result;
  }

  /**
   * The email is required and null-checked. Optional clientId, clientSecret and token can be added
   * to the returned request before execute().
   */
  public SearchForUsersByEmail searchForUsersByEmail(java.lang.String email) throws java.io.IOException {
    SearchForUsersByEmail result = new SearchForUsersByEmail(email);
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to {id}/track/me, the same template that getIsTrackedInfo reads with GET.
   * Execution returns no parsed body.
   */
  public StopUserFromTrackingMe stopUserFromTrackingMe(java.lang.String id) throws java.io.IOException {
    StopUserFromTrackingMe result = new StopUserFromTrackingMe(id);
    initialize(result);
    return result;
  }

  /**
   * Sends POST without a body to me/track/{id}. Untrack deletes and getTrackInfo reads through the
   * same template.
   */
  public Track track(java.lang.String id) throws java.io.IOException {
    Track result = new Track(id);
    initialize(result);
    return result;
  }

  /**
   * A PUT to me/transfer with no body object and no required parameters; the response is parsed
   * into UserInfo.
   */
  public Transfer transfer() throws java.io.IOException {
    Transfer result = new Transfer();
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to me/provider/{provider_name}, the template Link uses with GET; the reply is
   * parsed into UserInfo.
   */
  public Unlink unlink(java.lang.String providerName) throws java.io.IOException {
    Unlink result = new Unlink(providerName);
    initialize(result);
    return result;
  }

  /**
   * Both values are required and both fill placeholders: id u1 and providerName p give the path
   * u1/provider/p. Only Link and Unlink share the provider segment, and both use the me form of
   * the path.
   */
  public UnlinkByUuid unlinkByUuid(java.lang.String id, java.lang.String providerName) throws java.io.IOException {
    UnlinkByUuid result = new UnlinkByUuid(id, providerName);
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to me with no body, the same path GetInfo reads and Register creates; the
   * response type is Void.
   */
  public Unregister unregister() throws java.io.IOException {
    Unregister result = new Unregister();
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to the bare {id} path shared with GetByID and Update; no token field exists on
   * this request.
   */
  public UnregisterByUuid unregisterByUuid(java.lang.String id) throws java.io.IOException {
    UnregisterByUuid result = new UnregisterByUuid(id);
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to me/track/{id}; the POST to the same template is Track, so a mix-up between the
   * two factory methods reverses the effect.
   */
  public Untrack untrack(java.lang.String id) throws java.io.IOException {
    Untrack result = new Untrack(id);
    initialize(result);
    return result;
  }

  /**
   * Sends DELETE to {id}/transfer. This template differs from the me/transfer path that Transfer
   * sends PUT to.
   */
  public UntransferByUuid untransferByUuid(java.lang.String id) throws java.io.IOException {
    UntransferByUuid result = new UntransferByUuid(id);
    initialize(result);
    return result;
  }

  /**
   * Combines a path value and a body: the id fills {id} while the UserUpdateRequest is sent as the
   * PUT body. Only id is null-checked in the request constructor.
   */
  public Update update(java.lang.String id, com.appspot.tacx_cloud.user.model.UserUpdateRequest content) throws java.io.IOException {
    Update result = new Update(id, content);
    initialize(result);
    return result;
  }

  /**
   * POSTs EmailSubscriptionInfo to me/email/subscription. That is the same type that
   * getEmailSubscription returns, so a read object can be edited and sent back.
   */
  public UpdateEmailSubscription updateEmailSubscription(com.appspot.tacx_cloud.user.model.EmailSubscriptionInfo content) throws java.io.IOException {
    UpdateEmailSubscription result = new UpdateEmailSubscription(content);
    initialize(result);
    return result;
  }

  /**
   * A GET to validate whose response type is Void; success or failure shows only through execute()
   * returning normally or throwing.
   */
  public Validate validate() throws java.io.IOException {
    Validate result = new Validate();
    initialize(result);
    return result;
  }

  public class AcceptTrackRequest extends UserRequest<Void> {

    private static final String REST_PATH = "me/track/accept";

    protected AcceptTrackRequest(java.lang.String code) {
      // Passes null as the body. The call to super must come first in a Java constructor, so the
      // field is assigned only after the base request has been set up.
      super(User.this, "POST", REST_PATH, null, Void.class);
      // checkNotNull returns its argument unchanged or throws NullPointerException with this
      // message. The check is unconditional, so the builder's suppress-check flags do not affect
      // it.
      this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
    }

    /**
     * Each of these overrides only narrows the return type so a chain like
     * setFields(...).setCode(...) still compiles. The cast assumes the inherited setter returns
     * this same object.
     */
    @Override
    public AcceptTrackRequest setAlt(java.lang.String alt) {
      return (AcceptTrackRequest) super.setAlt(alt);
    }

    @Override
    public AcceptTrackRequest setFields(java.lang.String fields) {
      return (AcceptTrackRequest) super.setFields(fields);
    }

    @Override
    public AcceptTrackRequest setKey(java.lang.String key) {
      return (AcceptTrackRequest) super.setKey(key);
    }

    @Override
    public AcceptTrackRequest setOauthToken(java.lang.String oauthToken) {
      return (AcceptTrackRequest) super.setOauthToken(oauthToken);
    }

    @Override
    public AcceptTrackRequest setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AcceptTrackRequest) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AcceptTrackRequest setQuotaUser(java.lang.String quotaUser) {
      return (AcceptTrackRequest) super.setQuotaUser(quotaUser);
    }

    @Override
    public AcceptTrackRequest setUserIp(java.lang.String userIp) {
      return (AcceptTrackRequest) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    /**
     * Replaces the value given to the constructor; whatever the field holds when execute() runs is
     * what gets sent.
     */
    public AcceptTrackRequest setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    @Override
    public AcceptTrackRequest set(String parameterName, Object value) {
      return (AcceptTrackRequest) super.set(parameterName, value);
    }
  }

  /**
   * Uses GET with code in the query string and parses a successful JSON response into
   * LongLivedToken.
   */
  public class Authenticate extends UserRequest<com.appspot.tacx_cloud.user.model.LongLivedToken> {

    private static final String REST_PATH = "authenticate";

    protected Authenticate(java.lang.String code) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.LongLivedToken.class);
      this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
    }

    /**
     * Only the GET request classes in this client re-expose the HEAD variants. The library sends
     * the same URL with HEAD and returns the raw HttpResponse, without parsing it into the
     * response class.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so headers or timeouts can be changed on the
     * HttpRequest before the caller executes it.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Authenticate setAlt(java.lang.String alt) {
      return (Authenticate) super.setAlt(alt);
    }

    @Override
    public Authenticate setFields(java.lang.String fields) {
      return (Authenticate) super.setFields(fields);
    }

    @Override
    public Authenticate setKey(java.lang.String key) {
      return (Authenticate) super.setKey(key);
    }

    @Override
    public Authenticate setOauthToken(java.lang.String oauthToken) {
      return (Authenticate) super.setOauthToken(oauthToken);
    }

    @Override
    public Authenticate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Authenticate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Authenticate setQuotaUser(java.lang.String quotaUser) {
      return (Authenticate) super.setQuotaUser(quotaUser);
    }

    @Override
    public Authenticate setUserIp(java.lang.String userIp) {
      return (Authenticate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    public Authenticate setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    @Override
    public Authenticate set(String parameterName, Object value) {
      return (Authenticate) super.set(parameterName, value);
    }
  }

  /**
   * Like Authenticate, but it carries a second required query value, and both values are checked
   * at construction.
   */
  public class AuthenticateWeb extends UserRequest<com.appspot.tacx_cloud.user.model.LongLivedToken> {

    private static final String REST_PATH = "authenticateWeb";

    /**
     * For example, code a and redirectUri r/x produce authenticateWeb?code=a&redirectUri=r%2Fx.
     * The slash is encoded because the value is a query parameter, not part of the path.
     */
    protected AuthenticateWeb(java.lang.String code, java.lang.String redirectUri) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.LongLivedToken.class);
      this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
      this.redirectUri = com.google.api.client.util.Preconditions.checkNotNull(redirectUri, "Required parameter redirectUri must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public AuthenticateWeb setAlt(java.lang.String alt) {
      return (AuthenticateWeb) super.setAlt(alt);
    }

    @Override
    public AuthenticateWeb setFields(java.lang.String fields) {
      return (AuthenticateWeb) super.setFields(fields);
    }

    @Override
    public AuthenticateWeb setKey(java.lang.String key) {
      return (AuthenticateWeb) super.setKey(key);
    }

    @Override
    public AuthenticateWeb setOauthToken(java.lang.String oauthToken) {
      return (AuthenticateWeb) super.setOauthToken(oauthToken);
    }

    @Override
    public AuthenticateWeb setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AuthenticateWeb) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AuthenticateWeb setQuotaUser(java.lang.String quotaUser) {
      return (AuthenticateWeb) super.setQuotaUser(quotaUser);
    }

    @Override
    public AuthenticateWeb setUserIp(java.lang.String userIp) {
      return (AuthenticateWeb) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    public AuthenticateWeb setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    /**
     * The field name matches the query parameter name exactly, so renaming the field would rename
     * what the server receives.
     */
    @com.google.api.client.util.Key
    private java.lang.String redirectUri;

    public java.lang.String getRedirectUri() {
      return redirectUri;
    }

    public AuthenticateWeb setRedirectUri(java.lang.String redirectUri) {
      this.redirectUri = redirectUri;
      return this;
    }

    @Override
    public AuthenticateWeb set(String parameterName, Object value) {
      return (AuthenticateWeb) super.set(parameterName, value);
    }
  }

  /**
   * The body object given to the constructor is the only required input. The response type is
   * Void.
   */
  public class Consent extends UserRequest<Void> {

    private static final String REST_PATH = "me/consent";

    protected Consent(com.appspot.tacx_cloud.user.model.ConsentRequest content) {
      // Passes the caller's ConsentRequest reference straight to the base request as the body; it
      // is serialized only when the request is built for sending.
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public Consent setAlt(java.lang.String alt) {
      return (Consent) super.setAlt(alt);
    }

    @Override
    public Consent setFields(java.lang.String fields) {
      return (Consent) super.setFields(fields);
    }

    @Override
    public Consent setKey(java.lang.String key) {
      return (Consent) super.setKey(key);
    }

    @Override
    public Consent setOauthToken(java.lang.String oauthToken) {
      return (Consent) super.setOauthToken(oauthToken);
    }

    @Override
    public Consent setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Consent) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Consent setQuotaUser(java.lang.String quotaUser) {
      return (Consent) super.setQuotaUser(quotaUser);
    }

    @Override
    public Consent setUserIp(java.lang.String userIp) {
      return (Consent) super.setUserIp(userIp);
    }

    /**
     * Optional query parameter token. While it is null it is left out of the URL entirely rather
     * than being sent empty.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Consent setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Consent set(String parameterName, Object value) {
      return (Consent) super.set(parameterName, value);
    }
  }

  /**
   * Uses PUT with no body, where the single required value is part of the path instead of the
   * query string.
   */
  public class ConvertToSystemUser extends UserRequest<Void> {

    private static final String REST_PATH = "me/system/{on}";

    protected ConvertToSystemUser(java.lang.Boolean on) {
      super(User.this, "PUT", REST_PATH, null, Void.class);
      this.on = com.google.api.client.util.Preconditions.checkNotNull(on, "Required parameter on must be specified.");
    }

    @Override
    public ConvertToSystemUser setAlt(java.lang.String alt) {
      return (ConvertToSystemUser) super.setAlt(alt);
    }

    @Override
    public ConvertToSystemUser setFields(java.lang.String fields) {
      return (ConvertToSystemUser) super.setFields(fields);
    }

    @Override
    public ConvertToSystemUser setKey(java.lang.String key) {
      return (ConvertToSystemUser) super.setKey(key);
    }

    @Override
    public ConvertToSystemUser setOauthToken(java.lang.String oauthToken) {
      return (ConvertToSystemUser) super.setOauthToken(oauthToken);
    }

    @Override
    public ConvertToSystemUser setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ConvertToSystemUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ConvertToSystemUser setQuotaUser(java.lang.String quotaUser) {
      return (ConvertToSystemUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public ConvertToSystemUser setUserIp(java.lang.String userIp) {
      return (ConvertToSystemUser) super.setUserIp(userIp);
    }

    /**
     * As a Boolean the value is written as true or false in the path. A later setOn(null) leaves
     * the placeholder with no value when the library builds the URL.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean on;

    public java.lang.Boolean getOn() {
      return on;
    }

    public ConvertToSystemUser setOn(java.lang.Boolean on) {
      this.on = on;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public ConvertToSystemUser setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public ConvertToSystemUser set(String parameterName, Object value) {
      return (ConvertToSystemUser) super.set(parameterName, value);
    }
  }

  /**
   * A GET that reads a list of strings; both of its query values are required.
   */
  public class GetAuthenticationTypeList extends UserRequest<com.appspot.tacx_cloud.user.model.StringCollection> {

    private static final String REST_PATH = "authentication/type/list";

    protected GetAuthenticationTypeList(java.lang.String clientId, java.lang.String email) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.StringCollection.class);
      // The two required values are checked in sequence, so when both are null the exception names
      // clientId.
      this.clientId = com.google.api.client.util.Preconditions.checkNotNull(clientId, "Required parameter clientId must be specified.");
      this.email = com.google.api.client.util.Preconditions.checkNotNull(email, "Required parameter email must be specified.");
    }

    /**
     * HEAD on this path returns only status and headers, which lets a caller probe the endpoint
     * without downloading the StringCollection body.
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
    public GetAuthenticationTypeList setAlt(java.lang.String alt) {
      return (GetAuthenticationTypeList) super.setAlt(alt);
    }

    @Override
    public GetAuthenticationTypeList setFields(java.lang.String fields) {
      return (GetAuthenticationTypeList) super.setFields(fields);
    }

    @Override
    public GetAuthenticationTypeList setKey(java.lang.String key) {
      return (GetAuthenticationTypeList) super.setKey(key);
    }

    @Override
    public GetAuthenticationTypeList setOauthToken(java.lang.String oauthToken) {
      return (GetAuthenticationTypeList) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAuthenticationTypeList setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetAuthenticationTypeList) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAuthenticationTypeList setQuotaUser(java.lang.String quotaUser) {
      return (GetAuthenticationTypeList) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAuthenticationTypeList setUserIp(java.lang.String userIp) {
      return (GetAuthenticationTypeList) super.setUserIp(userIp);
    }

    /**
     * Named clientId in the query string. SearchForUsersByEmail has a field with the same name,
     * but there it is optional.
     */
    @com.google.api.client.util.Key
    private java.lang.String clientId;

    public java.lang.String getClientId() {
      return clientId;
    }

    public GetAuthenticationTypeList setClientId(java.lang.String clientId) {
      this.clientId = clientId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String email;

    public java.lang.String getEmail() {
      return email;
    }

    public GetAuthenticationTypeList setEmail(java.lang.String email) {
      this.email = email;
      return this;
    }

    @Override
    public GetAuthenticationTypeList set(String parameterName, Object value) {
      return (GetAuthenticationTypeList) super.set(parameterName, value);
    }
  }

  /**
   * Reads one UserProfile through the bare {id} path.
   */
  public class GetByID extends UserRequest<com.appspot.tacx_cloud.user.model.UserProfile> {

    /**
     * The entire relative path is the placeholder. An id of abc addresses the base URL followed by
     * abc, and the library's simple expansion percent-encodes reserved characters, so a/b becomes
     * a%2Fb and stays one path segment.
     */
    private static final String REST_PATH = "{id}";

    protected GetByID(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserProfile.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetByID setAlt(java.lang.String alt) {
      return (GetByID) super.setAlt(alt);
    }

    @Override
    public GetByID setFields(java.lang.String fields) {
      return (GetByID) super.setFields(fields);
    }

    @Override
    public GetByID setKey(java.lang.String key) {
      return (GetByID) super.setKey(key);
    }

    @Override
    public GetByID setOauthToken(java.lang.String oauthToken) {
      return (GetByID) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByID setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetByID) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByID setQuotaUser(java.lang.String quotaUser) {
      return (GetByID) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByID setUserIp(java.lang.String userIp) {
      return (GetByID) super.setUserIp(userIp);
    }

    /**
     * This field name is what fills {id}. Because the name is consumed by the path, it is not
     * repeated in the query string.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetByID setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    /**
     * Unlike id, this name has no placeholder in the path, so a non-null token is appended as
     * ?token=... to the GET.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetByID setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetByID set(String parameterName, Object value) {
      return (GetByID) super.set(parameterName, value);
    }
  }

  /**
   * A GET on the email path whose required code goes in the query string and whose response is
   * parsed into EmailSettingsDTO.
   */
  public class GetEmailSettings extends UserRequest<com.appspot.tacx_cloud.user.model.EmailSettingsDTO> {

    /**
     * Shared with SaveEmailSettings. The two requests can only be told apart by verb, because the
     * path is the same.
     */
    private static final String REST_PATH = "email";

    protected GetEmailSettings(java.lang.String code) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.EmailSettingsDTO.class);
      this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetEmailSettings setAlt(java.lang.String alt) {
      return (GetEmailSettings) super.setAlt(alt);
    }

    @Override
    public GetEmailSettings setFields(java.lang.String fields) {
      return (GetEmailSettings) super.setFields(fields);
    }

    @Override
    public GetEmailSettings setKey(java.lang.String key) {
      return (GetEmailSettings) super.setKey(key);
    }

    @Override
    public GetEmailSettings setOauthToken(java.lang.String oauthToken) {
      return (GetEmailSettings) super.setOauthToken(oauthToken);
    }

    @Override
    public GetEmailSettings setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetEmailSettings) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetEmailSettings setQuotaUser(java.lang.String quotaUser) {
      return (GetEmailSettings) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetEmailSettings setUserIp(java.lang.String userIp) {
      return (GetEmailSettings) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    public GetEmailSettings setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    @Override
    public GetEmailSettings set(String parameterName, Object value) {
      return (GetEmailSettings) super.set(parameterName, value);
    }
  }

  /**
   * A GET with no required values; only the optional token and the standard parameters can be
   * added.
   */
  public class GetEmailSubscription extends UserRequest<com.appspot.tacx_cloud.user.model.EmailSubscriptionInfo> {

    private static final String REST_PATH = "me/email/subscription";

    protected GetEmailSubscription() {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.EmailSubscriptionInfo.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetEmailSubscription setAlt(java.lang.String alt) {
      return (GetEmailSubscription) super.setAlt(alt);
    }

    @Override
    public GetEmailSubscription setFields(java.lang.String fields) {
      return (GetEmailSubscription) super.setFields(fields);
    }

    @Override
    public GetEmailSubscription setKey(java.lang.String key) {
      return (GetEmailSubscription) super.setKey(key);
    }

    @Override
    public GetEmailSubscription setOauthToken(java.lang.String oauthToken) {
      return (GetEmailSubscription) super.setOauthToken(oauthToken);
    }

    @Override
    public GetEmailSubscription setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetEmailSubscription) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetEmailSubscription setQuotaUser(java.lang.String quotaUser) {
      return (GetEmailSubscription) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetEmailSubscription setUserIp(java.lang.String userIp) {
      return (GetEmailSubscription) super.setUserIp(userIp);
    }

    /**
     * Optional. When it is set, the query string gains token=... and the path
     * me/email/subscription is unchanged.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetEmailSubscription setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetEmailSubscription set(String parameterName, Object value) {
      return (GetEmailSubscription) super.set(parameterName, value);
    }
  }

  /**
   * Reads the me resource and parses the result into UserInfo.
   */
  public class GetInfo extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    /**
     * The same literal appears in Register, RegisterOrGet and Unregister. Changing it here changes
     * only this GET, not those three.
     */
    private static final String REST_PATH = "me";

    protected GetInfo() {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserInfo.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetInfo setAlt(java.lang.String alt) {
      return (GetInfo) super.setAlt(alt);
    }

    @Override
    public GetInfo setFields(java.lang.String fields) {
      return (GetInfo) super.setFields(fields);
    }

    @Override
    public GetInfo setKey(java.lang.String key) {
      return (GetInfo) super.setKey(key);
    }

    @Override
    public GetInfo setOauthToken(java.lang.String oauthToken) {
      return (GetInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public GetInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetInfo setQuotaUser(java.lang.String quotaUser) {
      return (GetInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetInfo setUserIp(java.lang.String userIp) {
      return (GetInfo) super.setUserIp(userIp);
    }

    /**
     * Left null by default, and then omitted from the URL. Setting it through set("token", value)
     * has the same effect as calling this setter.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetInfo setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetInfo set(String parameterName, Object value) {
      return (GetInfo) super.set(parameterName, value);
    }
  }

  /**
   * Reads TrackInfo through a path that puts the id before the fixed suffix track/me.
   */
  public class GetIsTrackedInfo extends UserRequest<com.appspot.tacx_cloud.user.model.TrackInfo> {

    /**
     * For example, id u1 yields u1/track/me. StopUserFromTrackingMe uses this exact template with
     * DELETE.
     */
    private static final String REST_PATH = "{id}/track/me";

    protected GetIsTrackedInfo(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.TrackInfo.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetIsTrackedInfo setAlt(java.lang.String alt) {
      return (GetIsTrackedInfo) super.setAlt(alt);
    }

    @Override
    public GetIsTrackedInfo setFields(java.lang.String fields) {
      return (GetIsTrackedInfo) super.setFields(fields);
    }

    @Override
    public GetIsTrackedInfo setKey(java.lang.String key) {
      return (GetIsTrackedInfo) super.setKey(key);
    }

    @Override
    public GetIsTrackedInfo setOauthToken(java.lang.String oauthToken) {
      return (GetIsTrackedInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public GetIsTrackedInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetIsTrackedInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetIsTrackedInfo setQuotaUser(java.lang.String quotaUser) {
      return (GetIsTrackedInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetIsTrackedInfo setUserIp(java.lang.String userIp) {
      return (GetIsTrackedInfo) super.setUserIp(userIp);
    }

    /**
     * Fills {id}; a value set here after construction replaces the one that was null-checked, and
     * the check does not run again.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetIsTrackedInfo setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetIsTrackedInfo setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetIsTrackedInfo set(String parameterName, Object value) {
      return (GetIsTrackedInfo) super.set(parameterName, value);
    }
  }

  /**
   * A GET on jwt with no path or required values; the JSON reply is parsed into the JWT model.
   */
  public class GetJWT extends UserRequest<com.appspot.tacx_cloud.user.model.JWT> {

    private static final String REST_PATH = "jwt";

    protected GetJWT() {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.JWT.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetJWT setAlt(java.lang.String alt) {
      return (GetJWT) super.setAlt(alt);
    }

    @Override
    public GetJWT setFields(java.lang.String fields) {
      return (GetJWT) super.setFields(fields);
    }

    @Override
    public GetJWT setKey(java.lang.String key) {
      return (GetJWT) super.setKey(key);
    }

    @Override
    public GetJWT setOauthToken(java.lang.String oauthToken) {
      return (GetJWT) super.setOauthToken(oauthToken);
    }

    @Override
    public GetJWT setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetJWT) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetJWT setQuotaUser(java.lang.String quotaUser) {
      return (GetJWT) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetJWT setUserIp(java.lang.String userIp) {
      return (GetJWT) super.setUserIp(userIp);
    }

    /**
     * The only request-specific query value on this class. While it is null, the URL is just the
     * base URL plus jwt.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetJWT setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetJWT set(String parameterName, Object value) {
      return (GetJWT) super.set(parameterName, value);
    }
  }

  /**
   * Reads MergeStatus for one id. The id sits in the middle of the path rather than at its end.
   */
  public class GetMergeStatus extends UserRequest<com.appspot.tacx_cloud.user.model.MergeStatus> {

    /**
     * For example, id m1 gives merge/m1/status; the merge segment is fixed text, not a
     * placeholder.
     */
    private static final String REST_PATH = "merge/{id}/status";

    protected GetMergeStatus(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.MergeStatus.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetMergeStatus setAlt(java.lang.String alt) {
      return (GetMergeStatus) super.setAlt(alt);
    }

    @Override
    public GetMergeStatus setFields(java.lang.String fields) {
      return (GetMergeStatus) super.setFields(fields);
    }

    @Override
    public GetMergeStatus setKey(java.lang.String key) {
      return (GetMergeStatus) super.setKey(key);
    }

    @Override
    public GetMergeStatus setOauthToken(java.lang.String oauthToken) {
      return (GetMergeStatus) super.setOauthToken(oauthToken);
    }

    @Override
    public GetMergeStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetMergeStatus) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetMergeStatus setQuotaUser(java.lang.String quotaUser) {
      return (GetMergeStatus) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetMergeStatus setUserIp(java.lang.String userIp) {
      return (GetMergeStatus) super.setUserIp(userIp);
    }

    /**
     * Matches the {id} placeholder by name; the library expands it before any leftover fields are
     * added as query parameters.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetMergeStatus setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetMergeStatus setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetMergeStatus set(String parameterName, Object value) {
      return (GetMergeStatus) super.set(parameterName, value);
    }
  }

  /**
   * A GET on me/profile that can take a repeated query parameter as well as token.
   */
  public class GetProfile extends UserRequest<com.appspot.tacx_cloud.user.model.UserProfile> {

    private static final String REST_PATH = "me/profile";

    protected GetProfile() {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserProfile.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetProfile setAlt(java.lang.String alt) {
      return (GetProfile) super.setAlt(alt);
    }

    @Override
    public GetProfile setFields(java.lang.String fields) {
      return (GetProfile) super.setFields(fields);
    }

    @Override
    public GetProfile setKey(java.lang.String key) {
      return (GetProfile) super.setKey(key);
    }

    @Override
    public GetProfile setOauthToken(java.lang.String oauthToken) {
      return (GetProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public GetProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetProfile setQuotaUser(java.lang.String quotaUser) {
      return (GetProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetProfile setUserIp(java.lang.String userIp) {
      return (GetProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetProfile setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    /**
     * A list is sent as one query entry per element: the list en, de becomes
     * supportedLanguage=en&supportedLanguage=de. A null list adds nothing.
     */
    @com.google.api.client.util.Key
    private java.util.List<java.lang.String> supportedLanguage;

    public java.util.List<java.lang.String> getSupportedLanguage() {
      return supportedLanguage;
    }

    /**
     * Stores the caller's list reference, so changes made to that list before execute() are what
     * gets sent.
     */
    public GetProfile setSupportedLanguage(java.util.List<java.lang.String> supportedLanguage) {
      this.supportedLanguage = supportedLanguage;
      return this;
    }

    @Override
    public GetProfile set(String parameterName, Object value) {
      return (GetProfile) super.set(parameterName, value);
    }
  }

  /**
   * A GET whose response type bundles a page of UserProfile entries with a total count; it has
   * optional cursor and limit fields next to the required id.
   */
  public class GetTrackIncoming extends UserRequest<com.appspot.tacx_cloud.user.model.CollectionResponseWithTotalCountUserProfile> {

    /**
     * Only {id} is a placeholder, so with id u1 the path is u1/track/incoming and every other set
     * field goes into the query string.
     */
    private static final String REST_PATH = "{id}/track/incoming";

    protected GetTrackIncoming(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.CollectionResponseWithTotalCountUserProfile.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTrackIncoming setAlt(java.lang.String alt) {
      return (GetTrackIncoming) super.setAlt(alt);
    }

    @Override
    public GetTrackIncoming setFields(java.lang.String fields) {
      return (GetTrackIncoming) super.setFields(fields);
    }

    @Override
    public GetTrackIncoming setKey(java.lang.String key) {
      return (GetTrackIncoming) super.setKey(key);
    }

    @Override
    public GetTrackIncoming setOauthToken(java.lang.String oauthToken) {
      return (GetTrackIncoming) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTrackIncoming setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTrackIncoming) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTrackIncoming setQuotaUser(java.lang.String quotaUser) {
      return (GetTrackIncoming) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTrackIncoming setUserIp(java.lang.String userIp) {
      return (GetTrackIncoming) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetTrackIncoming setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetTrackIncoming setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    /**
     * Optional query parameter cursor, sent as given with no checks on its content here.
     */
    @com.google.api.client.util.Key
    private java.lang.String cursor;

    public java.lang.String getCursor() {
      return cursor;
    }

    public GetTrackIncoming setCursor(java.lang.String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Optional Integer query parameter. Null leaves it out, and any other value, including zero or
     * a negative number, is sent as is, for example limit=20, because nothing here checks the
     * range.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer limit;

    public java.lang.Integer getLimit() {
      return limit;
    }

    public GetTrackIncoming setLimit(java.lang.Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetTrackIncoming set(String parameterName, Object value) {
      return (GetTrackIncoming) super.set(parameterName, value);
    }
  }

  /**
   * Reads TrackInfo through me/track/{id}. This is the GET member of a group of three classes that
   * share the template.
   */
  public class GetTrackInfo extends UserRequest<com.appspot.tacx_cloud.user.model.TrackInfo> {

    /**
     * Track (POST) and Untrack (DELETE) use this same literal, so an edit here does not carry over
     * to them.
     */
    private static final String REST_PATH = "me/track/{id}";

    protected GetTrackInfo(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.TrackInfo.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTrackInfo setAlt(java.lang.String alt) {
      return (GetTrackInfo) super.setAlt(alt);
    }

    @Override
    public GetTrackInfo setFields(java.lang.String fields) {
      return (GetTrackInfo) super.setFields(fields);
    }

    @Override
    public GetTrackInfo setKey(java.lang.String key) {
      return (GetTrackInfo) super.setKey(key);
    }

    @Override
    public GetTrackInfo setOauthToken(java.lang.String oauthToken) {
      return (GetTrackInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTrackInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTrackInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTrackInfo setQuotaUser(java.lang.String quotaUser) {
      return (GetTrackInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTrackInfo setUserIp(java.lang.String userIp) {
      return (GetTrackInfo) super.setUserIp(userIp);
    }

    /**
     * Fills {id} in me/track/{id}, so id u2 gives me/track/u2.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetTrackInfo setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetTrackInfo setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public GetTrackInfo set(String parameterName, Object value) {
      return (GetTrackInfo) super.set(parameterName, value);
    }
  }

  /**
   * The outgoing counterpart of GetTrackIncoming, with an identical field set and response type.
   */
  public class GetTrackOutgoing extends UserRequest<com.appspot.tacx_cloud.user.model.CollectionResponseWithTotalCountUserProfile> {

    /**
     * Only the final segment differs from the incoming template: id u1 gives u1/track/outgoing.
     */
    private static final String REST_PATH = "{id}/track/outgoing";

    protected GetTrackOutgoing(java.lang.String id) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.CollectionResponseWithTotalCountUserProfile.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTrackOutgoing setAlt(java.lang.String alt) {
      return (GetTrackOutgoing) super.setAlt(alt);
    }

    @Override
    public GetTrackOutgoing setFields(java.lang.String fields) {
      return (GetTrackOutgoing) super.setFields(fields);
    }

    @Override
    public GetTrackOutgoing setKey(java.lang.String key) {
      return (GetTrackOutgoing) super.setKey(key);
    }

    @Override
    public GetTrackOutgoing setOauthToken(java.lang.String oauthToken) {
      return (GetTrackOutgoing) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTrackOutgoing setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTrackOutgoing) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTrackOutgoing setQuotaUser(java.lang.String quotaUser) {
      return (GetTrackOutgoing) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTrackOutgoing setUserIp(java.lang.String userIp) {
      return (GetTrackOutgoing) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public GetTrackOutgoing setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public GetTrackOutgoing setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String cursor;

    public java.lang.String getCursor() {
      return cursor;
    }

    public GetTrackOutgoing setCursor(java.lang.String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Same rules as the incoming limit. It is optional, a null value is omitted, and the value is
     * sent without any range check.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer limit;

    public java.lang.Integer getLimit() {
      return limit;
    }

    public GetTrackOutgoing setLimit(java.lang.Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetTrackOutgoing set(String parameterName, Object value) {
      return (GetTrackOutgoing) super.set(parameterName, value);
    }
  }

  /**
   * A GET whose path carries a provider name and whose query string can also carry scope,
   * provider_token and token.
   */
  public class Link extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    private static final String REST_PATH = "me/provider/{provider_name}";

    protected Link(java.lang.String providerName) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserInfo.class);
      this.providerName = com.google.api.client.util.Preconditions.checkNotNull(providerName, "Required parameter providerName must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Link setAlt(java.lang.String alt) {
      return (Link) super.setAlt(alt);
    }

    @Override
    public Link setFields(java.lang.String fields) {
      return (Link) super.setFields(fields);
    }

    @Override
    public Link setKey(java.lang.String key) {
      return (Link) super.setKey(key);
    }

    @Override
    public Link setOauthToken(java.lang.String oauthToken) {
      return (Link) super.setOauthToken(oauthToken);
    }

    @Override
    public Link setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Link) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Link setQuotaUser(java.lang.String quotaUser) {
      return (Link) super.setQuotaUser(quotaUser);
    }

    @Override
    public Link setUserIp(java.lang.String userIp) {
      return (Link) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key("provider_name")
    private java.lang.String providerName;

    public java.lang.String getProviderName() {
      return providerName;
    }

    public Link setProviderName(java.lang.String providerName) {
      this.providerName = providerName;
      return this;
    }

    /**
     * Optional query parameter scope; it is omitted while null.
     */
    @com.google.api.client.util.Key
    private java.lang.String scope;

    public java.lang.String getScope() {
      return scope;
    }

    public Link setScope(java.lang.String scope) {
      this.scope = scope;
      return this;
    }

    /**
     * The explicit name makes the query parameter provider_token, not providerToken. A value t is
     * sent as provider_token=t.
     */
    @com.google.api.client.util.Key("provider_token")
    private java.lang.String providerToken;

    public java.lang.String getProviderToken() {
      return providerToken;
    }

    public Link setProviderToken(java.lang.String providerToken) {
      this.providerToken = providerToken;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Link setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Link set(String parameterName, Object value) {
      return (Link) super.set(parameterName, value);
    }
  }

  public class Merge extends UserRequest<com.appspot.tacx_cloud.user.model.UserProfile> {

    private static final String REST_PATH = "merge";

    /**
     * The body is whatever object the caller passes, and it is serialized to JSON only when the
     * request is built for execution.
     */
    protected Merge(com.appspot.tacx_cloud.user.model.UserMergeRequest content) {
      super(User.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.user.model.UserProfile.class);
    }

    @Override
    public Merge setAlt(java.lang.String alt) {
      return (Merge) super.setAlt(alt);
    }

    @Override
    public Merge setFields(java.lang.String fields) {
      return (Merge) super.setFields(fields);
    }

    @Override
    public Merge setKey(java.lang.String key) {
      return (Merge) super.setKey(key);
    }

    @Override
    public Merge setOauthToken(java.lang.String oauthToken) {
      return (Merge) super.setOauthToken(oauthToken);
    }

    @Override
    public Merge setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Merge) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Merge setQuotaUser(java.lang.String quotaUser) {
      return (Merge) super.setQuotaUser(quotaUser);
    }

    @Override
    public Merge setUserIp(java.lang.String userIp) {
      return (Merge) super.setUserIp(userIp);
    }

    @Override
    public Merge set(String parameterName, Object value) {
      return (Merge) super.set(parameterName, value);
    }
  }

  /**
   * A POST with a GdprRequest body and a Void response; it declares no fields of its own.
   */
  public class PushGdpr extends UserRequest<Void> {

    private static final String REST_PATH = "gdpr/push";

    protected PushGdpr(com.appspot.tacx_cloud.user.model.GdprRequest content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public PushGdpr setAlt(java.lang.String alt) {
      return (PushGdpr) super.setAlt(alt);
    }

    @Override
    public PushGdpr setFields(java.lang.String fields) {
      return (PushGdpr) super.setFields(fields);
    }

    @Override
    public PushGdpr setKey(java.lang.String key) {
      return (PushGdpr) super.setKey(key);
    }

    @Override
    public PushGdpr setOauthToken(java.lang.String oauthToken) {
      return (PushGdpr) super.setOauthToken(oauthToken);
    }

    @Override
    public PushGdpr setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (PushGdpr) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PushGdpr setQuotaUser(java.lang.String quotaUser) {
      return (PushGdpr) super.setQuotaUser(quotaUser);
    }

    @Override
    public PushGdpr setUserIp(java.lang.String userIp) {
      return (PushGdpr) super.setUserIp(userIp);
    }

    @Override
    public PushGdpr set(String parameterName, Object value) {
      return (PushGdpr) super.set(parameterName, value);
    }
  }

  /**
   * A POST to me whose body is an Empty model object and whose reply is UserInfo.
   */
  public class Register extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    /**
     * Same literal as GetInfo, RegisterOrGet and Unregister; this class is distinguished by POST.
     */
    private static final String REST_PATH = "me";

    protected Register(com.appspot.tacx_cloud.user.model.Empty content) {
      super(User.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.user.model.UserInfo.class);
    }

    @Override
    public Register setAlt(java.lang.String alt) {
      return (Register) super.setAlt(alt);
    }

    @Override
    public Register setFields(java.lang.String fields) {
      return (Register) super.setFields(fields);
    }

    @Override
    public Register setKey(java.lang.String key) {
      return (Register) super.setKey(key);
    }

    @Override
    public Register setOauthToken(java.lang.String oauthToken) {
      return (Register) super.setOauthToken(oauthToken);
    }

    @Override
    public Register setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Register) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Register setQuotaUser(java.lang.String quotaUser) {
      return (Register) super.setQuotaUser(quotaUser);
    }

    @Override
    public Register setUserIp(java.lang.String userIp) {
      return (Register) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Register setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Register set(String parameterName, Object value) {
      return (Register) super.set(parameterName, value);
    }
  }

  /**
   * The PUT twin of Register, with the same body type, response type and optional token.
   */
  public class RegisterOrGet extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    private static final String REST_PATH = "me";

    protected RegisterOrGet(com.appspot.tacx_cloud.user.model.Empty content) {
      // Uses PUT where Register uses POST; apart from the verb, the constructor arguments are
      // identical.
      super(User.this, "PUT", REST_PATH, content, com.appspot.tacx_cloud.user.model.UserInfo.class);
    }

    @Override
    public RegisterOrGet setAlt(java.lang.String alt) {
      return (RegisterOrGet) super.setAlt(alt);
    }

    @Override
    public RegisterOrGet setFields(java.lang.String fields) {
      return (RegisterOrGet) super.setFields(fields);
    }

    @Override
    public RegisterOrGet setKey(java.lang.String key) {
      return (RegisterOrGet) super.setKey(key);
    }

    @Override
    public RegisterOrGet setOauthToken(java.lang.String oauthToken) {
      return (RegisterOrGet) super.setOauthToken(oauthToken);
    }

    @Override
    public RegisterOrGet setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RegisterOrGet) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RegisterOrGet setQuotaUser(java.lang.String quotaUser) {
      return (RegisterOrGet) super.setQuotaUser(quotaUser);
    }

    @Override
    public RegisterOrGet setUserIp(java.lang.String userIp) {
      return (RegisterOrGet) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public RegisterOrGet setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public RegisterOrGet set(String parameterName, Object value) {
      return (RegisterOrGet) super.set(parameterName, value);
    }
  }

  /**
   * A POST with an EmailSettingUpdates body and a Void response, and no request-specific query
   * fields.
   */
  public class SaveEmailSettings extends UserRequest<Void> {

    /**
     * Shares the email path with GetEmailSettings. Unlike that request, it sends no required code
     * parameter.
     */
    private static final String REST_PATH = "email";

    protected SaveEmailSettings(com.appspot.tacx_cloud.user.model.EmailSettingUpdates content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public SaveEmailSettings setAlt(java.lang.String alt) {
      return (SaveEmailSettings) super.setAlt(alt);
    }

    @Override
    public SaveEmailSettings setFields(java.lang.String fields) {
      return (SaveEmailSettings) super.setFields(fields);
    }

    @Override
    public SaveEmailSettings setKey(java.lang.String key) {
      return (SaveEmailSettings) super.setKey(key);
    }

    @Override
    public SaveEmailSettings setOauthToken(java.lang.String oauthToken) {
      return (SaveEmailSettings) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveEmailSettings setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveEmailSettings) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveEmailSettings setQuotaUser(java.lang.String quotaUser) {
      return (SaveEmailSettings) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveEmailSettings setUserIp(java.lang.String userIp) {
      return (SaveEmailSettings) super.setUserIp(userIp);
    }

    @Override
    public SaveEmailSettings set(String parameterName, Object value) {
      return (SaveEmailSettings) super.set(parameterName, value);
    }
  }

  /**
   * Sends the caller's UserProfile as the body and parses the reply into a fresh UserProfile.
   */
  public class SaveProfile extends UserRequest<com.appspot.tacx_cloud.user.model.UserProfile> {

    private static final String REST_PATH = "me/profile";

    protected SaveProfile(com.appspot.tacx_cloud.user.model.UserProfile content) {
      super(User.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.user.model.UserProfile.class);
    }

    @Override
    public SaveProfile setAlt(java.lang.String alt) {
      return (SaveProfile) super.setAlt(alt);
    }

    @Override
    public SaveProfile setFields(java.lang.String fields) {
      return (SaveProfile) super.setFields(fields);
    }

    @Override
    public SaveProfile setKey(java.lang.String key) {
      return (SaveProfile) super.setKey(key);
    }

    @Override
    public SaveProfile setOauthToken(java.lang.String oauthToken) {
      return (SaveProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveProfile setQuotaUser(java.lang.String quotaUser) {
      return (SaveProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveProfile setUserIp(java.lang.String userIp) {
      return (SaveProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public SaveProfile setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    /**
     * Repeated query parameter, like the one in GetProfile: each list element adds its own
     * supportedLanguage entry next to the JSON body.
     */
    @com.google.api.client.util.Key
    private java.util.List<java.lang.String> supportedLanguage;

    public java.util.List<java.lang.String> getSupportedLanguage() {
      return supportedLanguage;
    }

    public SaveProfile setSupportedLanguage(java.util.List<java.lang.String> supportedLanguage) {
      this.supportedLanguage = supportedLanguage;
      return this;
    }

    @Override
    public SaveProfile set(String parameterName, Object value) {
      return (SaveProfile) super.set(parameterName, value);
    }
  }

  /**
   * A POST that sends its criteria in the body and parses the reply into
   * CollectionResponseUserProfile.
   */
  public class Search extends UserRequest<com.appspot.tacx_cloud.user.model.CollectionResponseUserProfile> {

    private static final String REST_PATH = "search";

    /**
     * The UserSearchRequest is the body, so filter values travel in JSON rather than in the URL.
     */
    protected Search(com.appspot.tacx_cloud.user.model.UserSearchRequest content) {
      super(User.this, "POST", REST_PATH, content, com.appspot.tacx_cloud.user.model.CollectionResponseUserProfile.class);
    }

    @Override
    public Search setAlt(java.lang.String alt) {
      return (Search) super.setAlt(alt);
    }

    @Override
    public Search setFields(java.lang.String fields) {
      return (Search) super.setFields(fields);
    }

    @Override
    public Search setKey(java.lang.String key) {
      return (Search) super.setKey(key);
    }

    @Override
    public Search setOauthToken(java.lang.String oauthToken) {
      return (Search) super.setOauthToken(oauthToken);
    }

    @Override
    public Search setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Search) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Search setQuotaUser(java.lang.String quotaUser) {
      return (Search) super.setQuotaUser(quotaUser);
    }

    @Override
    public Search setUserIp(java.lang.String userIp) {
      return (Search) super.setUserIp(userIp);
    }

    @Override
    public Search set(String parameterName, Object value) {
      return (Search) super.set(parameterName, value);
    }
  }

  /**
   * A GET on search that needs a required email and can also take clientId, clientSecret and
   * token, all in the query string.
   */
  public class SearchForUsersByEmail extends UserRequest<com.appspot.tacx_cloud.user.model.CollectionResponseUserProfile> {

    /**
     * Same path as Search. Because this class uses GET, its values are sent as query parameters,
     * not as a body.
     */
    private static final String REST_PATH = "search";

    protected SearchForUsersByEmail(java.lang.String email) {
      super(User.this, "GET", REST_PATH, null, com.appspot.tacx_cloud.user.model.CollectionResponseUserProfile.class);
      // Only email is checked at construction; the other three fields stay null unless set, and
      // null fields are left out of the URL.
      this.email = com.google.api.client.util.Preconditions.checkNotNull(email, "Required parameter email must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public SearchForUsersByEmail setAlt(java.lang.String alt) {
      return (SearchForUsersByEmail) super.setAlt(alt);
    }

    @Override
    public SearchForUsersByEmail setFields(java.lang.String fields) {
      return (SearchForUsersByEmail) super.setFields(fields);
    }

    @Override
    public SearchForUsersByEmail setKey(java.lang.String key) {
      return (SearchForUsersByEmail) super.setKey(key);
    }

    @Override
    public SearchForUsersByEmail setOauthToken(java.lang.String oauthToken) {
      return (SearchForUsersByEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public SearchForUsersByEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SearchForUsersByEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SearchForUsersByEmail setQuotaUser(java.lang.String quotaUser) {
      return (SearchForUsersByEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public SearchForUsersByEmail setUserIp(java.lang.String userIp) {
      return (SearchForUsersByEmail) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String email;

    public java.lang.String getEmail() {
      return email;
    }

    public SearchForUsersByEmail setEmail(java.lang.String email) {
      this.email = email;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public SearchForUsersByEmail setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    /**
     * Sent as the query parameter clientSecret whenever it is non-null.
     */
    @com.google.api.client.util.Key
    private java.lang.String clientSecret;

    public java.lang.String getClientSecret() {
      return clientSecret;
    }

    public SearchForUsersByEmail setClientSecret(java.lang.String clientSecret) {
      this.clientSecret = clientSecret;
      return this;
    }

    /**
     * Optional here, while GetAuthenticationTypeList requires a value with the same name.
     */
    @com.google.api.client.util.Key
    private java.lang.String clientId;

    public java.lang.String getClientId() {
      return clientId;
    }

    public SearchForUsersByEmail setClientId(java.lang.String clientId) {
      this.clientId = clientId;
      return this;
    }

    @Override
    public SearchForUsersByEmail set(String parameterName, Object value) {
      return (SearchForUsersByEmail) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE to {id}/track/me with an optional token and a Void response.
   */
  public class StopUserFromTrackingMe extends UserRequest<Void> {

    private static final String REST_PATH = "{id}/track/me";

    protected StopUserFromTrackingMe(java.lang.String id) {
      // Passes no body. The id is checked after super returns, because Java requires the super
      // call to come first.
      super(User.this, "DELETE", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public StopUserFromTrackingMe setAlt(java.lang.String alt) {
      return (StopUserFromTrackingMe) super.setAlt(alt);
    }

    @Override
    public StopUserFromTrackingMe setFields(java.lang.String fields) {
      return (StopUserFromTrackingMe) super.setFields(fields);
    }

    @Override
    public StopUserFromTrackingMe setKey(java.lang.String key) {
      return (StopUserFromTrackingMe) super.setKey(key);
    }

    @Override
    public StopUserFromTrackingMe setOauthToken(java.lang.String oauthToken) {
      return (StopUserFromTrackingMe) super.setOauthToken(oauthToken);
    }

    @Override
    public StopUserFromTrackingMe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (StopUserFromTrackingMe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public StopUserFromTrackingMe setQuotaUser(java.lang.String quotaUser) {
      return (StopUserFromTrackingMe) super.setQuotaUser(quotaUser);
    }

    @Override
    public StopUserFromTrackingMe setUserIp(java.lang.String userIp) {
      return (StopUserFromTrackingMe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public StopUserFromTrackingMe setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public StopUserFromTrackingMe setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public StopUserFromTrackingMe set(String parameterName, Object value) {
      return (StopUserFromTrackingMe) super.set(parameterName, value);
    }
  }

  /**
   * A POST with no body to me/track/{id}; the effect is chosen by the verb and the id alone.
   */
  public class Track extends UserRequest<Void> {

    private static final String REST_PATH = "me/track/{id}";

    protected Track(java.lang.String id) {
      // Passes null as the body. Any values beyond id have to go through token or the query
      // string.
      super(User.this, "POST", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public Track setAlt(java.lang.String alt) {
      return (Track) super.setAlt(alt);
    }

    @Override
    public Track setFields(java.lang.String fields) {
      return (Track) super.setFields(fields);
    }

    @Override
    public Track setKey(java.lang.String key) {
      return (Track) super.setKey(key);
    }

    @Override
    public Track setOauthToken(java.lang.String oauthToken) {
      return (Track) super.setOauthToken(oauthToken);
    }

    @Override
    public Track setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Track) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Track setQuotaUser(java.lang.String quotaUser) {
      return (Track) super.setQuotaUser(quotaUser);
    }

    @Override
    public Track setUserIp(java.lang.String userIp) {
      return (Track) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public Track setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Track setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Track set(String parameterName, Object value) {
      return (Track) super.set(parameterName, value);
    }
  }

  /**
   * A PUT to me/transfer with no body and a UserInfo response; it declares no request-specific
   * fields.
   */
  public class Transfer extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    private static final String REST_PATH = "me/transfer";

    protected Transfer() {
      // Has no placeholders and no null check, because nothing is required from the caller.
      super(User.this, "PUT", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserInfo.class);
    }

    @Override
    public Transfer setAlt(java.lang.String alt) {
      return (Transfer) super.setAlt(alt);
    }

    @Override
    public Transfer setFields(java.lang.String fields) {
      return (Transfer) super.setFields(fields);
    }

    @Override
    public Transfer setKey(java.lang.String key) {
      return (Transfer) super.setKey(key);
    }

    @Override
    public Transfer setOauthToken(java.lang.String oauthToken) {
      return (Transfer) super.setOauthToken(oauthToken);
    }

    @Override
    public Transfer setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Transfer) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Transfer setQuotaUser(java.lang.String quotaUser) {
      return (Transfer) super.setQuotaUser(quotaUser);
    }

    @Override
    public Transfer setUserIp(java.lang.String userIp) {
      return (Transfer) super.setUserIp(userIp);
    }

    @Override
    public Transfer set(String parameterName, Object value) {
      return (Transfer) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE to the provider template shared with Link, returning UserInfo instead of an empty
   * reply.
   */
  public class Unlink extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    private static final String REST_PATH = "me/provider/{provider_name}";

    protected Unlink(java.lang.String providerName) {
      super(User.this, "DELETE", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserInfo.class);
      this.providerName = com.google.api.client.util.Preconditions.checkNotNull(providerName, "Required parameter providerName must be specified.");
    }

    @Override
    public Unlink setAlt(java.lang.String alt) {
      return (Unlink) super.setAlt(alt);
    }

    @Override
    public Unlink setFields(java.lang.String fields) {
      return (Unlink) super.setFields(fields);
    }

    @Override
    public Unlink setKey(java.lang.String key) {
      return (Unlink) super.setKey(key);
    }

    @Override
    public Unlink setOauthToken(java.lang.String oauthToken) {
      return (Unlink) super.setOauthToken(oauthToken);
    }

    @Override
    public Unlink setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Unlink) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Unlink setQuotaUser(java.lang.String quotaUser) {
      return (Unlink) super.setQuotaUser(quotaUser);
    }

    @Override
    public Unlink setUserIp(java.lang.String userIp) {
      return (Unlink) super.setUserIp(userIp);
    }

    /**
     * Same explicit name as in Link. It must stay provider_name for the placeholder in
     * me/provider/{provider_name} to be filled.
     */
    @com.google.api.client.util.Key("provider_name")
    private java.lang.String providerName;

    public java.lang.String getProviderName() {
      return providerName;
    }

    public Unlink setProviderName(java.lang.String providerName) {
      this.providerName = providerName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Unlink setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Unlink set(String parameterName, Object value) {
      return (Unlink) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE whose path holds two required values and whose reply is UserInfo; it has no token
   * field.
   */
  public class UnlinkByUuid extends UserRequest<com.appspot.tacx_cloud.user.model.UserInfo> {

    private static final String REST_PATH = "{id}/provider/{provider_name}";

    protected UnlinkByUuid(java.lang.String id, java.lang.String providerName) {
      super(User.this, "DELETE", REST_PATH, null, com.appspot.tacx_cloud.user.model.UserInfo.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      this.providerName = com.google.api.client.util.Preconditions.checkNotNull(providerName, "Required parameter providerName must be specified.");
    }

    @Override
    public UnlinkByUuid setAlt(java.lang.String alt) {
      return (UnlinkByUuid) super.setAlt(alt);
    }

    @Override
    public UnlinkByUuid setFields(java.lang.String fields) {
      return (UnlinkByUuid) super.setFields(fields);
    }

    @Override
    public UnlinkByUuid setKey(java.lang.String key) {
      return (UnlinkByUuid) super.setKey(key);
    }

    @Override
    public UnlinkByUuid setOauthToken(java.lang.String oauthToken) {
      return (UnlinkByUuid) super.setOauthToken(oauthToken);
    }

    @Override
    public UnlinkByUuid setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UnlinkByUuid) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UnlinkByUuid setQuotaUser(java.lang.String quotaUser) {
      return (UnlinkByUuid) super.setQuotaUser(quotaUser);
    }

    @Override
    public UnlinkByUuid setUserIp(java.lang.String userIp) {
      return (UnlinkByUuid) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public UnlinkByUuid setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    /**
     * Only the explicit provider_name key matches the second placeholder. id needs no explicit
     * name because the field name already equals it.
     */
    @com.google.api.client.util.Key("provider_name")
    private java.lang.String providerName;

    public java.lang.String getProviderName() {
      return providerName;
    }

    public UnlinkByUuid setProviderName(java.lang.String providerName) {
      this.providerName = providerName;
      return this;
    }

    @Override
    public UnlinkByUuid set(String parameterName, Object value) {
      return (UnlinkByUuid) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE to me with an optional token and a Void response.
   */
  public class Unregister extends UserRequest<Void> {

    private static final String REST_PATH = "me";

    protected Unregister() {
      super(User.this, "DELETE", REST_PATH, null, Void.class);
    }

    @Override
    public Unregister setAlt(java.lang.String alt) {
      return (Unregister) super.setAlt(alt);
    }

    @Override
    public Unregister setFields(java.lang.String fields) {
      return (Unregister) super.setFields(fields);
    }

    @Override
    public Unregister setKey(java.lang.String key) {
      return (Unregister) super.setKey(key);
    }

    @Override
    public Unregister setOauthToken(java.lang.String oauthToken) {
      return (Unregister) super.setOauthToken(oauthToken);
    }

    @Override
    public Unregister setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Unregister) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Unregister setQuotaUser(java.lang.String quotaUser) {
      return (Unregister) super.setQuotaUser(quotaUser);
    }

    @Override
    public Unregister setUserIp(java.lang.String userIp) {
      return (Unregister) super.setUserIp(userIp);
    }

    /**
     * Optional and omitted while null; the path me has no placeholder for it.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Unregister setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Unregister set(String parameterName, Object value) {
      return (Unregister) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE on the bare {id} path with no body, no token field and a Void response.
   */
  public class UnregisterByUuid extends UserRequest<Void> {

    private static final String REST_PATH = "{id}";

    protected UnregisterByUuid(java.lang.String id) {
      super(User.this, "DELETE", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public UnregisterByUuid setAlt(java.lang.String alt) {
      return (UnregisterByUuid) super.setAlt(alt);
    }

    @Override
    public UnregisterByUuid setFields(java.lang.String fields) {
      return (UnregisterByUuid) super.setFields(fields);
    }

    @Override
    public UnregisterByUuid setKey(java.lang.String key) {
      return (UnregisterByUuid) super.setKey(key);
    }

    @Override
    public UnregisterByUuid setOauthToken(java.lang.String oauthToken) {
      return (UnregisterByUuid) super.setOauthToken(oauthToken);
    }

    @Override
    public UnregisterByUuid setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UnregisterByUuid) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UnregisterByUuid setQuotaUser(java.lang.String quotaUser) {
      return (UnregisterByUuid) super.setQuotaUser(quotaUser);
    }

    @Override
    public UnregisterByUuid setUserIp(java.lang.String userIp) {
      return (UnregisterByUuid) super.setUserIp(userIp);
    }

    /**
     * Fills the whole relative path, so an empty id leaves nothing after the base URL. Only null
     * is rejected at construction.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public UnregisterByUuid setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public UnregisterByUuid set(String parameterName, Object value) {
      return (UnregisterByUuid) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE to me/track/{id} that reverses what the Track POST on the same template sets up.
   */
  public class Untrack extends UserRequest<Void> {

    private static final String REST_PATH = "me/track/{id}";

    protected Untrack(java.lang.String id) {
      super(User.this, "DELETE", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public Untrack setAlt(java.lang.String alt) {
      return (Untrack) super.setAlt(alt);
    }

    @Override
    public Untrack setFields(java.lang.String fields) {
      return (Untrack) super.setFields(fields);
    }

    @Override
    public Untrack setKey(java.lang.String key) {
      return (Untrack) super.setKey(key);
    }

    @Override
    public Untrack setOauthToken(java.lang.String oauthToken) {
      return (Untrack) super.setOauthToken(oauthToken);
    }

    @Override
    public Untrack setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Untrack) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Untrack setQuotaUser(java.lang.String quotaUser) {
      return (Untrack) super.setQuotaUser(quotaUser);
    }

    @Override
    public Untrack setUserIp(java.lang.String userIp) {
      return (Untrack) super.setUserIp(userIp);
    }

    /**
     * Fills {id} in me/track/{id}; id u3 gives me/track/u3 with DELETE.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public Untrack setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Untrack setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Untrack set(String parameterName, Object value) {
      return (Untrack) super.set(parameterName, value);
    }
  }

  /**
   * A DELETE to {id}/transfer with a Void response and no token field.
   */
  public class UntransferByUuid extends UserRequest<Void> {

    /**
     * For example, id u1 gives u1/transfer. This is not the me/transfer path that Transfer uses.
     */
    private static final String REST_PATH = "{id}/transfer";

    protected UntransferByUuid(java.lang.String id) {
      super(User.this, "DELETE", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public UntransferByUuid setAlt(java.lang.String alt) {
      return (UntransferByUuid) super.setAlt(alt);
    }

    @Override
    public UntransferByUuid setFields(java.lang.String fields) {
      return (UntransferByUuid) super.setFields(fields);
    }

    @Override
    public UntransferByUuid setKey(java.lang.String key) {
      return (UntransferByUuid) super.setKey(key);
    }

    @Override
    public UntransferByUuid setOauthToken(java.lang.String oauthToken) {
      return (UntransferByUuid) super.setOauthToken(oauthToken);
    }

    @Override
    public UntransferByUuid setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UntransferByUuid) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UntransferByUuid setQuotaUser(java.lang.String quotaUser) {
      return (UntransferByUuid) super.setQuotaUser(quotaUser);
    }

    @Override
    public UntransferByUuid setUserIp(java.lang.String userIp) {
      return (UntransferByUuid) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public UntransferByUuid setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public UntransferByUuid set(String parameterName, Object value) {
      return (UntransferByUuid) super.set(parameterName, value);
    }
  }

  /**
   * A PUT that puts a required id in the path and sends a UserUpdateRequest body, with a Void
   * response.
   */
  public class Update extends UserRequest<Void> {

    private static final String REST_PATH = "{id}";

    protected Update(java.lang.String id, com.appspot.tacx_cloud.user.model.UserUpdateRequest content) {
      // Both parts are needed: the id picks the path and the content becomes the JSON body. Only
      // the id is null-checked here.
      super(User.this, "PUT", REST_PATH, content, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public Update setAlt(java.lang.String alt) {
      return (Update) super.setAlt(alt);
    }

    @Override
    public Update setFields(java.lang.String fields) {
      return (Update) super.setFields(fields);
    }

    @Override
    public Update setKey(java.lang.String key) {
      return (Update) super.setKey(key);
    }

    @Override
    public Update setOauthToken(java.lang.String oauthToken) {
      return (Update) super.setOauthToken(oauthToken);
    }

    @Override
    public Update setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Update) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Update setQuotaUser(java.lang.String quotaUser) {
      return (Update) super.setQuotaUser(quotaUser);
    }

    @Override
    public Update setUserIp(java.lang.String userIp) {
      return (Update) super.setUserIp(userIp);
    }

    /**
     * Fills the {id} template that GetByID and UnregisterByUuid also use; here it is sent with
     * PUT.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    public java.lang.String getId() {
      return id;
    }

    public Update setId(java.lang.String id) {
      this.id = id;
      return this;
    }

    @Override
    public Update set(String parameterName, Object value) {
      return (Update) super.set(parameterName, value);
    }
  }

  /**
   * A POST of EmailSubscriptionInfo to me/email/subscription, the write side of
   * GetEmailSubscription.
   */
  public class UpdateEmailSubscription extends UserRequest<Void> {

    private static final String REST_PATH = "me/email/subscription";

    protected UpdateEmailSubscription(com.appspot.tacx_cloud.user.model.EmailSubscriptionInfo content) {
      super(User.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public UpdateEmailSubscription setAlt(java.lang.String alt) {
      return (UpdateEmailSubscription) super.setAlt(alt);
    }

    @Override
    public UpdateEmailSubscription setFields(java.lang.String fields) {
      return (UpdateEmailSubscription) super.setFields(fields);
    }

    @Override
    public UpdateEmailSubscription setKey(java.lang.String key) {
      return (UpdateEmailSubscription) super.setKey(key);
    }

    @Override
    public UpdateEmailSubscription setOauthToken(java.lang.String oauthToken) {
      return (UpdateEmailSubscription) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateEmailSubscription setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateEmailSubscription) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateEmailSubscription setQuotaUser(java.lang.String quotaUser) {
      return (UpdateEmailSubscription) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateEmailSubscription setUserIp(java.lang.String userIp) {
      return (UpdateEmailSubscription) super.setUserIp(userIp);
    }

    /**
     * Optional query parameter token, sent next to the JSON body when it is set.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public UpdateEmailSubscription setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public UpdateEmailSubscription set(String parameterName, Object value) {
      return (UpdateEmailSubscription) super.set(parameterName, value);
    }
  }

  /**
   * A GET on validate whose only result is whether execute() completes; the Void response type
   * means no object is parsed.
   */
  public class Validate extends UserRequest<Void> {

    private static final String REST_PATH = "validate";

    protected Validate() {
      // No body and no required values. A caller can probe with executeUsingHead instead of
      // execute when only the status matters.
      super(User.this, "GET", REST_PATH, null, Void.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Validate setAlt(java.lang.String alt) {
      return (Validate) super.setAlt(alt);
    }

    @Override
    public Validate setFields(java.lang.String fields) {
      return (Validate) super.setFields(fields);
    }

    @Override
    public Validate setKey(java.lang.String key) {
      return (Validate) super.setKey(key);
    }

    @Override
    public Validate setOauthToken(java.lang.String oauthToken) {
      return (Validate) super.setOauthToken(oauthToken);
    }

    @Override
    public Validate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Validate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Validate setQuotaUser(java.lang.String quotaUser) {
      return (Validate) super.setQuotaUser(quotaUser);
    }

    @Override
    public Validate setUserIp(java.lang.String userIp) {
      return (Validate) super.setUserIp(userIp);
    }

    /**
     * The only request-specific field; while it is null the request is just a GET to validate.
     */
    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public Validate setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public Validate set(String parameterName, Object value) {
      return (Validate) super.set(parameterName, value);
    }
  }

  /** Builder for {@link User}. */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Sets the transport, JSON factory, default root URL, default service path and optional HTTP
     * initializer in one call. Every User built from this builder starts from these values.
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false disables the library's legacy data wrapper, so request and response JSON
      // is read and written as plain objects rather than being wrapped in a data envelope.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Applies DEFAULT_BATCH_PATH right after construction. A later setBatchPath call on the
      // builder replaces it before build().
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link User}. */
    @Override
    public User build() {
      // Each call creates a new client from the builder's current settings, so one builder can
      // produce several clients.
      return new User(this);
    }

    /**
     * Replaces the root that the constructor filled in from DEFAULT_ROOT_URL; the cast only keeps
     * the Builder type for chaining.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * Changes the segment between the root URL and each request's path template. Every request
     * class's path is appended after it.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    /**
     * Overrides the batch path set in the constructor; the cast relies on the superclass returning
     * this same builder.
     */
    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    /**
     * Replaces the HTTP-level initializer given to the constructor. It is distinct from the
     * request initializer that initialize applies to each request object.
     */
    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    /**
     * Typed override for chaining. The value goes to the library, which handles how the name is
     * reported in requests.
     */
    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Library flag for pattern checks. The checkNotNull calls in the request constructors run
     * regardless of it.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * Does not switch off the constructor null checks, which call Preconditions.checkNotNull
     * directly and unconditionally.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * The library applies this value to both the pattern and the required-parameter flags; the
     * constructor null checks still run.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /** Set the {@link UserRequestInitializer}. */
    public Builder setUserRequestInitializer(
        UserRequestInitializer userRequestInitializer) {
      // Stores the value in the same slot as setGoogleClientRequestInitializer, so whichever of
      // the two is called last is the one initialize applies.
      return (Builder) super.setGoogleClientRequestInitializer(userRequestInitializer);
    }

    /**
     * Typed override of the library setter. It accepts any GoogleClientRequestInitializer, not
     * only UserRequestInitializer.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
