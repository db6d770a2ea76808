/*
 * Observer for the connection screen, adding a callback that shows or hides the continue-workout
 * button.
 */
package tacx.unified.training.ui.connection;

import tacx.unified.training.ui.connection.peripheral.BaseConnectionPeripheralListViewModelObservable;

public interface ConnectionViewModelObservable extends BaseConnectionPeripheralListViewModelObservable {

    void onShowContinueWorkoutButton(boolean show);

}
