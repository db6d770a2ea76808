/*
 * Single access point to the live-training collaborators. These are storage authentication,
 * consent handling, opponent data, the workout and training managers, and two photon components.
 * Callers fetch each component through its getter.
 */
package tacx.unified.training.live;

import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepository;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.live.photon.PhotonProvider;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.live.workout.LiveWorkoutManager;

public interface LiveManager {
  LiveTrainingStorageAuthenticator getLiveTrainingStorageAuthenticator();

  LiveTrainingConsentManager getLiveTrainingConsentManager();

  LiveTrainingOpponentsRepository getLiveTrainingOpponentsRepository();

  LiveWorkoutManager getLiveWorkoutManager();

  LiveTrainingManager getLiveTrainingManager();

  PhotonProvider getPhotonProvider();

  /**
   * Exposes the concrete implementation type rather than an interface.
   */
  PhotonManagerImpl getPhotonManagerImpl();
}
