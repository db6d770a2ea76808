package tacx.unified.communication;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;

/**
 * Told what a discovery service finds, and whether it can and does scan.
 */
public interface DiscoveryServiceDelegate {

    void discoveryServiceAvailable(@Nonnull DiscoveryService discoveryService, boolean available);

    void discoveryServiceScanning(@Nonnull DiscoveryService discoveryService, boolean scanning);

    void discoveryServiceDiscovered(@Nonnull DiscoveryService discoveryService, @Nonnull Peripheral peripheral);
}
