/*
 * TextView that, when the ssoFontName string resource is non-empty, loads the asset at that path
 * as its typeface during construction; an empty value keeps the default typeface.
 */
package com.garmin.android.library.mobileauth.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

import com.garmin.android.library.mobileauth.R

class MobileAuthTextView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {
    init {
        val typefaceName = context.getString(R.string.ssoFontName)
        if (!typefaceName.isNullOrEmpty()) {
            typeface = Typeface.createFromAsset(context.assets, typefaceName)
        }
    }
}
