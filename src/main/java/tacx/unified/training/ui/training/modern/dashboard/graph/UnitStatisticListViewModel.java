package tacx.unified.training.ui.training.modern.dashboard.graph;

import java.util.List;

import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.ui.base.ViewModel;

/**
 * A List model containing all the different statistics pages for an outside statistics pager
 */
public class UnitStatisticListViewModel extends ViewModel {

    private final ViewModelCollection<UnitStatisticViewModel> mPages = new ViewModelCollection<>();

    /**
     * Starts on the first page. selectPage stores any index as given, without comparing it to the
     * number of pages.
     */
    private int mSelectedPageIndex = 0;

    public UnitStatisticListViewModel(final UnitStatisticViewModelFactory unitStatisticViewModelFactory, boolean showHeartrate) {
        createPages(unitStatisticViewModelFactory, showHeartrate);
    }


    /**
     * Get the ViewModels for all statistic pages
     *
     * @return the different page ViewModels
     */
    public List<UnitStatisticViewModel> getPages() {
        return mPages.getViewModels();
    }

    /**
     * Get the index of the currently selected page
     *
     * @return the index of the currently selected page
     */
    public int getSelectedPageIndex() {
        return mSelectedPageIndex;
    }


    /**
     * Change the current selected page
     *
     * @param index the index of the new selected page
     */
    public void selectPage(final int index) {
        mSelectedPageIndex = index;
    }

    /**
     * Create the ViewModels for all pages and add them to the collection
     *
     * @param unitStatisticViewModelFactory the factory used to create all UnitStatisticViewModels
     * @param showHeartrate                 a boolean if the hr page should be included
     */
    private void createPages(final UnitStatisticViewModelFactory unitStatisticViewModelFactory, boolean showHeartrate) {
        // Pages follow UnitStatisticType declaration order, so reordering the enum reorders the
        // pager. With showHeartrate false, HEARTRATE is skipped and three pages remain: POWER,
        // SPEED, RPM.
        for (UnitStatisticType value : UnitStatisticType.values()) {
            if (value != UnitStatisticType.HEARTRATE || showHeartrate) {
                final UnitStatisticViewModel unitStatisticViewModel = unitStatisticViewModelFactory.build(value);
                mPages.append(unitStatisticViewModel);
            }
        }
    }
}
