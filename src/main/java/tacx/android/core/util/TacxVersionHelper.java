/*
 * Reads this app's version name and version code from the package manager through an injected
 * context. Both give null if the package info can't be found.
 */
package tacx.android.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.inject.Inject;
import com.google.inject.Singleton;

/**
 * The app's version name and code, as the package manager reports them for this app.
 */
@Singleton
public class TacxVersionHelper {

    @Inject
    Context context;

    public String getVersionName() {
        final PackageInfo packageInfo = getPackageInfo();
        return packageInfo == null ? null : packageInfo.versionName;
    }

    public String getVersionCode() {
        final PackageInfo packageInfo = getPackageInfo();
        // The long version code is returned as decimal text, so 1042 becomes "1042".
        return packageInfo == null ? null : String.valueOf(packageInfo.getLongVersionCode());
    }

    /**
     * Flags 0 asks for no extra package details.
     */
    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
