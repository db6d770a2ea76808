/*
 * Supplies app and device metadata to the shared settings manager. This covers the package name,
 * the version name and code from the version helper, the device brand and model, the OS release
 * and SDK level, and an interface idiom read from a string resource. The constructor passes the
 * basic settings manager to the superclass and registers for shared-preference changes, whose
 * callback is empty. The helper, application and locale fields are set by field injection after
 * construction, so the getters depend on the injector having finished.
 */
package tacx.android.core.unified.impl;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.inject.Inject;

import java.util.Locale;

import javax.inject.Singleton;

import tacx.android.R;
import tacx.android.core.util.TacxVersionHelper;
import tacx.unified.communication.firmware.Version;
import tacx.unified.settings.AbstractSettingsManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.UserInterfaceIdiom;

/**
 * Android version of the settings manager; implements application meta data
 * from the app context. Implements also the shared preferences interface.
 */
@Singleton
public class AndroidSettingsManager extends AbstractSettingsManager
    implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    TacxVersionHelper tacxVersionHelper;

    @Inject
    Application application;

    @Inject
    Locale locale;

    @Inject
    public AndroidSettingsManager(
        final SharedPreferences preferences,
        final BasicSettingsManager basicSettingsManager
    ) {
        super();
        setBasicSettingsManager(basicSettingsManager);
        // SharedPreferences keeps listeners only weakly, so this registration lasts as long as
        // something else references this manager.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    @Override
    public String getAppName() {
        return application.getPackageName();
    }

    @Override
    public String getAppVersion() {
        return tacxVersionHelper.getVersionName();
    }

    @Override
    public String getAppBuild() {
        return tacxVersionHelper.getVersionCode();
    }


    @Override
    public String getDeviceName() {
        return Build.BRAND + " " + Build.MODEL;
    }

    @Override
    public String getOsVersionString() {
        return "android: " + Build.VERSION.RELEASE;
    }


    @Override
    public Version getOsVersion() {
        // The SDK level becomes the major number, so API 33 maps to 33.0.0 with type UNKNOWN.
        return new Version(Build.VERSION.SDK_INT, 0, 0, Version.Type.UNKNOWN);
    }

    @Override
    public synchronized void
    onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    @Override
    public UserInterfaceIdiom getUserInterfaceIdiom() {
        // Because the idiom comes from a resource, it can differ by configuration qualifiers such
        // as screen size.
        String stringIdiom = application.getApplicationContext().getResources()
            .getString(R.string.interface_idiom);
        return UserInterfaceIdiom.fromString(stringIdiom);
    }
}
