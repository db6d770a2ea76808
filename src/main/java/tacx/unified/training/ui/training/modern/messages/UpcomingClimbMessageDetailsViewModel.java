package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.base.UnitType;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitInfo;

/**
 * Subtitle for the upcoming-climb message. It is built once from the climb data at construction
 * and not rebuilt later.
 */
class UpcomingClimbMessageDetailsViewModel extends SimpleMessageDetailsViewModel {
    static final String UPCOMING_CLIMB_SUBMESSAGE_DESCRIPTION =
            "training_message_upcoming_climb_submessage";
    static final String UPCOMING_CLIMB_SUBMESSAGE_DESCRIPTION_NO_ELEVATION =
            "training_message_upcoming_climb_submessage_no_elevation";

    /**
     * Placeholder names used in the localized templates. They must match the keys written in the
     * template strings.
     */
    private static final String ASCENT_VALUE_KEY = "ascent";
    private static final String ASCENT_UNIT_KEY = "ascent_unit";
    private static final String LENGTH_VALUE_KEY = "length";
    private static final String LENGTH_UNIT_KEY = "length_unit";
    private static final String AVG_SLOPE_VALUE_KEY = "avg_slope";
    private static final String AVG_SLOPE_UNIT_KEY = "avg_slope_unit";
    private final ResourceManager mResourceManager;

    UpcomingClimbMessageDetailsViewModel(ClimbData climbData, ResourceManager resourceManager) {
        mResourceManager = resourceManager;
        setMessage(buildMessage(climbData));
    }

    /**
     * Creates a message composed by information from the climb:
     *     upcoming_climb_submessage: - Climb Length, e.g.: (12 km)
     *                                - Total ascent, e.g.: 800m
     *                                - Slope, e.g.: 14%
     *     If the height end is not above 0 then the submessage is falling back to: Climb Length
     *
     * @param climbData the information of the climb.
     * @return a composed message depending on the existence of information on the climb data.
     */
    private String buildMessage(ClimbData climbData) {
        UnitInfo lengthInfo = UnitInfo.infoForUnitType(UnitType.DISTANCE);
        String lengthVal = lengthInfo.displayValue(climbData.getLength());
        // The length unit is chosen from the length value itself, while ascent and slope use fixed
        // units. So the value and the unit must both come from the same length.
        String lengthUnit = lengthInfo.getUnitForValue(climbData.getLength());

        // A height end of zero or below counts as missing elevation data. Then only the length is
        // shown, using the no-elevation template.
        if (climbData.getHeightEnd() > 0) {
            String baseMessage = mResourceManager.getStringByKey(
                    UpcomingClimbMessageDetailsViewModel.UPCOMING_CLIMB_SUBMESSAGE_DESCRIPTION);

            UnitInfo ascentInfo = UnitInfo.infoForUnitType(UnitType.ELEVATION);
            String ascentVal = ascentInfo.displayValue(climbData.getTotalAscent());
            String ascentUnit = ascentInfo.getUnit();

            UnitInfo slopeInfo = UnitInfo.infoForUnitType(UnitType.SLOPE_AVG);
            String slopeValue = slopeInfo.displayValue(climbData.getAverageSlope());
            String slopeUnit = slopeInfo.getUnit();

            // All six placeholders are supplied. The template decides which of them appear and in
            // what order.
            return mResourceManager.getPhrase(baseMessage,
                    ASCENT_VALUE_KEY, ascentVal,
                    ASCENT_UNIT_KEY, ascentUnit,
                    LENGTH_VALUE_KEY, lengthVal,
                    LENGTH_UNIT_KEY, lengthUnit,
                    AVG_SLOPE_VALUE_KEY, slopeValue,
                    AVG_SLOPE_UNIT_KEY, slopeUnit);
        } else {
            // without a height end the submessage is falling back to: Climb Length
            String baseMessage = mResourceManager.getStringByKey(
                    UpcomingClimbMessageDetailsViewModel
                            .UPCOMING_CLIMB_SUBMESSAGE_DESCRIPTION_NO_ELEVATION);

            // Only the two length placeholders are supplied, so the no-elevation template should
            // reference no other keys.
            return mResourceManager.getPhrase(baseMessage,
                    LENGTH_VALUE_KEY, lengthVal,
                    LENGTH_UNIT_KEY, lengthUnit);
        }
    }
}
