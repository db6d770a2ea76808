/*
 * Draws a row of page dots and rebuilds every child whenever data binding supplies a new page
 * index and count. The binding adapter forwards both values to addIndicators, which inflates the
 * selected-dot layout at the matching position and the unselected-dot layout everywhere else.
 */
package tacx.android.ui.training.modern.pages.menu.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import tacx.android.databinding.DotSelectedBinding
import tacx.android.databinding.DotUnselectedBinding

class PageIndicatorLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Replaces all children with pageCount dots, where zero-based position pageIndex gets the
     * selected layout. For example, index 1 with count 3 yields unselected, selected, unselected.
     * A count of zero or less leaves the view empty, and an index outside 0 until count yields
     * only unselected dots.
     */
    fun addIndicators(pageIndex: Int, pageCount: Int) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        if (pageCount > 0) {
            var i = 0
            while (true) {
                // i is compared before it is incremented, so the check matches the zero-based
                // position. After the increment, i equals the number of dots added so far.
                if (i++ == pageIndex) {
                    // Inflated with attachToParent false so that addView attaches it exactly once.
                    val selectedDot = DotSelectedBinding.inflate(inflater, this, false).root
                    addView(selectedDot)
                } else {
                    val unselectedDot = DotUnselectedBinding.inflate(inflater, this, false).root
                    addView(unselectedDot)
                }

                if (i >= pageCount) {
                    break
                }
            }
        }
    }

    companion object {

        /**
         * Adds as many indicators for the given total page count. Each indicator represents a page of a paged layout, user is expected to
         * show the indicator which [pageIndex] corresponds to.
         */
        @BindingAdapter("pageIndex", "pageCount")
        @JvmStatic
        fun setPageIndicators(view: PageIndicatorLayout, pageIndex: Int, pageCount: Int) {
            view.addIndicators(pageIndex, pageCount)
        }
    }
}
