/*
 * Lets the home view model tell its view that the shown toast or the workout-library row has
 * changed.
 */
package tacx.unified.training.ui.home.modern;

import javax.annotation.Nullable;

import tacx.unified.training.notifications.Toast;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Observer for HomeViewModel.
 */
public interface HomeObserver extends BaseViewModelObservable {

    void onToastUpdated(@Nullable Toast toast);

    void onWorkoutLibraryCategoryUpdated();
}
