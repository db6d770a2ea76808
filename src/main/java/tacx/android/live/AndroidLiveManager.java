/*
 * Bundles the live-training components into one LiveManager so callers can reach them through a
 * single object. All components arrive through the constructor and sit in final fields, so each
 * getter returns the same instance for the object's lifetime. The storage authenticator is the
 * exception: it is not passed in directly but read from AndroidLiveStorage on each call.
 */
package tacx.android.live;

import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.data.live.repository.LiveTrainingOpponentsRepository;
import tacx.unified.training.live.LiveManager;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.live.photon.PhotonManagerImpl;
import tacx.unified.training.live.photon.PhotonProvider;
import tacx.unified.training.live.training.LiveTrainingManager;
import tacx.unified.training.live.workout.LiveWorkoutManager;

public class AndroidLiveManager implements LiveManager {

    private final LiveTrainingConsentManager mLiveTrainingConsentManager;
    private final LiveTrainingManager mLiveTrainingManager;
    private final LiveTrainingOpponentsRepository mLiveTrainingOpponentsRepository;
    private final LiveWorkoutManager mLiveWorkoutManager;
    private final PhotonProvider mPhotonProvider;
    private final PhotonManagerImpl mPhotonManager;
    /**
     * Stores every argument as given without null checks; a null argument only surfaces when its
     * getter result is used, or, for the storage, when getLiveTrainingStorageAuthenticator is
     * called.
     */
    public AndroidLiveManager(AndroidLiveStorage androidLiveStorage, final LiveTrainingConsentManager liveTrainingConsentManager, final LiveTrainingManager liveTrainingManager, final LiveTrainingOpponentsRepository liveTrainingOpponentsRepository, LiveWorkoutManager liveWorkoutManager,PhotonProvider photonProvider,final PhotonManagerImpl photonManager) {
        this.mAndroidLiveStorage = androidLiveStorage;
        this.mLiveTrainingConsentManager = liveTrainingConsentManager;
        this.mLiveTrainingManager = liveTrainingManager;
        this.mLiveTrainingOpponentsRepository = liveTrainingOpponentsRepository;
        this.mLiveWorkoutManager = liveWorkoutManager;
        this.mPhotonProvider = photonProvider;
        this.mPhotonManager = photonManager;
    }

    @Override
    public LiveTrainingConsentManager getLiveTrainingConsentManager() {
        return mLiveTrainingConsentManager;
    }

    /**
     * Delegates to the storage, which builds the authenticator once in its own constructor, so
     * repeated calls return the same authenticator.
     */
    @Override
    public LiveTrainingStorageAuthenticator getLiveTrainingStorageAuthenticator() {
        return mAndroidLiveStorage.getLiveTrainingStorageAuthenticator();
    }

    @Override
    public LiveTrainingManager getLiveTrainingManager() {
        return mLiveTrainingManager;
    }

    @Override
    public LiveTrainingOpponentsRepository getLiveTrainingOpponentsRepository() {
        return mLiveTrainingOpponentsRepository;
    }

    @Override
    public LiveWorkoutManager getLiveWorkoutManager() {
        return mLiveWorkoutManager;
    }

    /**
     * Declared after the getters but assigned in the constructor like the other final fields.
     */
    private final AndroidLiveStorage mAndroidLiveStorage;

    @Override
    public PhotonManagerImpl getPhotonManagerImpl() {
        return mPhotonManager;
    }

    @Override
    public PhotonProvider getPhotonProvider() {
        return mPhotonProvider;
    }
}
