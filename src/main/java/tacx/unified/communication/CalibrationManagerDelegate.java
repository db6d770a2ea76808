/*
 * Callbacks for one calibration run, each naming the peripheral: it started or cannot start, it
 * reached a step such as accelerate or decelerate, an event occurred, or it ended.
 */
package tacx.unified.communication;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.event.CalibrationEvent;

/**
 * Told how a calibration run goes.
 */
public interface CalibrationManagerDelegate {

    void calibrationStarted(@Nonnull Peripheral peripheral);

    void calibrationCannotStart(@Nonnull Peripheral peripheral);

    void calibrationStatusUpdate(@Nonnull Peripheral peripheral, @Nonnull CalibrationState state);

    void calibrationEventOccurred(@Nonnull Peripheral peripheral, @Nonnull CalibrationEvent event);

    void calibrationEnded(@Nonnull Peripheral peripheral);
}
