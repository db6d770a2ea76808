/*
 * Optional callbacks for trainer-service events. Every method has an empty default, so an
 * implementer overrides only what it needs.
 */
package tacx.unified.communication.peripherals.profiles;

import javax.annotation.Nonnull;

import tacx.unified.communication.domain.configurations.RoadSurfaceSimulationConfiguration;

public interface TacxTrainerServiceDelegate extends PeripheralProfileDelegate {
    default void onBikeWeightChanged(final double bikeWeight) {
    }

    /**
     * Receives the general status diagnostic code and its critical-error flag.
     */
    default void onErrorChanged(final int errorCode,
                                final boolean isDiagnosticCodeFatal) {
    }

    default void onRoadSurfaceSimulationChanged(final @Nonnull RoadSurfaceSimulationConfiguration simulationMode) {
    }

    default void onUserWeightChanged(final double userWeight) {
    }
}
