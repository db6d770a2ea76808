/*
 * One-shot lifecycle hook. registerForActivity adds a listener to the application that waits for
 * the next activity creation. If that activity is an instance of the requested class, the callback
 * receives it cast to that type. In both cases the listener then unregisters itself, so only the
 * first activity created after registration is examined.
 */
package tacx.android.ui.workout.details.overview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import tacx.unified.util.functional.Consumer;

public class OnActivityCreatedListener<T extends Activity> implements Application.ActivityLifecycleCallbacks
{
	private final Class<T> mTClass;
	private Application mApplication;

	private final Consumer<T> mOnCreateCallback;

	/**
	 * The private constructor makes this method the only way to create and register the listener.
	 */
	public static <T extends Activity> void registerForActivity(
		Class<T> tClass, Application application, Consumer<T> onCreateCallback)
	{
		Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
			new OnActivityCreatedListener<>(tClass, application, onCreateCallback);
		application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
	}

	private OnActivityCreatedListener(Class<T> tClass, Application application, Consumer<T> onCreateCallback)
	{
		mTClass = tClass;
		mApplication = application;
		mOnCreateCallback = onCreateCallback;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		if (mTClass.isInstance(activity))
		{
			mOnCreateCallback.accept(mTClass.cast(activity));
		}

		// Unregistering happens unconditionally, so a non-matching activity created first uses up
		// the listener without invoking the callback.
		mApplication.unregisterActivityLifecycleCallbacks(this);
	}

	/**
	 * The remaining callbacks exist only to satisfy the interface and do nothing.
	 */
	@Override
	public void onActivityStarted(Activity activity)
	{

	}

	@Override
	public void onActivityResumed(Activity activity)
	{

	}

	@Override
	public void onActivityPaused(Activity activity)
	{

	}

	@Override
	public void onActivityStopped(Activity activity)
	{

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{

	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{

	}
}
