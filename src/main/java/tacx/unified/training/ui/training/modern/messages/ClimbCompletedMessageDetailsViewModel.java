/*
 * Builds the detail statistics for a completed climb. Three fixed-value unit view models are
 * computed once in the constructor from the climb state's averages over that climb. Average power
 * gets a medium, icon-bearing, zero-padded display; average speed and a third average get a small
 * decimal display. The third value is average heart rate when the heart-rate capability is
 * selected on the peripheral manager, and average RPM otherwise.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.base.UnitType;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.protos.ClimbData;
import tacx.unified.training.ui.training.appstate.state.climb.ClimbState;
import tacx.unified.training.ui.training.modern.common.unit.DecimalStatisticalUnitTypePresenter;
import tacx.unified.training.ui.training.modern.common.unit.ZeroPaddedStatisticalUnitTypePresenter;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;

public class ClimbCompletedMessageDetailsViewModel extends MessageDetailsViewModel
{
	private static final String AVG_POWER_ICON_NAME = "ic_power_green";
	private static final String UNIT_COLOR_KEY = "white_100";
	private static final String UNIT_MODIFIER_COLOR_KEY = "white_80";
	/**
	 * Only the zero-padded power presenter receives this key; the two other keys go to both
	 * presenters.
	 */
	private static final String ZERO_COLOR_KEY = "white_30";

	private final ConstantUnitTypeViewModel mAveragePowerViewModel;
	private final ConstantUnitTypeViewModel mAverageSpeedViewModel;
	private final ConstantUnitTypeViewModel mExtraAverageViewModel;

	/**
	 * The climb data picks which climb's averages are read from the climb state.
	 */
	ClimbCompletedMessageDetailsViewModel(final ClimbData climbData, final ClimbState climbState,
										  final PeripheralManager peripheralManager)
	{
		super();

		// The average is taken over WATT values but displayed as WATT_AVG. Speed and the third
		// average split source and display type the same way.
		mAveragePowerViewModel = createMediumAverageViewModel(AVG_POWER_ICON_NAME,
				climbState.getAverageForClimb(climbData, UnitType.WATT),
				UnitType.WATT_AVG);
		mAverageSpeedViewModel = createSmallAverageViewModel(
				climbState.getAverageForClimb(climbData, UnitType.SPEED),
				UnitType.SPEED_AVG);

		// The heart-rate or RPM choice is made once here. A capability selected later does not
		// change a details view model that already exists.
		if (peripheralManager.hasSelectedCapability(Capability.GET_HEART_RATE))
		{
			mExtraAverageViewModel = createSmallAverageViewModel(
					climbState.getAverageForClimb(climbData, UnitType.HEARTRATE),
					UnitType.HEARTRATE_AVG);
		}
		else
		{
			mExtraAverageViewModel = createSmallAverageViewModel(
					climbState.getAverageForClimb(climbData, UnitType.RPM),
					UnitType.RPM_AVG);
		}
	}

	public ConstantUnitTypeViewModel getAveragePowerViewModel()
	{
		return mAveragePowerViewModel;
	}

	public ConstantUnitTypeViewModel getAverageSpeedViewModel()
	{
		return mAverageSpeedViewModel;
	}

	public ConstantUnitTypeViewModel getExtraAverageViewModel()
	{
		return mExtraAverageViewModel;
	}

	private ConstantUnitTypeViewModel createMediumAverageViewModel(final String iconKey,
																   final double unitValue,
																   final UnitType unitType)
	{
		// The builder's declared return type is wider; if constant() yields anything other than a
		// ConstantUnitTypeViewModel, this cast throws ClassCastException.
		return (ConstantUnitTypeViewModel)UnitTypeViewModelBuilder
				.constant(unitType)
				.setIconName(iconKey)
				.setPresenter(new ZeroPaddedStatisticalUnitTypePresenter(
						UNIT_COLOR_KEY, UNIT_MODIFIER_COLOR_KEY, ZERO_COLOR_KEY))
				.setUnitValue(unitValue)
				.setStyle(AbstractUnitTypeViewModel.Style.MEDIUM)
				.build();
	}

	private ConstantUnitTypeViewModel createSmallAverageViewModel(final double unitValue,
																  final UnitType unitType)
	{
		// No icon and no style are set, so the builder's defaults apply.
		return (ConstantUnitTypeViewModel)UnitTypeViewModelBuilder
				.constant(unitType)
				.setPresenter(new DecimalStatisticalUnitTypePresenter(
						UNIT_COLOR_KEY, UNIT_MODIFIER_COLOR_KEY))
				.setUnitValue(unitValue)
				.build();
	}
}
