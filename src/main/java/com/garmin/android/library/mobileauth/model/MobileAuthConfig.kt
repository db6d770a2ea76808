package com.garmin.android.library.mobileauth.model

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import com.garmin.android.library.mobileauth.R
import java.util.Locale

/**
 * Defines container (holder) for values from res/values/mobile_auth_config.xml
 */
@Suppress("SpellCheckingInspection", "MemberVisibilityCanBePrivate", "WeakerAccess")
data class MobileAuthConfig(
    /**
     * Context used for configuration.
     */
    val context: Context,
    /**
     * OAuth 1 backend configs.
     */
    val oAuth1ConnectConsumerConfig: OAuth1ConnectConsumerConfig?
) {
    // region - mobile_auth_config.xml: System Account
    /**
     * Provider package name
     */
    val systemAccountPackageName: String

    /**
     * System account name
     */
    val systemAccountName: String
    // endregion

    // region - mobile_auth_config.xml: UI theme

    /**
     * UI theme setting
     */
    var isDarkTheme = true
        /**
         * Every default and lateinit property in this class is assigned in init, or construction
         * throws, so callers never see the initial values.
         */
        private set

    /**
     * UI orientation
     */
    var isScreenOrientationPortrait = true
        private set

    /**
     * Blur color laid over the background image, alpha from the configured opacity percent.
     */
    var backgroundImageBlurColor = 70
        /**
         * Holds an ARGB int from Color.parseColor, not a percent; the 70 is always replaced in
         * init.
         */
        private set
    // endregion

    // region - mobile_auth_config.xml:  Provider support credentials and environments

    /**
     * Set when backend OAuth1 Connect is supported.
     */
    var oAuth1Connect = false
        private set

    /**
     * Set when backend OAuth2 Instant Trust is supported.
     */
    var oAuth2IT = false
        private set

    /**
     * Map of cascading style sheet URLs by environment string, associated value is CSS URL path/filename.
     */
    lateinit var cascadingStyleSheetURLs: HashMap<String, String>
        private set

    /**
     * The application environments this app supports.
     */
    lateinit var appSupportedEnvironments: LinkedHashSet<MobileAuthEnvironment>
        private set

    /**
     * Background image drawables.
     */
    lateinit var backgroundImageResIds: TypedArray
        private set
    // endregion

    // region - mobile_auth_config.xml: client ids

    /**
     * Client id, used for logging only.
     */
    lateinit var clientIDLoggingOnly: String
        private set

    /**
     * OAuth2 IT client id.
     */
    lateinit var oAuth2ITClientID: String
        private set
    // endregion

    // region - mobile_auth_config.xml: UI behavior and features

    /**
     * UI option to show a create account opt-in
     */
    var shouldShowCreateAccountOptIn = false
        /**
         * This and the other boolean flags are true only for the text "true" in any case; empty or
         * misspelled values quietly become false.
         */
        private set

    /**
     * UI option to show a show/hide button for the password field.
     */
    var showPassword = false
        private set

    /**
     * UI option to allow user to change the SSO auth domain
     * */
    var allowUserToChangeAuthDomain = false
        private set

    /**
     * Enable background image for legal screen
     */
    var useBackgroundImageOnLegalScreen = false
        private set

    /**
     * Blur the background image on legal screen
     */
    var blurBackgroundImageOnLegalScreen = false
        private set

    /**
     * Show background image on login screen
     */
    var useBackgroundImageOnSignInScreen = false
        private set

    /**
     * Blur the background image on login screen
     */
    var blurBackgroundImageOnSignInScreen = false
        private set

    /**
     * Show background image on create account screen
     */
    var useBackgroundImageOnCreateAccountScreen = false
        private set

    /**
     * Blur the background image on create account screen
     */
    var blurBackgroundImageOnCreateAccountScreen = false
        private set
    // endregion

    // region - mobile_auth_config.xml: Application Name

    /**
     * Application name
     */
    lateinit var appName: String
        private set
    // endregion

    // region - mobile_auth_config.xml: Privacy Policy

    /**
     * Privacy Policy Enum Name
     */
    lateinit var privacyPolicyEnumName: String
        private set
    // endregion

    // region - mobile_auth_config.xml: MFA requirement for sign in

    /**
     * Flag to enable the requirement of MFA before sign in
     */
    var mfaRequiredForSignIn = false
        private set
    // endregion

    init {
        val resources = context.resources
        systemAccountPackageName = resources.getString(R.string.systemAccountPackageName)
        systemAccountName = resources.getString(R.string.systemAccountName)

        // <string name="ssoTheme">....
        isDarkTheme = when (resources.getString(R.string.ssoTheme)) {
            "DARK" -> {
                true
            }
            "LIGHT" -> {
                false
            }
            else -> {
                throw IllegalArgumentException("mobile_auth_config.xml specifies and invalid 'ssoTheme' value, valid values DARK, LIGHT (case sensitive)")
            }
        }

        // As with ssoTheme, an unknown value fails construction rather than falling back to a
        // default.
        isScreenOrientationPortrait = when (resources.getString(R.string.ssoScreenOrientation)) {
            "PORTRAIT" -> {
                true
            }
            "LANDSCAPE" -> {
                false
            }
            else -> {
                throw IllegalArgumentException("mobile_auth_config.xml specifies and invalid 'ssoScreenOrientation' value, valid values PORTRAIT, LANDSCAPE (case sensitive)")
            }
        }

        // <string-array name="ssoCredentials">....
        val credentialsStringValues = resources.getStringArray(R.array.ssoCredentials)
        if (credentialsStringValues.isEmpty()) {
            throw IllegalArgumentException("mobile_auth_config.xml is missing 'ssoCredentials' entries")
        }

        // <string-array name="ssoStyleEnv">....
        val cssStringValues = resources.getStringArray(R.array.ssoStyleEnv)
        if (cssStringValues.isEmpty()) {
            throw IllegalArgumentException("mobile_auth_config.xml is missing 'ssoStyleEnv' entries")
        }

        // <string-array name="ssoAppSupportedEnvironments">....
        val supportedEnvironmentsStringValues = resources.getStringArray(R.array.ssoAppSupportedEnvironments)
        // An empty list would let every per-environment check below pass without testing anything.
        if (supportedEnvironmentsStringValues.isEmpty()) {
            throw IllegalArgumentException("mobile_auth_config.xml is missing 'ssoAppSupportedEnvironments' entries")
        }

        // Check credentials entries using strings loaded above
        oAuth1Connect = credentialsStringValues.contains(CredentialType.OAUTH1_CONNECT.mobileAuthConfigItemName)
        oAuth2IT = credentialsStringValues.contains(CredentialType.OAUTH2_IT.mobileAuthConfigItemName)
        // Entries are matched exactly and unknown entries are ignored, but at least one known
        // credential type must be present.
        if (!oAuth1Connect && !oAuth2IT) {
            throw IllegalArgumentException("mobile_auth_config.xml specifies and invalid 'ssoCredentials' value, valid values 'ssoOAuth1Connect', 'ssoOAuth2IT' (case sensitive)")
        }
        // Checked up front so the per-environment lookup below can rely on a non-null consumer
        // config.
        if (oAuth1Connect && oAuth1ConnectConsumerConfig == null) {
            throw IllegalArgumentException("mobile_auth_config.xml specifies 'ssoCredentials' entry 'ssoOAuth1Connect', but 'OAuth1ConnectConsumerConfig' is null")
        }
        // CSS files
        cascadingStyleSheetURLs = HashMap(cssStringValues.size)
        run {
            cssStringValues.forEach {
                // Each entry is "ENV,url" and tokens are not trimmed. Entries without a comma are
                // skipped, extra tokens are ignored, and a repeated ENV keeps the last URL.
                val cssTokens = it.split(",")
                try {
                    cascadingStyleSheetURLs[cssTokens[0]] = cssTokens[1]
                } catch (ignore: IndexOutOfBoundsException) {
                }
            }
        }

        // Supported Environments
        val appSupportedEnvironmentsEnum = mutableListOf<MobileAuthEnvironment>()
        appSupportedEnvironments = LinkedHashSet(supportedEnvironmentsStringValues.size)
        supportedEnvironmentsStringValues.forEach {
            val supportedEnvEnum = try {
                // valueOf needs the exact, case-sensitive enum constant name; any failure is
                // rewrapped with the offending value.
                MobileAuthEnvironment.valueOf(it)
            } catch (t: Throwable) {
                throw IllegalArgumentException("mobile_auth_config.xml specifies 'ssoAppSupportedEnvironments' but contains invalid value [${it}], see MobileAuthEnvironment.kt for valid values\n${t.localizedMessage}")
            }
            appSupportedEnvironmentsEnum.add(supportedEnvEnum)
            // Only OAuth1 needs a consumer entry per environment; OAuth2 IT gets no
            // per-environment check here.
            if (oAuth1Connect) {
                oAuth1ConnectConsumerConfig?.getByEnv(supportedEnvEnum)
                    ?: throw IllegalArgumentException("mobile_auth_config.xml contains 'ssoAppSupportedEnvironments' [${it}], but not a matching 'OAuth1ConnectConsumerConfig' entry")
            }
            // Verify matching CSS entry
            if (!cascadingStyleSheetURLs.containsKey(it)) {
                // The ssoStyleEnv key must equal the environment string exactly, so a case or
                // spacing difference fails here.
                throw IllegalArgumentException("mobile_auth_config.xml contains 'ssoAppSupportedEnvironments' [${it}], but not a matching 'ssoStyleEnv' entry")
            }
        }
        // Filled only after every entry has passed; LinkedHashSet keeps the config order and drops
        // repeated environments.
        appSupportedEnvironments.addAll(appSupportedEnvironmentsEnum)

        // Create the blur color using percent and base on light/dark theme.
        val blurColorAlphaPercent = resources.getInteger(R.integer.ssoBackgroundImageBlurOpacityPercent)
        // The range keeps the alpha byte between 0x7F and 0xD8, always two hex digits, so the
        // string below is a valid #AARRGGBB.
        if (blurColorAlphaPercent !in 50..85) {
            throw IllegalArgumentException("mobile_auth_config.xml specifies 'ssoBackgroundImageBlurOpacityPercent' value '$blurColorAlphaPercent', valid values 50-85")
        }
        // Integer math, e.g. 70% gives 255 * 70 / 100 = 178 = 0xB2, so the dark theme yields
        // #B2000000 and the light theme #B2FFFFFF.
        val blurColorAlphaComponent = Integer.toHexString(255 * blurColorAlphaPercent / 100).uppercase(Locale.ENGLISH)
        // Reads isDarkTheme, so the theme must be parsed before this step.
        backgroundImageBlurColor = Color.parseColor(
            if (isDarkTheme) {
                "#${blurColorAlphaComponent}000000"
            } else {
                "#${blurColorAlphaComponent}FFFFFF"
            }
        )
        backgroundImageResIds = resources.obtainTypedArray(R.array.ssoBackgroundImageResIds)

        // region - mobile_auth_config.xml: client ids
        // <string name="ssoClientId">...
        clientIDLoggingOnly = resources.getString(R.string.ssoClientId)

        // <string name="ssoOAuth2ITClientID">...
        oAuth2ITClientID = resources.getString(R.string.ssoOAuth2ITClientID)
        // endregion

        // region - mobile_auth_config.xml: UI behavior and features

        // <string name="ssoShouldShowCreateAccountOptIn">...
        shouldShowCreateAccountOptIn = resources.getString(R.string.ssoShouldShowCreateAccountOptIn).equals("true", ignoreCase = true)
        // <string name="ssoShowPassword">...
        showPassword = resources.getString(R.string.ssoShowPassword).equals("true", ignoreCase = true)
        // <string name="ssoAllowUserToChangeAuthDomain">...
        allowUserToChangeAuthDomain = resources.getString(R.string.ssoAllowUserToChangeAuthDomain).equals("true", ignoreCase = true)

        // <string name="ssoUseBackgroundImageOnLegalScreen">...
        useBackgroundImageOnLegalScreen = resources.getString(R.string.ssoUseBackgroundImageOnLegalScreen).equals("true", ignoreCase = true)
        // <string name="ssoBlurBackgroundImageOnLegalScreen">...
        blurBackgroundImageOnLegalScreen = resources.getString(R.string.ssoBlurBackgroundImageOnLegalScreen).equals("true", ignoreCase = true)

        // <string name="ssoUseBackgroundImageOnSignInScreen">...
        useBackgroundImageOnSignInScreen = resources.getString(R.string.ssoUseBackgroundImageOnSignInScreen).equals("true", ignoreCase = true)
        // <string name="ssoBlurBackgroundImageOnSignInScreen">...
        blurBackgroundImageOnSignInScreen = resources.getString(R.string.ssoBlurBackgroundImageOnSignInScreen).equals("true", ignoreCase = true)

        // <string name="ssoUseBackgroundImageOnCreateAccountScreen">...
        useBackgroundImageOnCreateAccountScreen = resources.getString(R.string.ssoUseBackgroundImageOnCreateAccountScreen).equals("true", ignoreCase = true)
        // <string name="ssoBlurBackgroundImageOnCreateAccountScreen">...
        blurBackgroundImageOnCreateAccountScreen = resources.getString(R.string.ssoBlurBackgroundImageOnCreateAccountScreen).equals("true", ignoreCase = true)
        // endregion

        // region - mobile_auth_config.xml: Application Name
        // <string name="ssoApplicationName">...
        appName = resources.getString(R.string.ssoApplicationName)
        // endregion

        // region - mobile_auth_config.xml: Privacy Policy
        // <string name="ssoPrivacyPolicyEnumName">...
        privacyPolicyEnumName = resources.getString(R.string.ssoPrivacyPolicyEnumName)
        // endregion

        // region - mobile_auth_config.xml: MFA requirement for sign in
        // <string name="ssoMFARequiredForSignIn">...
        mfaRequiredForSignIn = resources.getString(R.string.ssoMFARequiredForSignIn).equals("true", ignoreCase = true)
        // endregion
    }

    /**
     * Exhaustive over CredentialType, so a new type will not compile until a branch is added here.
     */
    internal fun isConfigured(type: CredentialType) = when (type) {
        CredentialType.OAUTH1_CONNECT -> oAuth1Connect
        CredentialType.OAUTH2_IT -> oAuth2IT
    }

    /**
     * Null without an OAuth1 config or for an unlisted environment; with OAuth1 on, init ensured
     * every supported environment resolves.
     */
    fun getOAuth1ConnectConsumer(environment: MobileAuthEnvironment) = oAuth1ConnectConsumerConfig?.getByEnv(environment)
}
