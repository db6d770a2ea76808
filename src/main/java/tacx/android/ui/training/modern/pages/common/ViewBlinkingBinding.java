/*
 * Starts or stops a looping blink on a view, in which alpha steps between 0.6 and 1.0.
 */
package tacx.android.ui.training.modern.pages.common;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewBlinkingBinding {

    public static final int BLINKING_ANIMATION_DURATION = 500; //Milliseconds

    public static void isBlinking(View view, boolean isBlinking) {

        Animation blinkingViewAnimation = view.getAnimation();
        // Any animation already on the view blocks a new start, and passing false when no
        // animation is set does nothing.
        if (isBlinking && blinkingViewAnimation == null) {
            view.startAnimation(createAnimation());
        } else if (!isBlinking && blinkingViewAnimation != null) {
            blinkingViewAnimation.cancel();
            view.setAnimation(null);
        }
    }

    private static Animation createAnimation() {

        AlphaAnimation fadeOut = new AlphaAnimation(0.6f, 1.0f);
        fadeOut.setDuration(ViewBlinkingBinding.BLINKING_ANIMATION_DURATION);
        // StepInterpolator(0.5) holds alpha at 0.6 for the first 250 ms of each 500 ms pass and at
        // 1.0 for the rest; REVERSE mirrors alternate passes.
        fadeOut.setInterpolator(new StepInterpolator(0.5f));
        fadeOut.setRepeatMode(Animation.REVERSE);
        fadeOut.setRepeatCount(Animation.INFINITE);

        return fadeOut;
    }
}
