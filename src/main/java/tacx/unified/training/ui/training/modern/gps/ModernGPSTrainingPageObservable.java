/*
 * Callback contract through which the GPS training page view model reports track data, position
 * changes, chase mode, overlay status and zoom events.
 */
package tacx.unified.training.ui.training.modern.gps;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.GpsData;
import tacx.unified.training.ui.training.modern.ModernTrainingOverlayStatusDelegate;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;

public interface ModernGPSTrainingPageObservable extends ModernTrainingPageObservable
{
    void onDataLoaded(@Nonnull List<GpsData> gpsDataPoints);

    /**
     * current and old may both be null; old is the position that was sent in the previous call.
     */
    void onDataChanged(int index, @Nullable GpsData current, @Nullable GpsData old, boolean isStarted);

    void onChaseModeChanged(boolean isEnabled);

    void onOverlayStatusChanged(@Nonnull ModernTrainingOverlayStatusDelegate.OverlayStatus status);

    void onZoomButtonPressed();

    void onZoomButtonReleased();

    void onZoomedIn();

    void onZoomedOut();
}
