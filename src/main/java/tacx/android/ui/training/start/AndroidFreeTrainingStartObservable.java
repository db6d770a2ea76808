/*
 * Android side of the free training start view model: item updates land in an ObservableArrayList
 * that the UI can bind to, and start failures are passed to the OnNotificationEvent supplied at
 * construction.
 */
package tacx.android.ui.training.start;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import java.util.List;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.ui.training.start.FreeTrainingItemViewModel;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModelObservable;

public class AndroidFreeTrainingStartObservable implements FreeTrainingStartViewModelObservable {

    private final ObservableArrayList<FreeTrainingItemViewModel> mViewModels = new ObservableArrayList<>();
    private final OnNotificationEvent mOnNotification;

    public AndroidFreeTrainingStartObservable(@NonNull OnNotificationEvent onNotificationEvent) {
        mOnNotification = onNotificationEvent;
    }

    @NonNull
    public OnNotificationEvent getOnNotification() {
        return mOnNotification;
    }

    @NonNull
    public ObservableArrayList<FreeTrainingItemViewModel> getViewModels() {
        return mViewModels;
    }

    @Override
    public void onItemsChanged(@NonNull List<FreeTrainingItemViewModel> items) {
        // Clearing and refilling the same list instance, rather than swapping it, keeps any
        // binding on getViewModels() attached; observers see a clear followed by an insert.
        mViewModels.clear();
        mViewModels.addAll(items);
    }

    @Override
    public void onTrainingStartFailed(@NonNull final String error) {
        mOnNotification.onNotification(error);
    }
}
