/*
 * Shared navigation for modern training screens: it opens the discard and stop confirmation
 * dialogs, keyed by the dialog enum's name. For each request it builds a fresh navigation,
 * observable and view model, and wraps them in a ModernDialog. Subclasses choose a container, or
 * none, through the two constructors.
 */
package tacx.android.ui.training.modern;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.ui.base.AndroidDialogViewModelObservable;
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.android.ui.training.modern.pages.cooldown.AndroidModernDiscardConfirmationNavigation;
import tacx.android.ui.training.modern.pages.menu.AndroidStopConfirmationNavigation;
import tacx.unified.training.ui.training.modern.BaseModernTrainingNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.cooldown.ModernTrainingDiscardConfirmationViewModel;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingStopConfirmationViewModel;

public abstract class BaseAndroidModernTrainingNavigation extends BaseNavigation
        implements BaseModernTrainingNavigation {

    /**
     * Uses BaseNavigation's default setup with no container view id.
     */
    public BaseAndroidModernTrainingNavigation() {
        super();
    }

    /**
     * The container view id is passed to BaseNavigation.
     */
    public BaseAndroidModernTrainingNavigation(final int containerViewId) {
        super(containerViewId);
    }

    @Override
    public void openDialog(final ModernTrainingViewModel.Dialog dialog) {
        switch (dialog) {
            case DISCARD_CONFIRMATION:
                open(dialog.name(), AbstractNavigation.Type.DIALOG);
                break;
            case STOP_CONFIRMATION:
                open(dialog.name(), AbstractNavigation.Type.DIALOG);
                break;
        }
    }

    @Override
    protected DialogFragment getDialogByTag(final String destinationTag) {
        if(destinationTag.equals(ModernTrainingViewModel.Dialog.DISCARD_CONFIRMATION.name())) {
            AndroidModernDiscardConfirmationNavigation navigation =
                    new AndroidModernDiscardConfirmationNavigation();
            AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
            ModernTrainingDiscardConfirmationViewModel trainingDiscardConfirmationViewModel =
                    new ModernTrainingDiscardConfirmationViewModel(navigation, observable);

            return ModernDialog.newInstance(navigation, observable, trainingDiscardConfirmationViewModel);

        } else if(destinationTag.equals(ModernTrainingViewModel.Dialog.STOP_CONFIRMATION.name())) {
            AndroidStopConfirmationNavigation navigation =
                    new AndroidStopConfirmationNavigation();
            AndroidDialogViewModelObservable observable = new AndroidDialogViewModelObservable();
            ModernTrainingStopConfirmationViewModel trainingStopConfirmationViewModel =
                    new ModernTrainingStopConfirmationViewModel(navigation, observable);

            return ModernDialog.newInstance(navigation, observable, trainingStopConfirmationViewModel);
        }
        return null;
    }
}
