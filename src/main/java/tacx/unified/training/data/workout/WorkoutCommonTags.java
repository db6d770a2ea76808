package tacx.unified.training.data.workout;

/**
 * The common tags that some workouts can have.
 */
public enum WorkoutCommonTags {

    /**
     * Each value is the exact tag text, and the two differ in case.
     */
    TRAINING_PLAN_WORKOUT("TrainingPlanWorkout"),
    ROAD_FEEL("roadfeel");

    private final String mValue;

    WorkoutCommonTags(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
