/*
 * Mirrors enabled and visible states from view model callbacks into two observable booleans for
 * layouts to bind to; both start false until their first callback.
 */
package tacx.android.ui.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import tacx.unified.ui.base.ViewViewModelObserver;

public class AndroidViewViewModelObserver extends BaseObservable implements ViewViewModelObserver {

    private final ObservableBoolean mIsEnabled = new ObservableBoolean();

    private final ObservableBoolean mIsVisible = new ObservableBoolean();

    public ObservableBoolean isEnabled() {
        return mIsEnabled;
    }

    public ObservableBoolean isVisible() {
        return mIsVisible;
    }

    @Override
    public void onStateChanged(boolean newState) {
        // onStateChanged drives only the enabled flag; visibility changes arrive only through
        // onVisibilityChanged.
        mIsEnabled.set(newState);
    }

    @Override
    public void onVisibilityChanged(boolean newVisibility) {
        mIsVisible.set(newVisibility);
    }

}
