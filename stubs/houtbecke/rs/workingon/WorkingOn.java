/*
 * Stand-in for the houtbecke.rs.workingon library (not served by any registry).
 */
package houtbecke.rs.workingon;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.inject.Module;
import com.google.inject.util.Modules;

import java.util.ArrayList;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Sets up the RoboGuice injector of the application from its Guice modules. A configuration class,
 * named by the application, may add modules that override those bindings (for instance mocked
 * devices while working on a feature); when it can't be found the application's modules are used
 * alone. Then the application's members are injected and it is started.
 */
public final class WorkingOn {

    private static Application sApplication;
    private static String sConfigClassName;
    private static boolean sOnlyOverrideInDebug;
    private static Class<? extends Module>[] sModules;
    private static boolean sLoaded;

    private WorkingOn() {
    }

    /**
     * The modules of a configuration class: it is a Guice module itself, or has a static
     * getModules() returning the modules.
     */
    @SafeVarargs
    public static synchronized void configuration(String configClassName, Application application,
                                                  boolean onlyOverrideInDebug, Class<? extends Module>... modules) {
        sApplication = application;
        sConfigClassName = configClassName;
        sOnlyOverrideInDebug = onlyOverrideInDebug;
        sModules = modules;
        sLoaded = false;
        loadConfigurationIfNeeded();
    }

    /**
     * Configures the injector again if it was reset since the last configuration.
     */
    public static synchronized void loadConfigurationIfNeeded() {
        if (sLoaded || sApplication == null) {
            return;
        }
        if (sApplication instanceof WorkingOnApplication) {
            ((WorkingOnApplication) sApplication).stopWorkingOn();
        }
        List<Module> base = new ArrayList<>();
        base.add(RoboGuice.newDefaultRoboModule(sApplication));
        for (Class<? extends Module> moduleClass : sModules) {
            base.add(instantiate(moduleClass, sApplication));
        }
        Module module = Modules.combine(base);
        List<Module> overrides = configurationModules();
        if (!overrides.isEmpty()) {
            module = Modules.override(module).with(overrides);
        }
        RoboGuice.getOrCreateBaseApplicationInjector(sApplication, RoboGuice.DEFAULT_STAGE, module)
                .injectMembers(sApplication);
        sLoaded = true;
        if (sApplication instanceof WorkingOnApplication) {
            ((WorkingOnApplication) sApplication).startWorkingOn();
        }
    }

    private static List<Module> configurationModules() {
        List<Module> modules = new ArrayList<>();
        boolean debuggable = (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (sConfigClassName == null || (sOnlyOverrideInDebug && !debuggable)) {
            return modules;
        }
        Class<?> config;
        try {
            config = Class.forName(sConfigClassName);
        } catch (ClassNotFoundException e) {
            return modules;
        }
        if (Module.class.isAssignableFrom(config)) {
            modules.add(instantiate(config.asSubclass(Module.class), sApplication));
            return modules;
        }
        try {
            Object result = config.getMethod("getModules").invoke(null);
            if (result instanceof Module[]) {
                for (Module module : (Module[]) result) {
                    modules.add(module);
                }
            } else if (result instanceof Iterable) {
                for (Object module : (Iterable<?>) result) {
                    modules.add((Module) module);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the configuration " + sConfigClassName, e);
        }
        return modules;
    }

    private static Module instantiate(Class<? extends Module> moduleClass, Application application) {
        try {
            for (Class<?> parameter : new Class<?>[]{Application.class, Context.class}) {
                try {
                    return moduleClass.getConstructor(parameter).newInstance(application);
                } catch (NoSuchMethodException e) {
                    // try the next form
                }
            }
            return moduleClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the module " + moduleClass.getName(), e);
        }
    }
}
