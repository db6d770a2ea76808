/*
 * Builds the view model for a dialog with two vertically stacked buttons: contact support, and
 * back to login options. Each button owns a static nested ButtonAction whose run calls notifyOwner
 * with a lambda that invokes the matching private handler. The support handler resolves the
 * support URL from resources and passes it to the navigation's openSupport. The back handler
 * clears stored user info through UserManager before asking the navigation to open funnel
 * selection. The short constructor fetches both managers from the global instance managers.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class GarminAccountConnectedDialogViewModel extends BaseDialogViewModel<GarminMigrationDialogNavigation,
        DialogViewModelObservable> {

    private static final String DIALOG_TITLE_KEY = "accounts_connected_dialog_title";

    private static final String DIALOG_DESCRIPTION_KEY = "garmin_account_connected_dialog_description";

    private static final String DIALOG_BUTTON_SUPPORT_KEY = "garmin_account_connected_dialog_button_contact_support";

    private static final String SUPPORT_URL_KEY = "support_url";

    private static final String DIALOG_BUTTON_LOGIN_OPTIONS_KEY = "back_to_migration_funnel_button_title";

    /**
     * Used only by the back button handler; it can be supplied directly through the four-argument
     * constructor.
     */
    private final UserManager mUserManager;


    public GarminAccountConnectedDialogViewModel(GarminMigrationDialogNavigation navigation, DialogViewModelObservable owner) {
        this(navigation,
             owner,
             InstanceManager.resourceManager(),
             TrainingInstanceManager.getInstance().getUserManager());
    }

    public GarminAccountConnectedDialogViewModel(GarminMigrationDialogNavigation navigation,
                                                 DialogViewModelObservable owner,
                                                 ResourceManager resourceManager,
                                                 UserManager userManager) {
        super(navigation, owner, resourceManager);
        mUserManager = userManager;

        setDialogTitleResource(DIALOG_TITLE_KEY);
        // mResourceManager is not declared in this class, so it is the inherited field and is read
        // only after super has run. The message text is resolved once, at construction.
        setDialogMessage(mResourceManager.getStringByKey(DIALOG_DESCRIPTION_KEY));
        // Set before the button list. The list built below, support first and then back, is the
        // order passed to the base class.
        setButtonOrientation(ButtonOrientation.VERTICAL);
        setButtonSpecList(generateButtonSpecList());
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> specs = new ArrayList<>();

        ButtonSpec contactSupport = new ButtonSpec(
                new ContactSupportAction(this),
                DIALOG_BUTTON_SUPPORT_KEY,
                ButtonType.POSITIVE_CONFIRM,
                true,
                mResourceManager
        );

        // SECONDARY_TEXT sets this button apart from the support button, which carries
        // POSITIVE_CONFIRM.
        ButtonSpec backToLoginOptions = new ButtonSpec(
                new BackToLoginOptionsAction(this),
                DIALOG_BUTTON_LOGIN_OPTIONS_KEY,
                ButtonType.SECONDARY_TEXT,
                true,
                mResourceManager
        );

        specs.add(contactSupport);
        specs.add(backToLoginOptions);

        return specs;
    }

    private void handleBackToLoginOptionsButton() {
        // Runs before the navigation call, so the stored user info is already cleared when
        // openFunnelSelection is dispatched. The false argument is passed unchanged to
        // UserManager.
        mUserManager.clearUserInfo(false);
        notifyNavigation(GarminMigrationDialogNavigation::openFunnelSelection);
    }

    private void handleOpenSupportLink() {
        // The URL lookup sits inside the lambda, so it runs only when notifyNavigation invokes it,
        // and again on each press rather than being cached.
        notifyNavigation(navigation -> navigation.openSupport(mResourceManager.getStringByKey(SUPPORT_URL_KEY)));
    }

    private static class BackToLoginOptionsAction extends ButtonAction<GarminAccountConnectedDialogViewModel> {

        BackToLoginOptionsAction(GarminAccountConnectedDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleBackToLoginOptionsButton());
        }
    }

    /**
     * Follows the same pattern as BackToLoginOptionsAction: run only forwards to the owner's
     * handler.
     */
    private static class ContactSupportAction extends ButtonAction<GarminAccountConnectedDialogViewModel> {

        ContactSupportAction(GarminAccountConnectedDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleOpenSupportLink());
        }
    }
}
