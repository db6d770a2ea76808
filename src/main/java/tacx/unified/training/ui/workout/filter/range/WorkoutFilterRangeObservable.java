/*
 * Callbacks a range view model sends to its view: formatted text, raw slider value and thumb icon
 * state for each bound, plus the track color.
 */
package tacx.unified.training.ui.workout.filter.range;

import dranoren.plotlib.PlotColor;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface WorkoutFilterRangeObservable extends BaseViewModelObservable {

    void onMinValueChanged(String minValueText, final double minValue, WorkoutFilterRangeSliderState sliderState);

    void onMaxValueChanged(String maxValueText, final double maxValue, WorkoutFilterRangeSliderState sliderState);

    void onTrackColorChanged(PlotColor color);
}
