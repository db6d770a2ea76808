/*
 * Contract shared by peripheral profiles: each one must supply its peripheral, react to onReady
 * and report whether it is supported. The other hooks default to doing nothing, returning false or
 * null, or returning an empty list. The no-argument createAccessor forwards to the two-argument
 * form with nulls, and that form returns null unless it is overridden.
 */
package tacx.unified.communication.peripherals.profiles;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.accessors.Accessor;

public interface PeripheralProfile {

    @Nullable
    default Accessor createAccessor() {
        return createAccessor(null, null);
    }

    @Nullable
    default Accessor createAccessor(
            @Nullable FECProfile fecProfile,
            @Nullable TacxSpecificProfile tacxSpecificProfile
    ) {
        return null;
    }

    @Nullable
    Peripheral getPeripheral();

    void onReady();

    default void onDisconnected() {}

    default void addDelegate(@Nonnull PeripheralProfileDelegate delegate) {}

    default void removeDelegate(@Nonnull PeripheralProfileDelegate delegate) {}

    default void delegateUpdated(@Nonnull PeripheralProfileDelegate delegate) {}

    default boolean hasCapabilityEnabled(@Nonnull Capability capability) {
        return false;
    }

    boolean isSupported();

    @Nonnull
    default ArrayList<Version.Type> getVisibleVersionTypes() {
        // Visible types default to the supported ones, so a profile that overrides only
        // supportVersionTypes shows all of them.
        return supportVersionTypes();
    }

    @Nonnull
    default ArrayList<Version.Type> supportVersionTypes() {
        return new ArrayList<>();
    }

    default void resetToFactoryDefaults() {}

}
