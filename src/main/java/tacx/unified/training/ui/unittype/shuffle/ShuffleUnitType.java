/*
 * Maps each shuffled measurement (power, speed, RPM and heart rate) to the UnitType to show for
 * each ShuffleCategory. Each constant fixes one current and one maximum unit type, and picks one
 * of four average unit types by the average window. ShuffleUnitTypeViewModel asks for one of these
 * three, depending on the category the shuffle timer reports.
 */
package tacx.unified.training.ui.unittype.shuffle;

import java.util.Arrays;
import java.util.List;

import tacx.unified.base.UnitType;

public enum ShuffleUnitType {
	POWER(	UnitType.WATT,		UnitType.WATT_MAX),
	SPEED(	UnitType.SPEED,		UnitType.SPEED_MAX),
	RPM(	UnitType.RPM,		UnitType.RPM_MAX),
	HEARTRATE(UnitType.HEARTRATE, UnitType.HEARTRATE_MAX);

	// CURRENT -------------------------------------------------

	private final UnitType mCurrentUnitType;

	public UnitType getCurrentUnitType() {
		return mCurrentUnitType;
	}

	// AVERAGE -------------------------------------------------

	private List<UnitType> getAverageUnitTypes() {
		// Each list holds the plain average first, then the 3 s, 10 s and 30 s averages.
		// getAverageUnitType picks by position, so this order must match the
		// ShuffleUnitTypeAverageWindow indexes 0 to 3.
		switch(this) {
			case POWER:
				return Arrays.asList(
					UnitType.WATT_AVG,
					UnitType.WATT_AVG_3S,
					UnitType.WATT_AVG_10S,
					UnitType.WATT_AVG_30S
				);
			case SPEED:
				return Arrays.asList(
					UnitType.SPEED_AVG,
					UnitType.SPEED_AVG_3S,
					UnitType.SPEED_AVG_10S,
					UnitType.SPEED_AVG_30S
				);
			case RPM:
				return Arrays.asList(
					UnitType.RPM_AVG,
					UnitType.RPM_AVG_3S,
					UnitType.RPM_AVG_10S,
					UnitType.RPM_AVG_30S
				);
			case HEARTRATE:
				return Arrays.asList(
					UnitType.HEARTRATE_AVG,
					UnitType.HEARTRATE_AVG_3S,
					UnitType.HEARTRATE_AVG_10S,
					UnitType.HEARTRATE_AVG_30S
				);
		}
		throw new IllegalStateException("Silencing missing return statement error");
	}

	/**
	 * For example, SPEED with WINDOW_10S (index 2) returns SPEED_AVG_10S, and SPEED with
	 * FULL_TRAINING (index 0) returns SPEED_AVG.
	 */
	public UnitType getAverageUnitType(ShuffleUnitTypeAverageWindow shuffleUnitTypeAverageWindow) {
		return getAverageUnitTypes().get(shuffleUnitTypeAverageWindow.getIndex());
	}

	// MAXIMUM -------------------------------------------------

	private final UnitType mMaxUnitType;

	public UnitType getMaxUnitType() {
		return mMaxUnitType;
	}

	ShuffleUnitType(final UnitType currentUnitType, final UnitType maxUnitType) {
		mCurrentUnitType = currentUnitType;
		mMaxUnitType = maxUnitType;
	}
}
