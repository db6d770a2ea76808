/*
 * Builds the live-training manager for Android by handing all seven collaborators to
 * LiveTrainingManagerImpl. The factory holds no state, so each call creates a new, independent
 * manager.
 */
package tacx.android.live.training;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.connectivity.ConnectivityManager;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.live.training.LiveTrainingManagerImpl;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.training.user.UserManager;

public class AndroidLiveTrainingManagerFactory
{
	public static LiveTrainingManager getLiveTrainingManager(ConnectivityManager connectivityManager,
															 LiveTrainingConsentManager liveTrainingConsentManager,
															 LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator,
															 ThreadManager threadManager,
															 TrainingAppStateManager trainingAppStateManager,
															 UserManager userManager,
															 PhotonManagerImpl photonManager)
	{
		// The arguments are forwarded unchanged and in the same order as the implementation's
		// constructor takes them, so any change to that constructor's signature must be mirrored
		// here.
		return new LiveTrainingManagerImpl(connectivityManager,
										   liveTrainingConsentManager,
										   liveTrainingStorageAuthenticator,
										   threadManager,
										   trainingAppStateManager,
										   userManager,
										   photonManager);
	}
}
