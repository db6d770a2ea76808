/*
 * Receives header updates: title changes, delete availability, delete start and stop, and the view
 * model stopping.
 */
package tacx.unified.training.ui.activity.moderndetails.header;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface HeaderSectionViewModelObserver extends BaseViewModelObservable {

    void onDeleteActionBecomesAvailable();

    void onDeleteActionStarted();

    void onDeleteActionStopped();

    void onTitleChanged( final String workoutTitle );

    void onViewModelStopped();

}
