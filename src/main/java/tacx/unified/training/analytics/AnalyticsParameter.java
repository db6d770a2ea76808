/*
 * Names the parameter kinds that events can carry, each with a descriptive text returned by
 * toString. AnalyticsManagerImpl passes these constants to ParameterBuilder, for example
 * SCREEN_NAME for screen views and USER_SUBSCRIPTION for the subscription name.
 */
package tacx.unified.training.analytics;

import javax.annotation.Nonnull;

public enum AnalyticsParameter {

    PERIPHERAL_TYPE("peripheral_type"),
    WORKOUT_COMPLETED("workout_completed"),
    TRAINING_TYPE("training_type"),
    SCREEN_NAME("screen_name"),
    LOGIN_FLOW("login_flow"),
    PRODUCT_IDENTIFIER("product_identifier"),
    USER_SUBSCRIPTION("subscription"),
    WORKOUT_TAB("Workout Tab"),
    WORKOUT_PAGE_INDEX("Workout page index"),
    BADGE_ID("Badge Id"),
    TRAINING_ROOM_ID("Training room"),
    CHALLENGE_ID("Challenge Id"),
    LIST_STATE("State"),
    SHOW_ALL("Show all"),
    SHOW_LESS("Show less"),
    WORKOUT_UUID("Workout UUID"),
    TRAINING_UUID("Training UUID"),
    MOVIE_QUALITY("Movie Quality"),
    MOVIE_SIZE("Movie Size");

    private final String description;

    AnalyticsParameter(@Nonnull final String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Returns the text, so USER_SUBSCRIPTION gives "subscription" and not the constant name.
        return description;
    }
}
