/*
 * Read-only view of one live opponent: current location, race state, motion type, names, avatar
 * URL, training UUID, per-unit values and workout path.
 */
package tacx.unified.training.live.training;

import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.base.UnitType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

public interface LiveTrainingOpponentData
{
	GpsData getLocation();

	LiveTrainingRaceState getRaceState();

	EntityMotionType getMotionType();

	String getFirstName();

	String getLastName();

	String getAvatarURL();

	String getTrainingUUID();

	double getUnit(UnitType unitType);

	List<GpsData> getWorkoutPath();
}
