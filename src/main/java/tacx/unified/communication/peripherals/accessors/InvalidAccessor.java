/*
 * An accessor with no commands of its own, so every control call is an interface no-op.
 */
package tacx.unified.communication.peripherals.accessors;

import tacx.unified.communication.peripherals.Peripheral;

public class InvalidAccessor extends BaseAccessor {
    public InvalidAccessor(final Peripheral peripheral) {
        super(peripheral);
    }
}
