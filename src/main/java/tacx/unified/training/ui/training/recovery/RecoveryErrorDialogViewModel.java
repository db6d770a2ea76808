/*
 * Drives the dialog shown when recovery fails. It displays the given error text, or a default
 * resource message when that text is null. It offers Discard and Save buttons but no resume.
 * Discard closes the dialog and asks the navigation to show the discard confirmation, so no data
 * is dropped here. Save follows the same rules as in RecoveryDialogViewModel. Each button holds a
 * ButtonAction subclass that reaches back through getOwner().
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
public class RecoveryErrorDialogViewModel extends BaseDialogViewModel<RecoveryErrorDialogNavigation, DialogViewModelObservable> {
    /**
     * These are resource keys. The message key is used only when no error text is passed in.
     */
    private static final String MESSAGE              = "recovery_error_message";
    private static final String TITLE                = "recovery_error_title";
    private static final String BUTTON_TITLE_NEGATIVE = "recovery_discard";
    private static final String BUTTON_TITLE_POSITIVE_SAVE = "recovery_save";

    private final TrainingAppStateManager mTrainingAppStateManager;
    private final RecoveryManager          mRecoveryManager;

    /**
     * errorMessage may be null, which selects the default resource message.
     */
    public RecoveryErrorDialogViewModel(
            RecoveryErrorDialogNavigation navigation,
            DialogViewModelObservable observable,
            String errorMessage) {
        this(navigation, observable, errorMessage, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager(),
                TrainingInstanceManager.getInstance().getRecoveryManager());
    }

    /**
     * This package-private constructor takes every dependency directly. The public one fills them
     * in from the application singletons.
     */
    RecoveryErrorDialogViewModel(
            RecoveryErrorDialogNavigation navigation,
            DialogViewModelObservable observable,
            String errorMessage,
            ResourceManager resourceManager,
            TrainingAppStateManager trainingAppStateManager,
            RecoveryManager recoveryManager) {
        super(navigation, observable, resourceManager);

        mTrainingAppStateManager = trainingAppStateManager;
        mRecoveryManager = recoveryManager;

        setDialogTitleResource(TITLE);
        // potentially use error message if any
        if (errorMessage != null) {
            // The text passed in is shown as given and is not looked up as a resource key. Only
            // null falls back to the default message, so an empty string is shown as it is.
            setDialogMessage(errorMessage);
        } else {
            setDialogMessageResource(MESSAGE);
        }

        // Set default set of buttons and their displayed strings
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * Called when button discard is pressed.
     */
    private void handleDiscardButtonPressed() {
        // The dialog is closed before navigating, and nothing is dropped until the confirmation
        // dialog acts. With no navigation attached, Discard only closes the dialog.
        discard();
        Optional.ofNullable(getNavigation()).ifPresent(RecoveryErrorDialogNavigation::showDiscardConfirmation);
    }

    /**
     * Called when button save is pressed.
     * */
    private void handleSaveButtonPressed() {
        // The dialog is closed before any manager is called, whichever branch runs.
        discard();
        // An open session with unsaved data is stopped and saved, and the recovered data is
        // dropped, as in RecoveryDialogViewModel. Only without such a session is it saved.
        if (mTrainingAppStateManager.hasDataToSave()) {
            mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
            mTrainingAppStateManager.saveDialogButtonPressed();
            mRecoveryManager.discardRecoveryData();
        } else {
            mRecoveryManager.save();
        }
    }

    /**
     * Discard comes first, with type NEGATIVE_CONFIRM, and Save comes second, with
     * POSITIVE_CONFIRM. Their labels come from the two button keys.
     */
    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> list = new ArrayList<>();
        list.add(new ButtonSpec(new DiscardButtonAction(this), BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));
        list.add(new ButtonSpec(new SaveButtonAction(this), BUTTON_TITLE_POSITIVE_SAVE, ButtonType.POSITIVE_CONFIRM, true, mResourceManager));
        return list;
    }

    /**
     * This action reaches the view model through getOwner() and does nothing when that is null.
     */
    static class DiscardButtonAction extends ButtonAction<RecoveryErrorDialogViewModel> {
        DiscardButtonAction(RecoveryErrorDialogViewModel owner){
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(viewModel -> viewModel.handleDiscardButtonPressed());
      }
    }

    /**
     * This class is built the same way as DiscardButtonAction but calls the save handler. Pressing
     * Save with no owner does nothing.
     */
    static class SaveButtonAction extends ButtonAction<RecoveryErrorDialogViewModel> {
        SaveButtonAction(RecoveryErrorDialogViewModel owner){
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(viewModel -> viewModel.handleSaveButtonPressed());
      }
    }
}
