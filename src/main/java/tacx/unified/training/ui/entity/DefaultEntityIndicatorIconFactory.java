/*
 * Maps a unit type to the name of an icon resource, so that related heart rate, slope and watt
 * types share one icon per group; the numeric value is accepted for the interface but never read.
 */
package tacx.unified.training.ui.entity;

import tacx.unified.base.UnitType;

/**
 * Generates a default icon configuration for the entity indicator info.
 */
public class DefaultEntityIndicatorIconFactory
    implements EntityIndicatorIconFactory
{

    @Override
    public String getIconString( final UnitType type, final double value )
    {
        // A null type throws NullPointerException here, because a Java switch on an enum cannot
        // take null.
        switch ( type )
        {
            case HEARTRATE:
            case HEARTRATE_AVG:
            case HEARTRATE_MAX:
                return "ic_workout_heartrate";

            case SLOPE_AVG:
            case SLOPE_MAX:
            case SETPOINT_SLOPE:
                return "ic_landscape_24dp";

            case WATT:
            case WATT_AVG:
            case WATT_MAX:
                return "ic_workout_power";

            case POWER_RELATIVE:
                return "ic_workout_ftp";

            case ELEVATION:
                return "ic_elevation_24dp";

            case DISTANCE:
                return "ic_bike_white_24dp";

            case TRAINING_DURATION:
                return "ic_access_time_24dp";

            // Any unlisted type gets null, which EntityIndicator stores as its icon name; its
            // equals uses Objects.equals, so two null icons still compare equal.
            default:
                return null;
        }
    }
}
