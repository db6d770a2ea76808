/*
 * Foreground Android service that shows an ongoing training notification and rewrites it as
 * distance and duration change. onCreate prepares one notification builder and promotes the
 * service to the foreground with an empty view. onTrainingStarted then creates a view model and an
 * observable that share that builder and the notification manager, and onTrainingStopped stops and
 * drops them. Callers in the same process reach the instance through the ServiceBinder returned
 * from onBind.
 */
package tacx.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import javax.annotation.Nonnull;

import tacx.android.R;
import tacx.android.ui.training.modern.ModernTrainingActivity;
import tacx.unified.training.services.TrainingNotificationService;
import tacx.unified.training.ui.notifications.TrainingNotification;
import tacx.unified.training.ui.notifications.TrainingNotificationViewModel;

public class AndroidTrainingNotificationService extends Service implements
                                                                TrainingNotificationService {

	/**
	 * Package-visible so the observable posts under the same ID, replacing the foreground
	 * notification instead of adding a second one.
	 */
	static final int TRAINING_NOTIFICATION_ID = 1;

	private final IBinder mBinder = new ServiceBinder();

	/**
	 * Local binder: callers in this process cast it and call getService to get this instance
	 * directly.
	 */
	class ServiceBinder extends Binder {
		AndroidTrainingNotificationService getService() {
			return AndroidTrainingNotificationService.this;
		}
	}

	private NotificationManager mNotificationManager;
	private NotificationCompat.Builder mNotificationBuilder;
	private TrainingNotificationViewModel mTrainingNotificationViewModel;
	private AndroidTrainingNotificationViewModelObservable mTrainingNotificationViewModelObservable;

	@Override
	public IBinder onBind(final Intent intent) {
		return mBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Notification channels exist only from Android O, so on older versions an empty channel
		// id is passed.
		final String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
				createNotificationChannel() : "";
		mNotificationBuilder = new NotificationCompat.Builder(this, channelId);

		final Intent notificationIntent = new Intent(this, ModernTrainingActivity.class);
		// Tapping the notification opens the training activity. FLAG_UPDATE_CURRENT reuses an
		// existing pending intent with request code 0 and updates it.
		final PendingIntent pendingIntent = PendingIntent
				.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		final RemoteViews notificationView = new TrainingNotificationView(getApplicationContext(),
				getPackageName());

		mNotificationBuilder.setContentIntent(pendingIntent).setCustomContentView(notificationView)
				.setSmallIcon(R.drawable.tacx_logo).setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

		// The service goes to the foreground as soon as it is created by binding, before any
		// training data exists, so the first notification has no distance or duration text.
		startForeground(TRAINING_NOTIFICATION_ID, mNotificationBuilder.build());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// stops foreground when the service is destroyed
		stopForeground(true);
	}

	@Override
	public void clearSharedData() {
	}

	@Override
	public void onTrainingStarted(@Nonnull final TrainingNotification trainingNotification) {

		mTrainingNotificationViewModelObservable = new AndroidTrainingNotificationViewModelObservable(
				getApplicationContext(), mNotificationBuilder, mNotificationManager,
				getPackageName());
		mTrainingNotificationViewModel = new TrainingNotificationViewModel(trainingNotification,
				mTrainingNotificationViewModelObservable);

		mTrainingNotificationViewModel.start();
	}

	@Override
	public void onTrainingStopped() {

		// Must follow onTrainingStarted, because the view model is set only there and is cleared
		// here.
		mTrainingNotificationViewModel.stop();

		mTrainingNotificationViewModel = null;
		mTrainingNotificationViewModelObservable = null;
	}

	private String createNotificationChannel() {

		final String packageName = getPackageName();
		// The channel id is the package name. Any existing channel with that id is deleted, then
		// it is created again with the localized name and low importance, which shows without
		// sound.
		mNotificationManager.deleteNotificationChannel(packageName);

		final String channelName = getString(R.string.current_training);
		final NotificationChannel chan = new NotificationChannel(packageName, channelName,
				NotificationManager.IMPORTANCE_LOW);

		mNotificationManager.createNotificationChannel(chan);

		return chan.getId();
	}
}
