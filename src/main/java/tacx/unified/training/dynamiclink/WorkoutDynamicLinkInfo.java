package tacx.unified.training.dynamiclink;

/**
 * Contains info to open a workout detail page from a workout dynamic link.
 */
public class WorkoutDynamicLinkInfo extends DynamicLinkInfo {

    /**
     * Comes from the uuid query parameter; the token may be null when the link carries none.
     */
    private final String mWorkoutUuid;

    public WorkoutDynamicLinkInfo(String workoutUuid, String token) {
        super(token);
        mWorkoutUuid = workoutUuid;
    }

    public String getWorkoutUuid() {
        return mWorkoutUuid;
    }

}
