package tacx.unified.training.ui.settings.training;

import java.util.List;

import tacx.unified.training.data.user.BikeProfile;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Receives the full profile list and active profile after each profile load or choice.
 */
public interface BikeProfilesObserver extends BaseViewModelObservable {
    /**
     * The available bike profiles and the active one have been changed
     *
     * @param bikeProfiles      A list of available bike profiles
     * @param activeBikeProfile The active bike profile
     */
    void onBikeProfilesChanged(List<BikeProfile> bikeProfiles, BikeProfile activeBikeProfile);
}
