/*
 * Builds a two-button dialog that confirms stopping a training. The title, message and button
 * captions are set as resource keys during construction, and each button action calls back into
 * this view model. Cancel discards the dialog. Stop asks the navigation to close the dialog and
 * only then stops the training through the app state manager with the cooldown shown. The button
 * actions reach the view model through ButtonAction.getOwner and do nothing when it returns null.
 */
package tacx.unified.training.ui.training.modern.menu;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManager;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class ModernTrainingStopConfirmationViewModel extends
        BaseDialogViewModel<ModernTrainingStopConfirmationNavigation, DialogViewModelObservable> {

    /**
     * These are resource keys, not display text; the resource manager resolves them.
     */
    private static final String TITLE = "confirmation_stop_title";
    private static final String MESSAGE = "confirmation_stop_message";
    private static final String BUTTON_TITLE_POSITIVE = "confirmation_stop_button_positive";
    private static final String BUTTON_TITLE_NEGATIVE = "confirmation_stop_button_negative";

    private final TrainingAppStateManager mTrainingAppStateManager;

    public ModernTrainingStopConfirmationViewModel(final ModernTrainingStopConfirmationNavigation navigation,
                                                   final DialogViewModelObservable observable) {
        // The public constructor takes the resource manager and the app state manager from global
        // instances. The package-private constructor lets callers pass them in directly.
        this(navigation, observable, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getTrainingAppStateManager());
    }

    ModernTrainingStopConfirmationViewModel(final ModernTrainingStopConfirmationNavigation navigation,
                                            final DialogViewModelObservable observable,
                                            final ResourceManager resourceManager,
                                            final TrainingAppStateManager trainingAppStateManager) {
        super(navigation, observable, resourceManager);

        mTrainingAppStateManager = trainingAppStateManager;
        // This runs after super because generateButtonSpecList reads mResourceManager, an
        // inherited field the super constructor receives.
        setDialogTitleResource(TITLE);
        setDialogMessageResource(MESSAGE);
        setButtonSpecList(generateButtonSpecList());

    }

    void handleCancelButtonPressed() {
        // Closes without touching the training state.
        discard();
    }

    /**
     * Closes the dialog and then stops the training, showing the cooldown.
     */
    void handleStopButtonPressed() {
        final ModernTrainingStopConfirmationNavigation navigation = getNavigation();
        // When no navigation is attached, the press has no effect and the training keeps running.
        if (navigation != null) {
            // The stop runs in the close callback, so the dialog is dismissed before the training
            // ends and the cooldown appears.
            navigation.close(() -> {
                /* Stop the training */
                mTrainingAppStateManager.stop(TrainingAppStateManager.StopMode.SHOW_COOLDOWN);
            });
        }
    }

    @Nonnull
    private List<ButtonSpec> generateButtonSpecList() {
        final List<ButtonSpec> buttonSpecList = new ArrayList<>();
        // Cancel is added first and Stop second. Cancel is typed NEGATIVE_DISCARD and Stop is
        // typed NEGATIVE_CONFIRM.
        buttonSpecList.add(new ButtonSpec(new CancelButtonAction(this),
                BUTTON_TITLE_NEGATIVE, ButtonType.NEGATIVE_DISCARD, true, mResourceManager));
        buttonSpecList.add(new ButtonSpec(new StopButtonAction(this),
                BUTTON_TITLE_POSITIVE, ButtonType.NEGATIVE_CONFIRM, true, mResourceManager));
        return buttonSpecList;
    }

    /**
     * Routes the Stop button to handleStopButtonPressed on the owning view model, if it is still
     * available.
     */
    static class StopButtonAction extends ButtonAction<ModernTrainingStopConfirmationViewModel> {

        StopButtonAction(ModernTrainingStopConfirmationViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            final ModernTrainingStopConfirmationViewModel owner = getOwner();
            if (owner != null) {
                owner.handleStopButtonPressed();
            }
        }
    }

    /**
     * Routes the Cancel button to handleCancelButtonPressed on the owning view model, if it is
     * still available.
     */
    static class CancelButtonAction extends ButtonAction<ModernTrainingStopConfirmationViewModel> {

        CancelButtonAction(ModernTrainingStopConfirmationViewModel owner) {
            super(owner);
        }

        @Override
        public void run() {
            final ModernTrainingStopConfirmationViewModel owner = getOwner();
            if (owner != null) {
                owner.handleCancelButtonPressed();
            }
        }
    }
}
