/*
 * Shared view of decoded manufacturer data: company checks and product identifier.
 */
package tacx.unified.communication.bluetooth.manfacturer;

public interface ManufacturerData {
    int TACX = 1673;
    int GARMIN = 135;

    boolean isTacxDevice();
    boolean isGarminDevice();

    int getProductIdentifier();
}
