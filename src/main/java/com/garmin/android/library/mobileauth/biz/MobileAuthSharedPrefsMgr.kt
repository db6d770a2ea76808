package com.garmin.android.library.mobileauth.biz

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.garmin.android.library.mobileauth.model.GarminAccount
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import org.json.JSONException

/**
 * The manager for handling storage/retrieval
 * of the Mobile Auth persisted data stored in SharedPrefs
 */
internal object MobileAuthSharedPrefsMgr {

    /**
     * The file name and keys are persisted, so renaming any of them loses existing stored data.
     */
    private const val FILENAME = "mobile.auth"
    private const val IS_FIRST_LAUNCH = "is.first.launch"
    private const val ENVIRONMENT = "environment"
    private const val SIGNEDIN_ACCOUNT = "signedin.account"
    private const val APP_VERSION_CODE = "app.version.code"
    private const val IS_SIGNIN_FALLBACK = "is.signin.fallback"

    private fun getPrefs(ctx: Context): SharedPreferences {
        return ctx.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)
    }

    /**
     * @return - true if this is the first time [MobileAuthSharedPrefsMgr] data is ever being queried.
     */
    fun isFirstLaunch(ctx: Context): Boolean {
        val prefs = getPrefs(ctx)
        // A missing key defaults to true and is then set to false, so only the first caller ever
        // sees true. `apply` writes asynchronously, while the other setters `commit`.
        val isFirst = prefs.getBoolean(IS_FIRST_LAUNCH, true)
        if (isFirst) {
            prefs.edit()
                .putBoolean(IS_FIRST_LAUNCH, false)
                .apply()
        }
        return isFirst
    }

    /**
     * @return - the the environment whose credentials are used for sign-in credentials
     */
    fun getEnvironment(ctx: Context): MobileAuthEnvironment? {
        val env = getPrefs(ctx).getString(ENVIRONMENT, "")
        // Both a missing key and an empty string yield null. An unknown name makes `valueOf` throw
        // IllegalArgumentException.
        return if (TextUtils.isEmpty(env)) {
            null
        } else {
            MobileAuthEnvironment.valueOf(env!!)
        }
    }

    fun setEnvironment(ctx: Context, env: MobileAuthEnvironment) {
        getPrefs(ctx).edit().putString(ENVIRONMENT, env.name).commit()
    }

    /**
     * @return - the the signed-in account (or null if there isn't one)
     */
    fun getSignedInAccount(ctx: Context): GarminAccount? {
        val jsonString = getSignedInAccountRaw(ctx)
        return if (jsonString != null) {
            // An account stored while the sign-in fallback is in use is not managed by the system
            // account.
            GarminAcctDeserializer(
                isSystemAccManaged = !isSignInFallback(ctx),
                data = jsonString,
            ).execute()
        } else {
            null
        }
    }

    /**
     * @return - the existence of signed-in account values (anything in [SIGNEDIN_ACCOUNT])
     */
    fun doesSignedInAccountExist(ctx: Context): Boolean {
        // This tests only for a stored string without parsing it, so it can be true even when
        // deserialization would fail.
        return getSignedInAccountRaw(ctx) != null
    }

    /**
     * @return - the raw string of the signed-in account values (anything in [SIGNEDIN_ACCOUNT])
     */
    private fun getSignedInAccountRaw(ctx: Context): String? {
        return getPrefs(ctx).getString(SIGNEDIN_ACCOUNT, null)
    }

    @Throws(JSONException::class)
    fun setSignedInAccount(ctx: Context, acct: GarminAccount) {
        // Serialization may throw JSONException before anything is written.
        val accountAsJson = acct.serialize()
        getPrefs(ctx).edit().putString(SIGNEDIN_ACCOUNT, accountAsJson.toString()).commit()
    }

    fun getThenRemoveSignedInAccount(ctx: Context): GarminAccount? {
        val acct = getSignedInAccount(ctx)
        // Reads first, then removes. The fallback flag is removed too, so a later stored account
        // is deserialized with auto-restore again.
        getPrefs(ctx).edit().remove(SIGNEDIN_ACCOUNT).remove(IS_SIGNIN_FALLBACK).commit()
        return acct
    }

    fun setAppVersionCode(ctx: Context, appVersionCode: Long) {
        getPrefs(ctx).edit().putLong(APP_VERSION_CODE, appVersionCode).commit()
    }

    fun getAppVersionCode(ctx: Context): Long {
        // -1 means no version code was ever stored.
        return getPrefs(ctx).getLong(APP_VERSION_CODE, -1)
    }

    fun setIsSignInFallback(ctx: Context) {
        // Only the key's presence is read, via `contains`. The stored value 1 is never checked.
        getPrefs(ctx).edit().putInt(IS_SIGNIN_FALLBACK, 1).commit()
    }

    fun isSignInFallback(ctx: Context): Boolean {
        return getPrefs(ctx).contains(IS_SIGNIN_FALLBACK)
    }
}
