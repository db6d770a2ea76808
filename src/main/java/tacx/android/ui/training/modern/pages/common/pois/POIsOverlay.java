/*
 * Positions point-of-interest indicator views over a setpoint graph. start() inflates one
 * indicator per view model, adds it to the poisHolder container and registers two listeners. The
 * layout-change listener on the container root caches the overlay height, graph width, graph
 * margins and progress bar height. The pre-draw listener repositions every indicator before each
 * frame once those sizes are known. The list view model pushes visibility changes through
 * poisVisibilityChanged, and stop() unregisters everything and detaches the indicator views.
 */
package tacx.android.ui.training.modern.pages.common.pois;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import dranoren.plotlib.BaseSetpointPlot;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingSetpointContainerBinding;
import tacx.android.databinding.ModernTrainingSetpointPoiIndicatorBinding;
import tacx.unified.training.ui.geometry.PointInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorsListViewModel;
import tacx.unified.training.ui.training.modern.menu.items.pois.POIIndicatorsListViewModelObservable;

public class POIsOverlay implements POIIndicatorsListViewModelObservable {

    private final ModernTrainingSetpointContainerBinding mSetpointContainerBinding;
    private final BaseSetpointPlot mSetpointPlot;
    private final POIIndicatorsListViewModel mPOIIndicatorsListViewModel;
    /**
     * Read once in the constructor, and start() creates one indicator for each entry.
     */
    private final List<ModernTrainingPlotPOIViewModel> mPlotPOIViewModels;
    /**
     * Indicators currently attached to poisHolder; start() fills this list and stop() empties it.
     */
    private final List<POIIndicator> mPOIIndicatorList = new ArrayList<>();
    private final LiveOpponentOverlayOnPreDrawListener mLiveOpponentOverlayOnPreDrawListener;
    // Kept as a single instance so that it can be removed again
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = this::onLayoutChange;

    /**
     * The cached measurements below stay -1 until the first layout change after start().
     * isMeasured() checks the first two before any drawing happens.
     */
    private int mPoiOverlayHeight = -1;
    private int mSetpointGraphWidth = -1;
    private int mSetpointGraphXOffset = -1;
    private int mSetpointGraphYOffset = -1;
    private int mProgressBarHeight = -1;
    /**
     * drawPOI reapplies this flag on every pre-draw, so an indicator keeps the latest visibility
     * even if its view was reset in between.
     */
    private boolean mPOIsVisible = false;

    /**
     * Reaches this overlay only while start() has it registered as the list view model's
     * observable.
     */
    @Override
    public void poisVisibilityChanged(boolean visible) {
        setPOIVisibility(visible);
    }

    public POIsOverlay(ModernTrainingSetpointContainerBinding setpointContainerBinding,
                       POIIndicatorsListViewModel poiIndicatorsListViewModel,
                       BaseSetpointPlot setpointPlot) {
        mSetpointContainerBinding = setpointContainerBinding;
        mSetpointPlot = setpointPlot;
        mPOIIndicatorsListViewModel = poiIndicatorsListViewModel;
        mPlotPOIViewModels = poiIndicatorsListViewModel.getPOIViewModels();
        mLiveOpponentOverlayOnPreDrawListener = new LiveOpponentOverlayOnPreDrawListener();
    }

    public void start() {
        mSetpointContainerBinding.getRoot().addOnLayoutChangeListener(mOnLayoutChangeListener);
        mPOIIndicatorsListViewModel.setViewModelObservable(this);
        mSetpointContainerBinding.poisHolder.getViewTreeObserver().addOnPreDrawListener(mLiveOpponentOverlayOnPreDrawListener);

        // Each view model gets its own freshly inflated indicator.
        for (ModernTrainingPlotPOIViewModel plotPOIViewModel : mPlotPOIViewModels) {
            addPOIIndicator(plotPOIViewModel);
        }
    }

    public void stop() {
        mSetpointContainerBinding.getRoot().removeOnLayoutChangeListener(mOnLayoutChangeListener);
        // Passing null detaches this overlay from the list view model's visibility notifications.
        mPOIIndicatorsListViewModel.setViewModelObservable(null);
        mSetpointContainerBinding.poisHolder.getRootView().getViewTreeObserver().removeOnPreDrawListener(mLiveOpponentOverlayOnPreDrawListener);

        removePOIIndicators();
    }

    private void addPOIIndicator(ModernTrainingPlotPOIViewModel plotPOIViewModel) {

        // Create binding
        ModernTrainingSetpointPoiIndicatorBinding poiIndicatorBinding = inflatePOIIndicatorView();
        // Setting the view model gives the layout's data bindings their source.
        poiIndicatorBinding.setViewModel(plotPOIViewModel);

        // Create live opponent indicator
        POIIndicator liveOpponentIndicator = new POIIndicator(poiIndicatorBinding, plotPOIViewModel);
        // inflatePOIIndicatorView inflates with attachToParent false, so the view must be added to
        // poisHolder here.
        mSetpointContainerBinding.poisHolder.addView(liveOpponentIndicator.getPOIIndicatorView());
        mPOIIndicatorList.add(liveOpponentIndicator);

        // Begins size tracking; until the indicator's first layout pass it reports -1 by -1.
        liveOpponentIndicator.start();
    }

    private void removePOIIndicators() {
        // Each indicator is removed first and the list is cleared afterwards, because removing
        // from the list inside the for-each would throw ConcurrentModificationException.
        for (POIIndicator indicator : mPOIIndicatorList) {
            removePOIIndicator(indicator);
        }
        mPOIIndicatorList.clear();
    }

    private void removePOIIndicator(POIIndicator liveOpponentIndicator) {
        // The listener is removed before the view is detached, so the indicator stops updating its
        // cached size.
        liveOpponentIndicator.stop();
        mSetpointContainerBinding.poisHolder.removeView(liveOpponentIndicator.getPOIIndicatorView());
    }

    private void drawPOIs() {
        for (POIIndicator indicator : mPOIIndicatorList) {
            drawPOI(indicator);
        }
    }

    /**
     * Runs for every indicator on each pre-draw, and only after isMeasured() is true.
     */
    private void drawPOI(POIIndicator poiIndicator) {
        // Retrieve views to position
        View indicatorView = poiIndicator.getPOIIndicatorView();
        ModernTrainingPlotPOIViewModel plotPOIViewModel = poiIndicator.getPOIIndicatorViewModel();

        if (mPOIsVisible) {
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            indicatorView.setVisibility(View.INVISIBLE);
        }

        // Raises the indicator above its siblings in poisHolder; with several indicators, the last
        // one in the list ends on top.
        indicatorView.bringToFront();

        // Retrieve center
        SizeInteger size = new SizeInteger(mSetpointGraphWidth, mPoiOverlayHeight);
        SizeInteger indicatorViewSize = poiIndicator.getPOIndicatorViewSize();
        // The view model derives the center from the graph width, the overlay height, the
        // indicator's own size and the plot.
        PointInteger indicatorCenter = plotPOIViewModel.getIndicatorCenter(size, indicatorViewSize, mSetpointPlot);

        // Adjust for the height of the progress bar and its margin, and indicator's height
        indicatorCenter.setY(indicatorCenter.getY().intValue() - mProgressBarHeight/2 -
                mSetpointGraphYOffset - poiIndicator.getPOIndicatorViewSize().getHeight().intValue()/2);

        // The view model already subtracted half the width of the indicator view;
        // add the left margin of the setpoint graph image
        indicatorView.setX(indicatorCenter.getX().intValue()
                + mSetpointGraphXOffset);

        // Example: an x of 150 with a left margin of 12 places the view at 162.
        indicatorView.setY(indicatorCenter.getY().intValue());
    }

    private ModernTrainingSetpointPoiIndicatorBinding inflatePOIIndicatorView() {
        Context context = mSetpointContainerBinding.poisHolder.getContext();

        return DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.modern_training_setpoint_poi_indicator,
                mSetpointContainerBinding.poisHolder, false);
    }

    private void setPOIVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the indicators taking part in layout, so their cached
        // sizes keep updating while hidden.
        int visibility = visible? View.VISIBLE : View.INVISIBLE;

        for (POIIndicator poiIndicator : mPOIIndicatorList) {
            poiIndicator.getPOIIndicatorView().setVisibility(visibility);
        }

        // Stored so that drawPOI applies the same visibility on the next pre-draw.
        mPOIsVisible = visible;
    }

    private void updateOverlayViewSize() {
        // Height and width come from the last measure pass, while the progress bar below uses
        // getHeight, its laid-out height.
        mPoiOverlayHeight = mSetpointContainerBinding.poisHolder.getMeasuredHeight();
        mSetpointGraphWidth = mSetpointContainerBinding.setpointGraph.getMeasuredWidth();

        FrameLayout.LayoutParams imageViewLayoutParams = (FrameLayout.LayoutParams) mSetpointContainerBinding.setpointGraph.getLayoutParams();
        // NOTE: We make the assumption that the left and right margins are the same.
        //       In this case we don't need to take the right margin into account for
        //       the computations because the center position of the live opponent indicator
        //       is computed in terms of the size from which can be derived the width related
        //       to the graphic and the right margin together.
        mSetpointGraphXOffset = imageViewLayoutParams.leftMargin;
        // The bottom margin is subtracted from each indicator's y in drawPOI.
        mSetpointGraphYOffset = imageViewLayoutParams.bottomMargin;
        mProgressBarHeight = mSetpointContainerBinding.progress.getHeight();
    }

    private void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                int oldTop, int oldRight, int oldBottom) {
        updateOverlayViewSize();
    }

    /**
     * Only height and width are checked, because the offsets and the progress height are set in
     * the same updateOverlayViewSize call.
     */
    private boolean isMeasured() {
        return mPoiOverlayHeight != -1 && mSetpointGraphWidth != -1;
    }

    private class LiveOpponentOverlayOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            if (isMeasured()) {
                drawPOIs();
            }

            // Returning true lets the current draw pass go ahead.
            return true;
        }
    }
}
