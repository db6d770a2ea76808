package tacx.unified.communication.error;

import java.util.Set;

import tacx.unified.data.device.DeviceError;

import javax.annotation.Nonnull;

/**
 * Told when the set of errors a trainer reports changes.
 */
public interface ErrorManagerCallback {

    void onErrorListChanged(@Nonnull Set<DeviceError> errors);
}
