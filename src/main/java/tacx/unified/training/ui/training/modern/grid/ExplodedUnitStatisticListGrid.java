/*
 * Lays out the pages of a unit statistic list as grid items. The first item sits at the given
 * indent in row zero, rows fill from left to right in steps of colSpan, and each filled row wraps
 * to the next row down, rowSpan lower, starting again at the indent.
 */
package tacx.unified.training.ui.training.modern.grid;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.training.modern.dashboard.graph.UnitStatisticListViewModel;
import tacx.unified.ui.base.ViewModel;

public class ExplodedUnitStatisticListGrid extends PartiallyVisibleGrid {

    public ExplodedUnitStatisticListGrid(int colCount, int rowCount, float firstItemIndent, float colSpan, float rowSpan,
                                         @Nonnull GridSpec partialGridSpec, @Nonnull UnitStatisticListViewModel rootViewModel) {
        super(colCount, rowCount, partialGridSpec);
        GridItem.LayoutSpec layoutSpec = new GridItem.LayoutSpec(firstItemIndent, 0.0f, colSpan, rowSpan);
        // The starting spec puts the first page at x = firstItemIndent, y = 0.
        addViewModelList(rootViewModel.getPages(), layoutSpec, firstItemIndent, colSpan, rowSpan);

    }

    private <VM extends ViewModel> void addViewModelList(@Nonnull List<VM> viewModels, @Nonnull GridItem.LayoutSpec startLayoutSpec, float firstItemIndent, float colSpan, float rowSpan) {
        GridItem.LayoutSpec layoutSpec = startLayoutSpec;
        for (int i = 0; i < viewModels.size(); i++) {
            ViewModel viewModel = viewModels.get(i);
            // After each item, the next x is tested against colCount minus the indent. With
            // colCount 3, indent 0 and colSpan 1, items go to x = 0, 1 and 2; then 3 % 3 == 0, so
            // the next item goes back to x = 0, one rowSpan lower.
            addGridItem(new GridItem<>(viewModel, layoutSpec));

            // Wrap to the next row once the current row is filled
            layoutSpec = (layoutSpec.getX() + colSpan) % (getColCount() - firstItemIndent) == 0
                ? new GridItem.LayoutSpec(firstItemIndent, layoutSpec.getY() + rowSpan, colSpan, rowSpan)
                : new GridItem.LayoutSpec(layoutSpec.getX() + colSpan, layoutSpec.getY(), colSpan, rowSpan);
        }
    }
}
