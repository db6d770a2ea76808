package tacx.unified.communication.ant;

import houtbecke.rs.le.LeDeviceState;

/**
 * Told when an ANT radio becomes available or not, and when background scanning does.
 */
public interface AntDeviceListener {

    void antDeviceState(AntDevice antDevice, LeDeviceState state);

    void onBackgroundScanStateChanged(AntDevice antDevice, boolean available);
}
