/*
 * Shows the signed-in account so the user can continue with it, switch to another account or, when
 * configured, skip sign-in, with each choice forwarded to fragListener. Once the view exists, the
 * content is hidden behind a spinner while an io-thread task asks fragListener for the account,
 * writes the name into the text view and downloads the profile picture. A finally step always
 * hides the spinner and shows the content again, even if the lookup throws. View updates from the
 * background thread go through safelyRunOnUiThread, and onDestroyView clears the pending task.
 */
package com.garmin.android.library.mobileauth.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.garmin.android.library.mobileauth.MobileAuthUtil
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.util.safelyRunOnUiThread
import com.garmin.glogger.Glogger
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

import org.slf4j.Logger

/**
 * Lets the user continue with the signed-in account or switch to a different one.
 */
internal class ContinueAsFrag : MobileAuthCyclicBgCapableFrag() {

    /**
     * Holds the account-loading subscription so onDestroyView can cancel it; clear() disposes the
     * task but leaves the container usable if the view is created again.
     */
    private val rxJavaDisposables = CompositeDisposable()
    private val logger: Logger by lazy{ Glogger.getLogger( "MA#ContinueAsFrag" ) }
    private lateinit var spinner: ProgressBar
    private lateinit var accountText: TextView
    private lateinit var profileImage: ImageView
    private lateinit var continueButton: Button
    private lateinit var differentAccountButton: Button
    /**
     * Shared by the profile image and the continue button, so tapping either one calls
     * onClickContinue.
     */
    private val continueListener: View.OnClickListener = View.OnClickListener { fragListener.onClickContinue() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mobileauth_continue_as, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a missing view id fail here during setup rather than later on first use.
        accountText = view.findViewById(R.id.account_name)!!
        profileImage = view.findViewById(R.id.profile_image)!!
        profileImage.setOnClickListener(continueListener)
        spinner = view.findViewById(R.id.spinner)!!
        continueButton = view.findViewById(R.id.continue_button)!!
        continueButton.setOnClickListener(continueListener)
        differentAccountButton = view.findViewById(R.id.different_account_button)!!
        differentAccountButton.setOnClickListener { fragListener.onClickSwitchAccounts() }

        // If configured, display "skip sign in" TextView
        val ssoAllowSkipSignInOnContinueScreen = getString(R.string.ssoAllowSkipSignInOnContinueScreen)
        // The skip link appears only when this resource equals "true" in any letter case and the
        // skip text is not blank; otherwise skip_text keeps the visibility set in the layout.
        if (ssoAllowSkipSignInOnContinueScreen.equals("true", ignoreCase = true)) {
            val ssoSkipSignInText = getString(R.string.ssoSkipSignInText)
            if (!ssoSkipSignInText.isNullOrBlank()) {
                val skipText = view.findViewById<TextView>(R.id.skip_text)!!
                skipText.text = ssoSkipSignInText.trim()
                skipText.setOnClickListener {
                    fragListener.onClickSkipSignIn()
                }
                skipText.visibility = View.VISIBLE
            }
        }

        // Hidden until the background load ends; the finally block below reverses both calls.
        showContent(false)
        showLoading(true)

        rxJavaDisposables.add(
            Completable.fromAction {
                // If the account lookup throws, the finally block still restores the view, and the
                // exception then reaches the subscribe error handler, which logs it.
                try {
                    val account = fragListener.getGarminAccount()
                    // With a null account, the name text and profile image stay as the layout
                    // defines them.
                    if (null != account) {
                        safelyRunOnUiThread {
                            accountText.text = getString( R.string.ssoSignInAsUserText, account.customerName )
                        }
                        // Called directly on the io thread because it does blocking network reads.
                        displayCustomerImage(account.customerImageURL)
                    }
                } finally {
                    safelyRunOnUiThread {
                        showLoading(false)
                        showContent(true)
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { t -> logger.error("getGarminAccount", t) })
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rxJavaDisposables.clear()
    }

    /**
     * Null or empty URLs get the default avatar. Otherwise the image is downloaded, decoded and
     * turned into a bordered circular bitmap, and only the final setImageBitmap runs on the UI
     * thread. Any Throwable along the way, such as a malformed URL or a network or decode failure,
     * also falls back to the default avatar and is logged.
     */
    @WorkerThread
    @VisibleForTesting
    internal fun displayCustomerImage(imageURL: String?) {
        try {
            if (imageURL.isNullOrEmpty()) {
                safelyRunOnUiThread {
                    profileImage.setBackgroundResource(R.drawable.mobileauth_avatar_default)
                }
            } else {
                val url = URL(imageURL)

                // The connection is wrapped for Firebase Performance network tracing and cast back
                // to URLConnection for the reads below.
                val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                var bitmap: Bitmap? = null
                try {
                    val inStream = conn.getInputStream()
                    inStream.use {
                        val bmp = BitmapFactory.decodeStream(inStream)
                        // activity is null once the fragment is detached. In that case no
                        // bitmap is built and the image is left as it is.
                        val activity = getActivity()
                        bitmap = if ( activity != null ) MobileAuthUtil.createBorderedCircularBitmap( bmp, 2f, activity )
                                    else null
                    }
                }
                finally {
                    // Runs whether reading succeeded or failed, so the HTTP connection is released
                    // in both cases.
                    if (conn is HttpURLConnection) {
                        // failures while disconnecting are ignored
                        try {
                            conn.disconnect()
                        } catch (ignored: Throwable) {
                        }
                    }
                }

                // No bitmap means the fragment had no activity, so the current image is left
                // unchanged.
                bitmap?.let {
                    safelyRunOnUiThread {
                        profileImage.setImageBitmap(bitmap)
                    }
                }
            }
        }
        catch (t: Throwable) {
            // Sets a background, not an image bitmap, so any bitmap set earlier is not removed.
            safelyRunOnUiThread {
                profileImage.setBackgroundResource(R.drawable.mobileauth_avatar_default)
            }
            logger.error("displayCustomerImage", t)
        }
    }

    private fun showContent(show: Boolean) {
        // INVISIBLE keeps each view's space so the layout does not shift when content appears,
        // while the spinner uses GONE and frees its space.
        profileImage.visibility = if (show) View.VISIBLE else View.INVISIBLE
        accountText.visibility = if (show) View.VISIBLE else View.INVISIBLE
        continueButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
        differentAccountButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showLoading(show: Boolean) {
        spinner.visibility = if (show) View.VISIBLE else View.GONE
    }
}
