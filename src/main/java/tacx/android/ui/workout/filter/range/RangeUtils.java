/*
 * Static helpers that push drawables and positions onto a MultiSlider, with thumb index 0 always
 * standing for the minimum and index 1 for the maximum, so the slider needs at least two thumbs.
 */
package tacx.android.ui.workout.filter.range;

import android.graphics.drawable.Drawable;

import tacx.android.view.MultiSlider;

public class RangeUtils {

  public static void setThumbDrawableMin(MultiSlider multiSlider, Drawable drawable, int value) {
    multiSlider.getThumb(0).setThumb(drawable);
    multiSlider.getThumb(0).setValue(value);
  }

  public static void setThumbDrawableMax(MultiSlider multiSlider, Drawable drawable, int value) {
    multiSlider.getThumb(1).setThumb(drawable);
    multiSlider.getThumb(1).setValue(value);
  }

  /**
   * The max range drawable comes first in the parameters but goes to thumb 1; the track drawable
   * applies to the whole slider.
   */
  public static void setRangeDrawable(MultiSlider multiSlider, Drawable rangeDrawableMax,
      Drawable rangeDrawableMin, Drawable trackDrawable) {
    multiSlider.getThumb(0).setRange(rangeDrawableMin);
    multiSlider.getThumb(1).setRange(rangeDrawableMax);
    multiSlider.setTrackDrawable(trackDrawable);
  }
}
