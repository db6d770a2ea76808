/*
 * Holds a column and row count, a grid spec and an ordered collection of grid items, and starts or
 * stops every item together with itself.
 */
package tacx.unified.training.ui.training.modern.grid;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.ui.base.ViewModel;

public class Grid extends ViewModel {

    private final ViewModelCollection<GridItem> mGridItems;
    private final SizeInteger mDimensions;
    private final GridSpec mGridSpec;

    @Nonnull
    public static Grid emptyGrid() {
        return new Grid(0, 0, GridSpec.empty());
    }

    public Grid(int colCount, int rowCount, @Nonnull GridSpec gridSpec) {
        mDimensions = new SizeInteger(colCount, rowCount);
        mGridSpec = gridSpec;
        mGridItems = new ViewModelCollection<>();
    }

    /**
     * Items are appended in order, and that order is the index that getGridItem uses. Nothing here
     * checks an item's position against the column or row count.
     */
    public void addGridItem(@Nonnull GridItem gridItem) {
        mGridItems.append(gridItem);
    }

    @Nullable
    public GridItem getGridItem(int index) {
        // An index at or past the item count returns null instead of failing.
        if (index >= getSize()) {
            return null;
        }
        return mGridItems.getViewModels().get(index);
    }

    public int getColCount() {
        return mDimensions.getWidth();
    }

    public int getRowCount() {
        return mDimensions.getHeight();
    }

    public int getSize() {
        return mGridItems.getSize();
    }

    @Nonnull
    public GridSpec getGridSpec() {
        return mGridSpec;
    }

    @Override
    protected void onStart() {
        mGridItems.start();
    }

    @Override
    protected void onStop() {
        mGridItems.stop();
    }
}
