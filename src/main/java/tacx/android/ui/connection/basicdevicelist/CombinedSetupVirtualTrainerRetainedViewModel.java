package tacx.android.ui.connection.basicdevicelist;

import androidx.fragment.app.FragmentActivity;

import tacx.android.core.navigation.BaseNavigation;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Retained holder for the combined virtual trainer setup view model; it also keeps two navigations
 * and two observers, set through package-level setters. When the hosting activity changes, it runs
 * the base update and then points both navigations at the new activity. onActivityChange does not
 * check for null, so both navigation setters must be called before the first activity change.
 */
public class CombinedSetupVirtualTrainerRetainedViewModel extends RetainedViewModel<CombinedSetupVirtualTrainerViewModel> {

    private BaseNavigation mSetupVirtualTrainerNavigation;
    private BaseNavigation mBikeProfilesNavigation;

    private BaseViewModelObservable mSetupVirtualTrainerObserver;
    private BaseViewModelObservable mBikeProfilesObserver;

    @Override
    protected void onActivityChange(FragmentActivity activity) {
        super.onActivityChange(activity);
        mBikeProfilesNavigation.setActivity(activity);
        mSetupVirtualTrainerNavigation.setActivity(activity);
    }

    void setSetupVirtualTrainerNavigation(BaseNavigation setupVirtualTrainerNavigation) {
        mSetupVirtualTrainerNavigation = setupVirtualTrainerNavigation;
    }

    void setBikeProfilesNavigation(BaseNavigation bikeProfilesNavigation) {
        mBikeProfilesNavigation = bikeProfilesNavigation;
    }

    void setSetupVirtualTrainerObserver(BaseViewModelObservable setupVirtualTrainerObserver) {
        mSetupVirtualTrainerObserver = setupVirtualTrainerObserver;
    }

    void setBikeProfilesObserver(BaseViewModelObservable bikeProfilesObserver) {
        mBikeProfilesObserver = bikeProfilesObserver;
    }
}
