package tacx.unified.communication.firmware;

/**
 * A firmware file that can't be read or doesn't fit.
 */
public class FirmwareException extends Exception {

    public FirmwareException(String message) {
        super(message);
    }
}
