package tacx.android.ui.training.modern.pages.dashboard.structured;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.IntProperty;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import dranoren.plotlib.PlotColor;

import tacx.unified.training.TrainingInstanceManager;

/**
 * Android binding adapter for structured workout progress to animate the change in progress
 * (when requested).
 */
public class StructuredWorkoutProgressBindingAdapter {

    /**
     * Property to set the progress on an object.
     */
    private static IntProperty<ProgressBar> PROGRESS_PROPERTY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new IntProperty<ProgressBar>("progress") {
        // IntProperty requires API 24 (N), so the property is null on older devices. The animated
        // path below is gated on the same check, so the null is never passed to ObjectAnimator.
        @Override
        public void setValue(ProgressBar object, int value) {
            object.setProgress(value);
        }

        @Override
        public Integer get(ProgressBar object) {
            return object.getProgress();
        }
    } : null;

    /**
     * Animation Interpolator to set the interpolation.
     */
    private final static TimeInterpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * Animation Duration. Taken from TrainingManager sampling interval.
     */
    private final static int ANIMATION_DURATION = TrainingInstanceManager.trainingManager().getSamplingInterval();

    /**
     * Set the progress for a progress bar.
     *
     * @param progressBar the {@link ProgressBar} object to set the progress for
     * @param animated    whether to animate the progress update or immediately set the progress
     * @param progress    the progress to set (0 = not started, the structured workout indicator progress maximum = finished).
     */
    @SuppressWarnings("unused") // This method is used by Android data binding.
    @BindingAdapter(value = {"progressAnimated", "progressValue"}, requireAll = false)
    public static void setProgress(ProgressBar progressBar, boolean animated, int progress) {
        // Cancel the old animation (if present).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The tag holds the last animator started here. The cast requires that nothing else
            // stores a different type in this ProgressBar's tag.
            ObjectAnimator oldAnimation = (ObjectAnimator) progressBar.getTag();
            if (oldAnimation != null) {
                // Cancelling stops a still-running animation from overwriting the new progress
                // value.
                oldAnimation.cancel();
            }
        }

        if (animated && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Animates from the current progress to the target over one sampling interval with
            // linear timing, so it arrives at about the time the next sample does.
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, PROGRESS_PROPERTY, progress);
            animation.setDuration(ANIMATION_DURATION);
            animation.setInterpolator(ANIMATION_INTERPOLATOR);
            animation.start();
            // Kept so the next call can cancel it.
            progressBar.setTag(animation);
        } else {
            // Used when animation is not requested or the device is older than N. On N and later,
            // any previous animation has already been cancelled above.
            progressBar.setProgress(progress);
        }
    }

    /**
     * Set the progress color for a progress bar.
     *
     * @param progressBar the {@link ProgressBar} object to set the progress for
     * @param color       the {@link PlotColor} to set for the progress bar
     */
    @SuppressWarnings("unused") // This method is used by Android data binding.
    @BindingAdapter(value = {"progressColor"}, requireAll = false)
    public static void setProgressColorKey(ProgressBar progressBar, PlotColor color) {
        Drawable progressDrawable = progressBar.getProgressDrawable();
        // only continue if there is a progress drawable
        if (progressDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
            // get the drawable used for the 'progress' layer.
            Drawable drawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            if (drawable instanceof ClipDrawable) {
                // SRC mode replaces the layer's pixels with the plot color, including its alpha.
                ClipDrawable clipDrawable = (ClipDrawable) drawable;
                // set the color filter for the color of the ClipDrawable
                clipDrawable.setColorFilter(color.argb(), PorterDuff.Mode.SRC);
            }
        }
    }
}
