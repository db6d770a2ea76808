/*
 * Pairs one inflated point-of-interest indicator view with its view model and caches the view's
 * measured size. After start() adds a layout-change listener to the root view, each layout pass
 * refreshes the cached width and height. The overlay reads these through getPOIndicatorViewSize()
 * to position the indicator, and stop() removes the listener again.
 */
package tacx.android.ui.training.modern.pages.common.pois;

import android.view.View;

import tacx.android.databinding.ModernTrainingSetpointPoiIndicatorBinding;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel;

public class POIIndicator {

    private final ModernTrainingSetpointPoiIndicatorBinding mPoiIndicatorBinding;

    private final ModernTrainingPlotPOIViewModel mPoiViewModel;

    // Kept as a single instance so that it can be removed again
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = this::onLayoutChange;

    /**
     * Both cached dimensions stay -1 until the first layout change after start(), so an early
     * caller receives a SizeInteger of -1 by -1.
     */
    private int mLiveOpponentIndicatorViewHeight = -1;

    private int mLiveOpponentIndicatorViewWidth = -1;

    public POIIndicator(ModernTrainingSetpointPoiIndicatorBinding poiIndicatorBinding,
                        ModernTrainingPlotPOIViewModel poiIndicatorViewModel) {
        mPoiIndicatorBinding = poiIndicatorBinding;

        mPoiViewModel = poiIndicatorViewModel;
    }

    public View getPOIIndicatorView() {
        return mPoiIndicatorBinding.getRoot();
    }

    public ModernTrainingPlotPOIViewModel getPOIIndicatorViewModel() {
        return mPoiViewModel;
    }

    /**
     * Returns the same instance as getPOIIndicatorViewModel().
     */
    public ModernTrainingPlotPOIViewModel getPOIViewModel() {
        return mPoiViewModel;
    }

    public void start() {
        mPoiIndicatorBinding.getRoot().addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    public void stop() {
        mPoiIndicatorBinding.getRoot().removeOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    SizeInteger getPOIndicatorViewSize() {
        return new SizeInteger(mLiveOpponentIndicatorViewWidth, mLiveOpponentIndicatorViewHeight);
    }

    private void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateIndicatorViewSize();
    }

    /**
     * Uses measured rather than laid-out sizes, so the values reflect the last measure pass of the
     * root view.
     */
    private void updateIndicatorViewSize() {
        mLiveOpponentIndicatorViewHeight = mPoiIndicatorBinding.getRoot().getMeasuredHeight();
        mLiveOpponentIndicatorViewWidth = mPoiIndicatorBinding.getRoot().getMeasuredWidth();
    }
}
