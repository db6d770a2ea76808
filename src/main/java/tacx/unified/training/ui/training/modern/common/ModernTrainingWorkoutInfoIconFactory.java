/*
 * Chooses the icon resource key shown beside a workout info value, based on the unit type. Related
 * unit types share one icon, and the value is only used for difficulty.
 */
package tacx.unified.training.ui.training.modern.common;

import tacx.unified.base.UnitType;
import tacx.unified.settings.CotacolDifficulty;
import tacx.unified.training.ui.entity.EntityIndicatorIconFactory;

public class ModernTrainingWorkoutInfoIconFactory implements EntityIndicatorIconFactory {

    @Override
    public String getIconString(UnitType type, double value) {
        // Heart rate, power and elevation-related types each collapse onto one shared icon key per
        // group.
        switch (type) {
            case DISTANCE: return "ic_bike_info";
            case HEARTRATE:
            case HEARTRATE_AVG:
            case HEARTRATE_HZ:
            case HEARTRATE_RELATIVE:
            case SETPOINT_HEARTRATE: return "ic_heartrate_info";
            case WATT_AVG:
            case WATT_MAX:
            case POWER_RELATIVE_AVG:
            case POWER_RELATIVE_MAX:
            case POWER_RELATIVE: return "ic_watt_info";
            case SLOPE_AVG:
            case SLOPE_MAX:
            case SETPOINT_SLOPE:
            case ELEVATION:
            case ELEVATION_GAIN:
            case ELEVATION_LOSS: return "ic_elevation_info";
            // Difficulty is the only case whose icon depends on the value, looked up through
            // CotacolDifficulty.
            case DIFFICULTY: return CotacolDifficulty.getDifficulty(value).getIconKey();
            // Plain watts uses the same icon as the average, maximum and relative power types.
            case WATT: return "ic_watt_info";
            case TRAINING_DURATION: return "ic_time_info";
        }
        // Any unit type without a case here has no icon and gets null.
        return null;
    }
}
