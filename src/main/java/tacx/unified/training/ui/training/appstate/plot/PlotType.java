/*
 * Identifies each plot series by a numeric id that getType maps back, returning null when no
 * constant has that id.
 */
package tacx.unified.training.ui.training.appstate.plot;

public enum PlotType {
	Hr(0),
	Watt(1),
	Rpm(2),
	Speed(3),
	SpPlots(4),
	SpTarget(5),
	Resistance(6),
	Elevation(7),
	Slope(8),
	Climb(9);

	final int typeId;

	PlotType(int typeId) {
		this.typeId = typeId;
	}

	public static PlotType getType(int typeId) {
		for (PlotType value : values()) {
			if (value.typeId == typeId) return value;
		}
		return null;
	}
}
