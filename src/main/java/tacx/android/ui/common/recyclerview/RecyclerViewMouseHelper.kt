/*
 * Adds mouse-driven paging to a horizontally scrolling RecyclerView. Hovering over hoverView
 * reveals start and end indicators through callbacks, and clicking an indicator scrolls by one
 * RecyclerView width. Call initMouseHandling once to install the hover, click, touch and scroll
 * listeners. The clicked flag, set by the touch listeners, keeps the delayed hover exit from
 * hiding the indicators during a press. hasHoverCapability, set on the first hover enter, lets
 * idle scrolls refresh the indicators.
 */
package tacx.android.ui.common.recyclerview

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tacx.android.R

class RecyclerViewMouseHelper(
    private val hoverView: View,
    private val recyclerView: RecyclerView,
    private val leftIndicator: View,
    private val rightIndicator: View
) {
    var startIndicatorCallback: OnStartIndicatorCallback? = null
    var endIndicatorCallback: OnEndIndicatorCallback? = null
    /**
     * This is read once at construction and used by changeIndicatorsVisibility, while the click
     * listeners re-read the RecyclerView's current layout manager.
     */
    var layoutManager: LinearLayoutManager? =
        recyclerView.layoutManager as LinearLayoutManager?

    private val scrollWidth: Float =
        recyclerView.context.resources.getDimension(R.dimen.workout_item_width)

    /**
     * Becomes true on the first hover enter and is never reset here.
     */
    private var hasHoverCapability = false
    /**
     * True between a touch down and touch up on either indicator.
     */
    private var clicked = false

    fun initMouseHandling() {
        setHoverListener()
        setClickListeners()
        setTouchListeners()
        setScrollListener()
    }

    private fun setHoverListener() {
        hoverView.setOnHoverListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_HOVER_ENTER -> {
                    hasHoverCapability = true
                    changeIndicatorsVisibility()
                }
                MotionEvent.ACTION_HOVER_EXIT -> {
                    //  Add delay to hover exit to handle a case when
                    //  the indicator has been clicked.
                    Handler().postDelayed({
                        // This check runs HOVER_EXIT_DELAY_TIME later, so a press that began
                        // during that delay keeps the indicators visible.
                        if (!clicked) {
                            setStartIndicatorVisibility(false)
                            setEndIndicatorVisibility(false)
                        }
                    }, HOVER_EXIT_DELAY_TIME)
                }
                else -> {
                }
            }
            // Returning false leaves the hover event unconsumed.
            false
        }
    }

    private fun setClickListeners() {
        leftIndicator.setOnClickListener {
            (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                // When the first visible position is past 0, the list scrolls back one full width;
                // when position 0 is already visible, it scrolls to the start instead.
                if (it.findFirstVisibleItemPosition() > 0) {
                    recyclerView.smoothScrollBy(-recyclerView.width, 0)
                } else {
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        }
        rightIndicator.setOnClickListener {
            (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                recyclerView.smoothScrollBy(recyclerView.width, 0)
            }
        }
    }

    private fun setTouchListeners() {
        leftIndicator.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> clicked = true
                MotionEvent.ACTION_UP -> {
                    clicked = false
                    view.performClick()
                }
            }
            // Every touch event is consumed, so a click happens only through performClick on
            // ACTION_UP.
            true
        }
        rightIndicator.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> clicked = true
                MotionEvent.ACTION_UP -> {
                    clicked = false
                    view.performClick()
                }
            }
            true
        }
    }

    private fun setScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The indicators refresh only after scrolling settles, and only once a mouse hover
                // has occurred.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasHoverCapability) {
                    changeIndicatorsVisibility()
                }
            }
        })
    }

    private fun changeIndicatorsVisibility() {
        val itemCount = recyclerView.adapter?.itemCount ?: 0

        // The start indicator shows unless item 0 is completely visible. For example, a first
        // completely visible position of 2, or -1 when no item fits fully, shows it.
        if (layoutManager?.findFirstCompletelyVisibleItemPosition() != 0 && itemCount != 0) {
            setStartIndicatorVisibility(true)
        } else {
            setStartIndicatorVisibility(false)
        }

        // The end indicator shows while the last index exceeds the last completely visible
        // position: 10 items with position 6 visible gives 9 > 6, so it shows. A non-null
        // layoutManager is required because of the !!.
        if (itemCount - 1 > layoutManager?.findLastCompletelyVisibleItemPosition()!! && itemCount != 0) {
            setEndIndicatorVisibility(true)
        } else {
            setEndIndicatorVisibility(false)
        }
    }

    private fun setStartIndicatorVisibility(visibility: Boolean) {
        startIndicatorCallback?.setStartIndicatorVisibility(visibility)
    }

    private fun setEndIndicatorVisibility(visibility: Boolean) {
        endIndicatorCallback?.setEndIndicatorVisibility(visibility)
    }

    interface OnStartIndicatorCallback {
        fun setStartIndicatorVisibility(visibility: Boolean)
    }

    interface OnEndIndicatorCallback {
        fun setEndIndicatorVisibility(visibility: Boolean)
    }

    companion object {
        /**
         * Milliseconds the hover-exit hide waits before checking clicked.
         */
        private const val HOVER_EXIT_DELAY_TIME = 20L
    }
}
