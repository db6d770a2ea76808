/*
 * Positions one indicator view per live participant over a setpoint plot, merging participants
 * whose distances are close enough that their indicators would overlap into one shown indicator
 * with a count. start() registers three things. A layout-change listener records the graph's
 * measured size and margins. A pre-draw listener, once that size is known, refreshes the progress
 * bar and repositions every indicator before each frame. A property callback adds or removes
 * indicators as participants join or leave. The add, remove and draw paths share a map of
 * indicators keyed by participant UUID, and stop() unregisters the callbacks and removes every
 * indicator view.
 */
package tacx.android.ui.training.modern.pages.common.opponents;

import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.Observable.OnPropertyChangedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dranoren.plotlib.BaseSetpointPlot;

import tacx.android.R;
import tacx.android.databinding.ModernTrainingSetpointContainerBinding;
import tacx.android.databinding.ModernTrainingSetpointOpponentIndicatorBinding;
import tacx.android.ui.training.modern.pages.graph.AndroidModernTrainingPlotWithOpponentsViewModelObserver;
import tacx.unified.training.ui.geometry.PointInteger;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.live.LiveTrainingParticipantType;
import tacx.unified.training.ui.training.modern.graph.ModernTrainingPlotOpponentViewModel;

public class LiveOpponentsOverlay {
    /**
     * Keyed by the view model's UUID, so each participant has at most one indicator;
     * addLiveOpponentIndicator returns early for a UUID already present.
     */
    @NonNull
    private final Map<String, LiveOpponentIndicator> mLiveOpponentIndicatorMap = new HashMap<>();
    @NonNull
    private final OnPropertyChangedCallback mLastChangedLiveOpponentListener;
    @NonNull
    private final ModernTrainingSetpointContainerBinding mSetpointContainerBinding;
    @NonNull
    private final BaseSetpointPlot mSetpointPlot;
    @NonNull
    private final AndroidModernTrainingPlotWithOpponentsViewModelObserver mObservable;
    // Kept as single instances so that stop() removes the same listeners start() added
    @NonNull
    private final View.OnLayoutChangeListener mOnLayoutChangeListener = this::onLayoutChange;
    @NonNull
    private final ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new LiveOpponentOverlayOnPreDrawListener();
    /**
     * Passed on unchanged to the view model's getIndicatorCenter.
     */
    private final boolean mIsFoldable;
    /**
     * -1 means the graph has not been measured yet; isMeasured checks height and width, and
     * updateOverlayViewSize overwrites all four fields on each layout change.
     */
    private int mSetpointGraphHeight = -1;
    private int mSetpointGraphWidth = -1;
    /**
     * The graph's left and bottom margins, used to shift plot coordinates into the coordinates of
     * the indicator holder.
     */
    private int mSetpointGraphXOffset = -1;
    private int mSetpointGraphYOffset = -1;

    public LiveOpponentsOverlay(boolean isFoldable, AndroidModernTrainingPlotWithOpponentsViewModelObserver observable, @NonNull ModernTrainingSetpointContainerBinding setpointContainerBinding, @NonNull BaseSetpointPlot setpointPlot) {
        mIsFoldable = isFoldable;
        mLastChangedLiveOpponentListener = new LastChangedLiveOpponentListener();
        mObservable = observable;
        mSetpointContainerBinding = setpointContainerBinding;
        mSetpointPlot = setpointPlot;
    }

    /**
     * Only the bottom margin changes, to half the given value with integer division, e.g. 41 gives
     * 20; the height is left as it is.
     */
    public void updateGraphMinSize(int minBottomMargin) {
        LayoutParams layoutParams = (LayoutParams) (mSetpointContainerBinding.setpointGraph.getLayoutParams());
        layoutParams.bottomMargin = minBottomMargin / 2;
        mSetpointContainerBinding.setpointGraph.setLayoutParams(layoutParams);
    }

    /**
     * Height is clamped to at least 1 pixel. For example, available 300 and required 80 give
     * height 220 and margin 40, while available 50 and required 80 give height 1 and margin 40.
     */
    public void updateGraphSize(int availableHeight, int requiredDynamicHeight) {
        LayoutParams layoutParams = (LayoutParams) (mSetpointContainerBinding.setpointGraph.getLayoutParams());
        layoutParams.height = Math.max(availableHeight - requiredDynamicHeight, 1);
        layoutParams.bottomMargin = requiredDynamicHeight / 2;
        mSetpointContainerBinding.setpointGraph.setLayoutParams(layoutParams);
    }

    private void updateProgress() {
        ProgressBar progressBar = mSetpointContainerBinding.progress;
        // Using the bar's pixel width as its maximum turns the progress fraction into pixels, e.g.
        // width 600 and progress 0.25 give 150, with the cast truncating any remainder.
        progressBar.setMax(progressBar.getMeasuredWidth());

        int progress = (int) (mSetpointContainerBinding.getViewModel().getProgress() * progressBar.getMeasuredWidth());
        // The two-argument animated setProgress exists only from API level 24 (N), so older
        // devices set it without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * The view is inflated detached, added to the holder, recorded in the map, and only then
     * started.
     */
    private void addLiveOpponentIndicator(ModernTrainingPlotOpponentViewModel liveOpponentIndicatorViewModel) {
        if (mLiveOpponentIndicatorMap.containsKey(liveOpponentIndicatorViewModel.getUUID())) {
            return;
        }

        ModernTrainingSetpointOpponentIndicatorBinding liveOpponentIndicatorView = inflateLiveOpponentIndicatorView();
        LiveOpponentIndicator liveOpponentIndicator = new LiveOpponentIndicator(liveOpponentIndicatorView, liveOpponentIndicatorViewModel);
        mSetpointContainerBinding.liveOpponentsHolder.addView(liveOpponentIndicator.getLiveOpponentIndicatorView());
        mLiveOpponentIndicatorMap.put(liveOpponentIndicatorViewModel.getUUID(), liveOpponentIndicator);
        liveOpponentIndicator.start();
    }

    private void drawLiveOpponents() {
        // A copy of the map values, so the sort below does not touch the map itself.
        List<LiveOpponentIndicator> liveOpponentIndicatorList = new ArrayList<>(mLiveOpponentIndicatorMap.values());

        if (liveOpponentIndicatorList.size() > 0 && liveOpponentIndicatorList.get(0).isMeasured()) {
            // Half an indicator's pixel width converted into plot distance units. For example,
            // indicator width 40, graph width 800 and total distance 20000 give 20 / 800 * 20000 =
            // 500. The first indicator's width stands in for every indicator.
            float liveOpponentIndicatorGroupingDistance = (liveOpponentIndicatorList.get(0).getLiveOpponentIndicatorViewWidth() / 2f) / mSetpointGraphWidth * mSetpointPlot.getTotalDistance();

            sortIndicators(liveOpponentIndicatorList);

            List<LiveOpponentIndicator> group = new ArrayList<>();
            for (LiveOpponentIndicator liveOpponentIndicator : liveOpponentIndicatorList) {
                // Participants off the visible plot are hidden and never join a group.
                if (!liveOpponentIndicator.getLiveOpponentIndicatorViewModel().isVisibleOnPlot(mSetpointPlot)) {
                    liveOpponentIndicator.getLiveOpponentIndicatorView().setVisibility(View.INVISIBLE);
                    continue;
                }

                if (group.size() == 0) {
                    group.add(liveOpponentIndicator);
                    continue;
                }

                // Each candidate is compared with the group's first member, not the previous one,
                // so a group spans at most the grouping distance from where it starts.
                LiveOpponentIndicator firstOpponentIndicator = group.get(0);
                double diff = Math.abs(liveOpponentIndicator.getLiveOpponentIndicatorViewModel().getDistance() - firstOpponentIndicator.getLiveOpponentIndicatorViewModel().getDistance());
                // The own rider never joins an existing group; it always starts a new one and is
                // drawn separately.
                if (diff <= liveOpponentIndicatorGroupingDistance && liveOpponentIndicator.getLiveOpponentIndicatorViewModel().getType() != LiveTrainingParticipantType.SELF) {
                    group.add(liveOpponentIndicator);
                } else {
                    // The current group is drawn as soon as the next indicator does not fit, then
                    // a new group starts with that indicator.
                    drawLiveOpponentGroup(group);

                    group = new ArrayList<>();
                    group.add(liveOpponentIndicator);
                }
            }

            // Draws the final group; if every indicator was hidden the group is empty and
            // drawLiveOpponentGroup returns at once.
            drawLiveOpponentGroup(group);
        }
    }

    private void sortIndicators(List<LiveOpponentIndicator> liveOpponentIndicatorList) {
        // A participant of type SELF compares greater than any other, so it ends up last.
        Collections.sort(liveOpponentIndicatorList, (o1, o2) -> {
            ModernTrainingPlotOpponentViewModel o1VM = o1.getLiveOpponentIndicatorViewModel();
            ModernTrainingPlotOpponentViewModel o2VM = o2.getLiveOpponentIndicatorViewModel();
            if (o1VM.getType() == LiveTrainingParticipantType.SELF) {
                return Integer.MAX_VALUE;
            }
            if (o2VM.getType() == LiveTrainingParticipantType.SELF) {
                return Integer.MIN_VALUE;
            }
            // The result comes from the sign of the double difference rather than casting it, so
            // differences below 1 still order the pair.
            double diff = o1VM.getDistance() - o2VM.getDistance();
            // Ascending by distance, the own rider sorted last
            if (diff < 0) {
                return -1;
            }
            if (diff > 0) {
                return 1;
            }
            return 0;
        });
    }

    /**
     * Only the group's first member is shown, labelled with the group size; the remaining members
     * are hidden.
     */
    private void drawLiveOpponentGroup(List<LiveOpponentIndicator> group) {
        int groupCount = group.size();
        if (groupCount == 0) {
            return;
        }

        if (!group.get(0).isMeasured()) {
            return;
        }

        LiveOpponentIndicator liveOpponentIndicator = group.get(0);
        liveOpponentIndicator.updateHighlight();

        View liveOpponentIndicatorView = liveOpponentIndicator.getLiveOpponentIndicatorView();
        ModernTrainingPlotOpponentViewModel liveOpponentIndicatorViewModel = liveOpponentIndicator.getLiveOpponentIndicatorViewModel();

        // Without plot data only the first member is hidden, and the method returns before the
        // other members are touched.
        if (mSetpointPlot.getPlotData() == null) {
            liveOpponentIndicatorView.setVisibility(View.INVISIBLE);
            return;
        }

        liveOpponentIndicator.updateGroupCount(groupCount);

        SizeInteger plotSize = new SizeInteger(mSetpointGraphWidth, mSetpointGraphHeight);
        // The indicator size is passed as zero; the half-width shift is applied below through
        // xOffset and yOffset instead.
        SizeInteger indicatorSize = SizeInteger.zero();

        PointInteger updatedIndicatorCenter = liveOpponentIndicatorViewModel.getIndicatorCenter(plotSize, indicatorSize, mSetpointPlot, mIsFoldable);

        int liveOpponentIndicatorSize = liveOpponentIndicator.getLiveOpponentIndicatorViewWidth();

        // The x offset centres the view horizontally on the computed point by moving it left by
        // half its width.
        int xOffset = mSetpointGraphXOffset - (liveOpponentIndicatorSize / 2);
        int yOffset = liveOpponentIndicatorSize / 2 + mSetpointGraphYOffset;

        PointInteger plotOffset = new PointInteger(xOffset, yOffset);
        liveOpponentIndicatorView.setX(updatedIndicatorCenter.getX() + plotOffset.getX());

        LayoutParams lp = (LayoutParams) liveOpponentIndicatorView.getLayoutParams();
        // The view is bottom-aligned and its height reaches from the bottom up to the point. For
        // example, plot height 200, centre y 50, indicator width 40 and bottom margin 30 give 200
        // - 50 + 20 + 30 = 200.
        lp.height = plotSize.getHeight() - updatedIndicatorCenter.getY() + plotOffset.getY();
        lp.gravity = Gravity.BOTTOM;

        liveOpponentIndicatorView.setLayoutParams(lp);

        // The line is shown only when the graph has a positive height.
        liveOpponentIndicator.setLineVisibility(mSetpointGraphHeight > 0);

        // The view is shown only once layout has applied the requested height, so it does not
        // appear at its old height; a later pre-draw pass makes it visible.
        if (liveOpponentIndicatorView.getHeight() == lp.height) {
            liveOpponentIndicatorView.setVisibility(View.VISIBLE);
            liveOpponentIndicatorView.bringToFront();
        }

        if (groupCount > 1) {
            // subList is a view of group, and every member after the first is hidden.
            List<LiveOpponentIndicator> invisible = group.subList(1, groupCount);
            for (LiveOpponentIndicator liveOpponentIndicator1 : invisible) {
                View view = liveOpponentIndicator1.getLiveOpponentIndicatorView();
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With remove true the entry leaves the map; with false it is only looked up, which lets the
     * caller iterate over the map's values. Returns false for an unknown UUID.
     */
    private boolean removeLiveOpponentIndicator(@NonNull ModernTrainingPlotOpponentViewModel opponent, boolean remove) {
        LiveOpponentIndicator element;
        if (remove) {
            element = mLiveOpponentIndicatorMap.remove(opponent.getUUID());
        } else {
            element = mLiveOpponentIndicatorMap.get(opponent.getUUID());
        }
        if (element == null) {
            return false;
        }
        element.stop();
        mSetpointContainerBinding.liveOpponentsHolder.removeView(element.getLiveOpponentIndicatorView());
        return true;
    }

    /**
     * Existing participants are added before the callback is registered; because adding ignores
     * known UUIDs, overlap between the two sources creates no duplicates.
     */
    public void start() {
        mSetpointContainerBinding.getRoot().addOnLayoutChangeListener(mOnLayoutChangeListener);
        mSetpointContainerBinding.liveOpponentsHolder.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        Collection<ModernTrainingPlotOpponentViewModel> liveOpponentIndicatorViewModelList = mObservable.getOpponents();
        for (ModernTrainingPlotOpponentViewModel liveOpponentIndicatorViewModel : liveOpponentIndicatorViewModelList) {
            addLiveOpponentIndicator(liveOpponentIndicatorViewModel);
        }
        mObservable.addOnPropertyChangedCallback(mLastChangedLiveOpponentListener);
    }

    public void stop() {
        // Unsubscribing first keeps new indicators from arriving while the existing ones are being
        // removed.
        mObservable.removeOnPropertyChangedCallback(mLastChangedLiveOpponentListener);
        mSetpointContainerBinding.getRoot().removeOnLayoutChangeListener(mOnLayoutChangeListener);
        removeLiveOpponentIndicators();
        mSetpointContainerBinding.liveOpponentsHolder.getRootView().getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
    }

    /**
     * Runs on every layout change of the container root and supplies the size and offsets that
     * drawing depends on.
     */
    private void updateOverlayViewSize() {
        mSetpointGraphHeight = mSetpointContainerBinding.setpointGraph.getMeasuredHeight();
        mSetpointGraphWidth = mSetpointContainerBinding.setpointGraph.getMeasuredWidth();

        LayoutParams layoutParams = (LayoutParams) (mSetpointContainerBinding.setpointGraph.getLayoutParams());
        mSetpointGraphXOffset = layoutParams.leftMargin;
        mSetpointGraphYOffset = layoutParams.bottomMargin;

        Resources resources = mSetpointContainerBinding.progress.getResources();

        LayoutParams params = (LayoutParams) mSetpointContainerBinding.progress.getLayoutParams();
        // Bottom margin equals the avatar radius plus the highlight size minus half the bar's
        // height.
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.elevation_avatar_radius) +
                resources.getDimensionPixelSize(R.dimen.elevation_avatar_highlight_size) -
                params.height / 2;
        // Posted, so the new layout params are applied after the current layout callback returns
        // rather than inside it.
        mSetpointContainerBinding.progress.post(() -> mSetpointContainerBinding.progress.setLayoutParams(params));
    }

    private ModernTrainingSetpointOpponentIndicatorBinding inflateLiveOpponentIndicatorView() {
        // attachToRoot is false, so the holder only supplies layout params;
        // addLiveOpponentIndicator adds the view itself.
        return DataBindingUtil.inflate(LayoutInflater.from(mSetpointContainerBinding.liveOpponentsHolder.getContext()),
            R.layout.modern_training_setpoint_opponent_indicator,
            mSetpointContainerBinding.liveOpponentsHolder, false);
    }

    private boolean isMeasured() {
        return mSetpointGraphHeight != -1 && mSetpointGraphWidth != -1;
    }

    private void removeLiveOpponentIndicators() {
        // Passing false leaves the map unchanged during iteration, which would otherwise throw
        // ConcurrentModificationException; the map is cleared once the loop ends.
        for (LiveOpponentIndicator liveOpponentIndicator : mLiveOpponentIndicatorMap.values()) {
            removeLiveOpponentIndicator(liveOpponentIndicator.getLiveOpponentIndicatorViewModel(), false);
        }
        mLiveOpponentIndicatorMap.clear();
    }

    /**
     * Any change to the root's bounds re-reads the graph size, whatever the old and new
     * coordinates are.
     */
    private void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateOverlayViewSize();
    }

    private class LastChangedLiveOpponentListener extends OnPropertyChangedCallback {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Binding property ids of the last added and the last removed opponent
            if (propertyId == 81) {
                // The observable supplies the participant just added or removed; any other
                // property id is ignored.
                addLiveOpponentIndicator(mObservable.getLastAddedOpponent());
            } else if (propertyId == 82) {
                removeLiveOpponentIndicator(mObservable.getLastRemovedOpponent(), true);
            }
        }
    }

    private class LiveOpponentOverlayOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            // Nothing is drawn until the first layout has recorded the graph size.
            if (isMeasured()) {
                updateProgress();
                drawLiveOpponents();
            }
            // Returning true lets the current frame draw.
            return true;
        }
    }


}
