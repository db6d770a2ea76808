package tacx.unified.training.ui.workout.filter.manager;

import java.util.EnumSet;

/**
 * Add or remove shared courses from search results based on their creator.
 */
public enum FilterCreator {
    TACX("workout_filter_creator_tacx"),
    SELF("workout_filter_creator_self"),
    FOLLOWED("workout_filter_creator_followed"),
    PUBLIC("workout_filter_creator_public");

    private final String mTitleKey;

    FilterCreator(String titleKey) {
        mTitleKey = titleKey;
    }

    public String getTitleKey() {
        return mTitleKey;
    }

    /**
     * Returns the possible FilterCreator values.
     * @param followedUsersEnabled the feature flag returned by trainingFeatureManager.areFollowedUsersEnabled()
     * @return the possible values that must be displayed: either all values or all except FOLLOWED
     */
    public static EnumSet<FilterCreator> possibleValues(boolean followedUsersEnabled) {
        // The size of this set is compared with the selected creators when a search is built.
        // Selecting every value shown here means no creator restriction is applied.
        return followedUsersEnabled ? EnumSet.allOf(FilterCreator.class) : EnumSet.of(TACX, SELF, PUBLIC);
    }

}
