/*
 * A RetainedViewModel for a WorkoutFiltersViewModel that also holds a scope observable reference,
 * replaced on every setScopeViewModelObservable call.
 */
package tacx.android.ui.workout.filter;

import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.workout.filter.WorkoutFiltersViewModel;
import tacx.unified.training.ui.workout.filter.scope.ScopeViewModelObservable;

public class RetainedWorkoutFiltersViewModel extends RetainedViewModel<WorkoutFiltersViewModel> {

       private ScopeViewModelObservable mScopeViewModelObservable;

       public void setScopeViewModelObservable(ScopeViewModelObservable scopeViewModelObservable) {
           mScopeViewModelObservable = scopeViewModelObservable;
       }
   }
