/*
 * Lets listeners register for connected and disconnected notifications.
 */
package tacx.unified.training.connectivity;

public interface ConnectivityManager {
	void addListener(ConnectivityManagerListener connectivityManagerListener);

	void removeListener(ConnectivityManagerListener connectivityManagerListener);

	interface ConnectivityManagerListener {
		void onConnected();

		void onDisconnected();
	}
}
