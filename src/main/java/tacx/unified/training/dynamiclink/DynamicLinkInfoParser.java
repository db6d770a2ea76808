/*
 * Turns a dynamic link URL into a typed link info object. It parses the query parameters, then
 * picks a subtype by looking for substrings in the URL. Workout and activity links need a uuid
 * parameter and keep the token; firmware links need a firmware parameter and get no token. A query
 * parse failure, an unrecognised URL or a missing required parameter all give null.
 */
package tacx.unified.training.dynamiclink;

import java.util.Map;

import javax.annotation.Nonnull;

import tacx.unified.training.util.URIQueryParser;

public class DynamicLinkInfoParser {

    private static final String FIRMWARE_PART = "firmware";

    private static final String KEY_UUID = "uuid";
    private static final String KEY_TOKEN = "token";
    /**
     * The firmware id is read from a query parameter whose name matches the firmware marker text.
     */
    private static final String KEY_FIRMWARE_ENTRY_ID = FIRMWARE_PART;

    private static final String WORKOUT_URL_PART = "/workout?";
    private static final String ACTIVITY_URL_PART = "/activity?";

    /**
     * Parses a dynamic link url into the info it carries.
     *
     * @param url the url to parse
     * @return the link info, or null if the url can't be parsed or isn't a known link
     */
    @Nonnull
    public static DynamicLinkInfo parse(@Nonnull String url) {

        Map<String, String> parameterMap;
        try {
            // Any exception from the query parser is swallowed and reported as null.
            parameterMap = URIQueryParser.parse(url);
        } catch (Exception e) {
            return null;
        }

        return parse(url, parameterMap);
    }

    private static DynamicLinkInfo parse(String url, Map<String, String> parameterMap) {
        // The token is read once here and may be null; it is passed on unchanged to the workout
        // and activity infos.
        String token = parameterMap.get(KEY_TOKEN);
        // Order matters because these are plain substring tests on the whole URL. A workout URL
        // that also contains "firmware" is still treated as a workout link, and "firmware" matches
        // anywhere, whether in the path or the query.
        if (url.contains(WORKOUT_URL_PART)) {
            return parseWorkoutLink(parameterMap, token);
        } else if (url.contains(ACTIVITY_URL_PART)) {
            return parseActivityLink(parameterMap, token);
        } else if (url.contains(FIRMWARE_PART)) {
            return parseFirmwareLink(parameterMap);
        } else {
            return null;
        }
    }

    private static WorkoutDynamicLinkInfo parseWorkoutLink(Map<String, String> parameterMap, String token) {
        String workoutUuid = parameterMap.get(KEY_UUID);
        if (workoutUuid == null) {
            return null;
        }
        return new WorkoutDynamicLinkInfo(workoutUuid, token);
    }

    private static ActivityDynamicLinkInfo parseActivityLink(Map<String, String> parameterMap, String token) {
        String activityUuid = parameterMap.get(KEY_UUID);
        if (activityUuid == null) {
            return null;
        }
        return new ActivityDynamicLinkInfo(activityUuid, token);
    }

    private static FirmwareDynamicLinkInfo parseFirmwareLink(Map<String, String> parameterMap) {
        String firmwareEntryId = parameterMap.get(KEY_FIRMWARE_ENTRY_ID);
        if (firmwareEntryId == null) {
            return null;
        }
        return new FirmwareDynamicLinkInfo(null, firmwareEntryId);
    }
}
