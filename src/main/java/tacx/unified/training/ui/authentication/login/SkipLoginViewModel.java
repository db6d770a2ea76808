/*
 * Builds a confirmation dialog that asks whether to continue without logging in. The title,
 * message and button labels are handed to the base dialog view model as resource keys. Two buttons
 * are created, cancel then skip, and each wraps a small action that calls back into this view
 * model. Skip turns on skip mode in the user manager and then opens the home screen. Cancel
 * discards the dialog through the base class.
 */
package tacx.unified.training.ui.authentication.login;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

/**
 * ViewModel for Skip Login Fragment.
 */
public class SkipLoginViewModel extends BaseDialogViewModel<SkipLoginNavigation, DialogViewModelObservable> {

    private static final String BUTTON_TITLE_POSITIVE = "skip";
    private static final String BUTTON_TITLE_NEGATIVE = "default_dialog_negative_button";
    private static final String TITLE = "skip_dialog_title";
    private static final String MESSAGE = "skip_dialog_content";

    private final UserManager mUserManager;

    /**
     * The default wiring takes the resource manager and user manager from the global instance
     * managers. The second constructor accepts them directly.
     */
    public SkipLoginViewModel(SkipLoginNavigation navigation, DialogViewModelObservable viewModelObservable) {
        this(navigation, viewModelObservable, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getUserManager());
    }

    public SkipLoginViewModel(SkipLoginNavigation navigation, DialogViewModelObservable viewModelObservable, ResourceManager resourceManager,
                              UserManager userManager) {
        super(navigation, viewModelObservable, resourceManager);
        mUserManager = userManager;
        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);
        // This runs after super so that the button specs can read the inherited mResourceManager,
        // which comes from the resourceManager passed to the base constructor.
        setButtonSpecList(generateButtonSpecList());
    }

    private List<ButtonSpec> generateButtonSpecList() {
        final List<ButtonSpec> buttonSpecList = new ArrayList<>();
        // Cancel is added first and skip second. The base dialog receives the buttons in this list
        // order.
        buttonSpecList.add(new BaseDialogViewModel.ButtonSpec(new CancelButtonAction(this), BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_DISCARD,
                true, mResourceManager));
        buttonSpecList.add(new BaseDialogViewModel.ButtonSpec(new SkipButtonAction(this), BUTTON_TITLE_POSITIVE, ButtonType.NEGATIVE_CONFIRM, true,
                mResourceManager));
        return buttonSpecList;
    }

    private void handleSkipButtonPressed() {
        // Skip mode is recorded before navigating, so it is already set when the home screen
        // opens.
        mUserManager.setSkipMode(true);
        getNavigation().openHomeScreen();
    }

    /**
     * As a static nested class it holds no implicit reference to the view model. It reaches the
     * view model only through getOwner and does nothing if that returns null.
     */
    private static class SkipButtonAction extends BaseDialogViewModel.ButtonAction<SkipLoginViewModel> {

        SkipButtonAction(final SkipLoginViewModel viewModel) {
            super(viewModel);
        }

        @Override
        public void run() {
            Optional.ofNullable(this.getOwner()).ifPresent((viewmodel) -> viewmodel.handleSkipButtonPressed());
        }
    }

    /**
     * Follows the same pattern as SkipButtonAction, but calls discard, which comes from the base
     * dialog view model.
     */
    private static class CancelButtonAction extends BaseDialogViewModel.ButtonAction<SkipLoginViewModel> {

        CancelButtonAction(final SkipLoginViewModel skipLoginViewModel) {
            super(skipLoginViewModel);
        }

        @Override
        public void run() {
            Optional.ofNullable(this.getOwner()).ifPresent((viewModel) -> viewModel.discard());
        }
    }
}
