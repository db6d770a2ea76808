/*
 * Provides a data-binding adapter for the lottieFileName attribute that restarts a Lottie view
 * with the named animation file. A null name leaves the current animation playing.
 */
package tacx.android.ui.training.modern.pages.messages

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.JvmStatic

object MessageUtils {

    @JvmStatic
    @BindingAdapter("lottieFileName")
    fun setFileName(view: LottieAnimationView, animationFile: String?) {
        if (animationFile != null) {
            with(view) {
                cancelAnimation()
                setAnimation("$animationFile.json")
                playAnimation()
            }
        }
    }
}
