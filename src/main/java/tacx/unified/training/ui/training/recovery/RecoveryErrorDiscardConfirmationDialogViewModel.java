/*
 * Shows a confirmation dialog for throwing away recovered training data, with two buttons built
 * once in the constructor. Each button's action holds the view model as its owner and calls one of
 * the two private handlers, but only while the owner is still present. Both handlers first call
 * the inherited discard(). Cancel then asks navigation to reopen the recovery error dialog.
 * Discard either stops the running session in DISCARD mode and cancels recovery, or only removes
 * the stored recovery data, depending on whether the app state manager reports data to save.
 */
package tacx.unified.training.ui.training.recovery;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.RecoveryManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

public class RecoveryErrorDiscardConfirmationDialogViewModel
        extends BaseDialogViewModel<RecoveryErrorDiscardConfirmationDialogNavigation, DialogViewModelObservable> {

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final RecoveryManager mRecoveryManager;

    /**
     * Pulls the resource manager, app state manager and recovery manager from the global instance
     * managers and passes them to the package-private constructor.
     */
    public RecoveryErrorDiscardConfirmationDialogViewModel(final RecoveryErrorDiscardConfirmationDialogNavigation navigation,
                                                           final DialogViewModelObservable viewModelObservable) {
        this(navigation,
                viewModelObservable,
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getRecoveryManager());
    }

    /**
     * Takes every collaborator as an argument; the button list is built last because it reads
     * mResourceManager, which the super call sets.
     */
    RecoveryErrorDiscardConfirmationDialogViewModel(final RecoveryErrorDiscardConfirmationDialogNavigation navigation,
                                                    final DialogViewModelObservable viewModelObservable,
                                                    final ResourceManager resourceManager,
                                                    final TrainingAppStateManager trainingAppStateManager,
                                                    final RecoveryManager recoveryManager) {
        super(navigation, viewModelObservable, resourceManager);
        this.mTrainingAppStateManager = trainingAppStateManager;
        this.mRecoveryManager = recoveryManager;

        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * If navigation is null, only discard() runs and no dialog is reopened.
     */
    private void handleCancelButtonPressed() {
        discard();
        Optional.ofNullable(getNavigation())
                .ifPresent(RecoveryErrorDiscardConfirmationDialogNavigation::showRecoveryErrorDialog);
    }

    /**
     * With unsaved session data the session is stopped without saving and recovery is cancelled;
     * otherwise no session is touched and only the recovery data is dropped.
     */
    private void handleDiscardButtonPressed() {
        discard();
        if (mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.DISCARD);
            mRecoveryManager.cancelRecovery();
        } else {
            mRecoveryManager.discardRecoveryData();
        }
    }

    /**
     * The cancel button comes first and the discard button second; each action object holds this
     * view model as its owner.
     */
    private List<ButtonSpec> generateButtonSpecList() {
        final List<ButtonSpec> buttonSpecList = new ArrayList<>();

        buttonSpecList.add(new ButtonSpec(new CancelButtonAction(this), BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_DISCARD, true, mResourceManager));
        buttonSpecList.add(new ButtonSpec(new DiscardButtonAction(this), BUTTON_TITLE_POSITIVE, ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));

        return buttonSpecList;
    }

    /**
     * run() does nothing when getOwner() returns null, so a pressed button never reaches a missing
     * view model.
     */
    static class CancelButtonAction
            extends ButtonAction<RecoveryErrorDiscardConfirmationDialogViewModel> {

        CancelButtonAction(final RecoveryErrorDiscardConfirmationDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(RecoveryErrorDiscardConfirmationDialogViewModel::handleCancelButtonPressed);
        }
    }

    static class DiscardButtonAction
            extends ButtonAction<RecoveryErrorDiscardConfirmationDialogViewModel> {

        DiscardButtonAction(final RecoveryErrorDiscardConfirmationDialogViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(RecoveryErrorDiscardConfirmationDialogViewModel::handleDiscardButtonPressed);
        }
    }

    /**
     * Resource keys for the title, message and the two button labels, resolved through the
     * ResourceManager.
     */
    private static final String TITLE = "confirmation_discard_title";
    private static final String MESSAGE = "confirmation_discard_message";
    private static final String BUTTON_TITLE_NEGATIVE = "confirmation_discard_button_negative";
    private static final String BUTTON_TITLE_POSITIVE = "confirmation_discard_button_positive";
}
