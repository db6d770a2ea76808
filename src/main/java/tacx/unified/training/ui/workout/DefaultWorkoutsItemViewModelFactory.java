/*
 * Creates WorkoutsItemViewModel instances by passing each overload's arguments, in the same order,
 * to the matching WorkoutsItemViewModel constructor. Callers pick the overload by how much they
 * configure, from workout and ownership alone up to style, profile item, managers and subscription
 * info. Only the largest overload adds dependencies of its own.
 */
package tacx.unified.training.ui.workout;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.workout.LiveWorkoutManager;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoIconFactory;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.WorkoutUtils;

public class DefaultWorkoutsItemViewModelFactory implements WorkoutsItemViewModelFactory
{
   @Override
   public WorkoutsItemViewModel create(Workout workout, boolean isMine)
   {
      // Only workout and isMine are passed; the constructor decides everything else.
      return new WorkoutsItemViewModel(workout, isMine);
   }

   @Override
   public WorkoutsItemViewModel create(Workout workout, boolean isMine, WorkoutsItemNavigation workoutsItemNavigation)
   {
      return new WorkoutsItemViewModel(workout, isMine, workoutsItemNavigation);
   }

   @Override
   public WorkoutsItemViewModel create(Workout workout,
                                       boolean isMine,
                                       WorkoutsItemNavigation workoutsItemNavigation,
                                       boolean showCreatorProfile)
   {
      // The trailing boolean is passed as showCreatorProfile.
      return new WorkoutsItemViewModel(workout, isMine, workoutsItemNavigation, showCreatorProfile);
   }

   @Override
   public WorkoutsItemViewModel create(Workout workout,
                                       boolean isMine,
                                       WorkoutsItemNavigation workoutsItemNavigation,
                                       UserProfileItemViewModel userProfileItemViewModel)
   {
      // A profile item view model is passed instead of the showCreatorProfile flag.
      return new WorkoutsItemViewModel(workout, isMine, workoutsItemNavigation, userProfileItemViewModel);
   }

   @Override
   public WorkoutsItemViewModel create(Workout workout,
                                       boolean isMine,
                                       WorkoutsItemNavigation workoutsItemNavigation,
                                       UserProfileItemViewModel userProfileItemViewModel,
                                       boolean showCreatorProfile,
                                       WorkoutsItemViewModel.Style style,
                                       boolean showSubscriptionInfo)
   {
      // showCreatorProfile and showSubscriptionInfo are both boolean, so swapping them still
      // compiles; keep the argument order exactly as the constructor declares it.
      return new WorkoutsItemViewModel(workout,
         isMine,
         workoutsItemNavigation,
         userProfileItemViewModel,
         showCreatorProfile,
         style,
         showSubscriptionInfo);
   }

   /**
    * Unlike the other overloads, this one fetches the environment manager, the video download
    * manager and the thread manager from the global instance managers. It also creates a new icon
    * factory for each item and forwards showSubscriptionInfo. displayRecommendFilter fills the position
    * that showCreatorProfile fills in the overload above.
    */
   @Override
   public WorkoutsItemViewModel create(Workout workout,
                                       boolean isMine,
                                       WorkoutsItemNavigation workoutsItemNavigation,
                                       UserProfileItemViewModel userProfileItemViewModel,
                                       boolean displayRecommendFilter,
                                       WorkoutsItemViewModel.Style style,
                                       UserManager userManager,
                                       ResourceManager resourceManager,
                                       WorkoutUtils workoutUtils,
                                       LiveWorkoutManager liveWorkoutManager,
                                       boolean showSubscriptionInfo)
   {
      // The global lookups run on every call, so this overload can be used only after
      // TrainingInstanceManager and InstanceManager are set up.
      return new WorkoutsItemViewModel(workout,
         isMine,
         workoutsItemNavigation,
         userProfileItemViewModel,
         displayRecommendFilter,
         style,
         userManager,
         resourceManager,
         workoutUtils,
         liveWorkoutManager,
         new ModernTrainingWorkoutInfoIconFactory(),
         TrainingInstanceManager.getInstance().getEnvironmentManager(),
         showSubscriptionInfo,
         TrainingInstanceManager.getInstance().getVideoDownloadManager(),
         InstanceManager.threadManager());
   }
}
