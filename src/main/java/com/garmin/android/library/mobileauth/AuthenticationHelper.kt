/*
 * Gives an app one entry point to sign users in and out, read account state and fetch OAuth2
 * credentials, using the Android AccountManager and a SharedPreferences store. initialize must run
 * first because it sets the lateinit appContext and mobileAuthConfig that most other methods read,
 * and it registers a listener that signs out when the system account disappears or is in
 * transition. evaluate combines the system account, the sign-in fallback flag and the stored
 * signed-in account into an AccountState, and the credential and MFA calls throw unless that state
 * is SIGNED_IN. Sign-in and sign-out events reach the EventCallback objects in the shared
 * eventListeners list. Blocking network calls throw when run on the main thread, while token
 * revocation and some sign-outs run on a background coroutine scope.
 */
package com.garmin.android.library.mobileauth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import android.os.Handler
import android.os.Looper

import ch.qos.logback.classic.Logger

import com.garmin.android.lib.networking.core.buildShortUserAgent
import com.garmin.android.lib.networking.core.buildUserAgent
import com.garmin.android.library.mobileauth.biz.GetOAuth2ITCredentials
import com.garmin.android.library.mobileauth.biz.MFAManager
import com.garmin.android.library.mobileauth.biz.MobileAuthSharedPrefsMgr
import com.garmin.android.library.mobileauth.biz.RefreshOAuth2ITCredentials
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.exception.IllegalAccountStateException
import com.garmin.android.library.mobileauth.exception.NoNetworkException
import com.garmin.android.library.mobileauth.http.gc.GCUserTokenValidator
import com.garmin.android.library.mobileauth.http.it.revokeOAuth2ITToken
import com.garmin.android.library.mobileauth.model.ConnectMigrationDTO
import com.garmin.android.library.mobileauth.model.CredentialType
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumer
import com.garmin.android.library.mobileauth.model.OAuth1ConnectConsumerConfig
import com.garmin.android.library.mobileauth.model.OAuth2ITCredentialsResponse
import com.garmin.android.library.mobileauth.model.ShareLogsActor
import com.garmin.android.library.mobileauth.ui.ContinueAsFrag
import com.garmin.android.library.mobileauth.ui.MobileAuthCyclicBgCapableFrag
import com.garmin.android.library.mobileauth.ui.WelcomeFrag
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAdapter
import com.garmin.glogger.Glogger

import org.json.JSONObject

import java.net.MalformedURLException

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * AuthenticationHelper
 *
 * This is the class that should be used by consuming apps to access MobileAuth functionality.
 *
 */
object AuthenticationHelper {

    /**
     * Internal, so other code in the module can log under the same tag.
     */
    internal val LOGGER: Logger = Glogger.getLogger("MA#AuthenticationHelper")

    /**
     * SupervisorJob keeps one failed child, such as a revoke that throws, from cancelling the
     * scope, so later launches still run. Dispatchers.IO keeps network work off the caller's
     * thread. Nothing in this object cancels the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     *  This must be invoked once from the consuming app's Application class:
     *
     *      AuthenticationHelper.initialize(this, oAuth1ConnectConsumerConfig)
     *
     *  If a callback is desired, this can be passed in directly or can also be registered/unregistered
     *  using the 'registerEventListener' and 'unregisterEventListener' functions.
     *
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun initialize(ctx: Context,
                   oAuth1ConnectConsumerConfig: OAuth1ConnectConsumerConfig?,
                   callback: EventCallback? = null,
                   socialLoginAdapter: SocialLoginAdapter? = null) {

        LOGGER.debug("initialize")

        // Keeps the application context rather than the one passed in, so this process-wide
        // singleton does not hold on to an Activity.
        appContext = ctx.applicationContext

        // Cached here and later passed to GetOAuth2ITCredentials and RefreshOAuth2ITCredentials as
        // the running app's version code.
        currentAppVersionCode = MobileAuthUtil.getAppVersionCode(ctx, LOGGER)

        // Both user agents are set once here for HTTP code elsewhere in the module, and the
        // library version string is fixed.
        httpUserAgent = ctx.buildUserAgent("com.garmin.mobile-auth", "4.1.0")
        httpShortUserAgent = ctx.buildShortUserAgent()

        // The config must exist before SystemAcctMgr.initialize, because that call takes its
        // account package name and account name from it.
        mobileAuthConfig = MobileAuthConfig(appContext, oAuth1ConnectConsumerConfig)
        SystemAcctMgr.initialize(mobileAuthConfig.systemAccountPackageName, mobileAuthConfig.systemAccountName)

        // Replaced on every initialize call. Null means no social login adapter is available.
        this.socialLoginAdapter = socialLoginAdapter

        // On first launch of a given app, clear out any orphaned credentials that exist in the AccountManager
        if (MobileAuthSharedPrefsMgr.isFirstLaunch(appContext)){
            // A null result fails the `== true` test below, so it is treated as finding no
            // orphaned credentials.
            val packageNames: Array<String>? = SystemAcctMgr.getSignedInPackageNames(appContext, true)
            if (packageNames?.contains(appContext.packageName) == true){
                LOGGER.debug("initialize: first app launch, orphaned credentials found, calling 'signOut' to clean up...")
                // The callback passed to this call is registered only at the end, so it does not
                // receive the onUserSignedOut from this cleanup.
                signOut()
            }
        }

        // adding the same listener twice throws an IllegalStateException
        try {
            // The main-looper Handler makes sysAcctUpdateListener run on the main thread. Passing
            // false means it is not called at once with the current accounts.
            AccountManager.get(appContext)
                .addOnAccountsUpdatedListener(sysAcctUpdateListener, Handler(appContext.mainLooper), false)
        } catch (e: IllegalStateException) {
            // On a repeated initialize, the context, config and adapter above are still replaced,
            // and only this registration is skipped.
            LOGGER.error("initialize: AccountManager listener already added. Are you calling initialize more than once?")
        }

        // Registering through registerEventListener means a callback already in the list is not
        // added twice.
        if (callback != null) {
            registerEventListener(callback)
        }
    }

    /**
     * Wraps the single key and secret in one OAuth1ConnectConsumer and delegates to the main
     * initialize.
     */
    @Deprecated("Library requires an 'OAuth1ConnectConsumerConfig' object that defines values per environment.",
    ReplaceWith("initialize(ctx: Context, oAuth1ConnectConsumerConfig: OAuth1ConnectConsumerConfig?, callback: EventCallback? = null, adapter: SocialLoginAdapter? = null)"),
    DeprecationLevel.WARNING)
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun initialize(ctx: Context,
                   oAuth1ConsumerKey: String,
                   oAuth1ConsumerSecret: String,
                   callback: EventCallback? = null,
                   socialLoginAdapter: SocialLoginAdapter? = null){
        LOGGER.warn("initialize: this function is deprecated and will be removed in a future release, " +
        "please start using initialize(ctx: Context," +
                " oAuth1ConnectConsumerConfig: OAuth1ConnectConsumerConfig?," +
                " callback: EventCallback? = null," +
                " adapter: SocialLoginAdapter? = null)")

        // This same instance is used for prod, china, test and stage below.
        val oAuth1ConnectConsumer = OAuth1ConnectConsumer(oAuth1ConsumerKey, oAuth1ConsumerSecret)

        // Passes the arguments by name so the defaulted callback and adapter parameters line up
        // with the main overload.
        initialize(ctx,
            oAuth1ConnectConsumerConfig = OAuth1ConnectConsumerConfig.Builder()
                .prod(oAuth1ConnectConsumer)
                .china(oAuth1ConnectConsumer)
                .test(oAuth1ConnectConsumer)
                .stage(oAuth1ConnectConsumer)
                .build(),
            callback = callback,
            socialLoginAdapter = socialLoginAdapter)
    }

    /**
     * This function is used to receive callbacks from MobileAuth. Callback implementations can be
     * registered or unregistered at any time, which allows for granular behavioral control.
     */
    @JvmStatic
    fun registerEventListener(callback: EventCallback){
        // Locks on the list itself. The contains check, which uses equals, makes a repeated
        // registration a no-op.
        synchronized(eventListeners) {
            if (!eventListeners.contains(callback)){
                LOGGER.debug("registerEventListener: callback hash ${callback.hashCode()}")
                eventListeners.add(callback)
            }
        }
    }

    /**
     * See 'registerEventListener'
     */
    @JvmStatic
    fun unregisterEventListener(callback: EventCallback){
        synchronized(eventListeners) {
            // Removing a callback that was never registered does nothing.
            eventListeners.remove(callback)
        }
    }

    // --------------------------------------------------------------------------
    //  Exposed API
    // --------------------------------------------------------------------------

    /**
     * Evaluate overall AccountState after checking with the system AccountManager and app SharedPreferences.
     */
    @JvmStatic
    fun evaluate(logResult: Boolean): AccountState {

        // Without a system account, only a sign-in fallback counts as signed in.
        if (SystemAcctMgr.get(appContext) == null) {

            // The fallback flag lets a user count as signed in with no AccountManager account.
            if (MobileAuthSharedPrefsMgr.isSignInFallback(appContext)){
                if (logResult) {
                    LOGGER.debug("evaluate -> ${AccountState.SIGNED_IN.name} (signin fallback)")
                }
                return AccountState.SIGNED_IN
            }

            // Unlike the other outcomes, this state is logged even when logResult is false.
            LOGGER.debug("evaluate -> ${AccountState.NO_SYSTEM_ACCOUNT.name}")
            return AccountState.NO_SYSTEM_ACCOUNT
        }

        // If the Mobile Auth Library has credentials, then we consider it to currently be a
        // signed in state.
        if (isUserSignedIn(logResult)) {
            // logResult only controls the success log here; it is also passed on to
            // SystemAcctMgr.isUserSignedIn.
            if (logResult) {
                LOGGER.debug("evaluate -> ${AccountState.SIGNED_IN.name}")
            }
            return AccountState.SIGNED_IN
        }

        // If the Mobile Auth Library is in a temporarily 'signed out' state but
        // the Mobile Auth SharedPreferences indicate that an account was previously signed in, 
        // then we do a sign out transition before returning.
        else if (MobileAuthSharedPrefsMgr.getSignedInAccount(appContext) != null) {

            // Reached when a system account exists and SystemAcctMgr does not report a signed-in
            // user, but the preferences still hold an account.
            LOGGER.debug("evaluate -> ${AccountState.TRANSITIONING.name}")

            // signOut runs on the caller's thread. As a result, evaluate, and any method that
            // calls throwIfAccountStateNotSignedIn, can fire onUserSignedOut callbacks and launch
            // a token revoke.
            signOut()
            return AccountState.TRANSITIONING
        }

        // Otherwise the user is signed out.
        else {
            if (logResult) {
                LOGGER.debug("evaluate -> ${AccountState.SIGNED_OUT.name}")
            }
            return AccountState.SIGNED_OUT
        }
    }

    @JvmStatic
    fun isUserSignedIn(logResult: Boolean = false): Boolean {
        // Reads the state without the fallback flag that evaluate checks first.
        return SystemAcctMgr.isUserSignedIn(appContext, mobileAuthConfig, logResult)
    }

    @JvmStatic
    @Synchronized
    @Throws(IllegalAccessException::class, IllegalStateException::class, NoNetworkException::class)
    fun migrateAccount(dto: ConnectMigrationDTO): Boolean {
        // @Synchronized locks the object's monitor, the same one used by signOut() and
        // signOutIfGarminConnectOAuth1NotValid, so these calls cannot overlap. A main-thread
        // caller gets an IllegalAccessException.
        throwIfMainThread("migrateAccount")

        // A null result means the migration produced no account. It returns false and no callbacks
        // run.
        val result = SystemAcctMgr.migrateAccount(appContext, dto, mobileAuthConfig)
        result?.let {
            // Listeners are notified later on the main thread, so this returns true before any
            // onUserSignedIn runs.
            Handler(Looper.getMainLooper()).post {
                eventListeners.forEach { it.onUserSignedIn(result, UserSignInType.ACCT_MIGRATION_GC) }
            }
            return true
        }

        return false
    }

    internal fun onSystemAccountCreated(account: GarminAccount, userSignInType: UserSignInType) {
        // The flag is set before listeners are notified, so they can tell an AccountManager-backed
        // account from a fallback one.
        account.systemAcctManaged = true
        onUserSignedIn(account, userSignInType)
    }

    internal fun onSignInFallback(account: GarminAccount, userSignInType: UserSignInType) {
        // Fallback sign-ins have no system account, which is why evaluate must check the fallback
        // flag first.
        account.systemAcctManaged = false
        onUserSignedIn(account, userSignInType)
    }

    /**
     * Shared by the system-account and fallback paths, which differ only in the systemAcctManaged
     * flag set beforehand.
     */
    private fun onUserSignedIn(account: GarminAccount, userSignInType: UserSignInType) {
        // delivering these notifications through the Handler ensures the callbacks happen on the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            eventListeners.forEach { it.onUserSignedIn(account, userSignInType) }
        }
    }

    /**
     * Both the password update and the callbacks run inside the posted block on the main thread,
     * so the account's password changes before any listener hears CONTINUE_AS_EXISTING.
     */
    internal fun onContinueAsSucceeded(sysAcct: Account, acctMgr: AccountManager, account: GarminAccount) {
        // delivering these notifications through the Handler ensures the callbacks happen on the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            // The current time in milliseconds, written as a decimal string.
            val latestPassword = System.currentTimeMillis().toString()
            acctMgr.setPassword(sysAcct, latestPassword)
            eventListeners.forEach { it.onUserSignedIn(account, UserSignInType.CONTINUE_AS_EXISTING) }
        }
    }

    @JvmStatic
    fun getActiveAccount() : GarminAccount? {
        // signOut treats a null result as having no active account.
        return SystemAcctMgr.buildGarminAccount(appContext)
    }

    @JvmStatic
    fun setPreferredUserEnvironment(env: MobileAuthEnvironment) {
        // The early return means an unchanged environment triggers no event and no sign-out.
        if (getPreferredUserEnvironment() == env){
            return
        }

        LOGGER.debug("setPreferredUserEnvironment: ${env.name}")

        // The order is persist, notify, then sign out. Listeners get onEnvChanged, on the caller's
        // thread, before any onUserSignedOut.
        MobileAuthSharedPrefsMgr.setEnvironment(appContext, env)

        eventListeners.forEach { it.onEnvChanged(env) }

        signOut()
    }

    @JvmStatic
    @Synchronized
    fun signOut(){
        // The public sign-out always takes the non-forced path.
        signOut(false)
    }

    /**
     * When dueToInvalidOAuth1Connect is true, the MFA token is deleted at once and the system
     * account is deleted. Otherwise SystemAcctMgr.signOut is tried, and the MFA token is deleted
     * in the background only if that returns true. If it returns false, the stored account is
     * cleared and listeners are told.
     */
    private fun signOut(dueToInvalidOAuth1Connect: Boolean) {
        val account = getActiveAccount()
        // With no active account, only the preferences copy is cleared, and listeners receive
        // whatever account was stored there, possibly null.
        if (account == null){
            removeAccountFromSharedPrefsAndNotifyListeners()
            return
        }

        val oAuth2ITData = account.credentials?.oAuth2ITData
        if (oAuth2ITData != null) {

            // Fire-and-forget: signOut does not wait for the revoke, and any failure is only
            // logged.
            coroutineScope.launch {
                // only bother revoking the token if a token was granted during sign in
                try {
                    revokeOAuth2ITToken(account.environment, oAuth2ITData)
                } catch (e: Exception){
                    LOGGER.error("signOut: revokeOAuth2ITToken", e)
                }
            }
        }

        if (dueToInvalidOAuth1Connect){
            // Runs on the calling thread, and unlike the background deletion below it is not
            // wrapped in a try, so an exception reaches the caller.
            MFAManager().deleteMFAToken(account, mobileAuthConfig.clientIDLoggingOnly)
            SystemAcctMgr.deleteSystemAccount(appContext)
        }
        else if (SystemAcctMgr.signOut(appContext)){
            coroutineScope.launch {
                try {
                    MFAManager().deleteMFAToken(account, mobileAuthConfig.clientIDLoggingOnly)
                } catch (e: Exception){
                    LOGGER.error("signOut: deleteMFAToken", e)
                }
            }
        }
        else {
            removeAccountFromSharedPrefsAndNotifyListeners()
        }
    }

    @JvmStatic
    @Synchronized
    @Throws(IllegalAccessException::class)
    fun signOutIfGarminConnectOAuth1NotValid(): Boolean {
        // Returns true when it decided to sign out. A 200 response is checked for exists,
        // accessToken and authorized, in that order, and the first false one sets the reason. A
        // 401 response forces a sign-out synchronously. Any other code returns false.
        throwIfMainThread("signOutIfGarminConnectOAuth1NotValid")
        var returnObj = false

        try {
            getActiveAccount()?.apply {
                credentials?.oAuth1ConnectData?.let {
                    try {
                        val response = GCUserTokenValidator.create(environment, it, mobileAuthConfig)
                            .perform()
                            .blockingGet()

                        // Example: {"exists":true,"accessToken":false,"authorized":false} yields
                        // "accessToken: false", so the method returns true and a forced sign-out
                        // is launched.
                        if (200 == response.responseCode) {

                            response.jsonStr?.let {
                                var signOutReason: String? = null
                                with(JSONObject(it)) {
                                    // getBoolean throws JSONException if a key is missing. The
                                    // catch below logs it, and the method returns false.
                                    if (!getBoolean("exists")) {
                                        signOutReason = "exists: false"
                                    } else if (!getBoolean("accessToken")) {
                                        signOutReason = "accessToken: false"
                                    } else if (!getBoolean("authorized")) {
                                        signOutReason = "authorized: false"
                                    }
                                }

                                signOutReason?.let {
                                    LOGGER.warn("signOutIfGarminConnectOAuth1NotValid: '$it', signing out...")
                                    when (it) {
                                        "exists: false" -> {
                                            // Only a missing user takes the normal public
                                            // sign-out.
                                            returnObj = true
                                            coroutineScope.launch {
                                                this@AuthenticationHelper.signOut()
                                            }
                                        }
                                        else -> { // accessToken or authorized returned false
                                            // A bad token or failed authorization takes the forced
                                            // path, which deletes the system account.
                                            returnObj = true
                                            coroutineScope.launch {
                                                try {
                                                    signOut(true)
                                                } catch (e: Exception) {
                                                    LOGGER.error("signOutIfGarminConnectOAuth1NotValid: signOut", e)
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        if (401 == response.responseCode){
                            returnObj = true
                            // Unlike the JSON cases, this forced sign-out runs on the calling
                            // thread before returning.
                            signOut(true)
                        }
                    }
                    catch (e: Throwable){
                        LOGGER.error("signOutIfGarminConnectOAuth1NotValid", e)
                    }
                }
            }
        }
        catch (e: Throwable){
            // ignored, the current result is returned
        }

        return returnObj
    }

    private fun removeAccountFromSharedPrefsAndNotifyListeners() {
        // Reads the stored account and removes it in one call. The result is null when nothing was
        // stored.
        val account = MobileAuthSharedPrefsMgr.getThenRemoveSignedInAccount(appContext)

        LOGGER.debug("signOut: notifying listeners...")
        // Copies the list under the lock and calls listeners on the copy, so a callback can
        // unregister itself without breaking the loop. These callbacks run on the caller's thread
        // and are not posted.
        synchronized(eventListeners) { eventListeners.toList() }.forEach { it.onUserSignedOut(account) }
    }

    /**
     * This returns the Mobile Auth Library's best attempt at determining the currently preferred
     * user env.
     *
     * @return A MobileAuthEnvironment relevant, preferrably, to the current account. If no system account
     * is currently available to read the user's preferred environment, then the environment is read
     * from the Mobile Auth SharedPreferences. If no preferred environment is found in the Mobile
     * Auth SharedPreferences, then the default value of MobileAuthEnvironment.PROD is returned.
     */
    @JvmStatic
    fun getPreferredUserEnvironment(): MobileAuthEnvironment {

        // Uses the system account's environment for a normal sign-in, or the stored account's
        // environment for a fallback sign-in. If no account applies, it falls back to the stored
        // environment and then to PROD.
        if (SystemAcctMgr.isUserSignedIn(appContext, mobileAuthConfig, false)){
            if (!MobileAuthUtil.isSignInFallback(appContext)) {
                return SystemAcctMgr.getEnvironment(AccountManager.get(appContext), SystemAcctMgr.get(appContext)!!)
            }
            MobileAuthSharedPrefsMgr.getSignedInAccount(appContext)?.let {
                return it.environment
            }
        }

        return MobileAuthSharedPrefsMgr.getEnvironment(appContext) ?: MobileAuthEnvironment.PROD
    }

    @JvmStatic
    @Throws(IllegalAccountStateException::class, IllegalAccessException::class)
    fun getOAuth2ITCredentials() : OAuth2ITCredentialsResponse {
        // Checks run in order: thread, then config, then account state. The state check goes
        // through evaluate, so a TRANSITIONING account is signed out before the exception.
        throwIfMainThread("getOAuth2ITCredentials")
        throwIfCredentialTypeNotConfigured("getOAuth2ITCredentials", CredentialType.OAUTH2_IT)
        throwIfAccountStateNotSignedIn("getOAuth2ITCredentials")


        // blockingGet blocks the calling thread until the result arrives, which is why main-thread
        // callers are rejected. Both the stored and the current app version codes are passed.
        return GetOAuth2ITCredentials(appContext,
            getActiveAccount()!!, // throwIfAccountStateNotSignedIn ensures that this is non-null
            mobileAuthConfig,
            getPreferredUserEnvironment(),
            MobileAuthSharedPrefsMgr.getAppVersionCode(appContext),
            currentAppVersionCode)
            .blockingGet()
    }

    @JvmStatic
    @Throws(IllegalAccountStateException::class, IllegalAccessException::class)
    fun refreshOAuth2ITCredentials() : OAuth2ITCredentialsResponse {
        throwIfMainThread("refreshOAuth2ITCredentials")
        throwIfCredentialTypeNotConfigured("refreshOAuth2ITCredentials", CredentialType.OAUTH2_IT)
        throwIfAccountStateNotSignedIn("refreshOAuth2ITCredentials")

        // Same guards as getOAuth2ITCredentials, but only the current app version code is passed.
        return RefreshOAuth2ITCredentials(appContext,
            getActiveAccount()!!, // throwIfAccountStateNotSignedIn ensures that this is non-null
            mobileAuthConfig,
            getPreferredUserEnvironment(),
            currentAppVersionCode)
            .blockingGet()
    }

    @Throws(IllegalAccessException::class)
    private fun throwIfMainThread(funcName: String){
        // The message is built once, then logged and thrown.
        if (isMainThread()){
            "$funcName: cannot be run on main thread".also {
                LOGGER.error(it)
                throw IllegalAccessException(it)
            }
        }
    }

    @Throws(IllegalAccessException::class)
    private fun throwIfCredentialTypeNotConfigured(funcName: String, credentialType: CredentialType){
        // A credential type not set up in the app's config throws before any account or network
        // work.
        if (!mobileAuthConfig.isConfigured(credentialType)){
            "$funcName: this app's mobile_auth_config.xml does not define credential '${credentialType.mobileAuthConfigItemName}'".also {
                LOGGER.error(it)
                throw IllegalAccessException(it)
            }
        }
    }

    @Throws(IllegalAccountStateException::class)
    fun throwIfAccountStateNotSignedIn(funcName: String){
        // Passes false, so a SIGNED_IN result is not logged, but other states can still log, and
        // TRANSITIONING triggers a sign-out.
        val state = evaluate(false)
        if (AccountState.SIGNED_IN != state){
            LOGGER.error("$funcName: current AccountState ${state.name}")
            throw IllegalAccountStateException(state)
        }
    }

    @Throws(NoNetworkException::class)
    internal fun throwIfNoNetwork() {
        // Thrown without a message. isMFATokenValid calls this before its account check.
        if (!MobileAuthUtil.isNetworkAvailable(appContext)){
            throw NoNetworkException()
        }
    }

    // --------------------------------------------------------------------------
    //  Internal
    // --------------------------------------------------------------------------

    // Signs out when no GARMIN system account is left or when the GARMIN system account
    // is in an account transition.
    private val sysAcctUpdateListener = OnAccountsUpdateListener { accounts ->
        for (account in accounts) {
            // The first account for which isGARMIN is true decides the outcome, and the loop
            // returns there. If no account matches, the code after the loop signs out.
            if (SystemAcctMgr.isGARMIN(account)) {
                if (SystemAcctMgr.isAccountTransition(appContext, account, mobileAuthConfig)){
                    LOGGER.debug("sysAcctUpdateListener -> account transition true, calling 'signOut'...")
                    signOut()
                }
                else {
                    LOGGER.debug("sysAcctUpdateListener -> account transition false, nothing to do")
                }

                return@OnAccountsUpdateListener
            }
        }

        LOGGER.debug("sysAcctUpdateListener -> no GARMIN system account available, calling 'signOut'...")
        // Because of this, any AccountManager change while no matching account exists runs
        // signOut. With no active account, that clears the stored account and calls
        // onUserSignedOut.
        signOut()
    }

    /**
     * The values evaluate can return. Only SIGNED_IN passes throwIfAccountStateNotSignedIn.
     */
    enum class AccountState {
        NO_SYSTEM_ACCOUNT,
        SIGNED_IN,
        SIGNED_OUT,
        TRANSITIONING
    }

    /**
     * Passed to onUserSignedIn. ACCT_MIGRATION_GC is sent by migrateAccount and
     * CONTINUE_AS_EXISTING by onContinueAsSucceeded.
     */
    enum class UserSignInType {
        ACCT_MIGRATION_GC,
        CONTINUE_AS_EXISTING,
        IT_WEB_SIGN_IN,
        IT_WEB_CREATE_ACCT,
        SOCIAL_WECHAT,
        SOCIAL_QQ
    }

    // version code of the running app, passed along when requesting OAuth2IT credentials
    private var currentAppVersionCode = -1L

    /**
     * Initial capacity is 2. registerEventListener, unregisterEventListener and the sign-out
     * notification synchronize on this list.
     */
    internal val eventListeners = ArrayList<EventCallback>(2)


    // --------------------------------------------------------------------------
    //  Static
    // --------------------------------------------------------------------------

    @JvmStatic
    fun isMainThread() : Boolean {
        // True when the main looper's thread is the current thread. throwIfMainThread uses it to
        // reject blocking calls.
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, so every method
     * that uses it needs initialize first.
     */
    internal lateinit var appContext: Context
    /**
     * Readable by apps but only set by initialize.
     */
    lateinit var mobileAuthConfig: MobileAuthConfig
        private set
    internal lateinit var httpUserAgent : String
        private set
    internal lateinit var httpShortUserAgent : String
        private set

    /**
     * Stays null when initialize gets no adapter.
     */
    var socialLoginAdapter: SocialLoginAdapter? = null
        private set


    // --------------------------------------------------------------------------
    //  Callbacks
    // --------------------------------------------------------------------------

    interface EventCallback {

        /**
         * Invoked after a user has signed in, whether through sign in, account creation,
         * account migration or continuing with an existing account.
         */
        fun onUserSignedIn(account: GarminAccount, userSignInType: UserSignInType)

        /**
         * Invoked after a user has signed out.
         */
        fun onUserSignedOut(account: GarminAccount?)

        /**
         * Invoked when a user has long-clicked on either the Welcome or Continue As screen.
         */
        fun onShareLogs(actor: ShareLogsActor)

        /**
         * Invoked after the preferred user environment has changed.
         */
        fun onEnvChanged(newEnv: MobileAuthEnvironment)
    }

    // ----------------------------------------
    // Social Login support functions

    suspend fun isMFATokenValid(mfaToken: String): Boolean {
        // Switches to the IO dispatcher. The checks then run in order: a blank token, including
        // whitespace only such as "  ", throws IllegalArgumentException, then the network check,
        // then the sign-in state check.
        return withContext(Dispatchers.IO) {
            if (mfaToken.isBlank()) {
                throw IllegalArgumentException("mfaToken is empty")
            }
            throwIfNoNetwork()
            throwIfAccountStateNotSignedIn("isMFATokenValid")
            // The non-null assertion relies on the SIGNED_IN check just above.
            MFAManager().isMFATokenValid(appContext, mobileAuthConfig.clientIDLoggingOnly, mfaToken, garminAccount = getActiveAccount()!!)
        }
    }

    @Throws(IllegalAccountStateException::class, MalformedURLException::class)
    fun isMFAGloballyEnabled(account: GarminAccount): Boolean {
        // Checks the overall sign-in state but then queries the account passed in, not the active
        // one.
        throwIfAccountStateNotSignedIn("isMFAGloballyEnabled")
        return MFAManager().isMFAGloballyEnabled(account)
    }

    @Throws(IllegalAccountStateException::class)
    fun getMFAToken(): String? {
        // Reads the token using only the context, with no thread or state check before it.
        return MFAManager().getMFAToken(appContext)
    }

    internal fun onFragmentLongClick(mobileAuthCyclicBgCapableFrag: MobileAuthCyclicBgCapableFrag) {
        // Only WelcomeFrag and ContinueAsFrag trigger onShareLogs. Long clicks on other fragments
        // are ignored, and listeners are called on the caller's thread.
        if (mobileAuthCyclicBgCapableFrag is WelcomeFrag || mobileAuthCyclicBgCapableFrag is ContinueAsFrag){
            eventListeners.forEach { it.onShareLogs(ShareLogsActor.USER) }
        }
    }
}
