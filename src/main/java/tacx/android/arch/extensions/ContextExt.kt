/*
 * Gives any Context the current display width in pixels from its resources.
 */
package tacx.android.arch.extensions

import android.content.Context

val Context.screenWidth : Int
    get() = resources.displayMetrics.widthPixels
