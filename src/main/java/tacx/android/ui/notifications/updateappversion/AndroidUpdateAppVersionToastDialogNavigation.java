package tacx.android.ui.notifications.updateappversion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import tacx.android.ui.notifications.AndroidToastDialogNavigation;
import tacx.unified.training.notifications.updateappversion.UpdateAppVersionToastDialogNavigation;

/**
 * The navigation of the notice that a newer version of the app is out: it opens the app's page in the store.
 */
public class AndroidUpdateAppVersionToastDialogNavigation extends AndroidToastDialogNavigation
        implements UpdateAppVersionToastDialogNavigation {

    /**
     * Opens the store page of the package that the store link names in the app that handles it; without one, nothing
     * opens.
     */
    @Override
    public void showTacxAppStorePage(final String storeUrl) {
        if (activity == null || storeUrl == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storeUrl)));
        } catch (ActivityNotFoundException e) {
            // no app can show the store page
        }
    }
}
