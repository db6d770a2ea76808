/*
 * Builds the view model for a dialog with one button. It reuses the title key of
 * AccountAlreadyMigratedDialogViewModel but resolves its own description text. The confirm button
 * runs a static nested action that forwards through notifyOwner to handleBackToBeginningButton,
 * which asks the navigation to open funnel selection. The two-argument constructor takes the
 * resource manager from InstanceManager.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class TacxAccountConnectedDialogViewModel extends BaseDialogViewModel<GarminMigrationDialogNavigation,
        DialogViewModelObservable> {

    private static final String DIALOG_TITLE_KEY = "account_connected_dialog_title";

    private static final String DIALOG_DESCRIPTION_KEY = "tacx_account_connected_dialog_description";

    private static final String DIALOG_BUTTON_TEXT_KEY = "back_to_migration_funnel_button_title";


    public TacxAccountConnectedDialogViewModel(GarminMigrationDialogNavigation navigation,
                                               DialogViewModelObservable owner) {
        this(navigation,
             owner,
             InstanceManager.resourceManager());
    }

    public TacxAccountConnectedDialogViewModel(GarminMigrationDialogNavigation navigation,
                                               DialogViewModelObservable owner,
                                               ResourceManager resourceManager) {
        super(navigation, owner, resourceManager);
        // generateButtonSpecList reads the inherited mResourceManager, so building the buttons
        // before setting the title works as long as super has run.
        setButtonSpecList(generateButtonSpecList());
        setDialogTitleResource(DIALOG_TITLE_KEY);
        // The description is resolved now and passed as text, while the title above stays a key.
        setDialogMessage(mResourceManager.getStringByKey(DIALOG_DESCRIPTION_KEY));
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> specs = new ArrayList<>();

        ButtonSpec backToBeginning = new ButtonSpec(
                new BackToBeginningButtonAction(this),
                DIALOG_BUTTON_TEXT_KEY,
                ButtonType.POSITIVE_CONFIRM,
                true,
                mResourceManager
        );

        specs.add(backToBeginning);
        return specs;
    }

    /**
     * Only navigates; unlike the back action in GarminAccountConnectedDialogViewModel, no user
     * info is cleared.
     */
    private void handleBackToBeginningButton() {
        notifyNavigation(GarminMigrationDialogNavigation::openFunnelSelection);
    }

    /**
     * Static nested, so it keeps no implicit reference to the view model beyond the owner passed
     * to ButtonAction.
     */
    private static class BackToBeginningButtonAction extends ButtonAction<TacxAccountConnectedDialogViewModel> {

        BackToBeginningButtonAction(TacxAccountConnectedDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleBackToBeginningButton());
        }
    }
}
