package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.R
import com.garmin.android.library.mobileauth.model.MobileAuthConfig
import com.garmin.glogger.Glogger

import org.slf4j.Logger

/**
 * Provides blurred background image functionality capability.
 * All non-modal fragments that reside in the [com.garmin.android.library.mobileauth.ui.base.StartupActivity] or
 * [com.garmin.android.library.mobileauth.ui.mfa.MFAFlowActivity] Activity are blur capable.
 *
 * Dialogs, also subclasses of Fragment, are not blur capable because those are elsewhere
 * a visual part of the Activity's view and don't need the blur background image functionality.
 */
abstract class MobileAuthBgBlurCapableFrag : Fragment() {

    private val logger: Logger by lazy {
        Glogger.getLogger("MA#BgBlurCapableFrag")
    }

    internal lateinit var fragListener: MobileAuthFragmentListener

    // Implement the background image blur capability for all fragments that use it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useBackgroundImage()) {
            // View.NO_ID means the listener has not chosen a background image yet, so nothing is
            // shown.
            if (fragListener.getCurrentCyclicBgImgIdx() != View.NO_ID) { // only if background has been initialized
                val config: MobileAuthConfig = AuthenticationHelper.mobileAuthConfig
                // display background images view
                val backgroundImage: ImageView = view.findViewById(R.id.background_image)!!
                backgroundImage.visibility = View.VISIBLE
                // The index from the listener selects one entry of the configured image list; 0 is
                // the fallback when that entry has no resource id.
                val imageResourceId: Int = config.backgroundImageResIds.getResourceId(fragListener.getCurrentCyclicBgImgIdx(), 0)
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), imageResourceId))

                if (shouldBlurBackgroundImage()) { // blur background if fragment's layout is not the top, consequently has an "overlay" view.
                    val overlay: View = view.findViewById(R.id.overlay)!!
                    // The overlay is tinted with the configured blur colour and drawn over the
                    // image.
                    overlay.setBackgroundColor(config.backgroundImageBlurColor)
                    overlay.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The object returned by activity must implement MobileAuthFragmentListener,
        // otherwise this cast throws during attach.
        fragListener = activity as MobileAuthFragmentListener
    }

    /**
     * Override with value decisive for whether this Fragment presents a blurred background or not.
     */
    internal abstract fun useBackgroundImage(): Boolean

    /**
     * Override with value decisive for whether this Fragment presents a background image within blurred view or not. (Only applies
     * when using a blurred background.)
     */
    internal abstract fun shouldBlurBackgroundImage(): Boolean
}
