/*
 * Supplies state shared by its subclasses: a weak link to the peripheral and a validity flag.
 * isValid combines the two, and subclasses check it before sending each command.
 */
package tacx.unified.communication.peripherals.accessors;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;

public abstract class BaseAccessor implements Accessor {
    /**
     * Held weakly, so keeping an accessor does not keep the peripheral alive; once the peripheral
     * is collected, getPeripheral yields null and isValid turns false.
     */
    WeakReference<Peripheral> peripheral;
    /**
     * Starts true; release clears it, and no method of this class sets it back.
     */
    boolean valid = true;

    public BaseAccessor(@Nullable final Peripheral peripheral) {
        this.peripheral = new WeakReference<>(peripheral);
    }

    @Override
    public boolean isValid() {
        return valid && getPeripheral() != null;
    }

    @Override
    public void release() {
        this.valid = false;
    }

    @Override
    @Nullable
    public Peripheral getPeripheral() {
        return peripheral.get();
    }

    @Override
    public boolean hasCapability(@Nonnull final Capability capability) {
        final Peripheral peripheral = getPeripheral();
        return peripheral != null && peripheral.hasCapability(capability);
    }
}
