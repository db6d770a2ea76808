/*
 * Receives string updates from the training notification view model and redraws the service's
 * notification. Distance and duration are cached. Each change builds a new remote view with both
 * values, sets it on the shared builder and reposts it under the service's notification ID,
 * replacing the foreground notification. Changes to training type and stop-button visibility are
 * ignored.
 */
package tacx.android.services;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import tacx.unified.InstanceManager;
import tacx.unified.training.ui.notifications.TrainingNotificationViewModelObservable;

class AndroidTrainingNotificationViewModelObservable implements TrainingNotificationViewModelObservable {

	private final NotificationCompat.Builder mNotificationBuilder;
	private NotificationManager mNotificationManager;
	private final String mPackageName;
	private final Context mContext;

	/**
	 * Both stay null until their first update, and null is passed to the view as it is, so an
	 * early notification may show only one of the two values.
	 */
	private String mDistance;
	private String mDuration;

	AndroidTrainingNotificationViewModelObservable(final Context context,
			final NotificationCompat.Builder notificationBuilder, final NotificationManager notificationManager,
			final String packageName) {
		mNotificationBuilder = notificationBuilder;
		mNotificationManager = notificationManager;
		mPackageName = packageName;
		mContext = context;
	}

	@Override
	public void onTrainingTypeChanged(final String trainingTypeName) {
	}

	@Override
	public void onDistanceChanged(final String distance) {

		mDistance = distance;

		updateNotification();
	}

	@Override
	public void onDurationChanged(final String duration) {

		mDuration = duration;

		updateNotification();
	}

	private void updateNotification() {

		// The view is rebuilt from both cached values each time, so when one field changes the
		// other stays on screen.
		final TrainingNotificationView notificationView = new TrainingNotificationView(mContext, mPackageName, mDistance, mDuration);
		mNotificationBuilder.setCustomContentView(notificationView);

		// A failing notification update is reported instead of crashing the app.
		try {
			mNotificationManager
				.notify(AndroidTrainingNotificationService.TRAINING_NOTIFICATION_ID, mNotificationBuilder.build());
		} catch (final Exception e) {
			InstanceManager.crashReporterManager().report(e);
		}
	}

	@Override
	public void onStopButtonVisibilityChanged(final boolean stopButtonIsVisible) {
	}
}
