/*
 * Shows a short toast with a message on the activity most recently set, and does nothing while no
 * activity is set.
 */
package tacx.android.event;

import android.app.Activity;
import android.widget.Toast;

public class OnNotificationEvent {
        private Activity activity;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void onNotification(String message) {
            if (activity != null) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
}
