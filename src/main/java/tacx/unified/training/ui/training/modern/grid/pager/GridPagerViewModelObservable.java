/*
 * Callbacks through which a grid pager tells its view which page to show.
 */
package tacx.unified.training.ui.training.modern.grid.pager;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface GridPagerViewModelObservable extends BaseViewModelObservable {
    void setCurrentIndex(int index);
    void onPreviousPage(int newIndex);
    void onNextPage(int newIndex);
}
