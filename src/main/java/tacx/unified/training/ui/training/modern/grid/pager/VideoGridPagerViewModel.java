/*
 * Supplies the video pages for the grid pager. Edge-style navigation yields three pages: an empty
 * grid, the video grid and a partially visible video grid. Otherwise there is one video grid.
 * Index tracking, wrap-around and delegate registration all come from BaseGridPagerViewModel; this
 * class decides where the flag comes from and what the list holds.
 */
package tacx.unified.training.ui.training.modern.grid.pager;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.container.ModernTrainingContainerInterposer;
import tacx.unified.training.ui.training.modern.grid.viewmodel.EmptyGridViewModel;
import tacx.unified.training.ui.training.modern.grid.viewmodel.GridViewModel;
import tacx.unified.training.ui.training.modern.grid.viewmodel.video.PartiallyVisibleVideoGridViewModel;
import tacx.unified.training.ui.training.modern.grid.viewmodel.video.VideoGridViewModel;
import tacx.unified.ui.base.BaseNavigation;

public class VideoGridPagerViewModel extends BaseGridPagerViewModel {
    /**
     * Looks up the edge-navigation flag on the training feature manager singleton once, so the
     * number of pages cannot change after construction.
     */
    public VideoGridPagerViewModel(@Nonnull final ModernTrainingContainerInterposer containerInterposer,
                                   @Nonnull final ModernTrainingViewModel modernTrainingViewModel,
                                   @Nullable final BaseNavigation baseNavigation,
                                   @Nullable final GridPagerViewModelObservable gridPagerViewModelObservable) {
        this(containerInterposer, modernTrainingViewModel, baseNavigation, gridPagerViewModelObservable,
                TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled
                ());
    }

    /**
     * Accepts the flag as an argument, letting a caller fix the page layout without consulting the
     * singleton.
     */
    public VideoGridPagerViewModel(@Nonnull final ModernTrainingContainerInterposer containerInterposer,
                                   @Nonnull final ModernTrainingViewModel modernTrainingViewModel,
                                   @Nullable final BaseNavigation baseNavigation,
                                   @Nullable final GridPagerViewModelObservable gridPagerViewModelObservable,
                                   boolean isEdgeStyleNavigationEnabled) {
        super(containerInterposer, modernTrainingViewModel, baseNavigation, gridPagerViewModelObservable, 
                isEdgeStyleNavigationEnabled);
    }

    @Nonnull
    @Override
    protected List<GridViewModel> createGridViewModels(@Nonnull final ModernTrainingContainerInterposer
                                                               containerInterposer) {
        // for the empty view and partial view
        final int initialSize = mIsEdgeStyleNavigationEnabled ? 3 : 1;
        // Runs inside the base constructor once the flag and the weak training view model
        // reference are set, which is why both can be read here.
        final List<GridViewModel> gridViewModels = new ArrayList<>(initialSize);
        if (mIsEdgeStyleNavigationEnabled) {
            // Positions matter: the empty grid is 0, the video grid is 1 and the partially visible
            // grid is 2. nextPage from 2 wraps to the empty page at 0, and previousPage from 0
            // wraps to 2.
            gridViewModels.add(new EmptyGridViewModel(containerInterposer));
            gridViewModels.add(new VideoGridViewModel(containerInterposer));
            gridViewModels.add(new PartiallyVisibleVideoGridViewModel(containerInterposer));
        } else {
            // Only this single-page variant receives the training view model, which get() returns
            // as null once the weak reference has been cleared.
            gridViewModels.add(new VideoGridViewModel(containerInterposer, mModernTrainingViewModel.get()));
        }
        return gridViewModels;
    }
}
