/*
 * Dialog that asks the user to confirm discarding the current training. The constructor sets the
 * title and message from resource keys and installs two buttons. Each button holds a small action
 * object that calls back into its owner. Confirming calls the app state manager's
 * discardAfterConfirm and then closes through navigation; cancelling goes to the base class
 * discard().
 */
package tacx.unified.training.ui.training.modern.cooldown;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.functional.Optional;

public class ModernTrainingDiscardConfirmationViewModel
        extends BaseDialogViewModel<ModernTrainingDiscardConfirmationNavigation, DialogViewModelObservable> {

    private static final String TITLE = "confirmation_discard_title";
    private static final String MESSAGE = "confirmation_discard_message";
    private static final String BUTTON_TITLE_POSITIVE = "confirmation_discard_button_positive";
    private static final String BUTTON_TITLE_NEGATIVE = "confirmation_discard_button_negative";

    /**
     * Receives discardAfterConfirm when the user confirms.
     */
    private final TrainingAppStateManager mTrainingAppStateManager;

    public ModernTrainingDiscardConfirmationViewModel(ModernTrainingDiscardConfirmationNavigation navigation,
                                                      DialogViewModelObservable observable) {
        this(navigation, observable, InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    /**
     * Package-private variant that takes the resource manager and state manager directly instead
     * of from the instance managers.
     */
    ModernTrainingDiscardConfirmationViewModel(ModernTrainingDiscardConfirmationNavigation navigation,
                                               DialogViewModelObservable observable,
                                               ResourceManager resourceManager,
                                               TrainingAppStateManager trainingAppStateManager) {
        super(navigation, observable, resourceManager);
        mTrainingAppStateManager = trainingAppStateManager;

        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);

        // Runs after the super call, because the button specs read mResourceManager, which the
        // base class stores.
        setButtonSpecList(generateButtonSpecList());
    }

    /**
     * Cancel uses the base class discard() on the dialog only. It never calls the training state
     * manager.
     */
    void handleCancelButtonPressed() {
        discard();
    }

    /**
     * The training is discarded before the dialog closes, so the discard still takes effect when
     * navigation is null.
     */
    void handleDiscardButtonPressed() {
        mTrainingAppStateManager.discardAfterConfirm();
        close();
    }

    private void close() {
        final ModernTrainingDiscardConfirmationNavigation navigation = getNavigation();
        if (navigation != null) {
            navigation.close();
        }
    }

    /**
     * The negative (cancel) button is added before the positive (confirm) button, and both specs
     * pass true for the same flag.
     */
    private List<ButtonSpec> generateButtonSpecList() {
        List<ButtonSpec> buttonSpecList = new ArrayList<>();

        buttonSpecList.add(new ButtonSpec(
                new CancelButtonAction(this), BUTTON_TITLE_NEGATIVE,
                ButtonType.NEGATIVE_DISCARD, true, mResourceManager));

        buttonSpecList.add(new ButtonSpec(
                new DiscardButtonAction(this), BUTTON_TITLE_POSITIVE,
                ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));

        return buttonSpecList;
    }

    /**
     * getOwner() may yield null, so Optional turns run() into a no-op when there is no owner.
     */
    static class DiscardButtonAction extends ButtonAction<ModernTrainingDiscardConfirmationViewModel> {

        DiscardButtonAction(ModernTrainingDiscardConfirmationViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(ModernTrainingDiscardConfirmationViewModel::handleDiscardButtonPressed);
        }
    }

    /**
     * Same null-owner guard as DiscardButtonAction, but it routes to cancel handling.
     */
    static class CancelButtonAction extends ButtonAction<ModernTrainingDiscardConfirmationViewModel> {

        CancelButtonAction(ModernTrainingDiscardConfirmationViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            Optional.ofNullable(getOwner())
                    .ifPresent(ModernTrainingDiscardConfirmationViewModel::handleCancelButtonPressed);
        }
    }

}
