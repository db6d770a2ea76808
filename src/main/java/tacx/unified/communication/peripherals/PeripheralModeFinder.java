package tacx.unified.communication.peripherals;

import javax.annotation.Nonnull;

/**
 * Tells from the name a peripheral advertises which mode it runs in.
 */
public interface PeripheralModeFinder {

    @Nonnull
    PeripheralMode findMode(String name);
}
