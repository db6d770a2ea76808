/*
 * Tags a workout list row as either a workout or a subscription card, so the list can choose how
 * to show it.
 */
package tacx.unified.training.ui.workout.library.page;

public enum WorkoutListItemType {
    WORKOUT,
    SUBSCRIPTION_CARD,
}
