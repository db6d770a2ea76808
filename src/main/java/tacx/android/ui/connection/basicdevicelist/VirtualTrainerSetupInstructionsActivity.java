/*
 * Hosts the plain virtual trainer setup instructions screen. createRetainedViewModel builds one
 * navigation and one observer and hands both to a SetupVirtualTrainerViewModel. It keeps them on a
 * generic RetainedViewModel together with that view model, and back presses are forwarded to the
 * view model's backPressed.
 */
package tacx.android.ui.connection.basicdevicelist;

import tacx.android.R;
import tacx.android.databinding.VirtualTrainerSetupInstructionsActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.common.FullscreenActivity;
import tacx.unified.training.ui.settings.training.SetupVirtualTrainerViewModel;

public class VirtualTrainerSetupInstructionsActivity extends
        FullscreenActivity<VirtualTrainerSetupInstructionsActivityBinding, SetupVirtualTrainerViewModel> {

    public static final String TAG = "VIRTUAL_TRAINER_SETUP_INSTRUCTIONS_ACTIVITY";

    @Override
    public RetainedViewModel<SetupVirtualTrainerViewModel> createRetainedViewModel() {

        RetainedViewModel<SetupVirtualTrainerViewModel> retainedViewModel = new RetainedViewModel<>();

        AndroidSetupVirtualTrainerNavigation setupVirtualTrainerNavigation =
                new AndroidSetupVirtualTrainerNavigation();
        AndroidSetupVirtualTrainerObserver setupVirtualTrainerObserver =
                new AndroidSetupVirtualTrainerObserver();
        SetupVirtualTrainerViewModel viewModel = new SetupVirtualTrainerViewModel(
                setupVirtualTrainerNavigation,
                setupVirtualTrainerObserver);
        retainedViewModel.setNavigation(setupVirtualTrainerNavigation);
        retainedViewModel.setObservable(setupVirtualTrainerObserver);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.virtual_trainer_setup_instructions_activity;
    }

    @Override
    public int getViewModelId() {
        // This is the same value that the combined setup and connection permission activities
        // return.
        return 130;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left to the view
        // model's backPressed.
        getRetainedViewModel().getViewModel().backPressed();
    }
}
