package tacx.unified.battery;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

/**
 * {@link BatteryManager} that listens to the platform's battery service while it has delegates, and hands each change on to them.
 */
public class BatteryManagerImpl implements BatteryManager, BatteryManagerDelegate {

    private final DeviceBatteryService mBatteryService;

    private final Set<BatteryManagerDelegate> mDelegates = new CopyOnWriteArraySet<>();

    public BatteryManagerImpl(@Nonnull final DeviceBatteryService batteryService) {
        mBatteryService = batteryService;
    }

    @Override
    public synchronized void addDelegate(final BatteryManagerDelegate delegate) {
        // The first delegate starts the listening; the service then tells the current state.
        if (mDelegates.add(delegate) && mDelegates.size() == 1) {
            mBatteryService.setListener(this);
        }
    }

    @Override
    public synchronized void removeDelegate(final BatteryManagerDelegate delegate) {
        if (mDelegates.remove(delegate) && mDelegates.isEmpty()) {
            mBatteryService.setListener(null);
        }
    }

    @Override
    public void onChargingStateChanged(final boolean charging) {
        for (final BatteryManagerDelegate delegate : mDelegates) {
            delegate.onChargingStateChanged(charging);
        }
    }

    @Override
    public void onLevelChanged(final float level) {
        for (final BatteryManagerDelegate delegate : mDelegates) {
            delegate.onLevelChanged(level);
        }
    }

}
