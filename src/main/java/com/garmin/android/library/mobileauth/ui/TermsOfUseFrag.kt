/*
 * Runs the terms-of-use step of sign-in, sign-up or continue-as: the user must accept the EULA
 * and, outside account creation, confirm a minimum age before Next is enabled. Setup is split
 * across lifecycle callbacks in order: onAttach reads the auth config and picks the age-mapping
 * URL, onCreate reads the flow argument and builds checkbox drawables, and onViewCreated wires the
 * views using all of these. For non-create flows a background RxJava task downloads a
 * country-to-age JSON mapping, chooses the age sentence and posts it to the age checkbox;
 * onDestroyView clears that subscription. Checkbox changes funnel into one enable check for Next,
 * and the privacy sentence also holds a hidden tap counter that sets a static sign-in fallback
 * flag.
 */
package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

import com.garmin.android.lib.legal.LegalDocumentEnum
import com.garmin.android.lib.legal.LegalGatewayActivity
import com.garmin.android.library.geolocationrestapi.GeoLocationProperties
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.util.readString
import com.garmin.glogger.Glogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale

import org.json.JSONObject
import org.slf4j.Logger

/**
 * Acts as the checked-change listener for both checkboxes, so any toggle re-evaluates whether Next
 * may be enabled.
 */
class TermsOfUseFrag : MobileAuthBgBlurCapableFrag(), CompoundButton.OnCheckedChangeListener {
    private val logger: Logger by lazy {
        Glogger.getLogger("MA#TermsOfUseFrag")
    }

    /**
     * Holds the age-lookup subscription so it can be cleared when the view goes away.
     */
    private val rxJavaDisposables = CompositeDisposable()

    /**
     * Both ages start at "16" and are only replaced by non-empty values from the downloaded
     * mapping, so offline or failed lookups still have an age to show.
     */
    private var defaultAge = DEFAULT_AGE
    private var countryAge = DEFAULT_AGE

    /**
     * Set in onAttach from the preferred user environment; read only by the background age lookup.
     */
    private lateinit var countryAgeMappingURL: URL

    private lateinit var eulaCheckBoxDrawable: Drawable
    /**
     * Only initialised when the flow is not CREATE_ACCT; onViewCreated reads it under the same
     * condition, so it is never touched uninitialised.
     */
    private lateinit var ageCheckBoxDrawable: Drawable
    private lateinit var eulaButton: Button
    private lateinit var eulaCheckBox: CheckBox
    private lateinit var ageCheckBox: CheckBox
    private lateinit var ageCheckBoxProgress: ContentLoadingProgressBar
    private lateinit var buttonNext: Button
    private lateinit var privacyUIComponent: TextView

    private lateinit var mobileAuthConfig: MobileAuthConfig
    private lateinit var flow: Flow

    /**
     * Resolved in onCreate; the spans in initPrivacyPolicyText read it with !! when drawn, which
     * happens after onCreate.
     */
    private var textColor: Int? = null

    companion object {
        /**
         * Passed as its name string under ARG_FLOW; CREATE_ACCT hides the age checkbox and needs
         * only the EULA checkbox.
         */
        enum class Flow {
            SIGN_IN,
            CREATE_ACCT,
            CONTINUE_AS
        }

        private const val DEFAULT_AGE = "16"

        const val ARG_FLOW = "arg.flow"

        /**
         * Kept in the companion object, so taps count across fragment instances for the life of
         * the process and are never reset here.
         */
        internal var nbrEasterEggClicks = 0
        var signinFallbackEasterEggEnabled = false
    }

    /**
     * Reads mobileAuthConfig, so it must only be called after onAttach has set that field.
     */
    override fun useBackgroundImage(): Boolean = mobileAuthConfig.useBackgroundImageOnLegalScreen

    override fun shouldBlurBackgroundImage(): Boolean = mobileAuthConfig.blurBackgroundImageOnLegalScreen

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mobileAuthConfig = AuthenticationHelper.mobileAuthConfig

        // Only the CHINA environment gets the alternate host; every other environment uses the
        // default mapping URL.
        countryAgeMappingURL = if (AuthenticationHelper.getPreferredUserEnvironment() == MobileAuthEnvironment.CHINA) {
            URL("https://static.vendor-cn.example/sso/createAccount/countryAgeMapping.json")
        } else {
            URL("https://static.vendor.example/sso/createAccount/countryAgeMapping.json")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must be present and hold an exact Flow name: a missing value fails the !!
        // and an unknown name makes valueOf throw.
        flow = Flow.valueOf(requireArguments().getString(ARG_FLOW)!!)

        textColor = ContextCompat.getColor(requireContext(), R.color.ssoTouText)

        if (mobileAuthConfig.isDarkTheme) {
            eulaCheckBoxDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.mobileauth_checkbox_dark_theme)!!
            if (Flow.CREATE_ACCT != flow) {
                // newDrawable from the constant state gives the age checkbox its own drawable
                // instance, so checking one box does not change the other's drawn state.
                ageCheckBoxDrawable = eulaCheckBoxDrawable.constantState!!.newDrawable()
            }
        } else {
            eulaCheckBoxDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.mobileauth_checkbox_light_theme)!!
            if (Flow.CREATE_ACCT != flow) {
                ageCheckBoxDrawable = eulaCheckBoxDrawable.constantState!!.newDrawable()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.mobileauth_terms_of_use_screen,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.toolbar_title)!!.text = getText(R.string.ssoTouTitle)

        view.findViewById<View>(R.id.tos_divider_1)!!.background.alpha = 51
        view.findViewById<View>(R.id.tos_divider_2)!!.background.alpha = 51

        // Next only reports approval for the current flow; whether it is clickable is governed by
        // checkNextButtonState.
        buttonNext = view.findViewById(R.id.terms_of_use_button_next)!!
        buttonNext.setOnClickListener {
            fragListener.onTermsOfUseApproval(flow)
        }

        eulaButton = view.findViewById(R.id.tos_eula_button)!!
        eulaButton.setOnClickListener {
            launchLegalGateway(LegalDocumentEnum.APP_EULA)
        }

        eulaCheckBox = view.findViewById(R.id.tos_eula_checkbox)!!
        eulaCheckBox.text = getText(R.string.ssoReadAgreeEula)
        eulaCheckBox.buttonDrawable = eulaCheckBoxDrawable
        eulaCheckBox.setOnCheckedChangeListener(this)

        ageCheckBox = view.findViewById(R.id.tos_age_checkbox)!!
        // Hidden until the background lookup posts its text; the spinner shows in its place
        // meanwhile.
        ageCheckBox.visibility = View.GONE
        ageCheckBoxProgress = view.findViewById(R.id.tos_age_checkbox_spinner)!!

        // Only the sign-in and continue-as flows ask for the age confirmation, so only they
        // register the listener, set the drawable and start the lookup.
        if (Flow.CREATE_ACCT != flow) {
            ageCheckBox.setOnCheckedChangeListener(this)
            ageCheckBox.buttonDrawable = ageCheckBoxDrawable
            ageCheckBoxProgress.show()
            determineMinAgeText()
        } else {
            ageCheckBoxProgress.visibility = View.GONE
        }

        privacyUIComponent = view.findViewById(R.id.tos_privacy_text)!!
        initPrivacyPolicyText()

        // Sets the initial state: with both boxes unchecked, Next starts disabled.
        checkNextButtonState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear disposes the pending lookup but, unlike dispose, leaves the container usable if
        // the view is recreated.
        rxJavaDisposables.clear()
    }

    /**
     * Called by the host rather than through a lifecycle callback; it only forwards the current
     * flow to the listener.
     */
    fun onBackPressed() {
        fragListener.onTermsOfUseBackPressed(flow)
    }

    // CompoundButton.OnCheckedChangeListener
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkNextButtonState()
    }

    private fun checkNextButtonState() {
        val enableNext = allConditionsAccepted()
        buttonNext.isEnabled = enableNext
    }

    /**
     * For CREATE_ACCT only the EULA counts; for the other flows both boxes must be checked, since
     * the age box is shown there.
     */
    private fun allConditionsAccepted(): Boolean {
        return if (Flow.CREATE_ACCT == flow) {
            eulaCheckBox.isChecked
        } else {
            eulaCheckBox.isChecked && ageCheckBox.isChecked
        }
    }

    private fun initPrivacyPolicyText() {
        val privacyButtonText = getString(R.string.ssoPrivacyPolicyButtonText)
        // The formatted statement must contain privacyButtonText, because the span boundaries
        // below come from where that text is found.
        val privacyText = getString(R.string.mobile_auth_privacy_statement, privacyButtonText)

        val privacyMsg = privacyText as CharSequence
        // Everything before this index becomes the hidden tap target and everything from it to the
        // end becomes the policy link.
        val startingSpanIndex = privacyMsg.indexOf(privacyButtonText)

        // Tapping the sentence before the privacy policy link five times enables the sign-in fallback mode.
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                privacyUIComponent.post {
                    // Post-increment compares the old count: taps one to four see 0 to 3 and do
                    // nothing, the fifth sees 4 and enables the flag. Once enabled, the
                    // short-circuit stops further counting.
                    if (!signinFallbackEasterEggEnabled && nbrEasterEggClicks++ >= 4) {
                        signinFallbackEasterEggEnabled = true
                        logger.warn("Signin fallback mode enabled. To undo, uninstall this app. For VENDOR testing only! ")
                        Toast.makeText(
                            context,
                            "Signin fallback mode enabled. To undo, uninstall this app. For VENDOR testing only! ",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Coloured like the surrounding text and not underlined, so this span does not
                // look tappable.
                ds.color = textColor!!
                ds.isUnderlineText = false
            }
        }

        val privacyPolicyLink: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Look to see if the mobileAuthConfig property 'ssoPrivacyPolicyEnumName' is set to one of our enums,
                // and if not fallback to LegalDocumentEnum.GARMIN_PRIVACY_POLICY.
                val policyEnum = try {
                    // valueOf throws for a null or unmatched name, which lands in the catch and
                    // falls back to the default policy document.
                    LegalDocumentEnum.valueOf(mobileAuthConfig.privacyPolicyEnumName)
                } catch (e: Exception) {
                    val errorMsg = "Invalid 'ssoPrivacyPolicyEnumName' value. Developer, check your app's 'mobile_auth_config.xml' file!"
                    Log.e("TermsOfUseFrag", errorMsg)
                    LegalDocumentEnum.GARMIN_PRIVACY_POLICY
                }
                launchLegalGateway(policyEnum)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = textColor!!
            }
        }

        // Both spans use exclusive bounds, so text inserted at either edge later does not join a
        // span.
        val ss = SpannableStringBuilder(privacyMsg)
        ss.setSpan(privacySpan, 0, startingSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacyPolicyLink, startingSpanIndex, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyUIComponent.text = ss
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpan onClick
        // handlers.
        privacyUIComponent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun determineMinAgeText() {
        // The whole lookup, including the network read, runs on the io scheduler; UI updates go
        // back through view.post in setAgeText.
        val disposable = Completable.fromAction(
            Action {
                // Returns quietly if the fragment is already detached when the task starts,
                // leaving the spinner as is.
                val context = this.context ?: return@Action
                val applicationContext = context.applicationContext ?: return@Action

                // use Locale.country to derive user's country
                val locale = Locale.getDefault()
                val country = GeoLocationProperties.getCountry(applicationContext, locale.country)
                val networkAvailable = MobileAuthUtil.isNetworkAvailable(applicationContext)
                // Without a network the default-age sentence is shown using whatever defaultAge
                // already holds, initially "16".
                if (!networkAvailable) {
                    setAgeTextDefaultAge()
                    return@Action
                }

                try {
                    var urlConnection: URLConnection? = null
                    val jsonString = try {
                        // The connection is wrapped for Firebase performance monitoring before
                        // being read.
                        urlConnection = FirebasePerfUrlConnection.instrument(countryAgeMappingURL.openConnection()) as URLConnection
                        urlConnection.getInputStream().use { it.readString() }
                    } finally {
                        // Disconnect runs in finally so the HTTP connection is released whether or
                        // not the read throws; any failure while disconnecting is ignored.
                        if (urlConnection is HttpURLConnection) {
                            try {
                                urlConnection.disconnect()
                            } catch (ignored: Throwable) {
                            }
                        }
                    }

                    val countryAgeMapping = JSONObject(jsonString)
                    // Keys are country codes; a missing or empty entry leaves countryAge
                    // unchanged.
                    val countryAgeCandidate = countryAgeMapping.optString(country, "")
                    if (!TextUtils.isEmpty(countryAgeCandidate)) {
                        countryAge = countryAgeCandidate
                    }
                    val defaultAgeCandidate = countryAgeMapping.optString("DEFAULT", "")
                    if (!TextUtils.isEmpty(defaultAgeCandidate)) {
                        defaultAge = defaultAgeCandidate
                    }
                    // Example: country "US" with mapping {"US":"13","DEFAULT":"16"} gives
                    // countryAge 13 and defaultAge 16, which differ, so the two-age sentence is
                    // shown. With country "DE", only the default sentence with 16 is shown.
                    when (country) {
                        "US" -> {
                            when {
                                defaultAge != countryAge -> {
                                    // example: "US" "13" "16"
                                    setAgeTextDefaultAgeWithCountry()
                                }
                                else -> {
                                    // example: "US" "16" "16"
                                    setAgeTextDefaultAge()
                                }
                            }
                        }
                        else -> {
                            // The country that isn't US
                            setAgeTextDefaultAge()
                        }
                    }
                } catch (t: Throwable) {
                    // On any errors (json failure, URL malformed, etc) then trap error and use DEFAULT setting
                    logger.error("determineMinAgeText", t)
                    // Any failure in download, parsing or selection falls back to the default-age
                    // sentence.
                    setAgeTextDefaultAge()
                }
            }
        ).subscribeOn(Schedulers.io()).subscribe()
        // Added after subscribe, so the disposable is tracked even though the task may already be
        // running.
        rxJavaDisposables.add(disposable)
    }

    /**
     * Formats the sentence with the default age first and the country age second.
     */
    private fun setAgeTextDefaultAgeWithCountry() {
        if (!canUpdateUI()) return
        val ageRestrictionText = requireContext().getString(R.string.legal_page_minimum_age_limit_sign_in_dynamic, defaultAge, countryAge)
        setAgeText(ageRestrictionText)
    }

    private fun setAgeTextDefaultAge() {
        if (!canUpdateUI()) return
        val resourceId = R.string.legal_page_minimum_age_limit_dynamic
        val ageRestrictionText = requireContext().getString(resourceId, defaultAge)
        setAgeText(ageRestrictionText)
    }

    /**
     * Runs its UI changes through post because callers run on the io thread; this also swaps the
     * spinner for the filled-in checkbox.
     */
    private fun setAgeText(text: String) {
        ageCheckBox.post {
            ageCheckBox.text = text
            ageCheckBoxProgress.hide()
            ageCheckBox.visibility = View.VISIBLE
        }
    }

    /**
     * Returns false when the fragment is detached, being removed, has no activity or the activity
     * is finishing; callers then skip the update entirely.
     */
    private fun canUpdateUI(): Boolean {
        // Checked from the background thread before touching resources. requireActivity() is only
        // reached after activity is known to be non-null.
        if (!isAdded || isRemoving || activity == null || requireActivity().isFinishing) {
            return false
        }
        return true
    }

    private fun launchLegalGateway(targetDocument: LegalDocumentEnum) {
        // Requires the fragment to be attached, since activity is asserted non-null.
        val activity = activity!!
        val appName = mobileAuthConfig.appName
        val isChinaFlow = fragListener.isChinaEnvironment()
        // Rotation is allowed in the legal screens only when the config does not lock portrait
        // orientation.
        val isScreenOrientationAllowed = !mobileAuthConfig.isScreenOrientationPortrait
        LegalGatewayActivity.startForResult(activity, appName, 201, targetDocument, isChinaFlow, isScreenOrientationAllowed)
    }
}
