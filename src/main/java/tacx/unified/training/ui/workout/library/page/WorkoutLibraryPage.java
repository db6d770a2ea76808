/*
 * Lists the tabs of the workout library, each with a nullable name resource key and a nullable
 * icon name, and maps the content tabs to a workout filter type.
 */
package tacx.unified.training.ui.workout.library.page;

import javax.annotation.Nullable;

import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;

public enum WorkoutLibraryPage implements ViewModelTab {

    VIDEO("video_library_key", null),
    GPS("gps_library_key", null),
    STRUCTURED("structured_library_key", null),
    /**
     * SEARCH has no name and is shown by its icon alone, while the other three tabs have a name
     * but no icon.
     */
    SEARCH(null, "ic_search");

    private final String mName;
    private final String mIconName;

    /**
     * @param name     The library page name in resource.
     * @param iconName The library page icon name in resource.
     */
    WorkoutLibraryPage(@Nullable final String name, @Nullable final String iconName) {
        mName = name;
        mIconName = iconName;
    }

    @Nullable
    @Override
    public String getName() {
        return mName;
    }

    @Nullable
    @Override
    public String getIconName() {
        return mIconName;
    }

    @Override
    public boolean nameIsKey() {
        // Every tab's name is a resource key to look up, never display text.
        return true;
    }

    @Nullable
    public WorkoutFilterType getFilterType() {
        // SEARCH falls through the switch and keeps this null value, so callers must handle a
        // missing filter.
        WorkoutFilterType mWorkoutFilterType = null;

        switch (this) {
            case VIDEO:
                mWorkoutFilterType = WorkoutFilterType.VIDEO;
                break;
            case GPS:
                mWorkoutFilterType = WorkoutFilterType.GPS;
                break;
            case STRUCTURED:
                mWorkoutFilterType = WorkoutFilterType.STRUCTURED;
                break;
        }

        return mWorkoutFilterType;
    }
}
