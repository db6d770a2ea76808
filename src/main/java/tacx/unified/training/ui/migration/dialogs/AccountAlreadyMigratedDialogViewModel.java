/*
 * Builds the view model for a dialog with one button. The constructor sets a title key, a message
 * string resolved from resources, and a one-entry button list. Pressing the button runs
 * LoginWithGarminButtonAction. That action calls back into the owner through notifyOwner, and the
 * owner's handleLoginWithGarmin asks the navigation to open funnel selection. The two-argument
 * constructor only supplies the resource manager from InstanceManager; the three-argument one
 * takes it explicitly.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/**
 * View model for when the Garmin account is already migrated.
 */
public class AccountAlreadyMigratedDialogViewModel extends BaseDialogViewModel<GarminMigrationDialogNavigation,
        DialogViewModelObservable> {

    private static final String DIALOG_USE_GARMIN_CONNECT_TITLE_ID = "account_connected_dialog_title";

    private static final String DIALOG_LOGIN_NOT_AVAILABLE_DESCRIPTION_ID = "account_already_migrated_description";

    private static final String DIALOG_BUTTON_LOGIN_WITH_GARMIN_ID = "back_to_migration_funnel_button_title";

    /**
     * Holds the same instance handed to super. generateButtonSpecList reads this private field,
     * not an inherited one, to build the button.
     */
    private final ResourceManager mResourceManager;


    public AccountAlreadyMigratedDialogViewModel(final GarminMigrationDialogNavigation navigation, final DialogViewModelObservable owner) {
        this(navigation, owner, InstanceManager.resourceManager());
    }

    public AccountAlreadyMigratedDialogViewModel(final GarminMigrationDialogNavigation navigation,
                                                 final DialogViewModelObservable owner,
                                                 final ResourceManager resourceManager) {
        super(navigation, owner, resourceManager);
        // Must be assigned before generateButtonSpecList runs below; otherwise the button spec
        // would receive a null resource manager.
        mResourceManager = resourceManager;

        // The title is passed as a resource key, while the message is looked up here and passed on
        // as final text.
        setDialogTitleResource(DIALOG_USE_GARMIN_CONNECT_TITLE_ID);
        setDialogMessage(resourceManager.getStringByKey(DIALOG_LOGIN_NOT_AVAILABLE_DESCRIPTION_ID));
        setButtonSpecList(generateButtonSpecList());
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> specs = new ArrayList<>();


        ButtonSpec goToLoginOptionsSpec = new ButtonSpec(
                new LoginWithGarminButtonAction(this),
                DIALOG_BUTTON_LOGIN_WITH_GARMIN_ID,
                ButtonType.POSITIVE_CONFIRM,
                true,
                mResourceManager
        );

        specs.add(goToLoginOptionsSpec);

        return specs;
    }


    /**
     * Target of the button action. Navigation is its only effect, so unlike the back action of
     * GarminAccountConnectedDialogViewModel, no user state is touched.
     */
    private void handleLoginWithGarmin() {
        notifyNavigation(GarminMigrationDialogNavigation::openFunnelSelection);
    }


    /**
     * Static nested, so it holds no implicit reference to the view model. It reaches the view
     * model only through the owner given to ButtonAction and through notifyOwner.
     */
    private static class LoginWithGarminButtonAction extends ButtonAction<AccountAlreadyMigratedDialogViewModel> {

        LoginWithGarminButtonAction(final AccountAlreadyMigratedDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleLoginWithGarmin());
        }
    }
}
