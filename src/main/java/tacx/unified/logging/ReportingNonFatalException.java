package tacx.unified.logging;

/**
 * Exception that is reported to the crash reporter for a problem the app recovered from.
 */
public class ReportingNonFatalException extends Exception {

    public ReportingNonFatalException(final String message) {
        super(message);
    }

}
