/*
 * Keeps one Android AccountManager account of a fixed type and name that several apps share.
 * Account-level fields are stored under the Key names, and each app's OAuth tokens are stored
 * under keys prefixed with that app's package name. initialize must run before anything else,
 * because its lateinit type and name feed get, isGARMIN and createAccount. Sign-in saves the
 * account model to shared prefs and then creates or updates the system account; if creation fails,
 * a sign-in fallback flag makes later reads and updates use prefs alone. The colon-separated
 * SIGNED_IN_PACKAGES list records which apps use the account, and signOut deletes the whole
 * account once that list is empty.
 */
package com.garmin.android.library.mobileauth.biz

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils

import ch.qos.logback.classic.Logger

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.analytic.AnalyticAttributeKey
import com.garmin.android.library.mobileauth.analytic.AnalyticEventType
import com.garmin.android.library.mobileauth.analytic.logEvent
import com.garmin.android.library.mobileauth.exception.NoNetworkException
import com.garmin.android.library.mobileauth.http.gc.GCUserProfileRetriever
import com.garmin.android.library.mobileauth.model.ConnectData
import com.garmin.android.library.mobileauth.model.ConnectMigrationDTO
import com.garmin.android.library.mobileauth.model.Credentials
import com.garmin.android.library.mobileauth.model.GCUserProfileRetrieverResponse
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MFATokenData
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.model.OAuth1ConnectData
import com.garmin.android.library.mobileauth.model.OAuth1ConnectDataWithMFA
import com.garmin.android.library.mobileauth.model.OAuth2ITData
import com.garmin.android.library.mobileauth.ui.TermsOfUseFrag
import com.garmin.glogger.Glogger

import io.reactivex.schedulers.Schedulers

import org.json.JSONException

/**
 *  Encapsulation of logic needed to work with the Android AccountManager and dealing with the
 *  system account:
 *
 *  - Create
 *  - Get
 *  - Delete
 *  - Continue as account
 *  - Manage data associated with the account
 *
 */
internal object SystemAcctMgr {

    /**
     * Logger tagged "MA#" followed by this object's simple class name.
     */
    private val LOGGER: Logger = Glogger.getLogger("MA#${SystemAcctMgr::class.java.simpleName}")

    /**
     * Keys used to reference information on the [Account] object within the [AccountManager]
     */
    enum class Key {
        // Each constant's name is the user-data key string. The OAUTH1_ and OAUTH2_ constants are
        // stored per app as "<package>.<name>", while the rest are shared by every app on the
        // account. Expiry and profile ID values are stored as decimal strings and parsed back with
        // toLong, and CONNECT_USR_HAS_MBTESTER_ROLE holds "1" or "0".
        ENV,
        CUST_GUID,
        CUST_NAME,
        CUST_IMG_URL,
        CONNECT_USR_PROFILE_ID,
        CONNECT_USR_DISPLAYNAME_ID,
        CONNECT_USR_HAS_MBTESTER_ROLE,
        SIGNED_IN_PACKAGES,

        MFA_TOK,
        MFA_TOK_EXP_UTC,

        OAUTH1_CONNECT_USR_TOK,
        OAUTH1_CONNECT_USR_SEC,

        OAUTH2_IT_ACS_TOK,
        OAUTH2_IT_ACS_TOK_EXP_UTC,
        OAUTH2_IT_RFRSH_TOK
    }

    /**
     * Android app package name for the system account header
     */
    private lateinit var systemAccountPackageName: String

    /**
     * Android app account name for the system account header
     */
    lateinit var systemAccountName: String

    /**
     * Must be called before any lookup or creation, because reading either lateinit field earlier
     * throws UninitializedPropertyAccessException. The package name becomes the Android account
     * type and the name becomes the account name.
     */
    fun initialize(sysAcctPackageName: String, sysAcctName: String) {
        this.systemAccountPackageName = sysAcctPackageName
        this.systemAccountName = sysAcctName
    }

    /**
     * True only when both the account name and the account type equal the values set by
     * initialize.
     */
    fun isGARMIN(account: Account): Boolean =
        account.name == systemAccountName && account.type == systemAccountPackageName

    /**
     * Returns the first account of the configured type, or null when there is none. The account
     * name is not compared here, so any account of that type is returned.
     */
    fun get(ctx: Context): Account? {
        val accountManager: AccountManager = AccountManager.get(ctx)
        val allGarminAccounts: Array<Account> = accountManager.getAccountsByType(systemAccountPackageName)
        return if (allGarminAccounts.isNotEmpty()) allGarminAccounts[0] else null
    }

    /**
     * Collects the credentials other apps stored on the shared account. For each listed package
     * except this one, it reads that package's prefixed entries: OAuth1 data is built when its
     * token is non-empty, and OAuth2 data when its access token is non-empty. Packages that yield
     * neither are left out. An empty map is returned when there is no system account or no package
     * list. Example: the list "com.a:com.b" read from com.a gives at most one entry, keyed
     * "com.b".
     */
    fun getOtherAppCredentialMap(ctx: Context): Map<String, Credentials> {
        val packageCredentialMap: MutableMap<String, Credentials> = mutableMapOf()
        // Passing true also logs the raw stored list.
        val signedInPackages = getSignedInPackageNames(ctx, true)
        if (signedInPackages != null) {
            val account = get(ctx)
            val accountManager = AccountManager.get(ctx)
            // The shared customer GUID, attached as user data to every OAuth2 entry built below.
            val userData = accountManager.getUserData(account, Key.CUST_GUID.name)
            for (currentPackage in signedInPackages) {

                // skip the package for the current app
                if (currentPackage == ctx.packageName) {
                    continue
                }

                // get OAuth1Connect for the currentPackage
                var oAuth1Data: OAuth1ConnectData? = null
                // Keys are built by hand here because buildOAuthKeyName only uses the current
                // app's package.
                val otherAppUserTok = accountManager.getUserData(account, currentPackage + "." + Key.OAUTH1_CONNECT_USR_TOK.name)
                if (!TextUtils.isEmpty(otherAppUserTok)) {
                    val otherAppUserSecret = accountManager.getUserData(account, currentPackage + "." + Key.OAUTH1_CONNECT_USR_SEC.name)
                    oAuth1Data = OAuth1ConnectData(otherAppUserTok, otherAppUserSecret)
                }

                // get the OAuth2IT for the currentPackage
                var oAuth2Data: OAuth2ITData? = null
                val otherAppAcsTok = accountManager.getUserData(account, currentPackage + "." + Key.OAUTH2_IT_ACS_TOK.name)
                if (!TextUtils.isEmpty(otherAppAcsTok)) {
                    // The expiry is a decimal string written by buildSystemAccountInitialBundle,
                    // continueAsAccount or updateAccount.
                    val otherAppAcsTokExp = accountManager.getUserData(account, currentPackage + "." + Key.OAUTH2_IT_ACS_TOK_EXP_UTC.name).toLong()
                    val otherAppRfrshTok = accountManager.getUserData(account, currentPackage + "." + Key.OAUTH2_IT_RFRSH_TOK.name)
                    oAuth2Data = OAuth2ITData(otherAppAcsTok, otherAppAcsTokExp, otherAppRfrshTok, userData)
                }

                // A package is added only when at least one of the two credential kinds was found.
                if (oAuth1Data != null || oAuth2Data != null) {
                    packageCredentialMap[currentPackage] = Credentials(oAuth1Data, oAuth2Data)
                }
            }
        }

        return packageCredentialMap
    }

    /**
     * Splits the stored SIGNED_IN_PACKAGES value on ":" into package names. It returns null when
     * there is no system account or the key is unset. An empty stored string yields a one-element
     * array holding "", because split always returns at least one part. logResult only controls
     * the line that logs the found list; the "none" lines always log.
     */
    fun getSignedInPackageNames(ctx: Context, logResult: Boolean): Array<String>? {

        val sysAcct = get(ctx)
        if (sysAcct == null) {
            LOGGER.debug("getSignedInPackageNames: none")
            return null
        }

        val accountManager = AccountManager.get(ctx)

        val signedInPackagesString = accountManager.getUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name)
        if (signedInPackagesString == null) {
            LOGGER.debug("getSignedInPackageNames: none")
            return null
        }

        if (logResult) {
            LOGGER.debug("getSignedInPackageNames: $signedInPackagesString")
        }
        // Example: "com.a:com.b" becomes ["com.a", "com.b"].
        return signedInPackagesString.split(":").toTypedArray()
    }

    /**
     * Returns false at the first failed check. Without a system account, the result is true only
     * under sign-in fallback. With one, all of the following must hold: this package is listed;
     * this app's stored credentials exist in the kind the config needs; an account is saved in
     * prefs; and the system account's GUID is non-empty and equal to the prefs account's GUID.
     * logResult only gates the fallback log line.
     */
    fun isUserSignedIn(ctx: Context, mobileAuthConfig: MobileAuthConfig, logResult: Boolean): Boolean {

        val sysAcct = get(ctx)
        if (sysAcct == null) {
            if (MobileAuthUtil.isSignInFallback(ctx)) {
                if (logResult) {
                    LOGGER.debug("isUserSignedIn: TRUE (signin fallback)")
                }
                return true
            }
            LOGGER.debug("isUserSignedIn: FALSE, no sys acct")
            return false
        }

        // Passes false so the list itself is not logged on every check.
        val signedInFor = getSignedInPackageNames(ctx, false)
        if (signedInFor == null || !signedInFor.contains(ctx.packageName)) {
            LOGGER.debug("isUserSignedIn: FALSE, not present package [${ctx.packageName}]")
            return false
        }

        val acctMgr = AccountManager.get(ctx)

        // Both read this app's prefixed entries, and each is null when any of its fields is empty.
        val sysAcctOAuth1ConnectData = buildOAuth1ConnectData(ctx, acctMgr, sysAcct)
        val sysAcctOAuth2ITData = buildOAuth2ITData(ctx, acctMgr, sysAcct)
        if (sysAcctOAuth1ConnectData == null && sysAcctOAuth2ITData == null) {
            LOGGER.debug("isUserSignedIn: FALSE, no 'OAuth1ConnectData', no 'OAuth2ITData'")
            return false
        }
        // A config with oAuth1Connect set requires OAuth1 data even if OAuth2 data exists. The
        // next check applies only to OAuth2-only configs, so a config with both flags needs OAuth1
        // data alone.
        if (mobileAuthConfig.oAuth1Connect && sysAcctOAuth1ConnectData == null) {
            LOGGER.debug("isUserSignedIn: FALSE, no 'OAuth1ConnectData' for oAuth1Connect app")
            return false
        }
        if (mobileAuthConfig.oAuth2IT && !mobileAuthConfig.oAuth1Connect && sysAcctOAuth2ITData == null) {
            LOGGER.debug("isUserSignedIn: FALSE, no 'oAuth2ITData' for oAuth2IT only app")
            return false
        }

        // Valid system-account credentials are not enough on their own: this app's own prefs copy
        // must also exist.
        val garminAccountFromPrefs = MobileAuthSharedPrefsMgr.getSignedInAccount(ctx)
        if (garminAccountFromPrefs == null) {
            LOGGER.debug("isUserSignedIn: FALSE, no 'garminAccountFromPrefs'")
            return false
        }

        // check the customer guid
        val sysAcctCustomerGUID = getCustomerGUID(acctMgr, sysAcct)
        // getCustomerGUID turns a missing entry into "", which is rejected here before the
        // comparison.
        if (TextUtils.isEmpty(sysAcctCustomerGUID)) {
            LOGGER.debug("isUserSignedIn: FALSE, no customer GUID")
            return false
        }
        val garminAccountFromPrefsGUID = garminAccountFromPrefs.customerGUID
        if (sysAcctCustomerGUID != garminAccountFromPrefsGUID) {
            LOGGER.debug("isUserSignedIn: FALSE, sysAcctCustomerGUID GUID [$sysAcctCustomerGUID] != garminAccountFromPrefsGUID [$garminAccountFromPrefsGUID]")
            return false
        }

        return true
    }

    /**
     * True when the app has a prefs account but isUserSignedIn fails, or when sysAcct's GUID or
     * environment differs from the prefs copy. With no prefs account it always returns false.
     * Example: a prefs environment of PROD and an unset system ENV entry match, because
     * getEnvironment defaults to PROD.
     */
    fun isAccountTransition(ctx: Context, sysAcct: Account, mobileAuthConfig: MobileAuthConfig): Boolean {

        // isUserSignedIn looks up the system account itself through get rather than using the
        // sysAcct argument.
        val userSignedIn = isUserSignedIn(ctx, mobileAuthConfig, true)
        val garminAccountFromPrefs = MobileAuthSharedPrefsMgr.getSignedInAccount(ctx)

        if (!userSignedIn && garminAccountFromPrefs != null) {
            LOGGER.debug("isAccountTransition: TRUE (user not signed in, but 'garminAccountFromPrefs' exists)")
            return true
        }

        if (garminAccountFromPrefs != null) {

            val accountManager: AccountManager = AccountManager.get(ctx)

            // A missing system GUID reads as "", so against a non-empty prefs GUID it counts as a
            // transition.
            val sysAcctCustomerGUID: String? = getCustomerGUID(accountManager, sysAcct)
            val prefsCustomerGUID = garminAccountFromPrefs.customerGUID
            if (sysAcctCustomerGUID != prefsCustomerGUID) {
                LOGGER.debug("isAccountTransition: TRUE (customer GUID mismatch -> sys acct $sysAcctCustomerGUID != app $prefsCustomerGUID)")
                return true
            }

            // Compared as enum values; a stored ENV that is not a constant name makes
            // getEnvironment throw.
            val sysAcctEnv: MobileAuthEnvironment? = getEnvironment(accountManager, sysAcct)
            val prefsEnv = garminAccountFromPrefs.environment
            if (sysAcctEnv != prefsEnv) {
                LOGGER.debug("isAccountTransition: TRUE (environment mismatch -> sys acct $sysAcctEnv != app $prefsEnv)")
                return true
            }
        }

        LOGGER.debug("isAccountTransition: false")

        return false
    }

    /**
     * Drops this app's OAuth2 credentials. With a system account, if no other app is listed and
     * this app has no OAuth1 data, the whole account is deleted; otherwise only this app's three
     * OAuth2 entries are set to "". Without a system account, the prefs account loses its OAuth2
     * data when OAuth1 data remains, and AuthenticationHelper.signOut is called when it does not.
     */
    @Throws(JSONException::class)
    fun clearOAuth2Data(ctx: Context) {

        val sysAcct = get(ctx)
        if (sysAcct != null) {

            // check if other apps signed in...
            if (!isSignedInToOtherApp(ctx)) {

                // otherwise, check if app has OAuth1Connect credentials...
                val accountManager: AccountManager = AccountManager.get(ctx)
                val oAuth1ConnectProfile = buildOAuth1ConnectData(ctx, accountManager, sysAcct)
                if (oAuth1ConnectProfile == null) {

                    // else, remove the system account (Garmin Account)
                    LOGGER.debug("clearOAuth2Data: deleting system account")
                    deleteSystemAccount(ctx)
                    return
                }
            }

            // else, we just clear the oAuth2Data
            LOGGER.debug("clearOAuth2Data: clearing 'OAuth2ITData' data only")
            val accountManager: AccountManager = AccountManager.get(ctx)
            // Entries are set to "" rather than removed, and buildOAuth2ITData treats empty as
            // missing.
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK), "")

            return
        }

        // else, no system account, just clear the OAuth2ITData...
        val garminAccountFromPrefs = buildGarminAccount(ctx)
        // buildGarminAccount only returns an account here under sign-in fallback, since no system
        // account exists.
        if (garminAccountFromPrefs != null) {

            // if no credentials, nothing to clear
            val credentials = garminAccountFromPrefs.credentials ?: return

            // else, check if oAuth1ConnectProfile...
            val oAuth1ConnectProfile = credentials.oAuth1ConnectData
            if (oAuth1ConnectProfile != null) {

                // clear the oAuth2ITData only
                credentials.oAuth2ITData = null
                MobileAuthSharedPrefsMgr.setSignedInAccount(ctx, garminAccountFromPrefs)

            } else {
                // With neither OAuth1 nor OAuth2 data left, the app is signed out entirely.
                AuthenticationHelper.signOut()
            }
        }
    }

    /**
     * Remove the app from the SIGNED_IN_PACKAGES list and clear the app's credentials
     * @return true if no other apps are using the system account, and we deleted the system account.
     */
    fun signOut(ctx: Context): Boolean {

        // Without a system account nothing is changed and false is returned.
        val sysAcct: Account? = get(ctx)
        if (sysAcct != null) {

            val accountManager: AccountManager = AccountManager.get(ctx)

            // 1. remove the package from list of signed in packages
            var signedInPackageString: String? = accountManager.getUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name)
            // Removes this package's exact entry and rejoins the rest, then trims a separator left
            // at either end. For example, "com.a:com.b" minus "com.a" gives "com.b".
            if (signedInPackageString != null && signedInPackageString.split(":").contains(ctx.packageName)) {
                signedInPackageString = signedInPackageString.split(":").filter { it != ctx.packageName }.joinToString(":")
                LOGGER.debug("signOut: removed package [${ctx.packageName}]")
                // remove leading or trailing colon
                if (signedInPackageString.startsWith(":")) {
                    signedInPackageString = signedInPackageString.substring(1)
                }
                if (signedInPackageString.endsWith(":")) {
                    signedInPackageString = signedInPackageString.substring(0, signedInPackageString.length - 1)
                }
            }

            // 2. if that was the last package...
            if (TextUtils.isEmpty(signedInPackageString)) {
                LOGGER.debug("signOut: no other apps signed in, removing system account...")
                deleteSystemAccount(ctx)
                return true
            }

            // 3. else, re-set the signed in packages list & remove the credentials for the current app...
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_TOK), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_SEC), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC), "")
            accountManager.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK), "")
            accountManager.setUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name, signedInPackageString)
            LOGGER.debug("signOut: remaining packages [$signedInPackageString]")
        }

        return false
    }

    /**
     * Creates the system account from an OAuth1 token and secret: it fetches the user profile,
     * builds the account model and passes it to createAccount. Checks run in this order: token and
     * secret non-empty (IllegalArgumentException), not the main thread (IllegalAccessException),
     * network available (NoNetworkException), and no system account already present
     * (IllegalStateException). The blocking calls below are why the main thread is rejected.
     */
    @Throws(IllegalAccessException::class, IllegalStateException::class, NoNetworkException::class)
    fun migrateAccount(ctx: Context, dto: ConnectMigrationDTO, mobileAuthConfig: MobileAuthConfig): GarminAccount {
        if (TextUtils.isEmpty(dto.oAuth1UserToken) || TextUtils.isEmpty(dto.oAuth1UserSecret)) {
            LOGGER.warn("migrateAccount(ConnectMigrationDTO): either token or secret is null/empty, threw IllegalArgumentException to caller")
            throw java.lang.IllegalArgumentException("either token or secret null/empty")
        }

        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            LOGGER.warn("migrateAccount(ConnectMigrationDTO): cannot be run on main thread thrown to caller")
            throw IllegalAccessException("cannot be run on main thread")
        }

        if (!MobileAuthUtil.isNetworkAvailable(ctx)) {
            LOGGER.warn("migrateAccount(ConnectMigrationDTO): no network connection thrown to caller")
            throw NoNetworkException()
        }

        val account = get(ctx)
        if (account != null) {
            LOGGER.warn("migrateAccount(ConnectMigrationDTO): system account already exists, threw IllegalStateException to caller")
            throw IllegalStateException("system account already exists")
        }

        try {
            val env = dto.environment
            // A missing consumer for the DTO's environment is raised as a plain Throwable, then
            // caught below, logged and rethrown.
            val oAuth1ConnectConsumer = mobileAuthConfig.getOAuth1ConnectConsumer(env)
                ?: throw Throwable("oAuth1ConnectConsumer is null for environment $env, app should check its 'OAuth1ConnectConsumerConfig'")

            val data = OAuth1ConnectData(dto.oAuth1UserToken, dto.oAuth1UserSecret)
            // blockingGet waits on the calling thread while the request runs on the io scheduler.
            val userProfile = GCUserProfileRetriever(
                env,
                data,
                oAuth1ConnectConsumer.key,
                oAuth1ConnectConsumer.secret
            ).perform().subscribeOn(Schedulers.io()).blockingGet() as GCUserProfileRetrieverResponse

            // The MFA part is null because migration supplies only OAuth1 data.
            val migratedAccount = GarminAccountFactory.get(env, userProfile, OAuth1ConnectDataWithMFA(null, data)).subscribeOn(Schedulers.io()).blockingGet() as GarminAccount
            // The migration sign-in type is passed on to the AuthenticationHelper callbacks fired
            // inside createAccount.
            createAccount(ctx, migratedAccount, AuthenticationHelper.UserSignInType.ACCT_MIGRATION_GC)

            return migratedAccount

        } catch (e: Throwable) {
            LOGGER.error("migrateAccount(ConnectMigrationDTO)", e)
            throw e
        }
    }

    /**
     * Saves the account to prefs, then tries to add the system account with an initial bundle of
     * its data. Any failure reason switches the app to sign-in fallback and notifies
     * AuthenticationHelper and analytics instead of throwing. Failure reasons are: the
     * TermsOfUseFrag easter-egg flag, addAccountExplicitly returning false, a null AccountManager,
     * or a thrown error's message. A failed prefs save is logged and rethrown before the system
     * account is attempted.
     */
    fun createAccount(ctx: Context, acct: GarminAccount, userSignInType: AuthenticationHelper.UserSignInType) {

        // save the account info to 'garminAccountFromPrefs'
        try {
            // Prefs are written first, so the fallback path always has an account to read.
            MobileAuthSharedPrefsMgr.setSignedInAccount(ctx, acct)
        } catch (e: Throwable) {
            LOGGER.error("createAccount", e)
            throw e
        }

        // evaluate easter egg OR ATTEMPT to create system account, extract createSystemAccountFailReason as needed
        val createSystemAccountFailReason: String? =
            if (TermsOfUseFrag.signinFallbackEasterEggEnabled) {
                "forced by easter egg"
            } else try {

                // if account manager obtained...
                val accountManager = AccountManager.get(ctx)
                if (accountManager != null) {

                    // Uses the name and type from initialize, the same pair isGARMIN checks.
                    val newAccount = Account(systemAccountName, systemAccountPackageName)

                    // attempt to add the system account
                    val accountCreatedOK = accountManager.addAccountExplicitly(
                        newAccount,
                        System.currentTimeMillis().toString(),
                        buildSystemAccountInitialBundle(ctx, acct)
                    )
                    if (accountCreatedOK) {
                        LOGGER.debug("$systemAccountName system account created successfully")
                        AuthenticationHelper.onSystemAccountCreated(acct, userSignInType)
                        null // no reason to fail
                    } else
                        "android.accounts.AccountManager.addAccountExplicitly returned FALSE"
                } else {
                    "android.accounts.AccountManager instance is NULL"
                }

            } catch (t: Throwable) {
                LOGGER.error("createAccount", t)
                t.localizedMessage
            }

        // notify caller to support "sign in fallback"...
        createSystemAccountFailReason?.also {
            MobileAuthSharedPrefsMgr.setIsSignInFallback(ctx)
            LOGGER.warn("createAccount: app using 'signin fallback' due to ->\n$it")
            AuthenticationHelper.onSignInFallback(acct, userSignInType)
            logEvent(AnalyticEventType.SIGNIN_FALLBACK, mapOf(Pair(AnalyticAttributeKey.REASON, it)))
        }
    }

    /**
     * Builds the user data written when the account is created. It holds the shared customer
     * fields, a SIGNED_IN_PACKAGES list containing only this package, and this app's tokens under
     * prefixed keys. Connect, MFA and token groups are added only when present, and the MFA pair
     * only when isValid passes. A null image URL is stored as "".
     */
    private fun buildSystemAccountInitialBundle(ctx: Context, acct: GarminAccount): Bundle {
        val initialBundle = Bundle()

        // Stored as the enum's name so getEnvironment can restore it with valueOf.
        initialBundle.putString(Key.ENV.name, acct.environment.name)

        initialBundle.putString(Key.CUST_GUID.name, acct.customerGUID)
        initialBundle.putString(Key.CUST_NAME.name, acct.customerName)
        initialBundle.putString(Key.CUST_IMG_URL.name, acct.customerImageURL ?: "")

        // The list starts with this app alone; continueAsAccount and updateAccount append later
        // packages.
        initialBundle.putString(Key.SIGNED_IN_PACKAGES.name, ctx.packageName)

        // Connect User Profile
        acct.connectData?.also {
            initialBundle.putString(Key.CONNECT_USR_PROFILE_ID.name, it.userProfileID.toString())
            initialBundle.putString(Key.CONNECT_USR_DISPLAYNAME_ID.name, it.userDisplayNameID)
            val hasMbTesterRole = it.userHasMBTesterRole
            // Stored as "1" or "0" because user data values are strings;
            // connectUserHasMBTesterRole reads only "1" as true.
            initialBundle.putString(Key.CONNECT_USR_HAS_MBTESTER_ROLE.name, if (hasMbTesterRole) "1" else "0")
        }

        // MFA Token
        acct.mfaTokenData?.also {
            if (it.isValid()) {
                initialBundle.putString(Key.MFA_TOK.name, it.tokenVal)
                initialBundle.putString(Key.MFA_TOK_EXP_UTC.name, it.tokenExpiryUTC.toString())
            }
        }

        // OAuth1Connect
        acct.credentials?.also { credentials ->
            credentials.oAuth1ConnectData?.also {
                initialBundle.putString(buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_TOK), it.userToken)
                initialBundle.putString(buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_SEC), it.userSecret)
            }
        }

        // OAuth2IT
        acct.credentials?.oAuth2ITData?.also {
            initialBundle.putString(buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK), it.accessToken)
            initialBundle.putString(buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK), it.refreshToken)
            // Stored as a decimal string and parsed back with toLong in buildOAuth2ITData.
            initialBundle.putString(buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC), it.accessTokenExpireDateUTC.toString())
        }

        return initialBundle
    }

    /**
     * Continue as this account.
     */
    fun continueAsAccount(ctx: Context, acct: GarminAccount, sysAcct: Account, acctMgr: AccountManager) {
        // Signs this app into an existing system account. It saves acct to prefs and appends this
        // package to SIGNED_IN_PACKAGES when missing. It then overwrites customer name and image,
        // the MFA token (when valid), the Connect profile and this app's tokens with acct's
        // values. Customer GUID and environment are not written. Any error is logged and rethrown,
        // and writes made before it stay in place.
        try {

            // cache local
            MobileAuthSharedPrefsMgr.setSignedInAccount(ctx, acct)

            // updated SIGNED_IN_PACKAGES list
            val sysSignedInPackagess = acctMgr.getUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name)
            // Membership is checked on split parts, so "com.ab" does not match "com.a". Example:
            // "com.a" with package "com.b" becomes "com.a:com.b".
            if (!sysSignedInPackagess.split(":").contains(ctx.packageName)) {
                acctMgr.setUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name, "$sysSignedInPackagess:${ctx.packageName}")
            }

            // update Customer info
            acctMgr.setUserData(sysAcct, Key.CUST_NAME.name, acct.customerName)
            acctMgr.setUserData(sysAcct, Key.CUST_IMG_URL.name, acct.customerImageURL)

            // MFA Token
            acct.mfaTokenData?.also {
                if (it.isValid()) {
                    acctMgr.setUserData(sysAcct, Key.MFA_TOK.name, it.tokenVal!!)
                    acctMgr.setUserData(sysAcct, Key.MFA_TOK_EXP_UTC.name, it.tokenExpiryUTC!!.toString())
                }
            }

            // update Connect User Profile
            acct.connectData?.also {
                acctMgr.setUserData(sysAcct, Key.CONNECT_USR_PROFILE_ID.name, it.userProfileID.toString())
                acctMgr.setUserData(sysAcct, Key.CONNECT_USR_DISPLAYNAME_ID.name, it.userDisplayNameID)
                // Same "1"/"0" encoding as the initial bundle.
                val hasMBTesterRole = when (it.userHasMBTesterRole) {
                    true -> "1"
                    else -> "0"
                }
                acctMgr.setUserData(sysAcct, Key.CONNECT_USR_HAS_MBTESTER_ROLE.name, hasMBTesterRole)
            }

            // OAuth1Connect
            acct.credentials?.also { credentials ->
                credentials.oAuth1ConnectData?.also {
                    acctMgr.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_TOK), it.userToken)
                    acctMgr.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_SEC), it.userSecret)
                }
            }

            // OAuth2IT
            acct.credentials?.oAuth2ITData?.also {
                acctMgr.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK), it.accessToken)
                acctMgr.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK), it.refreshToken)
                acctMgr.setUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC), it.accessTokenExpireDateUTC.toString())
            }
        } catch (e: Throwable) {
            LOGGER.error("continueAsAccount", e)
            throw e
        }
    }

    /**
     * Update the OAuth2ITData for the account
     */
    fun updateAccount(ctx: Context, oAuth2ITData: OAuth2ITData) {
        // Replaces the OAuth2 data on the account and saves it to prefs, creating credentials with
        // no OAuth1 part when none existed. Outside fallback, it also writes this app's three
        // OAuth2 entries and makes sure this package is listed. Because buildGarminAccount reads
        // from the system account when one exists, the prefs copy is rebuilt from system-account
        // data before being saved. A plain Throwable is raised when no account can be built, and
        // all errors are logged and rethrown.
        try {
            val garminAccountFromPrefs =
                buildGarminAccount(ctx) ?: throw Throwable("account does not exist")

            // 1. update 'garminAccountFromPrefs'
            val credentials = garminAccountFromPrefs.credentials
            if (credentials != null) {
                credentials.oAuth2ITData = oAuth2ITData
            } else {
                garminAccountFromPrefs.credentials = Credentials(null, oAuth2ITData)
            }
            MobileAuthSharedPrefsMgr.setSignedInAccount(ctx, garminAccountFromPrefs)

            // Under fallback there is no system account, so prefs are the only store.
            if (!MobileAuthUtil.isSignInFallback(ctx)) {
                // 2. update system account
                val sysAcct = get(ctx)
                val acctMgr: AccountManager = AccountManager.get(ctx)

                acctMgr.setUserData(
                    sysAcct,
                    buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK),
                    oAuth2ITData.accessToken
                )
                acctMgr.setUserData(
                    sysAcct,
                    buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK),
                    oAuth2ITData.refreshToken
                )
                acctMgr.setUserData(
                    sysAcct,
                    buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC),
                    oAuth2ITData.accessTokenExpireDateUTC.toString()
                )

                // ensure the sys acct packages list contains app's package;
                // if not, add it.
                val sysSignedInPackages = acctMgr.getUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name)
                // Same split-based membership test and append as continueAsAccount.
                if (!sysSignedInPackages.split(":").contains(ctx.packageName)) {
                    acctMgr.setUserData(
                        sysAcct,
                        Key.SIGNED_IN_PACKAGES.name,
                        "$sysSignedInPackages:${ctx.packageName}"
                    )
                }
            }

        } catch (e: Throwable) {
            LOGGER.error("updateAccount(OAuth2ITData)", e)
            throw e
        }
    }

    /**
     * Update the OAuth1ConnectData for the account
     */
    fun updateAccount(ctx: Context, oAuth1ConnectDataWithMFA: OAuth1ConnectDataWithMFA) {
        // Same flow as the OAuth2 variant, but it also sets the account's MFA data to the given
        // value, null included. The system account gets this app's token and secret, and the
        // shared MFA entries get the new values or "". getMFAToken and getMFATokenExpiryUTC read
        // "" as missing.
        try {
            val garminAcctFromPrefs =
                buildGarminAccount(ctx) ?: throw Throwable("account does not exist")

            // 1. update 'garminAccountFromPrefs'
            garminAcctFromPrefs.mfaTokenData = oAuth1ConnectDataWithMFA.mfaTokenData
            val credentials = garminAcctFromPrefs.credentials
            if (credentials != null) {
                credentials.oAuth1ConnectData = oAuth1ConnectDataWithMFA.oAuth1ConnectData
            } else {
                garminAcctFromPrefs.credentials = Credentials(oAuth1ConnectDataWithMFA.oAuth1ConnectData, null)
            }
            MobileAuthSharedPrefsMgr.setSignedInAccount(ctx, garminAcctFromPrefs)

            if (!MobileAuthUtil.isSignInFallback(ctx)) {
                // 2. update system account
                val sysAcct = get(ctx)
                val acctMgr: AccountManager = AccountManager.get(ctx)

                acctMgr.setUserData(
                    sysAcct,
                    buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_TOK),
                    oAuth1ConnectDataWithMFA.oAuth1ConnectData.userToken
                )
                acctMgr.setUserData(
                    sysAcct,
                    buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_SEC),
                    oAuth1ConnectDataWithMFA.oAuth1ConnectData.userSecret
                )

                // if no mfa token data, remove old values from sys acct
                val mfatoken = oAuth1ConnectDataWithMFA.mfaTokenData?.tokenVal ?: ""
                acctMgr.setUserData(
                    sysAcct,
                    Key.MFA_TOK.name,
                    mfatoken
                )
                val mfaExp = oAuth1ConnectDataWithMFA.mfaTokenData?.tokenExpiryUTC?.toString()
                    ?: ""
                acctMgr.setUserData(
                    sysAcct,
                    Key.MFA_TOK_EXP_UTC.name,
                    mfaExp
                )

                // ensure the sys acct packages list contains app's package;
                // if not, add it.
                val sysSignedInPackages = acctMgr.getUserData(sysAcct, Key.SIGNED_IN_PACKAGES.name)
                if (!sysSignedInPackages.split(":").contains(ctx.packageName)) {
                    acctMgr.setUserData(
                        sysAcct,
                        Key.SIGNED_IN_PACKAGES.name,
                        "$sysSignedInPackages:${ctx.packageName}"
                    )
                }
            }
        } catch (e: Throwable) {
            LOGGER.error("updateAccount(oAuth1ConnectDataWithMFA)", e)
            throw e
        }
    }

    /**
     * Update the MFATokenData for the account
     */
    fun updateAccount(appContext: Context, mfaTokenData: MFATokenData?) {
        // MFA-only variant: sets or clears the MFA data in prefs and, outside fallback, writes the
        // token and expiry, or "", to the shared MFA keys. SIGNED_IN_PACKAGES is not touched.
        try {
            val garminAccountFromPrefs =
                buildGarminAccount(appContext) ?: throw Throwable("account does not exist")

            //1. update 'garminAccountFromPrefs'
            garminAccountFromPrefs.mfaTokenData = mfaTokenData
            MobileAuthSharedPrefsMgr.setSignedInAccount(appContext, garminAccountFromPrefs)

            if (!MobileAuthUtil.isSignInFallback(appContext)) {
                // 2. update system account
                val sysAcct = get(appContext)

                val acctMgr: AccountManager = AccountManager.get(appContext)
                val mfatoken = mfaTokenData?.tokenVal ?: ""
                acctMgr.setUserData(
                    sysAcct,
                    Key.MFA_TOK.name,
                    mfatoken
                )
                val mfaExp = mfaTokenData?.tokenExpiryUTC?.toString()
                    ?: ""
                acctMgr.setUserData(
                    sysAcct,
                    Key.MFA_TOK_EXP_UTC.name,
                    mfaExp
                )
            }
        } catch (e: Throwable) {
            LOGGER.error("updateAccount(MFATokenData)", e)
            throw e
        }
    }

    /**
     * Removes the system account if one exists. It uses removeAccountExplicitly on API 22 and
     * later, and removeAccount with no callback or handler on older versions. Prefs and the
     * fallback flag are left unchanged.
     */
    fun deleteSystemAccount(ctx: Context) {
        val sysAcct = get(ctx)
        if (sysAcct != null) {
            LOGGER.debug("removing system account...")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AccountManager.get(ctx).removeAccountExplicitly(sysAcct)
            } else {
                AccountManager.get(ctx).removeAccount(sysAcct, null, null)
            }
        }
    }

    /**
     * @return OAuth key name in the format "<packageName>.<keyName>"
     */
    private fun buildOAuthKeyName(ctx: Context, key: Key): String {
        // Example: package "com.a" and OAUTH2_IT_ACS_TOK give "com.a.OAUTH2_IT_ACS_TOK".
        return "${ctx.packageName}.${key.name}"
    }

    /**
     * Builds the GarminAccount from the system account, or from prefs when using "sign in fallback".
     * Null return is allowed to support "sign in fallback"
     */
    fun buildGarminAccount(ctx: Context): GarminAccount? {

        // With a system account, every field is read fresh from its user data and
        // systemAcctManaged is true. Credentials cover only this app's package.
        val account = get(ctx)
        if (account != null) {
            val acctMgr = AccountManager.get(ctx)

            return GarminAccount(
                environment = SystemAcctMgr.getEnvironment(acctMgr, account),
                customerGUID = getCustomerGUID(acctMgr, account),
                customerName = getCustomerName(acctMgr, account),
                customerImageURL = getCustomerImageURL(acctMgr, account),
                connectData = buildConnectData(acctMgr, account),
                credentials = buildCredentials(ctx, acctMgr, account),
                systemAcctManaged = true,
                mfaTokenData = buildMFATokenData(acctMgr, account)
            )
        }

        // no system account: null unless "sign in fallback" is in use
        // NOTE: if "system account fallback" is enabled and a GarminAccount was persisted, its "system account managed" is FALSE
        return if (MobileAuthUtil.isSignInFallback(ctx)) {
            // Under fallback the prefs account is returned, marked as not managed by the system
            // account.
            MobileAuthSharedPrefsMgr.getSignedInAccount(ctx)?.also {
                it.systemAcctManaged = false
            }
        } else {
            null
        }
    }

    /**
     * Needs both the profile ID and the display name ID; the role flag defaults to false when
     * missing.
     */
    private fun buildConnectData(acctMgr: AccountManager, sysAcct: Account): ConnectData? {

        val connectUserProfileID: Long? = getConnectUserProfileID(acctMgr, sysAcct)
        val connectUserDisplaynameID: String? = getConnectUserDisplaynameID(acctMgr, sysAcct)

        return if (connectUserProfileID == null || connectUserDisplaynameID == null)
            null
        else
            ConnectData(
                connectUserProfileID,
                connectUserDisplaynameID,
                connectUserHasMBTesterRole(acctMgr, sysAcct)
            )
    }

    /**
     * Null only when this app has neither credential kind.
     */
    private fun buildCredentials(ctx: Context, acctMgr: AccountManager, sysAcct: Account): Credentials? {
        val oAuth1ConnectData = buildOAuth1ConnectData(ctx, acctMgr, sysAcct)
        val oAuth2Data = buildOAuth2ITData(ctx, acctMgr, sysAcct)
        return if (oAuth1ConnectData != null || oAuth2Data != null) Credentials(
            oAuth1ConnectData,
            oAuth2Data
        ) else null
    }

    private fun buildMFATokenData(
        acctMgr: AccountManager, account: Account
    ): MFATokenData? {

        val mfaToken = getMFAToken(acctMgr, account)
        val mfaTokenExpiryUTC = getMFATokenExpiryUTC(acctMgr, account)

        // Null when either value is missing or blank; no validity check is made here.
        return if (mfaToken == null || mfaTokenExpiryUTC == null) null else MFATokenData(
            mfaToken,
            mfaTokenExpiryUTC
        )
    }

    private fun buildOAuth1ConnectData(ctx: Context, acctMgr: AccountManager, sysAcct: Account): OAuth1ConnectData? {
        val oAuth1UserToken = acctMgr.getUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_TOK))
        val oAuth1UserSecret = acctMgr.getUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH1_CONNECT_USR_SEC))
        // Entries cleared to "" by signOut count as absent here.
        if (TextUtils.isEmpty(oAuth1UserToken) || TextUtils.isEmpty(oAuth1UserSecret)) {
            return null
        }
        return OAuth1ConnectData(oAuth1UserToken, oAuth1UserSecret)
    }

    /**
     * All three entries must be non-empty, and the expiry is parsed with toLong. Entries cleared
     * by clearOAuth2Data therefore give null.
     */
    private fun buildOAuth2ITData(ctx: Context, acctMgr: AccountManager, sysAcct: Account): OAuth2ITData? {

        val acsTok = acctMgr.getUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK))
        val acsTokExpTM = acctMgr.getUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_ACS_TOK_EXP_UTC))
        val rfrshTok = acctMgr.getUserData(sysAcct, buildOAuthKeyName(ctx, Key.OAUTH2_IT_RFRSH_TOK))

        // set customer guid as userData
        val userData = getCustomerGUID(acctMgr, sysAcct)
        return if (TextUtils.isEmpty(acsTok) || TextUtils.isEmpty(acsTokExpTM) || TextUtils.isEmpty(rfrshTok))
            null
        else
            OAuth2ITData(acsTok, acsTokExpTM.toLong(), rfrshTok, userData)
    }

    /**
     * @return true if any app other than the current app is signed in, else false
     */
    private fun isSignedInToOtherApp(ctx: Context): Boolean {
        // Example: the list "com.a" read from com.a gives false, while "com.a:com.b" gives true.
        val signedInAppPackages = getSignedInPackageNames(ctx, false)
        if (signedInAppPackages != null) {
            for (pkg in signedInAppPackages) {
                if (pkg != ctx.packageName)
                    return true
            }
        }
        return false
    }

    private fun connectUserHasMBTesterRole(acctMgr: AccountManager, sysAcct: Account): Boolean {
        val connectUserHasMBTesterRoleVal = acctMgr.getUserData(sysAcct, Key.CONNECT_USR_HAS_MBTESTER_ROLE.name)
        // Only "1" counts as true; a missing value or "0" gives false.
        return !TextUtils.isEmpty(connectUserHasMBTesterRoleVal) && connectUserHasMBTesterRoleVal == "1"
    }

    private fun getConnectUserProfileID(acctMgr: AccountManager, sysAcct: Account): Long? {
        val profileID = acctMgr.getUserData(sysAcct, Key.CONNECT_USR_PROFILE_ID.name)
        // Non-empty values are parsed with toLong.
        return if (TextUtils.isEmpty(profileID)) null else profileID.toLong()
    }

    private fun getConnectUserDisplaynameID(acctMgr: AccountManager, sysAcct: Account): String? {
        val displayNameID = acctMgr.getUserData(sysAcct, Key.CONNECT_USR_DISPLAYNAME_ID.name)
        return if (TextUtils.isEmpty(displayNameID)) null else displayNameID
    }

    /**
     * A missing or empty ENV falls back to PROD. Any other value must equal a constant name,
     * because valueOf throws IllegalArgumentException otherwise.
     */
    fun getEnvironment(acctMgr: AccountManager, sysAcct: Account): MobileAuthEnvironment {
        val envVal = acctMgr.getUserData(sysAcct, Key.ENV.name)
        return if (TextUtils.isEmpty(envVal)) MobileAuthEnvironment.PROD else MobileAuthEnvironment.valueOf(
            envVal
        )
    }

    private fun getCustomerGUID(acctMgr: AccountManager, sysAcct: Account): String {
        // A missing entry becomes "", which isUserSignedIn treats as no GUID.
        return acctMgr.getUserData(sysAcct, Key.CUST_GUID.name) ?: ""
    }

    private fun getCustomerName(acctMgr: AccountManager, sysAcct: Account): String {
        return acctMgr.getUserData(sysAcct, Key.CUST_NAME.name) ?: ""
    }

    private fun getCustomerImageURL(acctMgr: AccountManager, sysAcct: Account): String? {
        // Null when unset; continueAsAccount may write null here, and the initial bundle writes
        // "".
        return acctMgr.getUserData(sysAcct, Key.CUST_IMG_URL.name)
    }


    /*************************************************************************************
     * MFA Token
     *************************************************************************************/

    /**
     * returns mfa token string or null if doesn't exist
     */
    private fun getMFAToken(acctMgr: AccountManager, sysAcct: Account): String? {
        // Blank counts as missing, which is how the "" writes in updateAccount clear the token.
        return acctMgr.getUserData(sysAcct, Key.MFA_TOK.name)?.let {
            if (it.isBlank()) null else it
        }
    }

    /**
     * returns mfa token expiry or null if doesn't exist
     */
    private fun getMFATokenExpiryUTC(acctMgr: AccountManager, sysAcct: Account): Long? {
        return acctMgr.getUserData(sysAcct, Key.MFA_TOK_EXP_UTC.name)?.let {
            // Same blank rule; non-blank values are parsed with toLong.
            if (it.isBlank()) null else it.toLong()
        }
    }

}
