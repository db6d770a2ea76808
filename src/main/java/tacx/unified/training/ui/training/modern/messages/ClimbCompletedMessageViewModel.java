/*
 * Location message shown for a completed climb, placed at the climb's end, time-based and shown
 * without a progress bar. Its statistics are built lazily. The first call to getMainMessage or
 * getMessageDetailsViewModel computes the total time on the climb, appends that value, formats the
 * main message from a resource template and creates the details view model. A flag then stops this
 * from running again. The location data passed in must be a ClimbData, because it is cast back
 * when the statistics are prepared.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.base.LocationData;
import tacx.unified.base.UnitType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.training.ui.training.modern.common.unit.LowerCaseTimeUnitTypePresenter;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;
import tacx.unified.training.util.SpannableString;

public class ClimbCompletedMessageViewModel extends LocationMessageViewModel
{
	private static final String CLIMB_COMPLETED_MESSAGE_DESCRIPTION = "training_message_climb_completed";
	private static final String ICON_CLIMB_MESSAGE = "ic_climb_completed_message";

	private static final String CLIMB_NAME_KEY = "climb_name";
	private static final String TOTAL_TIME_UNIT_KEY = "total_time_unit";
	private static final String TOTAL_TIME_VALUE_KEY = "total_time_value";

	private final ClimbState mClimbState;
	private final PeripheralManager mPeripheralManager;

	/**
	 * Guards prepareStatisticsIfNecessary so the time value is built and appended only once.
	 */
	private boolean mViewModelsReady = false;
	private ConstantUnitTypeViewModel mTotalTimeOnClimbViewModel;

	ClimbCompletedMessageViewModel(
			final ClimbState climbState,
			final LocationData climbData,
			final PeripheralManager peripheralManager,
			final ResourceManager resourceManager,
			final ThreadManager threadManager)
	{
		// The climb's end is passed as the message position.
		super(LocationMessageType.COMPLETED_CLIMB, climbData, resourceManager,
				threadManager, climbData.getEnd());

		mClimbState = climbState;
		mPeripheralManager = peripheralManager;
	}

	@Override
	public String getIconID()
	{
		return ICON_CLIMB_MESSAGE;
	}

	@Override
	public String getMainMessage()
	{
		// Makes sure the main message has been set before the parent returns the stored value.
		prepareStatisticsIfNecessary();

		return super.getMainMessage();
	}

	@Override
	public MessageDetailsViewModel getMessageDetailsViewModel()
	{
		prepareStatisticsIfNecessary();

		return super.getMessageDetailsViewModel();
	}

	@Override
	protected String formatMainMessage(final String name)
	{
		// Before the statistics are prepared there is no time value to insert, so the result is
		// null.
		if (mTotalTimeOnClimbViewModel == null)
		{
			return null;
		}

		String template =
				mResourceManager.getStringByKey(CLIMB_COMPLETED_MESSAGE_DESCRIPTION);

		// The template's climb name, total-time unit and total-time value placeholders are filled
		// from the name and from the unit and value text of the total-time view model.
		return mResourceManager.getPhrase(
				template,
				CLIMB_NAME_KEY, name,
				TOTAL_TIME_UNIT_KEY, mTotalTimeOnClimbViewModel.getUnit().toString(),
				TOTAL_TIME_VALUE_KEY, mTotalTimeOnClimbViewModel.getValue().toString()
		);
	}

	@Override
	public boolean isTimeBased()
	{
		return true;
	}

	@Override
	public boolean showProgressBar()
	{
		return false;
	}

	private void prepareStatisticsIfNecessary()
	{
		if (mViewModelsReady)
		{
			return;
		}

		// Throws ClassCastException if the location data is not a ClimbData.
		ClimbData climbData = (ClimbData)getLocationData();

		double totalTimeOnClimb = mClimbState.getTotalTimeOnClimb(climbData);

		mTotalTimeOnClimbViewModel = (ConstantUnitTypeViewModel)UnitTypeViewModelBuilder
				.constant(UnitType.CLIMB_STATISTIC_DURATION)
				.setPresenter(new ClimbCompletedUnitTypePresenter())
				.setUnitValue(totalTimeOnClimb)
				.build();

		// The time value is appended before the message text is formatted; the ready flag keeps
		// this a one-time step.
		append(mTotalTimeOnClimbViewModel);

		// Formatting needs mTotalTimeOnClimbViewModel, assigned just above; without it
		// formatMainMessage would return null.
		setMainMessage(formatMainMessage(getLocationData().getName()));

		setMessageDetailsViewModel(new ClimbCompletedMessageDetailsViewModel(
				climbData, mClimbState, mPeripheralManager));

		// Set last, so if any step above throws, the flag stays false and the next getter call
		// runs the preparation again.
		mViewModelsReady = true;
	}

	/**
	 * Presenter that shows only the unit word for a time value. The word is looked up in the
	 * resource strings and drawn in the unit color.
	 */
	private static class ClimbCompletedUnitTypePresenter extends LowerCaseTimeUnitTypePresenter
	{
		@Override
		public SpannableString getUnitPresentation(double timeValue)
		{
			SpannableString unitPresentation = new SpannableString();

			// The unit key is chosen according to the value itself.
			final String unitName = mUnitInfo.getUnitKeyForValue(timeValue);

			unitPresentation.appendSpan(mResourceManager.getStringByKey(unitName),
					getUnitColorKey());

			return unitPresentation;
		}
	}
}
