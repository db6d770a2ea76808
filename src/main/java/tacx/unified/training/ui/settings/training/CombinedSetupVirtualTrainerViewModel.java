/*
 * Builds the bike profiles and virtual trainer setup view models and appends them to the
 * collection in that order, bike profiles first. Because the link generator is passed on, the bike
 * profiles model asks for user info as soon as this collection is constructed. The getters return
 * the same two instances that were appended.
 */
package tacx.unified.training.ui.settings.training;

import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.ui.base.ViewModel;

/**
 * Groups the bike profiles view model and the virtual trainer setup view model in one collection.
 */
public class CombinedSetupVirtualTrainerViewModel extends ViewModelCollection<ViewModel> {

    private final BikeProfilesViewModel mBikeProfilesViewModel;
    private final SetupVirtualTrainerViewModel mSetupVirtualTrainerViewModel;

    public CombinedSetupVirtualTrainerViewModel(BikeProfilesNavigation bikeProfiles, BikeProfilesObserver bikeProfilesObserver,
                                                DynamicLinkGenerator dynamicLinkGenerator, SetupVirtualTrainerNavigation setupVirtualTrainerNavigation,
                                                final SetupVirtualTrainerObserver setupVirtualTrainerObserver) {
        super();

        // Uses the public three-argument constructor, which draws its managers from the global
        // instance managers.
        mBikeProfilesViewModel = new BikeProfilesViewModel(dynamicLinkGenerator, bikeProfiles, bikeProfilesObserver);
        append(mBikeProfilesViewModel);

        mSetupVirtualTrainerViewModel = new SetupVirtualTrainerViewModel(setupVirtualTrainerNavigation, setupVirtualTrainerObserver);
        append(mSetupVirtualTrainerViewModel);
    }

    public BikeProfilesViewModel getBikeProfilesViewModel() {
        return mBikeProfilesViewModel;
    }

    public SetupVirtualTrainerViewModel getSetupVirtualTrainerViewModel() {
        return mSetupVirtualTrainerViewModel;
    }
}
