/*
 * Factory contract for building WorkoutsItemViewModel instances, with one create overload for each
 * constructor shape, from the workout and delete flag alone up to full control of navigation,
 * profile item, creation-date display, style and download observation. Callers can depend on the
 * factory instead of calling constructors directly, so another way of building items can be
 * supplied. Apart from the last one, each overload is marked to never return null. The last
 * overload also takes the user manager, resource manager, workout utilities and live workout
 * manager directly, but no icon factory, environment manager, download manager or thread manager.
 */
package tacx.unified.training.ui.workout;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.WorkoutUtils;

public interface WorkoutsItemViewModelFactory {

    @Nonnull
    WorkoutsItemViewModel create(@Nonnull Workout workout,
                                 boolean canDelete,
                                 WorkoutsItemNavigation navigation,
                                 UserProfileItemViewModel userProfileItemViewModel);

    @Nonnull
    WorkoutsItemViewModel create(@Nonnull Workout workout,
                                 boolean canDelete);

    @Nonnull
    WorkoutsItemViewModel create(@Nonnull Workout workout,
                                 boolean canDelete,
                                 WorkoutsItemNavigation navigation);

    @Nonnull
    WorkoutsItemViewModel create(@Nonnull Workout workout,
                                 boolean canDelete,
                                 WorkoutsItemNavigation navigation,
                                 boolean showCreatedOn);



    @Nonnull
    WorkoutsItemViewModel create(@Nonnull Workout workout,
                                 boolean canDelete,
                                 WorkoutsItemNavigation navigation,
                                 UserProfileItemViewModel userProfileItemViewModel,
                                 boolean showCreatedOn,
                                 WorkoutsItemViewModel.Style style,
                                 boolean observeDownload);

    /**
     * Takes four collaborators as arguments; unlike the other overloads, it does not declare a
     * non-null result.
     */
    WorkoutsItemViewModel create(@Nonnull final Workout workout,
                                 final boolean canDelete,
                                 final WorkoutsItemNavigation navigation,
                                 final UserProfileItemViewModel userProfileItemViewModel,
                                 final boolean showCreatedOn,
                                 final WorkoutsItemViewModel.Style style,
                                 final UserManager userManager,
                                 final ResourceManager resourceManager,
                                 final WorkoutUtils workoutUtils,
                                 final LiveWorkoutManager liveWorkoutManager,
                                 final boolean observeDownload);
}
