package tacx.android.module;

import com.google.inject.Module;

/**
 * The configuration that the application names to WorkingOn: modules that override the app's bindings while
 * working on a feature (e.g. mocked devices). The app ships without overrides.
 */
public final class WorkingOnConfig {

    private WorkingOnConfig() {
    }

    public static Module[] getModules() {
        return new Module[0];
    }
}
