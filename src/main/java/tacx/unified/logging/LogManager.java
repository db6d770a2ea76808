package tacx.unified.logging;

/**
 * Writes the app's diagnostic log.
 */
public interface LogManager {

    void log(String message);

    void logError(String message);

    /**
     * Logs a message that shows raw data as hex text.
     */
    void logHexString(String message);

}
