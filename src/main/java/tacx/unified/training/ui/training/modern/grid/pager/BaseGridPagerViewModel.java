/*
 * Pages through a fixed list of grid view models that a subclass builds once in the constructor.
 * The page shown is kept in mCurrentIndex, which starts at -1. Paging comes from two directions.
 * The container view reports swipes through pageSwipedToIndex. When edge-style navigation is on,
 * the training view model also drives previousPage, nextPage and setCurrentIndex through a
 * delegate registered in onStart and removed in onStop. Every index change is passed on to the
 * container interposer, but observers are not notified from pageSwipedToIndex, because that change
 * came from the view itself.
 */
package tacx.unified.training.ui.training.modern.grid.pager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.grid.viewmodel.GridViewModel;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseNavigation;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.functional.Optional;

public abstract class BaseGridPagerViewModel extends BaseNavigationViewModel<BaseNavigation, 
        GridPagerViewModelObservable> {
    /**
     * Fixed at construction. It chooses between delegate-driven paging and a plain start at index
     * 0, and subclasses read it to decide how many pages to build.
     */
    protected final boolean mIsEdgeStyleNavigationEnabled;
    private final List<GridViewModel> mGridViewModels;
    /**
     * Held weakly, so every use reads it through get() and skips the work when it returns null.
     */
    @Nonnull protected final WeakReference<ModernTrainingViewModel> mModernTrainingViewModel;
    @Nonnull private final ModernTrainingContainerInterposer mContainerInterposer;
    @Nonnull private final GridPagerDelegate mGridPagerDelegate;
    /**
     * -1 means no page has been chosen yet. It differs from every valid index, so the first
     * setCurrentIndex or pageSwipedToIndex always takes effect.
     */
    private int mCurrentIndex = -1;

    public BaseGridPagerViewModel(@Nonnull final ModernTrainingContainerInterposer containerInterposer,
                                  @Nonnull final ModernTrainingViewModel modernTrainingViewModel,
                                  @Nullable final BaseNavigation baseNavigation,
                                  @Nullable final GridPagerViewModelObservable gridPagerViewModelObservable, boolean
                                          isEdgeStyleNavigationEnabled) {
        super(baseNavigation, gridPagerViewModelObservable);
        mContainerInterposer = containerInterposer;
        mModernTrainingViewModel = new WeakReference<>(modernTrainingViewModel);
        mIsEdgeStyleNavigationEnabled = isEdgeStyleNavigationEnabled;
        // Runs after the flag and the weak reference are assigned, because subclass
        // implementations read both while building their pages.
        mGridViewModels = createGridViewModels(containerInterposer);
        // Created last and given this pager; the delegate routes its calls back to the pager's
        // private paging methods.
        mGridPagerDelegate = new GridPagerDelegateImpl(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if(mIsEdgeStyleNavigationEnabled) {
            final ModernTrainingViewModel viewModel = mModernTrainingViewModel.get();
            if (viewModel != null) {
                viewModel.addGridPagerDelegate(mGridPagerDelegate);
            }
        } else {
            // Without edge navigation nothing outside sets the page, so the pager starts on the
            // first one. checkIndex throws here if the subclass built an empty list.
            setCurrentIndex(0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(mIsEdgeStyleNavigationEnabled) {
            final ModernTrainingViewModel viewModel = mModernTrainingViewModel.get();
            if (viewModel != null) {
                viewModel.removeGridPagerDelegate(mGridPagerDelegate);
            }
        }
    }

    @Nonnull
    protected abstract List<GridViewModel> createGridViewModels(@Nonnull final ModernTrainingContainerInterposer containerInterposer);

    @Nonnull
    public List<GridViewModel> getGridViewModels() {
        return mGridViewModels;
    }

    /**
     * Called by the container view when the page is swiped to a new index.
     * @param index New index.
     */
    public void pageSwipedToIndex(final int index) {
        // Throws IllegalArgumentException for an index outside 0 to size - 1 before any state
        // changes.
        checkIndex(index);

        // Update the interposer if the current index was different than the given index.
        if(index != mCurrentIndex) {
            mContainerInterposer.onScreenSwipedTo(index);
            // Synchronize grid status with the new current screen
            Optional.ofNullable(mModernTrainingViewModel.get()).ifPresent(modernTrainingViewModel -> {
                // syncStatus receives the new index while mCurrentIndex still holds the old one.
                modernTrainingViewModel.syncStatus(index);
            });
            mCurrentIndex = index;
        }
    }

    /**
     * Sets current screen index. Notifies all observers.
     * @param index Current screen index.
     */
    private void setCurrentIndex(final int index) {
        checkIndex(index);

        // If the current index is same as the new one, do not update.
        if(index != mCurrentIndex) {
            mCurrentIndex = index;
            // Here the change did not come from the view, so observers are told to show the new
            // index.
            mContainerInterposer.onScreenSwipedTo(mCurrentIndex);
            notifyObserver(observable -> observable.setCurrentIndex(index));
        }
    }

    private void previousPage() {
        // The field is assigned before the observer and interposer calls so that both see the new
        // index. Example with three pages: from 0 this moves to 2.
        mCurrentIndex = getPreviousIndex();
        notifyObserver(observable -> observable.onPreviousPage(mCurrentIndex));
        mContainerInterposer.onScreenSwipedTo(mCurrentIndex);
    }

    private void nextPage() {
        mCurrentIndex = getNextIndex();
        notifyObserver(observable -> observable.onNextPage(mCurrentIndex));
        mContainerInterposer.onScreenSwipedTo(mCurrentIndex);
    }

    public int getPreviousIndex() {
        // With 3 pages: 0 gives 2, 1 gives 0, 2 gives 1.
        return mCurrentIndex == 0 ? mGridViewModels.size() - 1 : mCurrentIndex - 1;
    }

    public int getNextIndex() {
        // The modulo wraps the last page back to 0: with 3 pages, 2 gives 0, and the initial -1
        // also gives 0. An empty list makes the modulo throw ArithmeticException.
        return (mCurrentIndex + 1) % mGridViewModels.size();
    }

    private void checkIndex(final int index) {
        if (index < 0 || index >= mGridViewModels.size()) {
            throw new IllegalArgumentException("Index out of bounds");
        }
    }

    /**
     * Hands the training view model only the three GridPagerDelegate calls and forwards each one
     * to the owning pager through notifyOwner, so the pager's paging methods can stay private.
     */
    private static class GridPagerDelegateImpl extends BaseInnerClass<BaseGridPagerViewModel> implements GridPagerDelegate {
        public GridPagerDelegateImpl(final BaseGridPagerViewModel baseGridPagerViewModel) {
            super(baseGridPagerViewModel);
        }

        @Override
        public void previousPage() {
            notifyOwner(BaseGridPagerViewModel::previousPage);
        }

        @Override
        public void nextPage() {
            notifyOwner(BaseGridPagerViewModel::nextPage);
        }

        @Override
        public void setCurrentIndex(final int index) {
            notifyOwner(viewModel -> viewModel.setCurrentIndex(index));
        }
    }
}
