/*
 * Provides the rotateDirection binding attribute, which spins a view endlessly around its centre
 * in the chosen direction.
 */
package tacx.android.ui.calibration.pages

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.BindingAdapter

object ModernCalibrationAdjustmentsBindingAdapter {

    @BindingAdapter("rotateDirection")
    @JvmStatic
    fun setRotateDirection(view: View, clockwise: Boolean) {
        // Clockwise runs from 0 to 360 degrees, otherwise from 360 to 0. Both pivot at half the
        // view's width and height.
        val rotation = if(clockwise)
            RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        else
            RotateAnimation(360f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 5000 ms with a linear interpolator, a steady 72 degrees per second,
        // and repeats without end.
        rotation.duration = 5000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()

        view.startAnimation(rotation)
    }
}
