/*
 * Adds graph-axis data to the segment view model: the X-axis unit and total-length text come from
 * the entity indicator that WorkoutIndicatorsUtil picks for a workout or activity, and the Y-axis
 * unit comes from the entity's category. Both public updateAxesInfo overloads feed the private
 * one, which stores the three fields and then calls notifyAxesInfo. Notification happens only
 * while started, so setViewModelObservable and onStart send the stored values again; that way a
 * newly attached or restarted observer gets the current axes. The fields hold no value until
 * updateAxesInfo runs.
 */
package tacx.unified.training.ui.segments;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.entity.EntityIndicator;
import tacx.unified.training.util.WorkoutIndicatorsUtil;

/**
 * Segments View Model for Graphs implementations
 *
 * This viewmodel assume is the base viewmodel for any graph representation of a set
 * of segment points
 * This specifies the graph properties for a segment point set ( axis units types )
 *
 */
public class GraphSegmentsViewModel<O extends GraphSegmentsViewModelObserver> extends SegmentsViewModel<O> {
    /**
     * Unit info for the X axis, built from the entity indicator's unit type.
     */
    private UnitInfo mAxisXInfo;
    /**
     * The indicator's value text, which the observer receives as the total length.
     */
    private String mAxisXValue;
    private UnitInfo mAxisYInfo;

    public GraphSegmentsViewModel(int targetSegmentListSize) {
        super(targetSegmentListSize);
    }

    @Override public void setViewModelObservable(@Nullable O viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        notifyAxesInfo();
    }

    /**
     * The X axis follows the indicator chosen for the workout, and the Y axis follows the unit
     * that getYUnitType maps from the workout's category.
     */
    public void updateAxesInfo(@Nonnull Workout workout) {
        EntityIndicator entityIndicator = WorkoutIndicatorsUtil.getEntityIndicatorByWorkoutIndicatorType(
            workout);
        UnitType yUnitType = getYUnitType(workout.getCategory());
        updateAxesInfo(entityIndicator, yUnitType);
    }

    public void updateAxesInfo(@Nonnull Activity activity) {
        EntityIndicator entityIndicator = WorkoutIndicatorsUtil
            .getEntityIndicatorByWorkoutIndicatorType(activity);
        UnitType yUnitType = getYUnitType(activity.getCategory());
        updateAxesInfo(entityIndicator, yUnitType);
    }

    private void updateAxesInfo(@Nonnull EntityIndicator entityIndicatorX,
        @Nonnull UnitType unitTypeY) {

        // The X unit comes from the indicator's own type, so it can differ from the Y unit derived
        // from the category.
        mAxisXInfo = UnitInfo.infoForUnitType(entityIndicatorX.getType());
        mAxisXValue = entityIndicatorX.getValue();

        mAxisYInfo = UnitInfo.infoForUnitType(unitTypeY);

        notifyAxesInfo();
    }

    /**
     * super.onStart already sends the segment list, so this call adds the axis data and the
     * observer gets both on start.
     */
    @Override protected void onStart() {
        super.onStart();
        notifyAxesInfo();
    }

    /**
     * Maps a category to the Y unit, for example FTP to POWER_RELATIVE and THR to
     * HEARTRATE_RELATIVE. GPS and VIDEO both map to ELEVATION, and every other value falls to
     * UNKNOWN.
     */
    private UnitType getYUnitType(@Nonnull EntityCategoryType entityCategoryType) {
        UnitType type;
        switch (entityCategoryType) {
            case HEART_RATE:
                type = UnitType.HEARTRATE;
                break;
            case POWER:
                type = UnitType.WATT;
                break;
            case FTP:
                type = UnitType.POWER_RELATIVE;
                break;
            case THR:
                type = UnitType.HEARTRATE_RELATIVE;
                break;
            case SLOPE:
                type = UnitType.SLOPE;
                break;
            case GPS:
            case VIDEO:
                type = UnitType.ELEVATION;
                break;
            case UNKNOWN:
            default:
                type = UnitType.UNKNOWN;
        }
        return type;

    }

    /**
     * Does nothing before start; when started, it sends the X info, then the Y info, then the
     * total length.
     */
    private void notifyAxesInfo() {
        if (!isStarted()) {
            return;
        }
        notifyObserver(observer -> {
            observer.onAxisXInfoChanged(mAxisXInfo);

            observer.onAxisYInfoChanged(mAxisYInfo);

            observer.onTotalLengthChanged(mAxisXValue);
        });
    }
}
