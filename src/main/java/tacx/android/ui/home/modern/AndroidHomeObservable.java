/*
 * Passes home view model events on to data binding: toast updates go into an observable field the
 * layout can watch, and a workout library category update raises a property change that the home
 * fragment listens for.
 */
package tacx.android.ui.home.modern;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import tacx.unified.training.notifications.Toast;
import tacx.unified.training.ui.home.modern.HomeObserver;

public class AndroidHomeObservable extends BaseObservable implements HomeObserver {
    private ObservableField<Toast> mToast = new ObservableField<>();


    public ObservableField<Toast> getToast() {
        return mToast;
    }

    @Override
    public void onWorkoutLibraryCategoryUpdated() {
        // binding id of workoutLibraryCategoryUpdated
        notifyPropertyChanged(138);
    }

    @Override
    public void onToastUpdated(Toast toast) {
        mToast.set(toast);
    }
    /**
     * The value is constant, so bindings and listeners react to the change notification rather
     * than to what this returns.
     */
    @Bindable
    public boolean isWorkoutLibraryCategoryUpdated() {
        return true;
    }
}
