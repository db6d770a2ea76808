/*
 * Bridges range-filter callbacks from the shared view model into data-binding observables for a
 * two-thumb slider. Each value callback sets a label and converts the double value into slider
 * steps with toInt. A thumb drawable is swapped only when the reported slider state differs from
 * the last one kept in mMinState or mMaxState. Track colour callbacks tint one reusable range
 * drawable and publish it. All drawables are loaded once in the constructor, and the step given
 * there fixes the scale between filter values and slider positions.
 */
package tacx.android.ui.workout.filter.range;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import dranoren.plotlib.PlotColor;

import tacx.android.R;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeObservable;
import tacx.unified.training.ui.workout.filter.range.WorkoutFilterRangeSliderState;

public class AndroidWorkoutFilterRangeObservable implements WorkoutFilterRangeObservable {
  private final ObservableField<String> mMinLabel = new ObservableField<>();
  private final ObservableField<String> mMaxLabel = new ObservableField<>();
  private final ObservableInt mMinValue = new ObservableInt();
  private final ObservableInt mMaxValue = new ObservableInt();
  private final ObservableField<Drawable> mMinDrawable = new ObservableField<>();
  private final ObservableField<Drawable> mMaxDrawable = new ObservableField<>();
  private final ObservableField<Drawable> mRangeDrawable = new ObservableField<>();

  /**
   * Each thumb gets its own drawable objects, loaded separately for min and max, so the two thumbs
   * never share one drawable instance.
   */
  private final Drawable mThumbActiveMin;
  private final Drawable mThumbInactiveLeftMin;
  private final Drawable mThumbInactiveRightMin;
  private final Drawable mThumbInactiveMin;

  private final Drawable mThumbActiveMax;
  private final Drawable mThumbInactiveLeftMax;
  private final Drawable mThumbInactiveRightMax;
  private final Drawable mThumbInactiveMax;

  private final Drawable mTrackStart;
  private final Drawable mTrackEnd;

  private final Drawable mRange;

  private final double mStep;

  /**
   * Last non-null state applied to each thumb; null until the first callback with a state, so the
   * first non-null state always sets a drawable.
   */
  private WorkoutFilterRangeSliderState mMinState;
  private WorkoutFilterRangeSliderState mMaxState;

  public AndroidWorkoutFilterRangeObservable(Context context, double step) {
    super();

    mThumbActiveMin = ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_active);
    mThumbInactiveLeftMin =
        ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive_left);
    mThumbInactiveRightMin =
        ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive_right);
    mThumbInactiveMin = ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive);

    mThumbActiveMax = ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_active);
    mThumbInactiveLeftMax =
        ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive_left);
    mThumbInactiveRightMax =
        ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive_right);
    mThumbInactiveMax = ContextCompat.getDrawable(context, R.drawable.ic_slider_thumb_inactive);

    // mutate() detaches the drawable from the shared resource state, so tinting it does not
    // recolour other users of the same track resource.
    mTrackStart = DrawableCompat.wrap(
        ContextCompat.getDrawable(context, R.drawable.multislider_track_material).mutate());
    // setTint is only called on Lollipop and newer; on older versions the start and end tracks
    // keep the resource's own colour.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      mTrackStart.setTint(context.getResources().getColor(R.color.tacx_grey_two));
    }
    mTrackEnd = DrawableCompat.wrap(
        ContextCompat.getDrawable(context, R.drawable.multislider_track_material).mutate());
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      mTrackEnd.setTint(context.getResources().getColor(R.color.tacx_grey_two));
    }
    // The range drawable is mutated but not tinted here; its tint comes later from
    // onTrackColorChanged.
    mRange = DrawableCompat.wrap(
        ContextCompat.getDrawable(context, R.drawable.multislider_track_material).mutate());
    mStep = step;
  }

  /**
   * A null state leaves the current thumb drawable and mMinState as they are, but the label and
   * position still update on every call.
   */
  @Override public void onMinValueChanged(final String label, final double value,
      WorkoutFilterRangeSliderState state) {
    if (state != null && !state.equals(mMinState)) {
      mMinState = state;
      mMinDrawable.set(getDrawableMin(state));
    }
    mMinLabel.set(label);
    mMinValue.set(toInt(value));
  }

  @Override public void onMaxValueChanged(final String label, final double value,
      WorkoutFilterRangeSliderState state) {
    if (state != null && !state.equals(mMaxState)) {
      mMaxState = state;
      mMaxDrawable.set(getDrawableMax(state));
    }
    mMaxLabel.set(label);
    mMaxValue.set(toInt(value));
  }

  /**
   * Tints the same mRange instance on every call and stores that instance in mRangeDrawable, so
   * bound views always hold one drawable whose tint changes in place.
   */
  @Override public void onTrackColorChanged(final PlotColor color) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      mRange.setTint(color.argb());
    }

    mRangeDrawable.set(mRange);
  }

  public ObservableField<String> getMinLabel() {
    return mMinLabel;
  }

  public ObservableField<String> getMaxLabel() {
    return mMaxLabel;
  }

  public ObservableField<Drawable> getMinDrawable() {
    return mMinDrawable;
  }

  public ObservableField<Drawable> getMaxDrawable() {
    return mMaxDrawable;
  }

  public ObservableInt getMinValue() {
    return mMinValue;
  }

  public ObservableInt getMaxValue() {
    return mMaxValue;
  }

  public Drawable getTrackStart() {
    return mTrackStart;
  }

  public Drawable getTrackEnd() {
    return mTrackEnd;
  }

  public ObservableField<Drawable> getRangeDrawable() {
    return mRangeDrawable;
  }

  /**
   * Truncates toward zero: with a step of 0.5, a value of 3.7 gives 7.4 and becomes position 7.
   */
  public int toInt(double value) {
    return (int) (value / mStep);
  }

  /**
   * Reverse of toInt without rounding: position 7 with a step of 0.5 gives 3.5, not the 3.7 that
   * produced it.
   */
  public double toDouble(double value) {
    return value * mStep;
  }

  /**
   * AVG picks the active thumb, MIN the left-inactive one, MAX the right-inactive one, and any
   * other state the plain inactive thumb; callers pass only non-null states, since switching on
   * null would throw.
   */
  private Drawable getDrawableMax(WorkoutFilterRangeSliderState state) {
    switch (state) {
      case AVG:
        return mThumbActiveMax;
      case MIN:
        return mThumbInactiveLeftMax;
      case MAX:
        return mThumbInactiveRightMax;
      default:
        return mThumbInactiveMax;
    }
  }

  private Drawable getDrawableMin(WorkoutFilterRangeSliderState state) {
    switch (state) {
      case AVG:
        return mThumbActiveMin;
      case MIN:
        return mThumbInactiveLeftMin;
      case MAX:
        return mThumbInactiveRightMin;
      default:
        return mThumbInactiveMin;
    }
  }
}
