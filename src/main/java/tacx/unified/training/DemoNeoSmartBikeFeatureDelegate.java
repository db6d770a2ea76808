package tacx.unified.training;

import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.communication.peripherals.NeoSmartBikeDemoPeripheral;
import tacx.unified.training.feature.TrainingFeatureManagerDelegate;

/**
 * This class sets a demo Peripheral that simulates a NeoSmartBike
 * when the demo NeoSmartBike feature is turned on, and a Bushido demo
 * Peripheral when the feature is turned off.
 */
//package
class DemoNeoSmartBikeFeatureDelegate implements TrainingFeatureManagerDelegate {
    private final PeripheralManager mPeripheralManager;

    /**
     * Null means no state has been applied yet, so the first call always installs a demo
     * peripheral, even when the feature is off.
     */
    private Boolean mDemoNeoSmartBikeEnabled = null;

    DemoNeoSmartBikeFeatureDelegate(
            final PeripheralManager peripheralManager
    ) {
        mPeripheralManager = peripheralManager;
    }

    @Override
    public void onDemoNeoSmartBikeEnabled(final boolean demoNeoSmartBikeEnabled) {
        // A repeated call with the same value returns early and keeps the current demo peripheral.
        if (mDemoNeoSmartBikeEnabled != null && mDemoNeoSmartBikeEnabled == demoNeoSmartBikeEnabled) {
            return;
        }
        mDemoNeoSmartBikeEnabled = demoNeoSmartBikeEnabled;
        // Both branches give a BushidoDemoPeripheral, so one setter call covers either state.
        final BushidoDemoPeripheral neoSmartBikeDemoPeripheral = demoNeoSmartBikeEnabled ?
            new NeoSmartBikeDemoPeripheral()
        :
            new BushidoDemoPeripheral();
        mPeripheralManager.setDemoPeripheral(
            neoSmartBikeDemoPeripheral
        );
    }
}
