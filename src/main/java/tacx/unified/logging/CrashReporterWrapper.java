package tacx.unified.logging;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>Wraps the logging an reporting functions, such that these can be implemented with any method
 * of crash report, crash analysis, and logging.</p>
 * <p>If a CrashReporterWrapper implementation is not set, the client will continue with the specified
 * DefaultCrashReporterWrapper, that will do nothing.</p>
 */
public interface CrashReporterWrapper {

    /**
     * Set the user identifier that will be send with all the logs and reports.
     */
    void setUserIdentifier(@Nullable String identifier);

    /**
     * Handle logging of the message (may include a tag)
     *
     * @param message the message to log
     */
    void log(@Nullable String message);

    /**
     * Handle reporting of the exception. Likely involving logging.
     */
    void report(@Nonnull Exception exception);

    /**
     * Set a value that will be logged as custom key together with the report.
     *
     * @param key   A String key
     * @param value A value
     */
    void setValue(@Nullable String key, @Nonnull String value);
}
