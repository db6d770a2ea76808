/*
 * Remote view over the training notification layout that sets the icon and, when given, the
 * distance and duration texts. The two-argument constructor gives the empty view used when the
 * service starts; the four-argument one is used for each update.
 */
package tacx.android.services;

import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.appcompat.content.res.AppCompatResources;

import tacx.android.R;
import tacx.android.core.util.BitmapUtils;

class TrainingNotificationView extends RemoteViews {

    TrainingNotificationView(final Context context, final String packageName) {
        super(packageName, R.layout.notification_training);

        setIcon(context);
    }

    TrainingNotificationView(final Context context, final String packageName,
            final String distance, final String duration) {
        super(packageName, R.layout.notification_training);

        setIcon(context);
        setTextViewText(R.id.notification_distance, distance);
        setTextViewText(R.id.notification_duration, duration);
    }

    private void setIcon(final Context context) {

        // From Lollipop the drawable is passed by resource id. On older versions it is loaded
        // through AppCompatResources and turned into a bitmap here, so the view receives pixels
        // instead of a resource id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setImageViewResource(R.id.notification_icon, R.drawable.missing_profile_picture);
        } else {
            setImageViewBitmap(R.id.notification_icon, BitmapUtils.fromVectorDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.missing_profile_picture)));
        }
    }
}
