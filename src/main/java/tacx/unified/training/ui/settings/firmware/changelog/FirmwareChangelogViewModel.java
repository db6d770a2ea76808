/*
 * Builds a one-button dialog that shows the firmware changelog of one connected peripheral. The
 * constructor passes navigation, observable and resource manager to the base dialog, then sets the
 * message, title and button list, each computed once from the managers it is given. The message
 * joins the firmware manager's changelog lines with newlines, and falls back to a placeholder
 * string when no peripheral is found or the changelog is null or empty. The single OK button runs
 * through a static action class that calls back into the view model, which then discards the
 * dialog.
 */
package tacx.unified.training.ui.settings.firmware.changelog;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.ui.base.BaseDialogNavigation;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;
import tacx.unified.util.TextUtils;

/**
 * This ViewModel is used to show a popup telling you about the changelog of the firmware.
 */
public class FirmwareChangelogViewModel extends BaseDialogViewModel<BaseDialogNavigation, DialogViewModelObservable> {
    // region constants

    private static final String TITLE = "changelog_title";
    private static final String BUTTON_TITLE_OK = "firmware_changelog_dialog_button_ok";
    private static final String CHANGELOG_PLACEHOLDER_RES_ID = "firmware_changelog_placeholder";
    /**
     * Each changelog entry gets its own line, so entries "Fix A" and "Fix B" become "Fix A\nFix
     * B".
     */
    private static final String CHANGELOG_SEPARATOR = "\n";

    // endregion constants

    // region constructor

    public FirmwareChangelogViewModel(BaseDialogNavigation baseNavigation, @Nonnull String connectionId, DialogViewModelObservable observable) {
        // Convenience constructor that takes the firmware, peripheral and resource managers from
        // the shared instance managers.
        this(baseNavigation, connectionId, TrainingInstanceManager.getInstance().getFirmwareManager(), InstanceManager.peripheralManager(), InstanceManager.resourceManager(), observable);
    }

    public FirmwareChangelogViewModel(BaseDialogNavigation baseNavigation, @Nonnull String connectionId, ModernFirmwareManager firmwareManager,
                                      PeripheralManager peripheralManager, ResourceManager resourceManager, DialogViewModelObservable observable) {
        super(baseNavigation, observable, resourceManager);

        // The message is built only here, so a changelog that changes after the dialog is created
        // is not shown.
        setDialogMessage(generateMessage(connectionId, firmwareManager, peripheralManager, resourceManager));
        setDialogTitle(generateTitle(resourceManager));
        setButtonSpecList(generateButtonSpecList(resourceManager));
    }

    // endregion constructor

    // region title message button helper

    private String generateMessage(String connectionId, ModernFirmwareManager firmwareManager, PeripheralManager peripheralManager, ResourceManager resourceManager) {
        Peripheral peripheral = peripheralManager.getPeripheralOrDemoDevice(connectionId);

        // A missing peripheral skips the changelog lookup and goes straight to the placeholder
        // text.
        if (peripheral != null) {
            List<String> changelog = firmwareManager.getChangelog(peripheral);

            // Both a null and an empty list fall through to the placeholder, so the dialog never
            // shows an empty message.
            if (changelog != null && !changelog.isEmpty()) {
                return TextUtils.join(CHANGELOG_SEPARATOR, changelog);
            }
        }

        return resourceManager.getStringByKey(CHANGELOG_PLACEHOLDER_RES_ID);
    }

    private String generateTitle(ResourceManager resourceManager) {
        return resourceManager.getStringByKey(TITLE);
    }

    private List<ButtonSpec> generateButtonSpecList(ResourceManager resourceManager) {
        List<ButtonSpec> buttonSpecList = new ArrayList<>();
        // BUTTON_TITLE_OK is a resource key; the button spec receives the resource manager along
        // with it.
        buttonSpecList.add(new ButtonSpec(new OkButtonAction(this), BUTTON_TITLE_OK, BaseDialogViewModel.ButtonType.POSITIVE_CONFIRM, true, resourceManager));

        return buttonSpecList;
    }

    private void handleOkButtonPressed() {
        discard();
    }

    // endregion title message button helper

    /**
     * Action for the ok button; discards the dialog through its owner.
     */
    private static class OkButtonAction extends ButtonAction<FirmwareChangelogViewModel> {

        OkButtonAction(FirmwareChangelogViewModel model) {
            super(model);
        }

        @Override
        public void run() {
            // Forwards the press to the owning view model through notifyOwner, which then discards
            // the dialog.
            notifyOwner(FirmwareChangelogViewModel::handleOkButtonPressed);
        }
    }
}
