package tacx.android.core.review;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import tacx.android.core.StoreReviewDialogActivity;
import tacx.unified.StoreReviewManager;

/**
 * User interface to manage the Play Store Review "rate us" dialog.
 * <p>
 * The dialog shows only when requested with {@link #requestReview()}
 * and does not re-appear for user option "Not this version".
 */
public class AndroidStoreReviewManager implements StoreReviewManager,
    DialogInterface.OnClickListener {

    private static final String TAG = StoreReviewManager.class.getSimpleName();
    /**
     * Requests within five minutes of the last dismissal are dropped. Time is measured on the
     * uptime clock, which stops in deep sleep.
     */
    private static final long MINIMUM_DISPLAY_DELAY = TimeUnit.MINUTES.toMillis(5);
    private static final String KEY_LAST_CHECKED_VERSION = "KEY_LAST_CHECKED_VERSION";
    private static final String KEY_DONT_SHOW_AGAIN = "KEY_DONT_SHOW_AGAIN";
    private final SharedPreferences preferences;
    private final Context ctx;
    private final String versionName;
    /**
     * 0 means no dismissal in this process. The first request therefore passes only once device
     * uptime reaches five minutes.
     */
    private long lastDialogDismissTs = 0;

    public AndroidStoreReviewManager(SharedPreferences preferences, Context ctx, String versionName) {
        this.preferences = preferences;
        this.ctx = ctx;
        this.versionName = versionName;
    }

    @Override
    public void requestReview() {
        if (SystemClock.uptimeMillis() - lastDialogDismissTs >= MINIMUM_DISPLAY_DELAY) {
            if (versionName.equals(getLastCheckedVersion())) {
                // User already voted in the current version,
                // next time we'll ask him when he installs the new version

                Log.d(TAG, "Rate request is ignored. Reason [This version is already voted]");
            } else if (isSuspendedIndefinitely()) {
                // User answered "Not this version?" option in the first dialog
                // We must do nothing

                Log.d(TAG, "Rate request is ignored. Reason [User suspended dialog indefinitely]");
            } else {
                // Shows the dialog activity; the checks above run again on every request.
                ctx.startActivity(StoreReviewDialogActivity.intent(ctx));
            }
        }
    }

    private String getLastCheckedVersion() {
        return preferences.getString(KEY_LAST_CHECKED_VERSION, "");
    }

    private Boolean isSuspendedIndefinitely() {
        return preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor preferencesEditor = preferences.edit();

        // The positive button opens the store page and records this version. The negative button
        // sets the permanent flag. Every path then commits and dismisses.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                final String appPackageName = ctx.getPackageName();
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Log.e(TAG, "No Play Store installed on device", anfe);
                    Intent intent =
                        new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" +
                                appPackageName));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
                // We set as the current version so that we'll not ask him again
                // next time until there is a new version
                preferencesEditor.putString(KEY_LAST_CHECKED_VERSION, versionName);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // User selected "Not this version" option
                // We suppress this dialog for all future versions
                preferencesEditor.putBoolean(KEY_DONT_SHOW_AGAIN, true);
            // The negative case falls through to here. Any other button stores nothing but still
            // dismisses.
            default:
        }
        // commit writes synchronously, so the choice is stored before the dialog goes away.
        preferencesEditor.commit();
        dialog.dismiss();
    }

    /**
     * Must be called on dismissal to start the five-minute quiet period.
     */
    public void onDialogDismiss() {
        lastDialogDismissTs = SystemClock.uptimeMillis();
    }
}
