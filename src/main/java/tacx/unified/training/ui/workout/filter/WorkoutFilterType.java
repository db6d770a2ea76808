/*
 * Three workout filter categories, each holding two resource keys: one for the filter screen title
 * and one for the results screen title. WorkoutFiltersViewModel resolves the filter title key
 * through its ResourceManager.
 */
package tacx.unified.training.ui.workout.filter;

public enum WorkoutFilterType {
    VIDEO("workout_filter_video_title", "workout_filter_results_video_title"),
    GPS("workout_filter_gps_title", "workout_filter_results_gps_title"),
    STRUCTURED("workout_filter_other_title", "workout_filter_results_other_title");

    private final String mFilterTitleKey;
    private final String mResultsTitleKey;

    WorkoutFilterType(String filterTitleKey, String resultsTitleKey) {
        mFilterTitleKey = filterTitleKey;
        mResultsTitleKey = resultsTitleKey;
    }

    public String getFilterTitleKey() {
        return mFilterTitleKey;
    }

    public String getResultsTitleKey() {
        return mResultsTitleKey;
    }
}
