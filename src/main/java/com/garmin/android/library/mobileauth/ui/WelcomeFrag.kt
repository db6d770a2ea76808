/*
 * Shows the sign-in welcome screen and forwards each user choice (create account, sign in, country
 * selection, social login app, skip) to fragListener. onAttach caches the preferred environment
 * and config from AuthenticationHelper. onViewCreated binds the views and wires their clicks.
 * onResume rereads the environment, decides whether the environment label is shown, and sets
 * button clickability from network availability. The environment dialog writes its choice back to
 * AuthenticationHelper and updates the label, the country text and the social login view together
 * so they agree.
 */
package com.garmin.android.library.mobileauth.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import com.garmin.android.library.mobileauth.ui.social.OnSocialLoginAppClickListener
import com.garmin.android.library.mobileauth.ui.social.SocialLoginAppItem
import com.garmin.android.library.mobileauth.ui.social.SocialLoginView

class WelcomeFrag : MobileAuthCyclicBgCapableFrag() {
    private lateinit var createAccountBtn: Button
    private lateinit var signInBtn: Button
    /**
     * Cached copy of the preferred environment, reloaded in both onAttach and onResume.
     */
    private lateinit var environment: MobileAuthEnvironment
    private lateinit var countrySelector: TextView
    internal lateinit var environmentTextView: TextView
    private lateinit var mobileAuthConfig: MobileAuthConfig

    /**
     * Kept so the dialog callbacks and onDestroyView can dismiss it. It is null until the
     * environment label is first tapped.
     */
    internal var switchEnvironmentDialog: Dialog? = null

    /**
     * Stays null when AuthenticationHelper has no socialLoginAdapter, so every update to it uses a
     * safe call.
     */
    internal var socialLoginView: SocialLoginView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Loaded here because onViewCreated reads both lateinit fields. Reading them before they
        // are assigned would throw UninitializedPropertyAccessException.
        environment = AuthenticationHelper.getPreferredUserEnvironment()
        mobileAuthConfig = AuthenticationHelper.mobileAuthConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mobileauth_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.welcome_text)!!.apply {
            // Shown only when the layout text is non-blank. Null, empty or whitespace-only text
            // hides the view.
            visibility = if (text?.isNotBlank() == true) View.VISIBLE else View.GONE
        }

        createAccountBtn = view.findViewById(R.id.create_account_button)!!
        createAccountBtn.setOnClickListener {
            fragListener.onClickLoadCreateAccount()
        }

        signInBtn = view.findViewById(R.id.sign_in_button)!!
        signInBtn.setOnClickListener {
            fragListener.onClickLoadSignIn()
        }

        environmentTextView = view.findViewById(R.id.server_environment)!!
        environmentTextView.apply {
            text = environment.name
            setOnClickListener {
                // Each tap builds a new dialog and overwrites the stored reference to the previous
                // one.
                switchEnvironmentDialog = MobileAuthSwitchEnvironmentDialog
                    .create(requireContext(), object : MobileAuthSwitchEnvironmentDialog.Companion.DialogCallback {
                        override fun onUserCancelled() {
                            switchEnvironmentDialog?.dismiss()
                        }

                        override fun onNewEnvironmentSelected(env: MobileAuthEnvironment) {
                            // countrySelector is assigned later in this method, but clicks can
                            // only arrive after onViewCreated returns, so it is set by then. The
                            // finally block closes the dialog even if one of the updates throws.
                            try {
                                AuthenticationHelper.setPreferredUserEnvironment(env)
                                socialLoginView?.environment = env
                                environmentTextView.text = env.name
                                countrySelector.text = MobileAuthUtil.getRegionAwareText(
                                    resources, getString(R.string.ssoAdvancedSettingsButtonText), env
                                )
                            } finally {
                                switchEnvironmentDialog?.dismiss()
                            }
                        }
                    }).also { showDialog ->
                        showDialog.show()
                    }
            }
        }

        countrySelector = view.findViewById(R.id.country_selector)!!
        // Country selection is shown and clickable only when the config allows changing the auth
        // domain. Otherwise it is removed from the layout.
        when (mobileAuthConfig.allowUserToChangeAuthDomain) {
            true -> {
                countrySelector.apply {
                    text = MobileAuthUtil.getRegionAwareText(
                        resources, getString(R.string.ssoAdvancedSettingsButtonText), environment
                    )
                    visibility = View.VISIBLE
                    setOnClickListener {
                        fragListener.onClickLoadCountrySelector()
                    }
                }
            }
            false -> countrySelector.visibility = View.GONE
        }

        // The social login view is inflated from its stub only when an adapter exists. It receives
        // the cached environment, and app taps are passed on to fragListener.
        AuthenticationHelper.socialLoginAdapter?.let { adapter ->
            val stub: ViewStub = view.findViewById(R.id.social_login_view_stub)!!
            val inflated = stub.inflate() as SocialLoginView
            socialLoginView = inflated
            inflated.dataAdapter = adapter
            inflated.environment = environment
            inflated.onAppClickListener = object : OnSocialLoginAppClickListener {
                override fun onClickSocialLoginApp(app: SocialLoginAppItem) {
                    fragListener.onClickSocialLoginApp(app)
                }
            }
        }

        val skipSignInText = getString(R.string.ssoSkipSignInText)
        // The skip link appears only for a non-blank string and is shown trimmed, so "  Skip  "
        // becomes "Skip". Otherwise the view keeps its layout visibility and has no click handler.
        skipSignInText.takeIf { it.isNotBlank() }?.let {
            view.findViewById<TextView>(R.id.skip_text)!!.apply {
                text = it.trim()
                setOnClickListener {
                    fragListener.onClickSkipSignIn()
                }
                visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reread so that changes made while the fragment was not resumed are applied to the label.
        environment = AuthenticationHelper.getPreferredUserEnvironment()
        // Release builds hide the environment label for PROD and CHINA
        when (fragListener.isAppDebugBuild()) {
            // In release builds a PROD or CHINA environment hides the label, and any other
            // environment shows its name. Debug builds always show the name.
            false -> {
                if (environment == MobileAuthEnvironment.PROD || environment == MobileAuthEnvironment.CHINA) {
                    environmentTextView.visibility = View.GONE
                } else {
                    environmentTextView.apply {
                        text = environment.name
                        visibility = View.VISIBLE
                    }
                }
            }
            true -> {
                environmentTextView.apply {
                    text = environment.name
                    visibility = View.VISIBLE
                }
            }
        }

        // With no network, the create account, sign in and country selector buttons stop
        // responding to taps.
        enableDisableButtons(MobileAuthUtil.isNetworkAvailable(requireContext()))
    }

    override fun onDestroyView() {
        switchEnvironmentDialog?.dismiss()
        switchEnvironmentDialog = null

        super.onDestroyView()
    }

    /**
     * Changes only isClickable, not enabled state or appearance. The environment label and skip
     * link are not affected. Calling this before onViewCreated throws, because the lateinit views
     * are not yet set.
     */
    fun enableDisableButtons(isNetworkAvailable: Boolean) {
        createAccountBtn.isClickable = isNetworkAvailable
        signInBtn.isClickable = isNetworkAvailable
        countrySelector.isClickable = isNetworkAvailable
    }
}
