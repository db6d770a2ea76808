/*
 * A vertical LinearLayout that inflates the hint layout as its child and pushes every setter's
 * value into that layout's generated binding. The lifecycle owner is found once, when the view is
 * built, and attached to the binding. Callers may then set the message, the button text, the
 * button action, the upper/lower choice and the arrow position in any order.
 */
package tacx.android.ui.hintnotifier

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner

import tacx.android.databinding.HintNotifierBinding
import tacx.android.extensions.findLifecycleOwner
import tacx.unified.training.util.SpannableString

class HintNotifier(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Properties initialise in declaration order, so this has a value before the init block hands
     * it to the binding.
     */
    private var lifecycleOwner: LifecycleOwner = findLifecycleOwner()

    private var binding: HintNotifierBinding

    init {
        orientation = VERTICAL
        // Passing true attaches the inflated layout directly to this LinearLayout.
        binding = HintNotifierBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setIsUpper(isUpper: Boolean) {
        binding.isUpper = isUpper
    }

    fun setMessageText(messageText: SpannableString) {
        // Only the result of toString() reaches the TextView.
        binding.hintMessage.text = messageText.toString()
    }

    fun setButtonText(buttonText: SpannableString) {
        binding.hintButton.text = buttonText.toString()
    }

    fun setArrowHorizontalBias(horizontalBias: Float) {
        // Both arrows get the same bias. Cloning each wrapper's current constraints first keeps
        // all its other constraints when applyTo writes them back. In ConstraintLayout, 0 puts the
        // arrow at the start side, 1 at the end and 0.5 in the centre.
        var constraintSet = ConstraintSet().apply {
            clone(binding.upperArrowIndicatorWrapper)
            setHorizontalBias(binding.upperArrowIndicator.id, horizontalBias)
        }
        constraintSet.applyTo(binding.upperArrowIndicatorWrapper)

        constraintSet = ConstraintSet().apply {
            clone(binding.lowerArrowIndicatorWrapper)
            setHorizontalBias(binding.lowerArrowIndicator.id, horizontalBias)
        }
        constraintSet.applyTo(binding.lowerArrowIndicatorWrapper)

    }

    fun setButtonAction(action: () -> Unit) {
        binding.buttonAction = action
    }
}
