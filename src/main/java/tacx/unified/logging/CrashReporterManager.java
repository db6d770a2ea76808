package tacx.unified.logging;

import houtbecke.rs.le.ErrorLogger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Forwards logs and non-fatal reports to a replaceable CrashReporterWrapper. While the wrapper is
 * null, every call here does nothing.
 */
public class CrashReporterManager implements ErrorLogger {

    private static final String TAG_MESSAGE_SEPARATOR = ": ";
    private CrashReporterWrapper mCrashReporterWrapper;

    public CrashReporterManager() {
        // Starts with the do-nothing default, so calls are valid before setWrapper is used.
        mCrashReporterWrapper = new DefaultCrashReporterWrapper();
    }

    /**
     * Logs the message without tag.
     *
     * @param message the message to be logged
     */
    public void log(@Nonnull String message) {
        // The wrapper can be null after setWrapper(null), so each method checks it before use.
        if (mCrashReporterWrapper == null)
            return;

        mCrashReporterWrapper.log(message);
    }

    /**
     * Logs the message, combined with the tag. See log.
     *
     * @param tag     a tag
     * @param message the message to be logged
     */
    public void log(@Nonnull String tag, @Nonnull String message) {
        if (mCrashReporterWrapper == null)
            return;

        // For example, tag "BLE" with message "lost" is logged as "BLE: lost".
        String messageFull = tag + TAG_MESSAGE_SEPARATOR + message;
        mCrashReporterWrapper.log(messageFull);
    }

    @Override
    public void log(int priority, @Nonnull String tag, @Nonnull String msg) {
        // The priority is dropped, so all levels end up in the same log.
        log(tag, msg);
    }

    @Override
    public void logException(@Nonnull Exception e) {
        // Routed through report, so it is also skipped while the wrapper is null.
        report(e);
    }

    /**
     * Reports non-fatal exceptions. These should not be used to report on generic events, or to show
     * information to the user, but for situations the developer could not foresee.
     *
     * @param exception the exception
     */
    public void report(@Nonnull Exception exception) {
        if (mCrashReporterWrapper == null)
            return;

        mCrashReporterWrapper.report(exception);
    }

    /**
     * Reports non-fatal exceptions. These should not be used to report on generic events, or to show
     * information to the user, but for situations the developer could not foresee.
     *
     * @param message the exception message
     */
    public void report(@Nonnull String message) {
        if (mCrashReporterWrapper == null)
            return;

        // A plain message is wrapped in ReportingNonFatalException because the wrapper only
        // accepts exceptions for reports.
        mCrashReporterWrapper.report(new ReportingNonFatalException(message));
    }

    /**
     * Set the user credentials. Do not use this to store sensitive user details, like passwords. Instead
     * use something like the serial number.
     *
     * @param userIdentifier anything to identify the user, in anonymous logging but not equal to name, email etc.
     */
    public void setUserCredentials(@Nullable String userIdentifier) {
        if (mCrashReporterWrapper == null)
            return;

        mCrashReporterWrapper.setUserIdentifier(userIdentifier);
    }

    /**
     * Replaces the wrapper; null disables logging and reporting.
     */
    public void setWrapper(@Nullable CrashReporterWrapper mCrashReporterWrapper) {
        this.mCrashReporterWrapper = mCrashReporterWrapper;
    }

    /**
     * Set a value that will be logged as custom key together with the report.
     *
     * @param key   A String key
     * @param value A value
     */
    public void setValue(@Nullable String key, @Nonnull String value) {
        if (mCrashReporterWrapper == null)
            return;

        mCrashReporterWrapper.setValue(key, value);
    }
}
