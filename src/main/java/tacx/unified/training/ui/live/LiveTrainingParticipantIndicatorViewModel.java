/*
 * Formats one participant metric for display. The constructor computes the short unit label and
 * the value text once, from the unit info for the given unit type. The two-argument constructor
 * takes the icon name from that same unit info.
 */
package tacx.unified.training.ui.live;

import tacx.unified.base.UnitType;
import tacx.unified.settings.UnitInfo;

public class LiveTrainingParticipantIndicatorViewModel {
    // Fields
    private final String mIconName;
    private final String mUnit;
    private final String mValue;

	public LiveTrainingParticipantIndicatorViewModel(String iconName, UnitType unitType, double value) {
		mIconName = iconName;
		final UnitInfo unitInfo = UnitInfo.shortInfoForUnitType(unitType);
		mUnit = unitInfo.getShortDescriptionForValue(value);
		mValue = unitInfo.displayValue(value);
	}
	public LiveTrainingParticipantIndicatorViewModel(UnitType unitType, double value) {
		this(UnitInfo.shortInfoForUnitType(unitType).getIconName(),unitType, value);
	}

	public String getIconName() {
		return mIconName;
	}

	public String getUnit() {
		return mUnit;
	}

	public String getValue() {
		return mValue;
	}
}
