/*
 * Receives each batch of workout item view models and whether more remain.
 */
package tacx.unified.training.ui.workout;

import java.util.List;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface BaseWorkoutObservable<ItemVM> extends BaseViewModelObservable
{
   void onWorkoutsLoaded(List<ItemVM> workouts, boolean hasMoreToLoad);
}
