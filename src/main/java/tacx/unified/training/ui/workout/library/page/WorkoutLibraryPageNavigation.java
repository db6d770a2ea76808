/*
 * Navigation for a whole library page: it adds close to the category navigation, so one instance
 * can be handed to every category view model.
 */
package tacx.unified.training.ui.workout.library.page;

public interface WorkoutLibraryPageNavigation
        extends WorkoutLibraryCategoryNavigation {

    void close();
}
