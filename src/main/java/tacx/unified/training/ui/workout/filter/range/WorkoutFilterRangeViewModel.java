/*
 * Drives one range slider of the workout filter. It keeps a minimum and a maximum bound on a
 * normalized 0 to 1 slider scale and snaps and clamps user input. It pushes formatted values,
 * thumb icon states and track color to the observer. It writes the chosen range back to the shared
 * filter manager as criteria, converted to real units by the range type. Stored criteria seed the
 * bounds at construction, and between onStart and onStop a subscribed listener lets the filter
 * manager enable or disable the slider.
 */
package tacx.unified.training.ui.workout.filter.range;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.course.repository.CourseSearchRangeCriteria;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManagerListener;
import tacx.unified.training.ui.workout.filter.manager.FilterRangeType;
import tacx.unified.training.util.math.MathUtils;
import tacx.unified.ui.base.BaseInnerClass;

public class WorkoutFilterRangeViewModel extends WorkoutFilterViewModel<WorkoutFilterRangeObservable> {

    /**
     * The slider works only in these normalized units; mType converts them to real search values
     * with getRealValue and back with getOriginalValue.
     */
    private static final double MIN_VALUE = 0;
    private static final double MAX_VALUE = 1.0;
    /**
     * Color keys, resolved to actual colors through ResourceManager.getColorByKey when the track
     * color is notified.
     */
    protected static final String TRACK_COLOR_ACTIVE = "tacx_blue";
    protected static final String TRACK_COLOR_INACTIVE = "tacx_grey_two";

    private final FilterRangeType mType;
    private final double mMinLimit;
    private double mMinValue;
    private final double mMaxLimit;
    private double mMaxValue;
    private final double mStep;
    /**
     * Changed only by filter manager status callbacks; while false, every thumb reports DISABLED
     * and the track uses the inactive color.
     */
    private boolean mIsEnabled = true;

    /**
     * Forwards filter manager callbacks to this view model through notifyOwner; it is subscribed
     * in onStart and unsubscribed in onStop.
     */
    private final FilterManagerListenerImpl mFilterManagerListener = new FilterManagerListenerImpl(this);

    public WorkoutFilterRangeViewModel(FilterRangeType type,
                                       ResourceManager resourceManager,
                                       FilterManager filterManager) {
        super(type.getNameKey(), resourceManager, filterManager);

        mType = type;

        mMinLimit = MIN_VALUE;
        mMinValue = MIN_VALUE;
        mMaxLimit = MAX_VALUE;
        mMaxValue = MAX_VALUE;

        // Runs after the defaults are set so that stored criteria can overwrite them; with nothing
        // stored, the full 0 to 1 range remains.
        retrieveValues();

        mStep = mType.getSliderStep();
    }

    @Override
    public void setViewModelObservable(WorkoutFilterRangeObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // An observer attached after start missed the notifications sent in onStart, so it
        // receives the full current state here.
        if (isStarted()) {
            notifyObserverWithInitialState();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        mFilterManager.subscribe(mFilterManagerListener);

        notifyObserverWithInitialState();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Once stopped, this model no longer receives enable or disable callbacks from the filter
        // manager.
        mFilterManager.unsubscribe(mFilterManagerListener);
    }


    public void minValueChanged(double value) {
        // Rounds down with MathUtils.floor against the step, then clamps into the limits; for
        // example, -0.2 clamps to 0.
        double newValue = clampValue(MathUtils.floor(value, mStep));
        // An unchanged bound sends no notification and makes no filter manager write.
        if (mMinValue == newValue) {
            return;
        }

        mMinValue = newValue;

        notifyMinValueChanged();
        updateSearchSpec();
    }

    public void maxValueChanged(double value) {
        // Rounds up with MathUtils.ceil against the step, so the max bound snaps toward the upper
        // side; 1.4 clamps to 1.0.
        double newValue = clampValue(MathUtils.ceil(value, mStep));
        if (mMaxValue == newValue) {
            return;
        }

        mMaxValue = newValue;

        notifyMaxValueChanged();
        updateSearchSpec();
    }

    public double getMinLimit() {
        return mMinLimit;
    }

    public double getMaxLimit() {
        return mMaxLimit;
    }

    public double getStep() {
        return mStep;
    }

    public boolean getIsEnabled() {
        return mIsEnabled;
    }

    private void notifyObserverWithInitialState() {
        notifyMinValueChanged();
        notifyMaxValueChanged();
        notifyTrackColorChanged();
    }

    /**
     * Ignores status changes for other range types. Disabling resets both bounds to the limits but
     * does not call updateSearchSpec, so the manager's stored criteria are left untouched here.
     */
    private void onRangeFilterStatusChanged(final FilterRangeType type, final boolean isEnabled) {
        if (mType != type) {
            return;
        }

        mIsEnabled = isEnabled;
        if (!isEnabled) {
            mMinValue = mMinLimit;
            mMaxValue = mMaxLimit;
        }

        notifyMinValueChanged();
        notifyMaxValueChanged();
        notifyTrackColorChanged();
    }

    private double clampValue(double value) {
        // Example with limits 0 and 1: 1.4 gives min(1, 1.4) = 1 and then max(0, 1) = 1; -0.2
        // gives min(1, -0.2) = -0.2 and then max(0, -0.2) = 0.
        return Math.max(mMinLimit, Math.min(mMaxLimit, value));
    }

    private void notifyMinValueChanged() {
        notifyObserver(observable -> {
            // The display text is built inside the lambda, so it uses mMinValue as it stands when
            // the observer is actually called.
            String displayValue = mType.displayValue(mMinValue, mResourceManager);
            observable.onMinValueChanged(displayValue, mMinValue, sliderState(mMinValue));
        });
    }

    private void notifyMaxValueChanged() {
        notifyObserver(observable -> {
            String displayValue = mType.displayValue(mMaxValue, mResourceManager);
            observable.onMaxValueChanged(displayValue, mMaxValue, sliderState(mMaxValue));
        });
    }

    private void notifyTrackColorChanged() {
        String trackTint = mIsEnabled ? TRACK_COLOR_ACTIVE : TRACK_COLOR_INACTIVE;
        notifyObserver(observable -> {
            observable.onTrackColorChanged(mResourceManager.getColorByKey(trackTint));
        });
    }

    // A bound left at its limit does not restrict the search on that side.
    private CourseSearchRangeCriteria rangeCriteria() {
        // Example: min 0 and max 0.6 give start null and end getRealValue(0.6); both bounds at
        // their limits give null, which updateSearchSpec passes straight to the manager setter.
        boolean minActive = mMinValue > mMinLimit;
        boolean maxActive = mMaxValue < mMaxLimit;

        if (!minActive && !maxActive) {
            return null;
        }

        Double start = minActive ? mType.getRealValue(mMinValue) : null;
        Double end = maxActive ? mType.getRealValue(mMaxValue) : null;

        return new CourseSearchRangeCriteria(start, end);
    }

    private WorkoutFilterRangeSliderState sliderState(final double value) {
        // Disabled takes precedence over position. The exact equality checks work for clamped
        // input because clampValue returns the limit itself, so 0 gives MIN, 1.0 gives MAX and 0.5
        // gives AVG.
        if (!mIsEnabled) {
            return WorkoutFilterRangeSliderState.DISABLED;
        }

        if (value == mMinLimit) {
            return WorkoutFilterRangeSliderState.MIN;
        }

        if (value == mMaxLimit) {
            return WorkoutFilterRangeSliderState.MAX;
        }

        return WorkoutFilterRangeSliderState.AVG;
    }

    private void updateSearchSpec() {
        CourseSearchRangeCriteria criteria = rangeCriteria();

        // The three average types share one manager slot, and so do the three max types. Whichever
        // of those view models writes last determines the stored segment criteria.
        switch (mType) {
            case DIFFICULTY:
                mFilterManager.setDifficulty(criteria);
                break;
            case DISTANCE:
                mFilterManager.setDistance(criteria);
                break;
            case DURATION:
                mFilterManager.setDuration(criteria);
                break;
            case CLIMB_HEIGHT:
                mFilterManager.setClimbHeight(criteria);
                break;

            case SLOPE_AVG:
            case POWER_AVG:
            case RELATIVE_POWER_AVG:
                mFilterManager.setAvgSegmentValue(criteria);
                break;

            case SLOPE_MAX:
            case POWER_MAX:
            case RELATIVE_POWER_MAX:
                mFilterManager.setMaxSegmentValue(criteria);
                break;
        }
    }

    /**
     * Mirrors the slots used by updateSearchSpec, so types that share a setter also read the same
     * criteria; the result is null when nothing is stored.
     */
    private CourseSearchRangeCriteria retrieveCriteria() {
        CourseSearchRangeCriteria criteria = null;
        switch (mType) {
            case DIFFICULTY:
                criteria = mFilterManager.getDifficulty();
                break;
            case DISTANCE:
                criteria = mFilterManager.getDistance();
                break;
            case DURATION:
                criteria = mFilterManager.getDuration();
                break;
            case CLIMB_HEIGHT:
                criteria = mFilterManager.getClimbHeight();
                break;

            case SLOPE_AVG:
            case POWER_AVG:
            case RELATIVE_POWER_AVG:
                criteria = mFilterManager.getAvgSegmentValue();
                break;

            case SLOPE_MAX:
            case POWER_MAX:
            case RELATIVE_POWER_MAX:
                criteria = mFilterManager.getMaxSegmentValue();
                break;
        }
        return criteria;
    }

    private void retrieveValues() {
        CourseSearchRangeCriteria criteria = retrieveCriteria();

        if (criteria == null) {
            return;
        }

        // Each side is converted back to slider units independently; a null side keeps its default
        // limit, and no clamping or step rounding is applied here.
        if (criteria.getStart() != null) {
            mMinValue = mType.getOriginalValue(criteria.getStart());
        }

        if (criteria.getEnd() != null) {
            mMaxValue = mType.getOriginalValue(criteria.getEnd());
        }
    }

    private static class FilterManagerListenerImpl extends BaseInnerClass<WorkoutFilterRangeViewModel> implements FilterManagerListener {
        FilterManagerListenerImpl(WorkoutFilterRangeViewModel owner) {
            super(owner);
        }

        @Override
        public void onRangeFilterStatusChanged(final FilterRangeType type, final boolean isEnabled) {
            // The owner's private handler does the type filtering, so every status change is
            // passed through unfiltered.
            notifyOwner(owner -> owner.onRangeFilterStatusChanged(type, isEnabled));
        }
    }
}
