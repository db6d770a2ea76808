/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le.fourdotthree;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import houtbecke.rs.le.BleException;
import houtbecke.rs.le.ErrorLogger;
import houtbecke.rs.le.LeDevice;
import houtbecke.rs.le.LeDeviceListener;
import houtbecke.rs.le.LeDeviceState;

/**
 * The {@link LeDevice} over Android's Bluetooth LE API (android.bluetooth, API 21 and up).
 */
public class LeDevice43 implements LeDevice {

    static final String TAG = "LeDevice43";

    final Context mContext;
    private final BluetoothAdapter mAdapter;
    private final List<LeDeviceListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<String, LeRemoteDevice43> mRemoteDevices = new HashMap<>();
    private ErrorLogger mErrorLogger;
    private ScanCallback mScanCallback;

    public LeDevice43(Context context) throws BleException {
        Context application = context.getApplicationContext();
        mContext = application == null ? context : application;
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager == null ? null : manager.getAdapter();
        if (mAdapter == null) {
            throw new BleException("This device has no Bluetooth LE");
        }
        BroadcastReceiver stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    LeDeviceState leState = state == BluetoothAdapter.STATE_ON ? LeDeviceState.ON : LeDeviceState.OFF;
                    for (LeDeviceListener listener : mListeners) {
                        listener.leDeviceState(LeDevice43.this, leState);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The state changes come from the system, so the receiver is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(stateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(stateReceiver, filter);
        }
    }

    @Override
    public void addListener(LeDeviceListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(LeDeviceListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setErrorLogger(ErrorLogger errorLogger) {
        mErrorLogger = errorLogger;
    }

    @Override
    public boolean isBtEnabled() {
        return mAdapter.isEnabled();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void enable() {
        try {
            mAdapter.enable();
        } catch (SecurityException e) {
            logException(e);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void disable() {
        try {
            mAdapter.disable();
        } catch (SecurityException e) {
            logException(e);
        }
    }

    @Override
    public synchronized void startScanning(final List<List<UUID>> filters) {
        BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            log("No scanner: Bluetooth is off");
            return;
        }
        stopScanning();
        List<ScanFilter> scanFilters = new ArrayList<>();
        for (List<UUID> filter : filters) {
            if (!filter.isEmpty()) {
                scanFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(filter.get(0))).build());
            }
        }
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                found(filters, result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    found(filters, result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("Scan failed: " + errorCode);
            }
        };
        try {
            scanner.startScan(scanFilters,
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);
        } catch (SecurityException e) {
            mScanCallback = null;
            logException(e);
        }
    }

    @Override
    public synchronized void stopScanning() {
        BluetoothLeScanner scanner = mAdapter.getBluetoothLeScanner();
        if (scanner != null && mScanCallback != null) {
            try {
                scanner.stopScan(mScanCallback);
            } catch (SecurityException e) {
                logException(e);
            }
        }
        mScanCallback = null;
    }

    /**
     * Reports a scan result that has all services of one of the filters.
     */
    void found(List<List<UUID>> filters, ScanResult result) {
        LeScanRecord43 record = new LeScanRecord43(result.getScanRecord());
        boolean matches = filters.isEmpty();
        for (List<UUID> filter : filters) {
            boolean all = true;
            for (UUID uuid : filter) {
                all &= record.hasService(uuid);
            }
            matches |= all;
        }
        if (!matches) {
            return;
        }
        BluetoothDevice device = result.getDevice();
        LeRemoteDevice43 remoteDevice;
        synchronized (mRemoteDevices) {
            remoteDevice = mRemoteDevices.get(device.getAddress());
            if (remoteDevice == null) {
                remoteDevice = new LeRemoteDevice43(this, device);
                mRemoteDevices.put(device.getAddress(), remoteDevice);
            }
        }
        for (LeDeviceListener listener : mListeners) {
            listener.leDeviceFound(this, remoteDevice, result.getRssi(), record);
        }
    }

    void log(String message) {
        if (mErrorLogger != null) {
            mErrorLogger.log(Log.WARN, TAG, message);
        } else {
            Log.w(TAG, message);
        }
    }

    void logException(Exception e) {
        if (mErrorLogger != null) {
            mErrorLogger.logException(e);
        } else {
            Log.w(TAG, e);
        }
    }
}
