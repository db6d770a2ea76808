package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.Button

import com.garmin.android.library.mobileauth.R

/**
 * Implementation of Button class with support for setting Garmin font custom file.
 * The Button provided and used within the MobileAuth library shows the font file named by the ssoFontName string if it is set.
 */
internal class MobileAuthButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Button(context, attrs, defStyleAttr) {

    init {
        val ssoFontName = context.getString(R.string.ssoFontName)

        // An empty ssoFontName keeps the default typeface.
        if(!ssoFontName.isNullOrEmpty()) {
            // A non-empty name must match a font file in assets, or createFromAsset throws while
            // the button is being built.
            val typeface = Typeface.createFromAsset(context.assets, ssoFontName)
            setTypeface(typeface)
        }
    }

    /**
     * Set the buttons alpha value depending on enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Disabled buttons are shown at 40% opacity.
        alpha = if(enabled) { 1.0f } else { 0.4f }
    }
}
