/*
 * Builds the relative storage path for live workout data by joining a version segment and a data
 * segment with a slash, giving "v3/workoutData".
 */
package tacx.unified.training.live.firebase;

public class LiveStorageConfiguration
{
    private static final String PATH_DELIMITER = "/";
    private static final String PATH_VERSION_3 = "v3";
    private static final String PATH_WORKOUT_DATA_SUFFIX = "workoutData";

    public String getWorkoutDataPath()
    {
        return PATH_VERSION_3 + PATH_DELIMITER + PATH_WORKOUT_DATA_SUFFIX;
    }
}
