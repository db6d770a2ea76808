/*
 * Drives the structured-workout indicator: the course setpoints are split into StructuredSegment
 * ranges once at construction, then training events are followed to track the current measurement,
 * segment, remaining amount and next segment. Distance or training-duration events from the
 * TrainingManager delegate feed updateMeasurementValue, which picks the segment, pushes progress
 * to the observer and updates the remaining child view model. A segment change also moves the
 * FeedbackDetector and rebuilds the next-segment text. Training and settings delegates are added
 * in onStart and removed in onStop, and observer callbacks are posted through
 * ThreadManager.runOnMain.
 */
package tacx.unified.training.ui.training.modern.dashboard.structured;

import java.util.ArrayList;
import java.util.List;

import dranoren.plotlib.PlotColor;

import tacx.unified.base.MeasurementScale;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.event.BaseEvent;
import tacx.unified.protos.TCSData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.BaseTrainingManagerDelegate;
import tacx.unified.training.TrainingManager;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.LowerCaseTimeUnitTypePresenter;
import tacx.unified.training.ui.training.modern.dashboard.structured.feedback.FeedbackDetector;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.util.SpannableString;
import tacx.unified.training.util.TrainingUtils;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Optional;

public class StructuredIndicatorViewModel extends BaseViewModel<StructuredIndicatorObservable> {

	private static final String NEXT_SEGMENT_SECONDARY_FONT_COLOR = "white_60";

	private final TrainingManager mTrainingManager;
	private final ResourceManager mResourceManager;
	private final ThreadManager mThreadManager;
	private final FeedbackDetector mFeedbackDetector;
	private final TrainingSettingsManager mTrainingSettingsManager;

	private DynamicUnitTypeViewModel mSetpointViewModel;
	private DynamicUnitTypeViewModel mRemainingViewModel;

	/**
	 * Highest measurement value seen so far, in the course's distance or duration units; it starts
	 * at 0 and never decreases because updateMeasurementValue drops smaller values.
	 */
	private double mCurrentDurationValue = 0;

	/**
	 * Segments in course order as built by StructuredSegmentFactory; filled once in the
	 * constructor and afterwards only searched and indexed.
	 */
	private final List<StructuredSegment> mSegments = new ArrayList<>();
	/**
	 * Null until a measurement falls inside some segment; a change of this field is what triggers
	 * the FeedbackDetector update and the next-segment text.
	 */
	private StructuredSegment mCurrentSegment;
	/**
	 * Segment after mCurrentSegment, or null when the current one is last or unknown, in which
	 * case the text shows the finish string.
	 */
	private StructuredSegment mNextSegment;

	private final TrainingManagerDelegateImpl mTrainingManagerDelegate;
	private final SettingsManagerDelegateImpl mSettingsManagerDelegate;
	private final FeedbackDetectorDelegateImpl mFeedbackDetectorDelegate;

	/**
	 * Multiplier for the next-segment value; it stays 1 until onStart reads the training intensity
	 * setting.
	 */
	private float mTrainingIntensity = 1f;
	private final TrainingType mTrainingType;
	private final MeasurementScale mMeasurementScale;
	private final UnitType mMeasurementDurationUnit;
	private final UnitInfo mNextSegmentValueUnitInfo;
	private final UnitInfo mNextSegmentDurationUnitInfo;

	/* default */
	StructuredIndicatorViewModel(TrainingManager trainingManager,
								 ResourceManager resourceManager,
								 ThreadManager threadManager,
								 FeedbackDetector feedbackDetector,
								 TrainingSettingsManager trainingSettingsManager,
								 TCSData tcsData,
								 TrainingType trainingType,
								 MeasurementScale measurementScale) {

		mTrainingManager = trainingManager;
		mResourceManager = resourceManager;
		mThreadManager = threadManager;
		mFeedbackDetector = feedbackDetector;
		mTrainingSettingsManager = trainingSettingsManager;

		mTrainingManagerDelegate = new TrainingManagerDelegateImpl(this);
		mSettingsManagerDelegate = new SettingsManagerDelegateImpl(this);
		mFeedbackDetectorDelegate = new FeedbackDetectorDelegateImpl(this);

		mTrainingType = trainingType;
		mMeasurementScale = measurementScale;
		// Distance courses count down the distance to the end and other scales the structured
		// duration; both the remaining view model and the next-segment duration text use this
		// unit, so it must be set before them.
		mMeasurementDurationUnit = measurementScale == MeasurementScale.DISTANCE
				? UnitType.DISTANCE_TO_END
				: UnitType.STRUCTURED_DURATION_TO_END;
		mNextSegmentValueUnitInfo = UnitInfo.infoForUnitType(trainingType.typeForStructuredWorkout().setpointType);
		mNextSegmentDurationUnitInfo = UnitInfo.infoForUnitType(mMeasurementDurationUnit);

		// The detector delegate is set at construction, unlike the training and settings
		// delegates, which are added in onStart.
		mFeedbackDetector.setDelegate(mFeedbackDetectorDelegate);

		// Create training segments
		setupSegments(tcsData);

		// Create ViewModels
		createSetpointViewModel();
		createRemainingViewModel();
	}

	/* default */
	StructuredIndicatorViewModel(TrainingManager trainingManager,
								 ResourceManager resourceManager,
								 ThreadManager threadManager,
								 FeedbackDetector feedbackDetector,
								 TrainingSettingsManager trainingSettingsManager,
								 TCSData tcsData) {
		// Takes the training type and measurement scale from the course data itself; the factory
		// builds through this form.
		this(trainingManager, resourceManager, threadManager, feedbackDetector, trainingSettingsManager, tcsData, tcsData.getTrainingType(), tcsData.getMeasurementScale());
	}

	@Override
	public void setViewModelObservable(StructuredIndicatorObservable viewModelObservable) {
		super.setViewModelObservable(viewModelObservable);
		// A view attached after start would otherwise see nothing until the next segment change or
		// measurement, so the current next-segment text and progress are replayed with immediately
		// false.
		if (isStarted()) {
			notifyNextSegmentChanged();
			notifyCurrentSegmentProgressUpdated(false);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		mTrainingManager.addDelegate(mTrainingManagerDelegate);
		mTrainingSettingsManager.addDelegate(mSettingsManagerDelegate);
		// Intensity is read after the settings delegate is added, so a change made between the two
		// steps still reaches updateTrainingIntensity.
		updateTrainingIntensity();
		mSetpointViewModel.start();
		mRemainingViewModel.start();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mTrainingManager.removeDelegate(mTrainingManagerDelegate);
		mTrainingSettingsManager.removeDelegate(mSettingsManagerDelegate);
		mSetpointViewModel.stop();
		mRemainingViewModel.stop();
	}

	public DynamicUnitTypeViewModel getSetpointViewModel() {
		return mSetpointViewModel;
	}

	public DynamicUnitTypeViewModel getRemainingViewModel() {
		return mRemainingViewModel;
	}

	public String getProgressColorKey() {
		// Any training type not listed falls through to the exception, so only slope, power, FTP
		// and heart-rate workouts get a progress color.
		switch (mTrainingType) {
			case VIRTUAL_SLOPE:
			case SLOPE:
				return "tacx_yellow";

			case VIRTUAL_POWER:
			case POWER:
			case FTP:
				return "tacx_green";

			case HEART_RATE:
				return "tacx_red";
		}

		throw new RuntimeException(mTrainingType + " is not suitable for a StructuredIndicatorViewModel");
	}

	public PlotColor getProgressColor() {
		String progressColorKey = getProgressColorKey();
		return mResourceManager.getColorByKey(progressColorKey);
	}

	/**
	 * @param tcsData The course data.
	 */
	private void setupSegments(TCSData tcsData) {
		mSegments.addAll(StructuredSegmentFactory.build(tcsData));
	}

	/**
	 * Create the ViewModel for the current Setpoint
	 */
	private void createSetpointViewModel() {
		// Setpoint readout uses the setpoint unit of the workout's structured type with a VARIABLE
		// value and no icon; the cast relies on the builder returning a DynamicUnitTypeViewModel.
		mSetpointViewModel = (DynamicUnitTypeViewModel) new UnitTypeViewModelBuilder(
				mTrainingType.typeForStructuredWorkout().setpointType, UnitTypeViewModelBuilder.ValueType.VARIABLE, mThreadManager, mTrainingManager)
				.setPresenter(new DecimalUnitTypePresenter())
				.setIconName(null)
				.build();
	}

	/**
	 * Create the ViewModel for the remaining units.
	 */
	private void createRemainingViewModel() {
		// Remaining readout uses a DYNAMIC value and an empty description; updateRemaining feeds
		// it the segment end minus the current measurement.
		mRemainingViewModel = (DynamicUnitTypeViewModel) new UnitTypeViewModelBuilder(
				mMeasurementDurationUnit, UnitTypeViewModelBuilder.ValueType.DYNAMIC, mThreadManager, mTrainingManager)
				.setPresenter(remainingUnitTypePresenter())
				.setDescription("")
				.setIconName(null)
				.build();
	}

	private UnitTypePresenter remainingUnitTypePresenter() {
		// Distance remaining shows two decimals through
		// StructuredIndicatorDecimalUnitTypePresenter; time remaining uses the lower-case time
		// presenter.
		switch (mMeasurementScale) {
			case DISTANCE:
				return new StructuredIndicatorDecimalUnitTypePresenter();
			case TIME:
				return new LowerCaseTimeUnitTypePresenter();
			default:
				return null;
		}
	}

	/**
	 * @param event The BaseEvent to check.
	 * @return whether the BaseEvent corresponds to the type used for the remaining calculation
	 */
	private boolean shouldUpdateMeasurement(BaseEvent event) {
		// Scales other than distance and time never update, so the indicator keeps its initial
		// state for them.
		switch (mMeasurementScale) {
			case DISTANCE:
				return event.getUnitType() == UnitType.DISTANCE;
			case TIME:
				return event.getUnitType() == UnitType.TRAINING_DURATION;
			default:
				return false;
		}
	}

	/**
	 * Update event from the training manager.
	 *
	 * @param event The BaseEvent to use for updating.
	 */
	private void updateFromTrainingEvent(BaseEvent event) {
		if (!shouldUpdateMeasurement(event))
			return;
		updateMeasurementValue(event.getValue());
	}

	/**
	 * Set the current measurement value, ignoring values below the current one.
	 * Once set the UI is notified.
	 *
	 * @param value The value to set which corresponds to the current course measurement in the current measurementUnitType.
	 */
	private void updateMeasurementValue(double value) {
		// Equal values pass, so a repeated value still refreshes progress and remaining; only
		// strictly smaller values are dropped.
		if (value < mCurrentDurationValue)
			return;

		mCurrentDurationValue = value;

		// immediately is true while the value stays in the same segment and false right after a
		// segment change.
		boolean segmentUpdated = updateSegment();
		notifyCurrentSegmentProgressUpdated(!segmentUpdated);

		updateRemaining();
	}

	/**
	 * Updates the current segment to match the value.
	 *
	 * @return True if the segment was updated, false otherwise.
	 */
	private boolean updateSegment() {
		// With segments 0–120 and 120–300, a value of 120 keeps the first segment because both
		// contain it and the current one is checked first; at 121 the search moves to the second.
		final StructuredSegment segment = detectCurrentSegment();
		if (segment == mCurrentSegment)
			return false;
		mCurrentSegment = segment;
		// The detector gets the new segment, which is null once the value lies past every
		// segment's end.
		mFeedbackDetector.setCurrentSegment(segment);
		// Must run after mCurrentSegment is assigned, since the next segment is looked up by the
		// current one's index.
		mNextSegment = detectNextSegment();
		notifyNextSegmentChanged();
		return true;
	}

	/**
	 * Update the remaining value based on the last measurement value
	 */
	private void updateRemaining() {
		if (mCurrentSegment == null)
			return;

		// Example: a segment ending at 300 with a measurement of 210 sends 90 to the remaining
		// view model.
		mRemainingViewModel.update(mCurrentSegment.getEnd() - mCurrentDurationValue);
	}

	private StructuredSegment detectCurrentSegment() {
		if (mCurrentSegment != null && mCurrentSegment.containsMeasurementValue(mCurrentDurationValue))
			return mCurrentSegment;
		// Otherwise falls back to CollectionUtils.firstOrNull over the segments in course order.
		return CollectionUtils.firstOrNull(mSegments, segment -> segment.containsMeasurementValue(mCurrentDurationValue));
	}

	private StructuredSegment detectNextSegment() {
		if (mCurrentSegment == null)
			return null;

		// indexOf matches through StructuredSegment.equals on start, end and value; a current
		// segment that is last or not found gives null.
		int index = mSegments.indexOf(mCurrentSegment);
		if (index < 0 || index >= mSegments.size() - 1)
			return null;
		return mSegments.get(index + 1);
	}

	/**
	 * Callers must make sure mNextSegment is non-null, since its value is read without a check.
	 */
	private float getNextSegmentValue() {
		switch (mTrainingType) {
			case FTP:
				// FTP setpoints are turned into power through TrainingUtils.getPowerFromFtp with
				// the FTP setting before intensity is applied; other types scale the raw value, so
				// 200 at intensity 0.9 becomes 180.
				return (float) (TrainingUtils.getPowerFromFtp(mTrainingSettingsManager.getFTP(), mNextSegment.getValue()) * mTrainingIntensity);
			default:
				return mNextSegment.getValue() * mTrainingIntensity;
		}
	}

	private void notifyNextSegmentChanged() {
		if (mNextSegment == null) {
			updateNextSegmentTextToFinish();
			return;
		}

		updateNextSegmentText();
	}

	private void notifyCurrentSegmentProgressUpdated(boolean immediately) {
		StructuredSegment segment = mCurrentSegment;
		if (segment == null)
			return;

		double duration = segment.getDuration();
		// Fraction of the current segment covered: segment 120–300 at value 210 gives
		// (210-120)/180 = 0.5; a zero-length segment reports 0 instead of dividing by zero.
		double progress = duration > 0 ? (mCurrentDurationValue - segment.getStart()) / duration : 0;
		mThreadManager.runOnMain(() -> notifyObserver(o -> o.onCurrentSegmentProgressUpdated(progress, immediately)));
	}

	private void updateTrainingIntensity() {
		// Intensity starts at 1 and is read from the setting on start and on each change of it.
		// Only the next-segment text is redrawn.
		mTrainingIntensity = (float) mTrainingSettingsManager.getTrainingIntensity();
		// The guard is needed because the next-segment text reads mNextSegment, and the finish
		// text does not depend on intensity.
		if (mNextSegment != null)
			updateNextSegmentText();
	}

	private void updateNextSegmentTextToFinish() {
		final SpannableString finish = new SpannableString();

		// "Finish"
		finish.appendSpan(mResourceManager.getStringByKey("segmented_workout_finish"), NEXT_SEGMENT_SECONDARY_FONT_COLOR);

		mThreadManager.runOnMain(() -> notifyObserver(o -> o.onNextSegmentTextChanged(finish)));
	}

	private void updateNextSegmentText() {
		final SpannableString msg = new SpannableString();
		final float nextSegmentValue = getNextSegmentValue();

		// "Next:"
		msg.appendSpan(mResourceManager.getStringByKey("segmented_workout_next"), NEXT_SEGMENT_SECONDARY_FONT_COLOR);
		msg.appendSpan(" ");

		// "Next: <value> <unit>"
		msg.appendSpan(mNextSegmentValueUnitInfo.displayValue(nextSegmentValue), SpannableString.Span.Style.BOLD);
		msg.appendSpan(" ");
		// The value unit is upper-cased; the duration unit below is upper-cased only for distance
		// courses and left as it is for time.
		msg.appendSpan(mNextSegmentValueUnitInfo.getShortDescriptionForValue(nextSegmentValue).toUpperCase(), NEXT_SEGMENT_SECONDARY_FONT_COLOR);
		msg.appendSpan(" ");

		// "Next: <value> <unit> <duration>"
		msg.appendSpan(mNextSegmentDurationUnitInfo.displayValue(mNextSegment.getDuration()), SpannableString.Span.Style.BOLD);
		String durationUnitShortDescription = mNextSegmentDurationUnitInfo.getShortDescriptionForValue(mNextSegment.getDuration());
		// When the duration unit has no short description, the text ends after the bold duration
		// value and the separating space is omitted.
		if (durationUnitShortDescription != null) {
			msg.appendSpan(" ");
			msg.appendSpan(
					mMeasurementScale == MeasurementScale.DISTANCE
							? durationUnitShortDescription.toUpperCase()
							: durationUnitShortDescription,
					NEXT_SEGMENT_SECONDARY_FONT_COLOR
			);
		}

		mThreadManager.runOnMain(() -> notifyObserver(o -> o.onNextSegmentTextChanged(msg)));
	}

	private void onFeedback(boolean activated) {
		// The activated param indicates whether we're entering or exiting feedback phase
		if (activated) {
			mThreadManager.runOnMain(() -> notifyObserver(StructuredIndicatorObservable::onFlash));
		}
	}

	/**
	 * Forwards training events to the owner and skips them when getOwner returns null.
	 */
	private static class TrainingManagerDelegateImpl extends BaseTrainingManagerDelegate {

		private final BaseInnerClass<StructuredIndicatorViewModel> mOwnerWrapper;

		TrainingManagerDelegateImpl(StructuredIndicatorViewModel dashboardCardViewModel) {
			mOwnerWrapper = new BaseInnerClass<>(dashboardCardViewModel);
		}

		@Override
		public void trainingEventOccurred(BaseEvent event) {
			Optional.ofNullable(mOwnerWrapper.getOwner())
					.ifPresent(owner -> owner.updateFromTrainingEvent(event));
		}

	}

	/**
	 * Reacts only to TRAINING_INTENSITY changes, passing them to updateTrainingIntensity through
	 * notifyOwner.
	 */
	private static class SettingsManagerDelegateImpl extends BaseInnerClass<StructuredIndicatorViewModel> implements SettingsManagerDelegate {

		public SettingsManagerDelegateImpl(StructuredIndicatorViewModel owner) {
			super(owner);
		}

		@Override
		public void settingChanged(SettingsFields field) {
			if (field == SettingsFields.TRAINING_INTENSITY)
				notifyOwner(StructuredIndicatorViewModel::updateTrainingIntensity);
		}

	}

	/**
	 * Passes every FeedbackDetector callback, activation and deactivation alike, to the owner's
	 * onFeedback, which decides whether to flash.
	 */
	private static class FeedbackDetectorDelegateImpl extends BaseInnerClass<StructuredIndicatorViewModel> implements FeedbackDetector.Delegate {

		public FeedbackDetectorDelegateImpl(StructuredIndicatorViewModel owner) {
			super(owner);
		}

		@Override
		public void onFeedback(boolean activated) {
			notifyOwner(model -> model.onFeedback(activated));
		}

	}

}
