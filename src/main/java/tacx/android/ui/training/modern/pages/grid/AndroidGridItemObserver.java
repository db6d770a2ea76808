/*
 * Holds a grid item's overlay status in an observable field, so views bound to or listening on
 * that field see each status the shared grid logic reports.
 */
package tacx.android.ui.training.modern.pages.grid;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.grid.GridItemObserver;

/**
 * GridItem observer where the status is exposed as observable field for dataBinding
 */

public class AndroidGridItemObserver implements GridItemObserver {

    /**
     * Starts as VISIBLE, so an item shows until the first status change arrives.
     */
    private final ObservableField<ModernTrainingOverlayStatusDelegate.OverlayStatus> mOverlayStatus =
            new ObservableField<>(ModernTrainingOverlayStatusDelegate.OverlayStatus.VISIBLE);

    public ObservableField<ModernTrainingOverlayStatusDelegate.OverlayStatus> getOverlayStatus() {
        return mOverlayStatus;
    }

    @Override
    public void onOverlayStatusChanged(@NonNull ModernTrainingOverlayStatusDelegate.OverlayStatus overlayStatus) {
        mOverlayStatus.set(overlayStatus);
    }
}
