/*
 * Reports the device's charging state and battery level to one listener by registering a receiver
 * for the battery-changed broadcast while a listener is set. Setting the first listener registers
 * the receiver, and clearing it unregisters the receiver. Replacing a listener only reads the
 * current sticky broadcast, so the new listener hears the state at once.
 */
package tacx.android.core.unified.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.Nullable;

import tacx.unified.battery.BatteryManagerDelegate;
import tacx.unified.battery.DeviceBatteryService;

/**
 * The battery of this device, from the system's sticky battery broadcast: the listener hears the charging state
 * and the level (0 to 1) when set and on every change.
 */
public class AndroidDeviceBatteryService implements DeviceBatteryService {

    private final Context mContext;

    @Nullable
    private BatteryManagerDelegate mListener;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyListener(intent);
        }
    };

    public AndroidDeviceBatteryService(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void setListener(@Nullable BatteryManagerDelegate listener) {
        // Registration follows whether the old listener was non-null, so the receiver is
        // registered at most once and unregistered only if it was registered.
        final boolean registered = mListener != null;
        mListener = listener;
        if (listener == null) {
            if (registered) {
                mContext.unregisterReceiver(mReceiver);
            }
        } else if (!registered) {
            notifyListener(mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        } else {
            // A null receiver registers nothing and just returns the last sticky battery intent.
            notifyListener(mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        }
    }

    private void notifyListener(@Nullable Intent intent) {
        final BatteryManagerDelegate listener = mListener;
        if (listener == null || intent == null) {
            return;
        }
        final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        listener.onChargingStateChanged(status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL);
        final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // The level is scaled to 0..1, so level 45 of scale 100 gives 0.45. A missing extra (-1)
        // or a zero scale skips the level, while the charging state is still sent.
        if (level >= 0 && scale > 0) {
            listener.onLevelChanged(level / (float) scale);
        }
    }
}
