/*
 * Pages of the details pager; each constant's ordinal is its page position.
 */
package tacx.android.ui.workout.details;

enum WorkoutDetailsFragments
{
    OVERVIEW,
    ACTIVITIES
}
