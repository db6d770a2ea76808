/*
 * Turns workout view models into the flat item list shown in a workout library category. Each
 * entry is wrapped in a WorkoutLibraryCategoryItem, and loading placeholders can be appended at
 * the end. Both builders return a new list in input order and share appendLoading for the tail.
 */
package tacx.android.ui.workout;

import java.util.ArrayList;
import java.util.List;

import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutListItem;

/**
 * Provides static utility functions for building workout library item lists.
 */
public class AndroidWorkoutObservableUtils {

    private AndroidWorkoutObservableUtils() {}

    /**
     * Each item's view model is cast to the class matching its type; a type other than
     * SUBSCRIPTION_CARD or WORKOUT matches no case, and that item is left out. The workouts list
     * must not be null, because the loop iterates it directly.
     */
    public static List<WorkoutLibraryCategoryItem> createListFromWorkoutListItems(List<WorkoutListItem> workouts,
            boolean showLoading, int numLoadingItems) {
        List<WorkoutLibraryCategoryItem> libraryItems = new ArrayList<>();
        for (WorkoutListItem item : workouts) {
            switch (item.getType()) {
                case SUBSCRIPTION_CARD:
                    libraryItems.add(WorkoutLibraryCategoryItem.forSubscriptionCard(
                            (WorkoutsItemSubscriptionViewModel) item.getViewModel()
                    ));
                    break;
                case WORKOUT:
                    libraryItems.add(WorkoutLibraryCategoryItem.forCourse((WorkoutsItemViewModel) item.getViewModel()));
                    break;
            }
        }
        // Placeholders go after all real items; for example, three workouts with showLoading true
        // and numLoadingItems 2 give five items, the last two being loading indicators.
        if (showLoading) {
            appendLoading(libraryItems, numLoadingItems);
        }
        return libraryItems;
    }

    /**
     * Every element becomes a course item with no type check; an empty list with showLoading true
     * yields only placeholders.
     */
    public static List<WorkoutLibraryCategoryItem> createListFromWorkoutsItemViewModels(List<? extends WorkoutsItemViewModel> workouts,
            boolean showLoading, int numLoadingItems) {
        List<WorkoutLibraryCategoryItem> libraryItems = new ArrayList<>();
        for (WorkoutsItemViewModel workout : workouts) {
            libraryItems.add(WorkoutLibraryCategoryItem.forCourse(workout));
        }
        if (showLoading) {
            appendLoading(libraryItems, numLoadingItems);
        }
        return libraryItems;
    }

    private static void appendLoading(List<WorkoutLibraryCategoryItem> items, int num) {
        // A zero or negative count adds nothing.
        for (int i = 0; i < num; i++) {
            items.add(WorkoutLibraryCategoryItem.forLoadingIndicator());
        }
    }
}
