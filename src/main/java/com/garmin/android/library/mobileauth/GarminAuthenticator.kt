/*
 * Lets the Android account framework get auth tokens for an account. getAuthToken returns a token
 * already cached in AccountManager. When no token is cached, and always in addAccount, it returns
 * an intent for AuthenticationActivity instead of a result. The caller's
 * AccountAuthenticatorResponse travels inside that intent so the activity can report the outcome
 * back to the framework. Every other callback returns an empty bundle.
 */
package com.garmin.android.library.mobileauth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garmin.android.library.mobileauth.biz.SystemAcctMgr
import com.garmin.android.library.mobileauth.ui.AuthenticationActivity

/**
 * The Authenticator for SSO. Can fetch the auth token if the account was already logged in
 * otherwise will start the account management activity
 */
internal class GarminAuthenticator(private val context: Context) :
    AbstractAccountAuthenticator(context) {

    /**
     * No properties are editable, so an empty bundle is returned.
     */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) =
        Bundle()

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        // The framework launches this intent itself because the result bundle carries it under
        // KEY_INTENT, so no account is created here.
        val intent = Intent(context, AuthenticationActivity::class.java).apply {
            putExtra(
                AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                response
            )
            // The login screen receives the account name from SystemAcctMgr rather than from the
            // caller.
            putExtra(AccountManager.KEY_ACCOUNT_NAME, SystemAcctMgr.systemAccountName)
            putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
        }
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ) = Bundle()

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // A null account skips this whole block and falls through to the empty bundle at the end.
        account?.run {
            val authToken =
                AccountManager.get(context).peekAuthToken(this, authTokenType)
            // peekAuthToken only reads the cached token and never prompts, so a null or empty
            // token means the user must log in again.
            if (!TextUtils.isEmpty(authToken)) {
                val bundle = Bundle()
                bundle.putString(AccountManager.KEY_ACCOUNT_NAME, name)
                bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, type)
                bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken)
                // Account name, type and token together form the success result the framework
                // passes back to the requesting app.
                return bundle
            }
            // Launch the login activity
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(
                AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
                response
            )
            // Unlike addAccount, only the account type is passed and no account name.
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, type)
            val bundle = Bundle()
            bundle.putParcelable(AccountManager.KEY_INTENT, intent)
            return bundle
        }
        // Reached only when account is null: there is neither a token nor an intent.
        return Bundle()
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ) = Bundle()

    /**
     * Every token type gets this same fixed label.
     */
    override fun getAuthTokenLabel(authTokenType: String?) = "Garmin"

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ) = Bundle()
}
