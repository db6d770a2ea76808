/*
 * Holds the current grid in an ObservableField so bindings see each grid the page view model
 * reports; it starts as Grid.emptyGrid().
 */
package tacx.android.ui.training.modern.pages;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.grid.Grid;

public class AndroidModernTrainingPageObservable implements ModernTrainingPageObservable {
    private final ObservableField<Grid> mGrid = new ObservableField<>(Grid.emptyGrid());

    public ObservableField<Grid> getGrid() {
        return mGrid;
    }

    @Override
    public void onGridChanged(Grid grid) {
        mGrid.set(grid);
    }
}
