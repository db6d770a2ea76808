/*
 * Turns climb-widget visibility callbacks into two ObservableInt values for data binding, and both
 * start as GONE. A hidden widget maps to GONE, which frees its layout space. A hidden ETA maps to
 * INVISIBLE, which keeps its space so the surrounding layout does not shift.
 */
package tacx.android.ui.training.modern.pages.common.climbwidget;

import android.view.View;

import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoObservable;

public class AndroidModernTrainingClimbInfoObservable implements ModernTrainingClimbInfoObservable {

    private final ObservableInt mIsVisible = new ObservableInt(View.GONE);
    private final ObservableInt mIsEtaVisible = new ObservableInt(View.GONE);

    public ObservableInt getVisibility() {
        return mIsVisible;
    }

    public ObservableInt getEtaVisibility() {
        return mIsEtaVisible;
    }

    /**
     * Maps true to VISIBLE and false to the given fallback, either GONE or INVISIBLE.
     */
    private int convertVisibility(boolean visible, int default_unvisible) {
        return visible ? View.VISIBLE : default_unvisible;
    }

    @Override
    public void onETAVisibilityChanged(boolean isVisible) {
        this.mIsEtaVisible.set(convertVisibility(isVisible, View.INVISIBLE));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        this.mIsVisible.set(convertVisibility(isVisible, View.GONE));
    }
}
