/*
 * Paging commands a training view model sends to a grid pager.
 */
package tacx.unified.training.ui.training.modern.grid.pager;

public interface GridPagerDelegate {
    void previousPage();
    void nextPage();
    void setCurrentIndex(int index);
}
