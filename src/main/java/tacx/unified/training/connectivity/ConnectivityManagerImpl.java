/*
 * Passes connectivity changes from a platform delegate on to a set of listeners. The constructor
 * makes this object the delegate's callback. The first addListener starts the platform listening,
 * and emptying the set stops it. Each platform event stores the new connected state and posts
 * onConnected or onDisconnected for every registered listener to the main thread. The public
 * listener and event methods are synchronized on this object.
 */
package tacx.unified.training.connectivity;

import java.util.HashSet;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;

public class ConnectivityManagerImpl
		implements ConnectivityManager, ConnectivityManager.ConnectivityManagerListener {

	private final ConnectivityManagerPlatformDelegate mPlatformDelegate;
	private final ThreadManager mThreadManager;
	private final Set<ConnectivityManagerListener> mListenerSet = new HashSet<>();
	/**
	 * Starts as false until the platform reports a change.
	 */
	private boolean mIsConnected;
	private boolean mIsListening;

	ConnectivityManagerImpl(ConnectivityManagerPlatformDelegate platformDelegate, ThreadManager threadManager) {
		this.mPlatformDelegate = platformDelegate;
		this.mThreadManager = threadManager;
		platformDelegate.setCallback(this);
	}

	public ConnectivityManagerImpl(ConnectivityManagerPlatformDelegate platformDelegate) {
		this(platformDelegate, InstanceManager.threadManager());
	}

	@Override public synchronized void addListener(final ConnectivityManagerListener connectivityManagerListener) {
		this.mListenerSet.add(connectivityManagerListener);
		// The first listener only starts listening and hears nothing until the platform reports. A
		// listener added later gets the stored state at once; for example, after onConnected, a
		// new listener is sent onConnected.
		if (!this.mIsListening) {
			this.mPlatformDelegate.startListening();
			this.mIsListening = true;
		} else {
			// Already listening, so notify the listener
			notifyListener(connectivityManagerListener);
		}
	}

	@Override public synchronized void onConnected() {
		setConnected(true);
		this.notifyListeners();
	}

	@Override public synchronized void onDisconnected() {
		setConnected(false);
		this.notifyListeners();
	}

	@Override public synchronized void removeListener(final ConnectivityManagerListener connectivityManagerListener) {
		this.mListenerSet.remove(connectivityManagerListener);
		// Also runs when the removed listener was never in the set. Clearing mIsListening lets the
		// next addListener start the platform again.
		if (this.mListenerSet.isEmpty()) {
			this.mIsListening = false;
			this.mPlatformDelegate.stopListening();
		}
	}

	boolean isConnected() {
		return this.mIsConnected;
	}

	void setConnected(boolean connected) {
		this.mIsConnected = connected;
	}

	private void notifyListeners() {
		for (ConnectivityManagerListener connectivityManagerListener : mListenerSet) {
			notifyListener(connectivityManagerListener);
		}
	}

	private void notifyListener(final ConnectivityManagerListener connectivityManagerListener) {
		if (this.isConnected()) {
			// Listener methods run later on the main thread rather than inline under this object's
			// lock.
			this.mThreadManager.runOnMain(connectivityManagerListener::onConnected);
		} else {
			this.mThreadManager.runOnMain(connectivityManagerListener::onDisconnected);
		}
	}

	public abstract static class ConnectivityManagerPlatformDelegate {

		protected ConnectivityManagerListener mCallback;

		protected abstract void startListening();

		protected abstract void stopListening();

		protected ConnectivityManagerListener getCallback() {
			return this.mCallback;
		}

		public void setCallback(ConnectivityManagerListener connectivityManagerListener) {
			this.mCallback = connectivityManagerListener;
		}
	}
}
