package dranoren.plotlib;

/**
 * Checked form of an illegal argument, for arguments the caller must be made to handle.
 */
public class CheckedIllegalArgumentException extends Exception {

    public CheckedIllegalArgumentException(final String message) {
        super(message);
    }

}
