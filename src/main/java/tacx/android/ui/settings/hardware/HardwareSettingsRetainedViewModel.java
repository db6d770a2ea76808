/*
 * Extends the retained model for the hardware settings screen with one extra reference, the
 * connection-info observable that HardwareSettingsActivity creates and attaches to the header.
 */
package tacx.android.ui.settings.hardware;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.connection.ConnectionItemInfoObservable;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

/**
 * RetainedViewModel for the Hardware Settings screen
 */

public class HardwareSettingsRetainedViewModel extends RetainedViewModel<HardwareSettingsViewModel>
{
    /**
     * It has no getter, so the field only keeps the instance referenced by this model.
     */
    private ConnectionItemInfoObservable mConnectionItemInfoObservable;

    /**
     * Set the mConnectionItemInfoObservable
     *
     * @param connectionItemInfoObservable The connectionItemInfoObservable
     */

    void setConnectionItemInfoObservable(ConnectionItemInfoObservable connectionItemInfoObservable)
    {
        this.mConnectionItemInfoObservable = connectionItemInfoObservable;
    }
}
