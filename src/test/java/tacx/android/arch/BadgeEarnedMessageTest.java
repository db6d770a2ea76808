/*
 * Listens on LocalBroadcastManager for the service's notification action and feeds the messaging
 * service two data messages with the single-badge key. The first carries a badge id and a name.
 * The second carries "x" under count and has no name. Only the first comes out, as a
 * SingleBadgeEarnedNotification in the broadcast's extra. The main looper has to be idled before
 * checking, because local broadcasts are delivered later on the main thread.
 */
package tacx.android.arch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tacx.android.arch.services.TacxFirebaseMessagingService;
import tacx.unified.training.arch.domain.model.notification.SingleBadgeEarnedNotification;

/** A badge-earned push message is handed to the screens as a notification broadcast; one it cannot read is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeEarnedMessageTest {

    @Test
    public void badgeEarnedMessageIsBroadcast() {
        final List<Object> notifications = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast carries the notification object itself as a Serializable extra.
                notifications.add(intent.getSerializableExtra(TacxFirebaseMessagingService.BROADCAST_NOTIFICATION_KEY));
            }
        }, new IntentFilter(TacxFirebaseMessagingService.ACTION_NOTIFICATION));
        // setupService creates the service and runs its onCreate, as the system would before
        // delivering messages.
        final TacxFirebaseMessagingService service = Robolectric.setupService(TacxFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notification-key",
            "pushnotification_badge_earned_single").addData("badge-id", "7").addData("badge-name", "Everest").build());
        // This second message is expected to be dropped and produce no broadcast.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notification-key",
            "pushnotification_badge_earned_single").addData("badge-id", "8").addData("count", "x").build());

        // Runs the delivery that LocalBroadcastManager posted to the main thread; without it the
        // list would still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, notifications.size());
        // The id is kept as the string "7" from the message data.
        assertEquals("7", ((SingleBadgeEarnedNotification) notifications.get(0)).getBadgeId());
    }
}
