/*
 * Couples a bottom-sheet training menu to a setpoint graph, two cross-fading backgrounds and an
 * indicator icon, in both directions. Sheet slides and state changes (onSlide, onStateChanged)
 * drive the graph height, the background alpha and the menu status in the view model. Menu status
 * and overlay status changes from the view model (updateMenuForStatus) set the peek height, move
 * the sheet, toggle visibility and start or stop the overlays. The fields currentAlpha,
 * overlayStatus, isCurrentHidden and the two animators are shared state across these paths.
 * start() and stop() add and remove the same listener instances.
 */
package tacx.android.ui.training.modern.pages.menu

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.drawable.Drawable
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING
import kotlin.math.max
import dranoren.plotlib.BaseSetpointPlot
import tacx.android.R
import tacx.android.databinding.ModernTrainingMenuBinding
import tacx.android.ui.training.modern.pages.common.opponents.LiveOpponentsOverlay
import tacx.android.ui.training.modern.pages.common.pois.POIsOverlay
import tacx.unified.training.plots.PlotDataHolder
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate.OverlayStatus
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotViewModel
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotWithOpponentsViewModelObserver
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModel
import tacx.unified.training.ui.training.modern.menu.TrainingMenuStatus

class TrainingMenuAnimationManager(
    private val menuViewModel: ModernTrainingMenuViewModel,
    private val liveOpponentsOverlay: LiveOpponentsOverlay?,
    private val plotViewModel: ModernTrainingPlotViewModel<ModernTrainingPlotWithOpponentsViewModelObserver, out BaseSetpointPlot, out PlotDataHolder>?,
    private val poisOverlay: POIsOverlay?,
    binding: ModernTrainingMenuBinding,
    private val setpointGraphAnimationDelegate: SetpointGraphAnimationDelegate?,
    private val enableHalfExpandedState: Boolean
) : BottomSheetBehavior.BottomSheetCallback() {

    // must be FrameLayout type
    private val trainingMenu = binding.trainingMenu
    private val trainingMenuContainer = binding.trainingMenuContainer
    private val trainingMenuTransparentBackground = binding.trainingMenuTransparentBackground
    private val topMenuView = binding.trainingMenuTop
    private val trainingIndicator = binding.trainingMenuIndicator
    private val dataContainer = binding.trainingDataContainer.trainingMenuContainerPages
    /**
     * Supplies halfExpandedHeight and setHalfExpandedHeight, which onSlide and the layout listener
     * rely on alongside the standard peek height.
     */
    private val bottomSheetBehavior = ThreeStageBottomSheetBehaviour.from(binding.trainingMenu)

    /**
     * Each animator field is non-null only while a 0↔1 cross-fade runs, and AnimatorEndListener
     * clears it. onSlide skips transparency updates while either is set.
     */
    private var bgAnimator: Animator? = null
    private var menuAnimator: Animator? = null

    /**
     * The minimum graph size is the avatar diameter plus the highlight on both sides. For example,
     * a 10 px radius and a 4 px highlight give 28 px, and an expanded extra of 100 px makes the
     * maximum 128 px.
     */
    private val minElevationGraphSize = binding.root.resources.getDimensionPixelSize(R.dimen.elevation_avatar_radius) * 2 +
            binding.root.resources.getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size) * 2
    private val maxElevationGraphSize = minElevationGraphSize + binding.root.resources.getDimensionPixelSize(R.dimen.elevation_graph_expanded)

    /**
     * Holds the last overlay status given to updateMenuForStatus, so the layout listener can
     * choose between a zero and a normal peek height.
     */
    private var overlayStatus: OverlayStatus? = null
    /**
     * Starts at -1 so the first updateTransparency call always applies alpha. Because -1 is
     * neither 0 nor 1, that first call sets the alpha directly rather than animating.
     */
    private var currentAlpha: Float = -1f

    /**
     * Starts true, so the first visible status starts the overlays. stop() resets it so a later
     * visible status starts them again.
     */
    private var isCurrentHidden: Boolean = true

    private val menuStatusCallback = MenuStatusPropertyChangedCallback()

    // Single instance so that stop() removes the same listener that start() added
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onBottomSheetLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * Registering at construction means sheet events reach this object before start() is called.
     */
    init {
        bottomSheetBehavior.setBottomSheetCallback(this)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // This is the visible sheet height, interpolated between peek and full height. With a
        // height of 1000, a peek of 200 and an offset of 0.5, bottom is 600.
        val bottom = ((trainingMenu.measuredHeight - bottomSheetBehavior.peekHeight) * slideOffset).toInt() + bottomSheetBehavior.peekHeight

        var elevationHeight = maxElevationGraphSize
        val alpha = when {
            // Below the half-expanded band the menu stays transparent and the graph follows the
            // sheet, never shrinking under the minimum. With a base of 150, bottom 200 gives a
            // graph height of max(50, 28) = 50. Above the band, alpha rises linearly: with a half
            // height of 278 and a full height of 1000, bottom 639 gives 0.5.
            bottom < basicPeekHeight + maxElevationGraphSize -> {
                elevationHeight = max(bottom - basicPeekHeight, minElevationGraphSize)
                0f
            }
            else -> (bottom - bottomSheetBehavior.halfExpandedHeight).toFloat() / (trainingMenu.measuredHeight - bottomSheetBehavior.halfExpandedHeight).toFloat()
        }

        setpointGraphAnimationDelegate?.onHeightChanged(elevationHeight, minElevationGraphSize)

        // Skipped while a cross-fade is running, so slide-driven alpha does not fight the
        // animation.
        if (bgAnimator == null && menuAnimator == null) {
            updateTransparency(alpha, bottom)
        }
        updateIndicatorIcon(slideOffset >= 1f)
    }

    /**
     * Dragging, settling and other states only refresh the indicator icon inside setState.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        setState(newState)
    }

    fun start() {
        trainingMenu.addOnLayoutChangeListener(layoutChangeListener)

        // A null observable or a null status field registers nothing. A non-null observable of
        // another type throws ClassCastException at the cast.
        menuViewModel.viewModelObservable.let {
            it as AndroidModernTrainingMenuViewModelObservable?
        }?.trainingMenuStatus?.addOnPropertyChangedCallback(menuStatusCallback)
    }

    fun stop() {
        menuViewModel.viewModelObservable.let {
            it as AndroidModernTrainingMenuViewModelObservable?
        }?.trainingMenuStatus?.removeOnPropertyChangedCallback(menuStatusCallback)

        trainingMenu.removeOnLayoutChangeListener(layoutChangeListener)

        // The overlays are stopped even if the menu is already hidden.
        liveOpponentsOverlay?.stop()
        poisOverlay?.stop()
        plotViewModel?.stop()
        isCurrentHidden = true
    }

    /**
     * Animates the drawable's int "alpha" property by name over 300 ms.
     */
    private fun createAlphaAnimation(
        targetDrawable: Drawable,
        fromAlpha: Int,
        toAlpha: Int
    ): Animator = ObjectAnimator.ofPropertyValuesHolder(
        targetDrawable,
        PropertyValuesHolder.ofInt("alpha", fromAlpha, toAlpha)
    ).apply {
        duration = 300L
        target = targetDrawable
    }

    /**
     * Computed from measured heights, so the value is only meaningful after layout.
     */
    private val basicPeekHeight
        get() = trainingMenuContainer.paddingTop + topMenuView.measuredHeight + dataContainer.measuredHeight

    private fun onBottomSheetLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Comparing edge differences reacts only to size changes, not to pure moves. Skipping
        // drags and settling keeps peek and half heights from jumping mid-gesture. Afterwards the
        // current status is reapplied so the sheet snaps to the new sizes.
        if ((oldLeft - oldRight != left - right || oldTop - oldBottom != top - bottom) &&
            bottomSheetBehavior.state != STATE_DRAGGING &&
            bottomSheetBehavior.state != STATE_SETTLING
        ) {
            if (overlayStatus != OverlayStatus.INVISIBLE) {
                bottomSheetBehavior.setPeekHeight(basicPeekHeight + minElevationGraphSize, false)
            } else {
                bottomSheetBehavior.peekHeight = 0
            }

            // Without the half stage the half height equals the peek, so EXPANDED_GRAPH rests at
            // the collapsed height.
            if (enableHalfExpandedState) {
                bottomSheetBehavior.setHalfExpandedHeight(basicPeekHeight + maxElevationGraphSize, false)
            } else {
                bottomSheetBehavior.setHalfExpandedHeight(bottomSheetBehavior.peekHeight)
            }

            updateMenuForStatus(menuViewModel.menuStatus, overlayStatus)
        }
    }

    /**
     * Each settled state sets graph height, transparency and background height together, then
     * reports the matching menu status to the view model.
     */
    private fun setState(bottomBehaviourState: Int) {
        when (bottomBehaviourState) {
            STATE_EXPANDED -> {
                setpointGraphAnimationDelegate?.onHeightChanged(maxElevationGraphSize, minElevationGraphSize)
                updateTransparency(1f, trainingMenu.measuredHeight)
                menuViewModel.updateMenuStatus(TrainingMenuStatus.EXPANDED_GRAPH_MENU)
            }
            STATE_HALF_EXPANDED -> {
                setpointGraphAnimationDelegate?.onHeightChanged(maxElevationGraphSize, minElevationGraphSize)
                updateTransparency(0f, bottomSheetBehavior.halfExpandedHeight)
                menuViewModel.updateMenuStatus(TrainingMenuStatus.EXPANDED_GRAPH)
            }
            STATE_COLLAPSED -> {
                menuViewModel.updateMenuStatus(TrainingMenuStatus.FOLDED_IN)
                setpointGraphAnimationDelegate?.onHeightChanged(minElevationGraphSize, minElevationGraphSize)
                updateTransparency(0f, bottomSheetBehavior.peekHeight)
            }
        }
        updateIndicatorIcon(bottomBehaviourState == STATE_EXPANDED)
    }

    private fun updateBackgrounds(alpha: Float) {

        // Ending a running animator jumps it to its final value, and its end listener clears the
        // reference.
        bgAnimator?.end()
        menuAnimator?.end()

        // The two backgrounds always sum to about 255. For example, alpha 0.25 gives 63 for the
        // container and 191 for the transparent layer.
        val to = (255 * alpha).toInt()
        val reverseTo = (255 * (1.0 - alpha)).toInt()

        // Only a full jump between 0 and 1, such as a state change, is animated. Intermediate
        // slide values are set directly.
        if ((currentAlpha == 0f && alpha == 1f) || (currentAlpha == 1f && alpha == 0f)) {

            val from = (255 * currentAlpha).toInt()

            // From an alpha of 1 (from = 255), the transparent layer fades 0→255 while the
            // container fades 255→0.
            bgAnimator = createAlphaAnimation(trainingMenuTransparentBackground.background, 255 - from, reverseTo).apply {
                addListener(AnimatorEndListener { bgAnimator = null })
            }
            bgAnimator?.start()

            menuAnimator = createAlphaAnimation(trainingMenuContainer.background, from, to).apply {
                addListener(AnimatorEndListener { menuAnimator = null })
            }
            menuAnimator?.start()

        } else {
            trainingMenuContainer.background.alpha = to
            trainingMenuTransparentBackground.background.alpha = reverseTo
        }
    }

    private fun updateIndicatorIcon(isExpanded: Boolean) {
        if (isExpanded) {
            trainingIndicator.setImageResource(R.drawable.training_menu_indicator_expanded)
        } else {
            trainingIndicator.setImageResource(R.drawable.training_menu_indicator_collapsed)
        }
    }

    /**
     * HIDDEN and null statuses leave the sheet state untouched and only affect visibility and the
     * overlays.
     */
    private fun updateMenuForStatus(status: TrainingMenuStatus?, overlayStatus: OverlayStatus?) {

        this.overlayStatus = overlayStatus

        // The peek height change is animated here, unlike in the layout listener.
        bottomSheetBehavior.setPeekHeight(if (overlayStatus == OverlayStatus.INVISIBLE) {
            0
        } else {
            basicPeekHeight + minElevationGraphSize
        }, true)

        when (status) {
            TrainingMenuStatus.FOLDED_IN -> {
                updateState(STATE_COLLAPSED)
            }
            TrainingMenuStatus.EXPANDED_GRAPH -> {
                updateState(STATE_HALF_EXPANDED)
            }
            TrainingMenuStatus.EXPANDED_GRAPH_MENU -> {
                updateState(STATE_EXPANDED)
            }
            else -> {}
        }

        val isHidden = status == TrainingMenuStatus.HIDDEN || overlayStatus == OverlayStatus.INVISIBLE

        trainingMenu.visibility = if (isHidden) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // The overlays are started or stopped only when hidden-ness flips, so repeated statuses do
        // not restart them.
        if (isCurrentHidden != isHidden) {
            isCurrentHidden = isHidden

            if (!isHidden) {
                liveOpponentsOverlay?.start()
                poisOverlay?.start()
                plotViewModel?.start()
            } else {
                liveOpponentsOverlay?.stop()
                poisOverlay?.stop()
                plotViewModel?.stop()
            }
        }
    }

    /**
     * setState runs even when the sheet is already in the requested state. The sheet fires no
     * callback in that case, and graph height, alpha and status still need applying.
     */
    private fun updateState(bottomBehaviourState: Int) {
        if (bottomSheetBehavior.state != bottomBehaviourState) {
            bottomSheetBehavior.state = bottomBehaviourState
        }
        setState(bottomBehaviourState)
    }

    /**
     * Alpha work runs only when the value changes. The transparent background is resized to the
     * given height on every call.
     */
    private fun updateTransparency(alpha: Float, transparentBackgroundHeight: Int) {
        if (alpha != currentAlpha) {
            updateBackgrounds(alpha)
            setpointGraphAnimationDelegate?.onAlphaChanged(alpha)

            currentAlpha = alpha
        }

        trainingMenuTransparentBackground.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            transparentBackgroundHeight
        )
    }

    /**
     * Clears the reference on both end and cancel, so a stopped animation never leaves a stale
     * animator blocking onSlide.
     */
    private class AnimatorEndListener(private val action: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            action()
        }

        override fun onAnimationCancel(animation: Animator) {
            action()
        }

        override fun onAnimationStart(animation: Animator) {
            // nothing
        }
    }

    /**
     * Expects the field to hold a Pair of menu status and overlay status. A null Pair is ignored,
     * and null members default to HIDDEN and INVISIBLE, which hide the menu and stop the overlays.
     */
    private inner class MenuStatusPropertyChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            ((observable as ObservableField<*>).get() as Pair<*, *>?)?.let {
                updateMenuForStatus((it.first as TrainingMenuStatus?) ?: TrainingMenuStatus.HIDDEN, (it.second as OverlayStatus?) ?: OverlayStatus.INVISIBLE)
            }
        }
    }

    /**
     * Receives graph heights in pixels together with the minimum size, and the menu alpha from 0
     * to 1.
     */
    interface SetpointGraphAnimationDelegate {
        fun onHeightChanged(elevationHeight: Int, minElevationGraphSize: Int)
        fun onAlphaChanged(alpha: Float)
    }
}
