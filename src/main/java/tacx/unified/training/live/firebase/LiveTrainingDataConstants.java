/*
 * Holds shared string keys and values for live training storage: a path separator, a race state
 * key with its four state values, and the user count key.
 */
package tacx.unified.training.live.firebase;

public class LiveTrainingDataConstants
{
    public static final String PATH_SEPARATOR = "/";
    public static final String RACE_STATE_KEY = "raceState";
    public static final String RACE_STATE_ACTIVE_VALUE = "active";
    public static final String RACE_STATE_PAUSED_VALUE = "paused";
    public static final String RACE_STATE_WARMUP_VALUE = "warmup";
    public static final String RACE_STATE_COOLDOWN_VALUE = "cooldown";
    public static final String USER_COUNT_KEY = "userCount";

}
