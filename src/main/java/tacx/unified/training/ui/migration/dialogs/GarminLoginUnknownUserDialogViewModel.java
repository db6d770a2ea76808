/*
 * Builds the view model for a dialog with one button. It sets a title key, a message resolved from
 * resources, and a confirm button whose action returns to funnel selection. The button's static
 * nested action forwards through notifyOwner to handleBackToBeginningButton, which calls
 * openFunnelSelection on the navigation without touching any user state. The two-argument
 * constructor takes the resource manager from InstanceManager.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class GarminLoginUnknownUserDialogViewModel extends BaseDialogViewModel<GarminMigrationDialogNavigation,
        DialogViewModelObservable> {

    private static final String DIALOG_TITLE_KEY = "unknown_user_dialog_title";

    private static final String DIALOG_DESCRIPTION_KEY = "unknown_user_dialog_description";

    private static final String DIALOG_BUTTON_TEXT_KEY = "back_to_migration_funnel_button_title";


    public GarminLoginUnknownUserDialogViewModel(GarminMigrationDialogNavigation navigation,
                                                 DialogViewModelObservable owner) {
        this(navigation,
             owner,
             InstanceManager.resourceManager());
    }

    public GarminLoginUnknownUserDialogViewModel(GarminMigrationDialogNavigation navigation,
                                                 DialogViewModelObservable owner,
                                                 ResourceManager resourceManager) {
        super(navigation, owner, resourceManager);
        // Here the button list is set before the title and message. generateButtonSpecList reads
        // the inherited mResourceManager, so it only needs super to have run.
        setButtonSpecList(generateButtonSpecList());
        setDialogTitleResource(DIALOG_TITLE_KEY);
        setDialogMessage(mResourceManager.getStringByKey(DIALOG_DESCRIPTION_KEY));
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> specs = new ArrayList<>();

        // The button key is the same one every dialog in this package uses for its
        // return-to-funnel button.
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

    private void handleBackToBeginningButton() {
        notifyNavigation(GarminMigrationDialogNavigation::openFunnelSelection);
    }

    /**
     * Static nested, so it keeps no implicit reference to the view model beyond the owner passed
     * to ButtonAction.
     */
    private static class BackToBeginningButtonAction extends ButtonAction<GarminLoginUnknownUserDialogViewModel> {

        BackToBeginningButtonAction(GarminLoginUnknownUserDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleBackToBeginningButton());
        }
    }
}
