/*
 * Builds the session-expired dialog. The title, message and icon are set as resource keys, and one
 * positive confirm button is added. Pressing the button goes through the nested action class and
 * back to this view model, which asks the navigation to open the SSO login page. The short
 * constructor takes the resource manager and the training feature manager from the global instance
 * managers, while the long one accepts them directly.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class ReloginDialogViewModel extends BaseDialogViewModel<ReloginDialogNavigation, DialogViewModelObservable> {
    /**
     * These are resource keys, not display text; the base class setters and ButtonSpec resolve
     * them through the resource manager.
     */
    private static final String BUTTON_TITLE = "dialog_continue_button";
    private static final String TITLE = "heading_session_expired";
    private static final String MESSAGE = "relogin_dialog_content";
    private static final String ICON = "ic_update_app_version";
    private final TrainingFeatureManager mTrainingFeatureManager;

    public ReloginDialogViewModel(ReloginDialogNavigation navigation, DialogViewModelObservable owner) {
        this(navigation, owner, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    public ReloginDialogViewModel(ReloginDialogNavigation navigation, DialogViewModelObservable owner, ResourceManager resourceManager, TrainingFeatureManager trainingFeatureManager) {
        super(navigation, owner, resourceManager);
        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);
        setDialogIconResource(ICON);
        // This runs after super, so the inherited mResourceManager that the button spec reads is
        // already available.
        setButtonSpecList(generateButtonSpecList());

        mTrainingFeatureManager = trainingFeatureManager;
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> buttonSpecs = new ArrayList<>();
        // The action keeps this view model as its owner, so a press is routed back to
        // handleLoginButtonPressed.
        buttonSpecs.add(new ButtonSpec(new LoginWithGarminButtonAction(this), BUTTON_TITLE, ButtonType.POSITIVE_CONFIRM, true, mResourceManager));
        return buttonSpecs;
    }

    private void handleLoginButtonPressed() {
        notifyNavigation(ReloginDialogNavigation::openSsoLoginPage);
    }

    /**
     * This is static and goes through ButtonAction's owner, so it holds no implicit reference to
     * the enclosing instance.
     */
    private static class LoginWithGarminButtonAction extends ButtonAction<ReloginDialogViewModel> {
        LoginWithGarminButtonAction(ReloginDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(ReloginDialogViewModel::handleLoginButtonPressed);
        }
    }
}
