/*
 * A View key listener that also reports whether it is visible and which view it targets.
 */
package tacx.android.ui.training.modern.pages.warmup

import android.view.View

interface KeyEventListener : View.OnKeyListener {

    fun isVisible(): Boolean

    fun getView(): View?
}
