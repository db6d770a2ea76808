/*
 * Base fragment that fills the view with id background_image from the configured list of
 * background images and keeps the host activity told which image is showing. onAttach binds the
 * host as fragListener, which onViewCreated needs, so the host must implement
 * MobileAuthFragmentListener. onViewCreated shows no image, one static image, or a
 * CyclicTransitionDrawable built from all images, and records which case it chose in
 * isBackgroundImageCyclic. onResume reads that flag to start the cycling, and onDestroyView
 * detaches the drawable from the view.
 */
package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.garmin.android.library.mobileauth.AuthenticationHelper
import com.garmin.android.library.mobileauth.R
import com.garmin.lib.uicomponents.CyclicTransitionDrawable

abstract class MobileAuthCyclicBgCapableFrag : Fragment() {

    /**
     * Set true only when a CyclicTransitionDrawable is installed, so onResume's cast holds.
     */
    private var isBackgroundImageCyclic = false
    private lateinit var backgroundImage: ImageView
    /**
     * Reference for enclosing activity callbacks for this fragment.
     */
    lateinit var fragListener: MobileAuthFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails with ClassCastException when the host does not implement the listener; the
            // catch rethrows it with the activity's name.
            fragListener = context as MobileAuthFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity ["+requireActivity().localClassName+"] must implement " +
                    "MobileAuthFragmentListener.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnLongClickListener {
            AuthenticationHelper.onFragmentLongClick(this)
            true
        }
        // Every subclass layout must contain a view with id background_image, or the !! throws
        // here.
        backgroundImage = view.findViewById(R.id.background_image)!!

        val backgroundImageResIds = AuthenticationHelper.mobileAuthConfig.backgroundImageResIds
        // Count 0 clears the image and leaves the flag as it was.
        when(val count = backgroundImageResIds.length()) {
            0 -> backgroundImage.setImageDrawable(null)
            1 -> {
                this.isBackgroundImageCyclic = false
                // The single-image case reports index 0, so the host still receives an index
                // although nothing cycles.
                fragListener.onCyclicBgImgChanged(0)
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(requireActivity().applicationContext,
                        backgroundImageResIds.getResourceId(0, -1)))
            }
            else -> {
                // For example, three configured images give drawables at indices 0, 1 and 2; an
                // entry with no resource id is read as -1.
                val drawables = Array<Drawable?>(count) { i ->
                    ContextCompat.getDrawable(requireActivity().applicationContext,
                            backgroundImageResIds.getResourceId(i, -1))
                }
                isBackgroundImageCyclic = true
                val cyclicBgImgDrawable = CyclicTransitionDrawable(drawables, 3000)
                // Each index the drawable reports is forwarded to the host.
                cyclicBgImgDrawable.setOnDrawableChangedListener { newImageIndex: Int ->
                    fragListener.onCyclicBgImgChanged(newImageIndex)
                }
                backgroundImage.setImageDrawable(cyclicBgImgDrawable)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isBackgroundImageCyclic) {
            (backgroundImage.drawable as CyclicTransitionDrawable).startTransition(1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d("MA#CyclicBgCapableFrag", "onDestroyView")

        // detach the drawable and clear the images of the destroyed view
        backgroundImage.drawable?.callback = null
        backgroundImage.setImageDrawable(null)
        // The background is cleared as well as the image drawable.
        backgroundImage.background = null
    }
}
