/*
 * Connects the shared training code to the notification service through Android service binding.
 * startAndBindService stores the callback and binds with BIND_AUTO_CREATE, which creates the
 * service when needed; once the connection arrives, the service instance goes to the stored
 * callback. stopAndUnbindService unbinds and notifies the stored callback, not the one passed in.
 */
package tacx.android.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import tacx.unified.training.services.TrainingNotificationServiceBinder;
import tacx.unified.training.services.TrainingNotificationServiceBinderCallback;

public class AndroidTrainingNotificationServiceBinder implements TrainingNotificationServiceBinder {

	private final Context mContext;
	private final Intent mServiceIntent;
	private final ServiceConnection mServiceConnection;

	private TrainingNotificationServiceBinderCallback mCallback;

	public AndroidTrainingNotificationServiceBinder(final Context context) {
		mContext = context;
		mServiceConnection = new TrainingNotificationServiceConnection();
		mServiceIntent = new Intent(context, AndroidTrainingNotificationService.class);
	}

	@Override
	public void startAndBindService(final TrainingNotificationServiceBinderCallback callback) {

		mCallback = callback;

		// Binding is asynchronous, so onBindService runs later, through the connection.
		mContext.bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void stopAndUnbindService(final TrainingNotificationServiceBinderCallback callback) {

		// unbindService throws IllegalArgumentException when this connection is not bound, so this
		// call must follow startAndBindService.
		mContext.unbindService(mServiceConnection);

		if (mCallback != null) {
			mCallback.onUnbindService();
			mCallback = null;
		}
	}

	class TrainingNotificationServiceConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(final ComponentName componentName, final IBinder service) {
			// The callback is null when a stop has already cleared it or none was given; the
			// service is then not handed out.
			if (mCallback != null) {
				// The cast holds because the service runs in this process and returns its local
				// ServiceBinder.
				final AndroidTrainingNotificationService.ServiceBinder binder =
						(AndroidTrainingNotificationService.ServiceBinder) service;
				final AndroidTrainingNotificationService notificationService = binder.getService();
				mCallback.onBindService(notificationService);
			}
		}

		@Override
		public void onServiceDisconnected(final ComponentName name) {
		}
	}
}
