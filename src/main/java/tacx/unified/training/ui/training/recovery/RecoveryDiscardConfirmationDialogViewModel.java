/*
 * Drives the dialog that asks the user to confirm dropping recovered training data. The title,
 * message and both button labels are resource keys. Each button holds a ButtonAction subclass that
 * reaches the view model through getOwner() and calls a private handler. Both handlers close the
 * dialog first. Cancel then asks the navigation to show the recovery dialog again. Confirm stops
 * any session that has unsaved data in DISCARD mode and then drops the recovered data.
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

/**
 * View model used to provide data to dialog
 */
public class RecoveryDiscardConfirmationDialogViewModel extends BaseDialogViewModel<RecoveryDiscardConfirmationDialogNavigation, DialogViewModelObservable> {
    /**
     * These four strings are resource keys resolved through the resource manager, not text to
     * display.
     */
    private static final String MESSAGE               = "confirmation_discard_message";
    private static final String TITLE                 = "confirmation_discard_title";
    private static final String BUTTON_TITLE_NEGATIVE = "confirmation_discard_button_negative";
    private static final String BUTTON_TITLE_POSITIVE = "confirmation_discard_button_positive";

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final RecoveryManager          mRecoveryManager;

    /**
     * This public constructor takes the resource manager and both training managers from the
     * application singletons and delegates to the constructor below.
     */
    public RecoveryDiscardConfirmationDialogViewModel(
            RecoveryDiscardConfirmationDialogNavigation navigation,
            DialogViewModelObservable observable) {
        this(navigation, observable, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getRecoveryManager());
    }

    /**
     * The managers are assigned before the buttons are built, because the handlers read them later
     * when pressed.
     */
    RecoveryDiscardConfirmationDialogViewModel(
            RecoveryDiscardConfirmationDialogNavigation navigation,
            DialogViewModelObservable observable,
            ResourceManager resourceManager,
            TrainingAppStateManager trainingAppStateManager,
            RecoveryManager recoveryManager) {
        super(navigation, observable, resourceManager);

        mTrainingAppStateManager = trainingAppStateManager;
        mRecoveryManager = recoveryManager;

        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);

        // Set default set of buttons and their displayed strings
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * Called when button cancel is pressed.
     */
    private void handleCancelButtonPressed() {
        discard();

        // If no navigation is attached, Cancel only closes the dialog and the user is not taken
        // back to the recovery dialog.
        Optional.ofNullable(getNavigation())
                .ifPresent(RecoveryDiscardConfirmationDialogNavigation::showRecoveryDialog);
    }

    /**
     * Called when button discard is pressed.
     */
    private void handleDiscardButtonPressed() {
        discard();
        // The live session is stopped only when it has data to save. The recovered data is dropped
        // in either case.
        if (mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.DISCARD);
        }

        mRecoveryManager.discardRecoveryData();
    }

    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> list = new ArrayList<>();
        // Cancel is listed first with the negative label and type NEGATIVE_DISCARD. Confirm gets
        // NEGATIVE_CONFIRM, so both buttons carry negative types.
        list.add(new ButtonSpec(new CancelButtonAction(this), BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_DISCARD, true, mResourceManager));
        list.add(new ButtonSpec(new DiscardButtonAction(this), BUTTON_TITLE_POSITIVE, ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));
        return list;
    }

    /**
     * The action is a static nested class that reaches the view model only through getOwner(), and
     * run does nothing when that returns null.
     */
    static class DiscardButtonAction extends ButtonAction<RecoveryDiscardConfirmationDialogViewModel> {
         DiscardButtonAction(RecoveryDiscardConfirmationDialogViewModel owner){
            super(owner);
        }

        @Override
        public void run() {
            // A null owner is skipped, so pressing the button after that is a no-op.
            Optional.ofNullable(getOwner())
                    .ifPresent(viewModel -> viewModel.handleDiscardButtonPressed());
      }
    }

    /**
     * This class is built the same way as DiscardButtonAction but calls the cancel handler
     * instead.
     */
    static class CancelButtonAction extends ButtonAction<RecoveryDiscardConfirmationDialogViewModel> {
        CancelButtonAction(RecoveryDiscardConfirmationDialogViewModel owner){
            super(owner);
        }

        @Override
        public void run() {
            // The same null guard applies here as in DiscardButtonAction, so a missing owner makes
            // Cancel a no-op.
            Optional.ofNullable(getOwner())
                    .ifPresent(viewModel -> viewModel.handleCancelButtonPressed());
      }
    }
}
