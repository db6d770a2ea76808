package tacx.unified.logging;

/**
 * {@link LogManager} that writes each message as a line of text to the standard output, errors to the standard error.
 */
public class StringLogManager implements LogManager {

    @Override
    public void log(final String message) {
        System.out.println(message);
    }

    @Override
    public void logError(final String message) {
        System.err.println(message);
    }

    @Override
    public void logHexString(final String message) {
        System.out.println(message);
    }

}
