/*
 * Holds one capability's indicator: the capability, an enabled flag, an icon name and an optional
 * click action. onClick runs the action only when the indicator is enabled and an action is
 * present. Equality and hashing use capability, enabled flag and icon name but not the action, so
 * two indicators that differ only in their action compare equal.
 */
package tacx.unified.training.ui.connection.peripheral;

import java.util.Objects;

import javax.annotation.Nullable;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Optional;

/**
 * Indicator view model for the capabilities, with an optional action run on click.
 */
public class CapabilityIndicator {

    private final Capability mCapability;
    private final Optional<CapabilityIndicatorAction<?>> mAction;
    private final boolean mEnabled;
    private final String mIconName;

    /**
     * Passes a null action, so mAction is empty and onClick never does anything for indicators
     * built this way.
     */
    CapabilityIndicator(final Capability capability, final boolean enabled, final String iconName) {
        this(capability, null, enabled, iconName);
    }

    CapabilityIndicator(final Capability capability, @Nullable final CapabilityIndicatorAction<?> action,
            final boolean enabled, final String iconName) {
        mCapability = capability;
        mAction = Optional.ofNullable(action);
        mEnabled = enabled;
        mIconName = iconName;
    }

    public Capability getCapability() {
        return mCapability;
    }

    public boolean isEnabled() { return mEnabled; }

    public String getIconName() {
        return mIconName;
    }

    /**
     * A disabled indicator, or one with no action, ignores clicks silently.
     */
    public void onClick() {
        if (isEnabled()) {
            mAction.ifPresent(Runnable::run);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CapabilityIndicator that = (CapabilityIndicator) o;

        return mEnabled == that.mEnabled && mCapability == that.mCapability && mIconName.equals(that.mIconName);

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(mCapability, mEnabled, mIconName);
    }

    /**
     * An action is a Runnable tied to an owner through BaseInnerClass; subclasses supply run,
     * which onClick calls.
     */
    abstract static class CapabilityIndicatorAction<O> extends BaseInnerClass<O> implements Runnable {
        CapabilityIndicatorAction(O owner) {
            super(owner);
        }
    }

}
