/*
 * Wraps a view model together with its position and size in a grid, plus an overlay status that it
 * pushes to one observer. Starting or stopping the item starts or stops the wrapped view model.
 * Setting an observer sends it the current status at once, and each later status update is sent to
 * it as well. LayoutSpec holds the position and spans, and it can derive the next cell to the
 * right of, or below, a given one.
 */
package tacx.unified.training.ui.training.modern.grid;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;

public class GridItem<VM extends ViewModel> extends ViewModel implements HasObserver<GridItemObserver> {

    /**
     * Replaced, not added to, on each setViewModelObserver call, so only one observer is held at a
     * time.
     */
    private ObserverHolder<GridItemObserver> mObserverHolder;
    private final LayoutSpec mLayoutSpec;

    private final VM mViewModel;
    private ModernTrainingOverlayStatusDelegate.OverlayStatus mOverlayStatus;

    public GridItem(VM viewModel, @Nonnull LayoutSpec layoutSpec) {
        mObserverHolder = ObserverHolder.empty();
        // New items are visible until updateOverlayStatus changes that.
        mOverlayStatus = ModernTrainingOverlayStatusDelegate.OverlayStatus.VISIBLE;
        mViewModel = viewModel;
        mLayoutSpec = layoutSpec;
    }

    @Nonnull
    public LayoutSpec getLayoutSpec() {
        return mLayoutSpec;
    }

    @Nonnull
    public ModernTrainingOverlayStatusDelegate.OverlayStatus getOverlayStatus() {
        return mOverlayStatus;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    @Nullable
    @Override
    public GridItemObserver getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void setViewModelObserver(@Nullable GridItemObserver observer) {
        // Passing null clears the observer; later status updates are then stored but not sent.
        mObserverHolder = new ObserverHolder<>(observer);
        if (observer != null) {
            observer.onOverlayStatusChanged(mOverlayStatus);
        }
    }

    public void updateOverlayStatus(@Nonnull ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        mOverlayStatus = overlayStatus;
        // The status is stored even when there is no observer, so an observer set later still
        // receives it on registration.
        if (mObserverHolder.getViewModelObservable() != null) {
            mObserverHolder.getViewModelObservable().onOverlayStatusChanged(mOverlayStatus);
        }
    }

    @Override
    protected void onStart() {
        mViewModel.start();
    }

    @Override
    protected void onStop() {
        mViewModel.stop();
    }

    //region LayoutSpec

    public static class LayoutSpec {
        private final float mX, mY;
        private final float mColSpan, mRowSpan;

        public LayoutSpec(float x, float y, float colSpan, float rowSpan) {
            mX = x;
            mY = y;
            mColSpan = colSpan;
            mRowSpan = rowSpan;
        }

        public float getX() {
            return mX;
        }

        public float getY() {
            return mY;
        }

        public float getColSpan() {
            return mColSpan;
        }

        public float getRowSpan() {
            return mRowSpan;
        }

        /**
         * Keeps x and moves y down by the given spec's row span; for example, (0, 0, 2, 1) gives
         * (0, 1) with the new spans.
         */
        @Nonnull
        public static LayoutSpec nextInTheColumn(@Nonnull LayoutSpec layoutSpec, float colSpan, float rowSpan) {
            return new LayoutSpec(layoutSpec.getX(), layoutSpec.getY() + layoutSpec.getRowSpan(), colSpan, rowSpan);
        }

        /**
         * Keeps y and moves x right by the given spec's column span; for example, (0, 0, 2, 1)
         * gives (2, 0) with the new spans.
         */
        @Nonnull
        public static LayoutSpec nextInTheRow(@Nonnull LayoutSpec layoutSpec, float colSpan, float rowSpan) {
            return new LayoutSpec(layoutSpec.getX() + layoutSpec.getColSpan(), layoutSpec.getY(), colSpan, rowSpan);
        }
    }

    //endregion
}
