package tacx.unified.communication;

/**
 * As a PeripheralManagerDelegate, it learns of disconnects and calibration events.
 */
public interface CalibrationManager extends PeripheralManagerDelegate {

    boolean startCalibration();

    boolean endCalibration();

    void addDelegate(CalibrationManagerDelegate delegate);

    void removeDelegate(CalibrationManagerDelegate delegate);

    /**
     * Whether the selected trainer asks to be calibrated before it is used.
     */
    boolean needsCalibration();
}
