/*
 * Builds the view model for a dialog with one button. Both its title and its message are given to
 * the base class as resource keys, not as resolved text. The single confirm button runs
 * BackToLoginOptionsAction, which forwards through notifyOwner to handleGoToLoginOptions. That
 * handler asks the navigation to open funnel selection. The two-argument constructor supplies the
 * resource manager from InstanceManager.
 */
package tacx.unified.training.ui.migration.dialogs;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class RegistrationsBlockedDialogViewModel extends BaseDialogViewModel<GarminMigrationDialogNavigation,
        DialogViewModelObservable> {

    private static final String TITLE = "registration_blocked_dialog_title";

    private static final String MESSAGE = "registration_blocked_dialog_description";

    private static final String BUTTON_TITLE = "back_to_migration_funnel_button_title";

    public RegistrationsBlockedDialogViewModel(final GarminMigrationDialogNavigation navigation,
                                               final DialogViewModelObservable owner) {
        this(navigation, owner, InstanceManager.resourceManager());
    }

    public RegistrationsBlockedDialogViewModel(final GarminMigrationDialogNavigation navigation,
                                               final DialogViewModelObservable owner,
                                               final ResourceManager resourceManager) {
        super(navigation, owner, resourceManager);

        setDialogTitleResource(TITLE);
        // Unlike the sibling dialogs, the message goes in as a key via setDialogMessageResource,
        // so resolving it is left to the base class.
        setDialogMessageResource(MESSAGE);
        setButtonSpecList(generateButtonSpecList());
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> buttonSpecs = new ArrayList<>();

        // The spec is built from the inherited mResourceManager, which the class reads only after
        // super has run.
        buttonSpecs.add(new ButtonSpec(
                new BackToLoginOptionsAction(this),
                BUTTON_TITLE,
                ButtonType.POSITIVE_CONFIRM,
                true,
                mResourceManager)
        );

        return buttonSpecs;
    }
    
    /**
     * Only navigates; no user info is cleared here.
     */
    private void handleGoToLoginOptions() {
        notifyNavigation(GarminMigrationDialogNavigation::openFunnelSelection);
    }
    
    /**
     * Static nested, so it holds no implicit reference to the view model; it reaches its handler
     * only through notifyOwner.
     */
    private static class BackToLoginOptionsAction extends ButtonAction<RegistrationsBlockedDialogViewModel> {

        BackToLoginOptionsAction(RegistrationsBlockedDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            notifyOwner(model -> model.handleGoToLoginOptions());
        }
    }
}
