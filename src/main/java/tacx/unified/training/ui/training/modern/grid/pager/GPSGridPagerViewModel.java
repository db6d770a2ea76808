/*
 * Supplies the GPS pages for the grid pager. With edge-style navigation it builds three pages: an
 * empty grid, the GPS grid and a partially visible GPS grid. Otherwise it builds a single GPS
 * grid. All paging and index handling lives in BaseGridPagerViewModel; this class only picks the
 * source of the flag and builds the page list.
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
import tacx.unified.training.ui.training.modern.grid.viewmodel.gps.GPSGridViewModel;
import tacx.unified.training.ui.training.modern.grid.viewmodel.gps.PartiallyVisibleGPSGridViewModel;
import tacx.unified.ui.base.BaseNavigation;

public class GPSGridPagerViewModel extends BaseGridPagerViewModel {

    /**
     * Reads the edge-navigation flag from the training feature manager singleton at construction,
     * so the page layout stays fixed for the life of this pager.
     */
    public GPSGridPagerViewModel(@Nonnull final ModernTrainingContainerInterposer containerInterposer,
                                 @Nonnull final ModernTrainingViewModel modernTrainingViewModel,
                                 @Nullable final BaseNavigation baseNavigation,
                                 @Nullable final GridPagerViewModelObservable gridPagerViewModelObservable) {
        this(containerInterposer, modernTrainingViewModel, baseNavigation, gridPagerViewModelObservable,
                TrainingInstanceManager.getInstance().trainingFeatureManager().isWorkoutEdgeNavigationEnabled
                ());
    }

    /**
     * Takes the flag directly, which lets a caller choose the page layout without going through
     * the singleton.
     */
    public GPSGridPagerViewModel(@Nonnull final ModernTrainingContainerInterposer containerInterposer,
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
        // Called from the base constructor after mIsEdgeStyleNavigationEnabled and
        // mModernTrainingViewModel are assigned, so both already hold their values here.
        final List<GridViewModel> gridViewModels = new ArrayList<>(initialSize);
        if (mIsEdgeStyleNavigationEnabled) {
            // Insertion order sets the page indexes: 0 is empty, 1 is the GPS grid and 2 is
            // partially visible. Because the base class wraps around, next from 2 goes back to the
            // empty page at 0.
            gridViewModels.add(new EmptyGridViewModel(containerInterposer));
            gridViewModels.add(new GPSGridViewModel(containerInterposer));
            gridViewModels.add(new PartiallyVisibleGPSGridViewModel(containerInterposer));
        } else {
            // Only the single-page variant is given the training view model, and get() may return
            // null if it has been collected.
            gridViewModels.add(new GPSGridViewModel(containerInterposer, mModernTrainingViewModel.get()));
        }
        return gridViewModels;
    }
}
