package tacx.unified.communication.peripherals.profiles;

import javax.annotation.Nonnull;

/**
 * Told of what a peripheral profile learns. Every callback defaults to a no-op, so a delegate
 * overrides only what it follows.
 */
public interface PeripheralProfileDelegate {

    default void onCapabilitiesChanged(@Nonnull PeripheralProfile profile) {}

    /**
     * Every page the profile needs before it is complete has been received.
     */
    default void onAllRequiredPagesLoaded() {}

    /**
     * The raw error page the trainer sent.
     */
    default void onErrorBytesChanged(byte[] data) {}
}
