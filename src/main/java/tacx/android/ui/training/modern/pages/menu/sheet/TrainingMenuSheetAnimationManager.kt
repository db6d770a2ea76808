/*
 * Slides the menu sheet container in and out in response to the visibility flag of the Android
 * observable behind the menu view model. Construction sets the starting visibility from the
 * current flag and loads both animations. start registers a change callback on the flag and stop
 * removes it, so the two calls should be paired to avoid a leaked or doubled callback. When the
 * flag turns true the container slides up and shows; when it turns false the container slides down
 * and hides only after the animation ends.
 */
package tacx.android.ui.training.modern.pages.menu.sheet

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import tacx.android.R
import tacx.android.databinding.ModernTrainingMenuSheetBinding
import tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel

class TrainingMenuSheetAnimationManager(
    private val menuViewModel: ModernTrainingMenuSheetViewModel,
    binding: ModernTrainingMenuSheetBinding
) {
    internal val trainingMenuContainer: LinearLayout = binding.trainingMenuContainer
    private val menuStatusCallback = MenuStatusPropertyChangedCallback()
    val slideUp: Animation
    val slideDown: Animation

    init {
        // The cast requires the view model's observable to be the Android observable class, and
        // any other type throws ClassCastException here and in start and stop.
        val menuVisible = (menuViewModel.viewModelObservable as AndroidModernTrainingMenuSheetViewModelObservable).isMenuVisible.get()
        // Only hiding is applied at construction. If the flag is already true, the container keeps
        // the visibility given by its layout.
        if (!menuVisible) {
            trainingMenuContainer.visibility = View.GONE
        }
        // consume all touches on the menu container
        trainingMenuContainer.setOnTouchListener { _, _ -> true}
        slideUp = AnimationUtils.loadAnimation(trainingMenuContainer.context, R.anim.bottom_up)
        slideDown = AnimationUtils.loadAnimation(trainingMenuContainer.context, R.anim.bottom_down)
    }

    fun start() {
        (menuViewModel.viewModelObservable as AndroidModernTrainingMenuSheetViewModelObservable).isMenuVisible.addOnPropertyChangedCallback(menuStatusCallback)
    }

    fun stop() {
        (menuViewModel.viewModelObservable as AndroidModernTrainingMenuSheetViewModelObservable).isMenuVisible.removeOnPropertyChangedCallback(menuStatusCallback)
    }

    private inner class MenuStatusPropertyChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            // The callback is only ever registered on isMenuVisible, so the observable is an
            // ObservableBoolean.
            if ((observable as ObservableBoolean).get()) {
                trainingMenuContainer.startAnimation(slideUp)
                trainingMenuContainer.visibility = View.VISIBLE
            } else {
                // Each hide replaces the previous listener. Setting GONE in onAnimationEnd rather
                // than immediately lets the slide-down play out before the container disappears.
                slideDown.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        trainingMenuContainer.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                trainingMenuContainer.startAnimation(slideDown)
            }
        }
    }
}
