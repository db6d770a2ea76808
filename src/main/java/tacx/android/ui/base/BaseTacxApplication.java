/*
 * Application base that initialises Joda-Time and collects Guice module classes from the subclass.
 * It hands those modules, a config string and a debug-mode flag to WorkingOn. Later,
 * startWorkingOn starts every injected Logic in iteration order. attachBaseContext tolerates
 * failures whose message mentions multidex.
 */
package tacx.android.ui.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Module;

import houtbecke.rs.workingon.WorkingOn;
import houtbecke.rs.workingon.WorkingOnApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.danlew.android.joda.JodaTimeAndroid;

import tacx.android.core.data.logic.Logic;
import tacx.android.core.data.logic.Logics;

public abstract class BaseTacxApplication extends Application implements WorkingOnApplication {

    @Inject
    Logics logics;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("Tacx", "Application created");
        JodaTimeAndroid.init(this);

        List<Class<? extends Module>> modulesToSetupInDebugMode = new ArrayList<>();
        addModules(modulesToSetupInDebugMode);

        @SuppressWarnings("unchecked")
        Class<? extends Module>[] modules = (Class<? extends Module>[]) modulesToSetupInDebugMode.toArray(new Class[modulesToSetupInDebugMode.size()]);

        String config=getWorkingOnConfig();
        WorkingOn.configuration( config, this, shouldOnlyOverrideWhenInDebugMode(), modules);
    }

    abstract protected boolean shouldOnlyOverrideWhenInDebugMode();

    abstract protected String getWorkingOnConfig();

    protected abstract void addModules(List<Class<? extends Module>> modules);

    public void start() {
    }

    @Override
    public void stopWorkingOn() {
        Log.i("Tacx", "Application stopping");
    }

    @Override
    public void startWorkingOn() {

        Log.i("Tacx", "starting logic");
        // logics is field-injected, so this loop depends on injection having happened before
        // startWorkingOn is called.
        for (Logic logic : logics) {
            logic.start();
        }
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Multidex setup failures are logged and ignored; any other failure is rethrown.
        try {
            super.attachBaseContext(base);
        } catch (RuntimeException e) {
            // The message is lowercased and stripped of spaces, so both "MultiDex" and "multi dex"
            // match; a null message is rethrown.
            if (e.getMessage()!=null && e.getMessage().toLowerCase(Locale.ENGLISH).replaceAll(" ", "").contains("multidex")) {
                Log.w("Tacx", "Error setting up multidex", e);
            } else {
                throw e;
            }
        }
    }
}
