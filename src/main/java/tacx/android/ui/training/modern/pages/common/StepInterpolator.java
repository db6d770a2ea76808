/*
 * Maps animation progress to a hard step: 0 below mDutyCycle and 1 from it on, so with 0.5, input
 * 0.3 gives 0 and 0.7 gives 1.
 */
package tacx.android.ui.training.modern.pages.common;

import android.view.animation.Interpolator;

/**
 * Interpolator class used for View blinking animation
 */
public class StepInterpolator implements Interpolator {

    float mDutyCycle;

    public StepInterpolator(float dutyCycle) {
        super();
        mDutyCycle = dutyCycle;
    }

    @Override
    public float getInterpolation(float input) {
        return input < mDutyCycle ? 0.0f : 1.0f;
    }
}
