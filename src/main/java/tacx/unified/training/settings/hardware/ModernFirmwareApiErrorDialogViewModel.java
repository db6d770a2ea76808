/*
 * Builds a one-button error dialog. The constructor resolves the message text through a
 * ResourceManager, sets an icon name and a horizontal button layout, and installs a single OK
 * button. Pressing OK runs OkButtonAction, which calls back into its owning model to discard the
 * dialog.
 */
package tacx.unified.training.settings.hardware;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

public class ModernFirmwareApiErrorDialogViewModel extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable>
{
    /**
     * These are ResourceManager keys, not display text. The message is resolved here, while the
     * button title key is passed to ButtonSpec together with the resources.
     */
    private static final String MESSAGE = "firmware_api_error_dialog_message";
    private static final String BUTTON_TITLE_OK = "firmware_api_error_dialog_button_ok";

    private static final String ICON = "ic_error_alert";

    public ModernFirmwareApiErrorDialogViewModel(
        @Nonnull final BaseDialogNavigation pNavigation,
        @Nullable final DialogViewModelObservable pObservableContract)
    {
        // Uses the shared ResourceManager from InstanceManager; the protected constructor lets a
        // caller supply another one.
        this(pNavigation, pObservableContract, InstanceManager.resourceManager());
    }

    protected ModernFirmwareApiErrorDialogViewModel(
        @Nonnull final BaseDialogNavigation pNavigation,
        @Nullable final DialogViewModelObservable pObservableContract,
        @Nonnull final ResourceManager pResourceManager)
    {
        super(pNavigation, pObservableContract, pResourceManager);

        setDialogMessage(pResourceManager.getStringByKey(MESSAGE));
        setDialogIconResource(ICON);

        setButtonSpecList(generateButtonSpecList(pResourceManager));
        setButtonOrientation(ButtonOrientation.HORIZONTAL);
    }

    private List<ButtonSpec> generateButtonSpecList(final ResourceManager pResources)
    {
        final List<ButtonSpec> result = new ArrayList<>();
        result.add(new ButtonSpec(
            new OkButtonAction(this),
            BUTTON_TITLE_OK,
            ButtonType.POSITIVE_CONFIRM,
            true,
            pResources));

        return result;
    }

    private void handleOkButtonPressed()
    {
        discard();
    }

    private static class OkButtonAction extends ButtonAction<ModernFirmwareApiErrorDialogViewModel>
    {
        OkButtonAction(final ModernFirmwareApiErrorDialogViewModel pModel)
        {
            super(pModel);
        }

        @Override
        public void run()
        {
            // Hands control to the owning model's OK handler, which discards the dialog.
            notifyOwner(model -> model.handleOkButtonPressed());
        }
    }
}
