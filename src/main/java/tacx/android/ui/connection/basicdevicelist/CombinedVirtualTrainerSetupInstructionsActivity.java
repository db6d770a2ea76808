/*
 * Sets up the combined bike profile and virtual trainer setup screen. createRetainedViewModel
 * builds one navigation and one observer object for each of the two parts. It passes them, with a
 * dynamic link generator for this package, into a single CombinedSetupVirtualTrainerViewModel, and
 * stores them on the retained holder next to that view model. onCreate turns the bike profile
 * picker's custom-profile message into a linked label driven by the bike profiles part. Back
 * presses go to the setup part.
 */
package tacx.android.ui.connection.basicdevicelist;

import android.os.Bundle;

import androidx.annotation.Nullable;

import tacx.android.R;
import tacx.android.databinding.CombinedVirtualTrainerSetupInstructionsActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesNavigation;
import tacx.android.ui.settings.bikeprofile.AndroidBikeProfilesObservable;
import tacx.android.util.LinkedLabelUtil;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;
import tacx.unified.training.ui.settings.training.CombinedSetupVirtualTrainerViewModel;

public class CombinedVirtualTrainerSetupInstructionsActivity extends
        FullscreenActivity<CombinedVirtualTrainerSetupInstructionsActivityBinding, CombinedSetupVirtualTrainerViewModel>
{
    public static final String TAG = "COMBINED_VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY";

    @Override
    public RetainedViewModel<CombinedSetupVirtualTrainerViewModel> createRetainedViewModel()
    {
        // The combined holder is used instead of a plain RetainedViewModel because it has separate
        // setters for the bike profile pair and for the setup navigation and observer pair.
        CombinedSetupVirtualTrainerRetainedViewModel retainedViewModel = new CombinedSetupVirtualTrainerRetainedViewModel();

        AndroidBikeProfilesNavigation bikeProfilesNavigation = new AndroidBikeProfilesNavigation();
        AndroidBikeProfilesObservable bikeProfilesObservable = new AndroidBikeProfilesObservable();

        AndroidSetupVirtualTrainerNavigation setupVirtualTrainerNavigation = new AndroidSetupVirtualTrainerNavigation();
        AndroidSetupVirtualTrainerObserver setupVirtualTrainerObserver = new AndroidSetupVirtualTrainerObserver();

        // The generator is built from this app's package name. The four collaborators passed here
        // are the same instances that are stored on the holder below.
        CombinedSetupVirtualTrainerViewModel viewModel = new CombinedSetupVirtualTrainerViewModel(
            bikeProfilesNavigation,
            bikeProfilesObservable,
            new DynamicLinkGeneratorImpl(getPackageName()),
            setupVirtualTrainerNavigation,
            setupVirtualTrainerObserver);

        retainedViewModel.setBikeProfilesNavigation(bikeProfilesNavigation);
        retainedViewModel.setBikeProfilesObserver(bikeProfilesObservable);

        retainedViewModel.setSetupVirtualTrainerNavigation(setupVirtualTrainerNavigation);
        retainedViewModel.setSetupVirtualTrainerObserver(setupVirtualTrainerObserver);

        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.combined_virtual_trainer_setup_instructions_activity;
    }

    @Override
    public int getViewModelId()
    {
        // This is the same value that VirtualTrainerSetupInstructionsActivity and
        // ConnectionPermissionActivity return.
        return 130;
    }

    @Override
    public void onBackPressed()
    {
        // Delegate back press to SetupVirtualTrainerViewModel
        getRetainedViewModel().getViewModel().getSetupVirtualTrainerViewModel().backPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        BikeProfilesViewModel bikeProfilesViewModel = getRetainedViewModel().getViewModel().getBikeProfilesViewModel();

        // Shows the custom bike profile message with a link titled by
        // getCustomBikeProfileLinkTitle. Tapping the link calls onLinkPressed on the bike profiles
        // view model, and the last argument is an empty action.
        LinkedLabelUtil.setupLinkedLabel(
            getBinding().combinedVirtualTrainerSetupInstructionsContent.bikeProfilePickerCard.customBikeProfileMessage,
            bikeProfilesViewModel.getCustomBikeProfileMessage(),
            bikeProfilesViewModel.getCustomBikeProfileLinkTitle(),
            bikeProfilesViewModel::onLinkPressed,
            () -> {
            }
        );
    }
}
