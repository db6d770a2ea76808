/*
 * Adds one-call view visibility setters and pixel/dp conversions that scale by the system display
 * density.
 */
package tacx.android.arch.extensions

import android.content.res.Resources
import android.view.View

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE still takes its layout space, whereas GONE in makeGone removes it.
 */
fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

/**
 * Reads system-wide Resources, not those of any Context.
 */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Float.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Division then toInt truncates; at density 2.75, 10 gives 3.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
