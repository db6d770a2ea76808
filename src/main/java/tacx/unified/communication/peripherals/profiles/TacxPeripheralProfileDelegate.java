package tacx.unified.communication.peripherals.profiles;

/**
 * Told of the settings a Tacx specific profile reads from the trainer. Every callback defaults to a
 * no-op.
 */
public interface TacxPeripheralProfileDelegate extends PeripheralProfileDelegate {

    default void onDefaultFTMSBikeWeightChanged(double weight) {}

    default void onDefaultFTMSBodyWeightChanged(double weight) {}

    default void onAntSpeedAndCadenceEnabled(boolean enabled) {}

    /**
     * The trainer restarts; labelKey names the text to show while it does.
     */
    default void onRestarting(String labelKey) {}
}
