/*
 * Grid that sorts its items into two groups, those hidden and those kept when the overlay is
 * partially visible. Items join a group through the two add methods, which also add them to the
 * base grid. updateOverlayStatus then sends each group its own status.
 */
package tacx.unified.training.ui.training.modern.grid;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;

public class PartiallyVisibleGrid extends Grid {

    //region <State>

    final List<GridItem> mHiddenWhenTransparentGridItems = new ArrayList<>();
    /**
     * Filled only by the add methods below. An item added to the base grid any other way is in
     * neither list and gets no overlay updates from this class.
     */
    final List<GridItem> mVisibleWhenTransparentGridItems = new ArrayList<>();

    //endregion

    //region <ctor>

    public PartiallyVisibleGrid(int _numberColumns,
                                int _numberRows,
                                GridSpec _gridSpec) {
        super(_numberColumns, _numberRows, _gridSpec);
    }

    /**
     * Zero columns and rows with GridSpec.empty().
     */
    public static PartiallyVisibleGrid emptyGrid() {
        return new PartiallyVisibleGrid(0, 0, GridSpec.empty());
    }

    //endregion

    //region <Grid Item Management>

    public void addHiddenWhenTransparentGridItem(GridItem gridItem) {
        mHiddenWhenTransparentGridItems.add(gridItem);
        addGridItem(gridItem);
    }

    public void addVisibleWhenTransparentGridItem(GridItem gridItem) {
        mVisibleWhenTransparentGridItems.add(gridItem);
        addGridItem(gridItem);
    }

    /**
     * Takes the item at position from the base grid and checks it with List.contains, which
     * compares by equals.
     */
    public boolean isVisibleWhenTransparent(int position) {
        return mVisibleWhenTransparentGridItems.contains(this.getGridItem(position));
    }

    /**
     * Empties only the two group lists; nothing on the base grid is called here.
     */
    public void clearGridItems() {
        mHiddenWhenTransparentGridItems.clear();
        mVisibleWhenTransparentGridItems.clear();
    }
    //endregion

    public void updateOverlayStatus(ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        // In PARTIALLY_VISIBLE, the hidden group is sent INVISIBLE and the kept group is sent
        // PARTIALLY_VISIBLE. Any other status is forwarded unchanged to both groups. A null status
        // throws NullPointerException.
        switch (overlayStatus) {
            case PARTIALLY_VISIBLE:
                for (GridItem gridItem : mHiddenWhenTransparentGridItems) {
                    gridItem.updateOverlayStatus(ModernTrainingOverlayStatusDelegate.OverlayStatus.INVISIBLE);
                }
                for (GridItem gridItem : mVisibleWhenTransparentGridItems) {
                    gridItem.updateOverlayStatus(ModernTrainingOverlayStatusDelegate.OverlayStatus.PARTIALLY_VISIBLE);
                }
                break;
            default:
                for (GridItem gridItem : mHiddenWhenTransparentGridItems) {
                    gridItem.updateOverlayStatus(overlayStatus);
                }
                for (GridItem gridItem : mVisibleWhenTransparentGridItems) {
                    gridItem.updateOverlayStatus(overlayStatus);
                }
        }
    }
}
