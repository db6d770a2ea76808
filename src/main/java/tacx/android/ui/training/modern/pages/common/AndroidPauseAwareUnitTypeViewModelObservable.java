/*
 * Adds a paused flag to the dynamic unit-type observable. onPaused writes into an
 * ObservableBoolean, and isPaused returns that field itself rather than its current value.
 */
package tacx.android.ui.training.modern.pages.common;

import androidx.databinding.ObservableBoolean;

import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.training.modern.common.unit.PauseAwareUnitTypeViewModelObserver;

/**
 * UnitTypeViewModel Observable with pause aware capability
 */
public class AndroidPauseAwareUnitTypeViewModelObservable extends AndroidDynamicUnitTypeViewModelObservable implements PauseAwareUnitTypeViewModelObserver {

    private final ObservableBoolean mPaused = new ObservableBoolean();

    @Override
    public void onPaused(boolean paused) {
        mPaused.set(paused);
    }

    public ObservableBoolean isPaused() {
        return mPaused;
    }
}
