/*
 * Implements every CrashReporterWrapper method as a no-op; report only forwards the exception's
 * message to the empty log.
 */
package tacx.unified.logging;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <p>Default implementation for reporting and logging crashes. It does nothing.</p>
 */
public class DefaultCrashReporterWrapper implements CrashReporterWrapper {

    @Override
    public void report(@Nonnull Exception exception) {
        // getMessage may return null, which log accepts; the call still ends in nothing.
        log(exception.getMessage());
    }

    @Override
    public void log(@Nullable String message) {
    }

    @Override
    public void setUserIdentifier(@Nullable String identifier) {
    }

    @Override
    public void setValue(@Nullable String key, @Nonnull String value) {
    }
}
