/*
 * Binding adapters that animate action-item images according to an AnimationStyle. Background
 * adapters start an endless pulse for PULSING, foreground adapters start an endless rotation for
 * ROTATING, and NONE clears the animation. Any other style leaves the current animation alone
 * unless the style changed. Each view's tag holds the style last applied, and
 * getAndResetAnimationStyle compares it with the new style so that a running animation is
 * cancelled only when the style changes.
 */
package tacx.android.ui.common;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.concurrent.TimeUnit;

import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.ActionItemViewModel.AnimationStyle;

public class ModernTrainingActionItemBindingAdapter {
    private static final long ROTATION_TIME = 1400;
    /**
     * Rest after each pulse, in milliseconds, while the view sits at its starting scale and
     * opacity.
     */
    private static final long PULSE_PAUSE_TIME = 800;

    private static final Interpolator ROTATION_INTERPOLATOR = new FastOutSlowInInterpolator();
    private static final float PULSE_SIZE = 1.5f;
    private static final long PULSE_TIME = TimeUnit.SECONDS.toMillis(1);
    /**
     * A cycle is 1000 + 800 = 1800 ms. Input 0.5 is 900 ms, inside the pulse, and gives 0.9. Input
     * 0.75 is 1350 ms, in the pause, and gives 0, which holds scale 1 and alpha 1.
     */
    private static final Interpolator PULSING_INTERPOLATOR = (input) -> {
        // the input [0, 1] covers PULSE_TIME followed by PULSE_PAUSE_TIME;
        // the pulse part maps linearly to [0, 1], the pause stays at 0
        float animationInput = input * (PULSE_TIME + PULSE_PAUSE_TIME);
        if (animationInput <= PULSE_TIME) {
            return animationInput / PULSE_TIME;
        }
        return 0;
    };

    @BindingAdapter("backgroundAnimationStyle")
    public static void setBackgroundAnimationStyle(ImageView view, AnimationStyle style){
        AnimationStyle originalStyle = getAndResetAnimationStyle(view, style);
        switch (originalStyle) {
            case PULSING:
                view.startAnimation(getPulseAnimation());
                break;
            case NONE:
                view.setAnimation(null);
                break;
        }
        // The stored style is read at the next binding to decide whether to cancel.
        view.setTag(originalStyle);
    }

    @BindingAdapter("backgroundAnimationStyle")
    public static void setBackgroundAnimationStyle(tacx.android.view.ImageView view, AnimationStyle style){
        AnimationStyle originalStyle = getAndResetAnimationStyle(view, style);
        switch (originalStyle) {
            case PULSING:
                view.startAnimation(getPulseAnimation());
                break;
            case NONE:
                view.setAnimation(null);
                break;
        }
        view.setTag(originalStyle);
    }

    @BindingAdapter("foregroundAnimationStyle")
    public static void setForegroundAnimationStyle(AppCompatImageButton view, AnimationStyle style){
        AnimationStyle originalStyle = getAndResetAnimationStyle(view, style);
        switch (originalStyle) {
            case ROTATING:
                view.startAnimation(getRotationAnimation());
                break;
            case NONE:
                view.setAnimation(null);
                break;
        }
        view.setTag(originalStyle);
    }

    @BindingAdapter("foregroundAnimationStyle")
    public static void setForegroundAnimationStyle(ImageView view, AnimationStyle style){
        AnimationStyle originalStyle = getAndResetAnimationStyle(view, style);
        switch (originalStyle) {
            case ROTATING:
                view.startAnimation(getRotationAnimation());
                break;
            case NONE:
                view.setAnimation(null);
                break;
        }
        view.setTag(originalStyle);
    }

    private static AnimationStyle getAndResetAnimationStyle(View view, AnimationStyle style) {
        Animation animation = view.getAnimation();
        // The tag must be an AnimationStyle or null; any other tag object makes this cast throw.
        ActionItemViewModel.AnimationStyle currentAnimationStyle = (ActionItemViewModel.AnimationStyle)view.getTag();
        // The check runs before null is mapped to NONE, so a stored NONE and a null style count as
        // different.
        if (animation != null && currentAnimationStyle != style) {
            animation.cancel();
        }

        if (style == null) {
            style = AnimationStyle.NONE;
        }

        return style;
    }

    private static Animation getRotationAnimation() {
        // The pivot is at half the view's own width and height, so the view spins around its
        // center.
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // FastOutSlowIn eases each 1400 ms turn, and RESTART begins each turn again from 0
        // degrees.
        animation.setInterpolator(ROTATION_INTERPOLATOR);
        animation.setDuration(ROTATION_TIME);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

	private static Animation getPulseAnimation() {
        // true makes the set share its interpolator with both children, so scale and alpha follow
        // PULSING_INTERPOLATOR together.
        AnimationSet animationSet = new AnimationSet(true);
        // The view grows from 1x to 1.5x around its center while the alpha animation fades it from
        // opaque to transparent.
        Animation scaleAnimation = new ScaleAnimation(1, PULSE_SIZE, 1, PULSE_SIZE, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setInterpolator(PULSING_INTERPOLATOR);
        animationSet.setRepeatMode(Animation.RESTART);
        // One cycle covers the pulse and the pause.
        animationSet.setDuration(PULSE_TIME + PULSE_PAUSE_TIME);

        return animationSet;
    }
}
