/*
 * Data binding adapters that pass layout attributes on to a HintNotifier's setters of the same
 * name; only the arrow bias is changed on the way, by clamping it.
 */
package tacx.android.binding

import android.text.SpannableString
import androidx.databinding.BindingAdapter
import tacx.android.ui.hintnotifier.HintNotifier

@BindingAdapter("isUpper")
fun HintNotifier.setIsUpper(isUpper: Boolean) {
    setIsUpper(isUpper)
}

@BindingAdapter("messageText")
fun HintNotifier.setMessageText(messageText: SpannableString) {
    setMessageText(messageText)
}

@BindingAdapter("buttonText")
fun HintNotifier.setButtonText(buttonText: SpannableString) {
    setButtonText(buttonText)
}

/**
 * Out-of-range percentages snap to the nearest bound before conversion: 120 becomes 95 and then
 * 0.95F, 3 becomes 5 and then 0.05F, and 50 stays 50 and gives 0.5F.
 */
@BindingAdapter("arrowHorizontalBias")
fun HintNotifier.setArrowHorizontalBias(horizontalBias: Int) {
    // Keep the arrow within 5..95 percent of the width
    setArrowHorizontalBias(
            (horizontalBias.takeIf { it < 96 }?.takeIf { it > 4 } ?: if (horizontalBias >= 96) 95 else 5)
            / 100F
    )
}

@BindingAdapter("")
fun HintNotifier.setButtonAction(action: () -> Unit) {
    setButtonAction(action)
}
