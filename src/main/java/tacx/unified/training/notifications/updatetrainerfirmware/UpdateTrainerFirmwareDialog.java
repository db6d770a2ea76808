/*
 * Builds the text, icon and two buttons of a toast dialog that offers a firmware update for the
 * selected brake trainer. On each call, the title and description are filled from resource format
 * strings. The title takes the trainer's name, and the description takes the latest firmware
 * versions that the firmware manager reports for that trainer. The trainer is looked up again on
 * every call, from the peripheral manager's selected brake peripheral. The OK button dismisses the
 * dialog and asks the navigation to open the firmware update for that trainer. The Cancel button
 * records the dismissal through the helper and then dismisses.
 */
package tacx.unified.training.notifications.updatetrainerfirmware;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.notifications.AbstractToastDialog;
import tacx.unified.training.notifications.ToastDialogButton;
import tacx.unified.training.notifications.ToastDialogButtonStyle;
import tacx.unified.training.notifications.ToastType;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelper;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelperImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.util.TextUtils;

/**
 * Dialog which is shown when a new firmware version is available for the used trainer.
 */
public class UpdateTrainerFirmwareDialog extends AbstractToastDialog<UpdateTrainerFirmwareDialogNavigation> {

    private static final String DIALOG_BUTTON_CANCEL_ID = "update_trainer_firmware_toast_dialog_button_cancel";
    private static final String DIALOG_BUTTON_OK_ID = "update_trainer_firmware_toast_dialog_button_update";
    private static final String DIALOG_ICON_RES_ID = "ic_bike_info_73dp";
    private static final String DIALOG_MESSAGE_FORMAT_ID = "update_trainer_firmware_toast_dialog_message_format";
    private static final String DIALOG_TITLE_FORMAT_ID = "update_trainer_firmware_toast_dialog_title_format";
    private static final String FIRMWARE_VERSION_ARGUMENT = "firmware_version";
    private static final String TRAINER_NAME_ARGUMENT = "trainer_name";
    /**
     * Joins several firmware versions into one description argument, so two versions read as "v1 /
     * v2".
     */
    private static final String VERSION_SEPARATOR = " / ";

    private final PeripheralManager mPeripheralManager;
    private final ModernFirmwareManager mFirmwareManager;
    /**
     * Records a Cancel click so that later firmware checks can treat the update as ignored.
     */
    private final UpdateTrainerFirmwareHelper mHelper;

    /**
     * Default constructor.
     */
    public UpdateTrainerFirmwareDialog() {
        // Wires the dialog to the shared peripheral manager, firmware manager and resource
        // manager, and gives it a fresh helper instance.
        this(InstanceManager.peripheralManager(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                new UpdateTrainerFirmwareHelperImpl(),
                InstanceManager.resourceManager());
    }

    public UpdateTrainerFirmwareDialog(final PeripheralManager peripheralManager,
                                       final ModernFirmwareManager firmwareManager,
                                       final UpdateTrainerFirmwareHelper helper,
                                       final ResourceManager resourceManager) {
        super(resourceManager);

        mPeripheralManager = peripheralManager;
        mFirmwareManager = firmwareManager;
        mHelper = helper;
    }

    @Override
    @Nonnull
    public ToastType getToastType() {
        return ToastType.UPDATE_TRAINER_FIRMWARE_VERSION;
    }

    @Override
    @Nonnull
    public String getTitle() {
        String format = mResourceManager.getStringByKey(DIALOG_TITLE_FORMAT_ID);
        // The format string and the argument name/value pair are handed to getPhrase. With no
        // trainer selected, the argument is the empty string.
        return mResourceManager.getPhrase(format, TRAINER_NAME_ARGUMENT, getTrainerName());
    }

    @Override
    @Nonnull
    public String getDescription() {
        String format = mResourceManager.getStringByKey(DIALOG_MESSAGE_FORMAT_ID);
        return mResourceManager.getPhrase(format, FIRMWARE_VERSION_ARGUMENT, getFirmwareVersions());
    }

    @Override
    @Nonnull
    public Set<ToastDialogButton> getButtons() {
        // A LinkedHashSet keeps insertion order, so the update button always comes before the
        // cancel button.
        final Set<ToastDialogButton> buttons = new LinkedHashSet<>();
        String text = mResourceManager.getStringByKey(DIALOG_BUTTON_OK_ID);
        buttons.add(new ToastDialogButton(this::handleOk, text, ToastDialogButtonStyle.OK));

        text = mResourceManager.getStringByKey(DIALOG_BUTTON_CANCEL_ID);
        buttons.add(new ToastDialogButton(this::handleCancel, text, ToastDialogButtonStyle.CANCEL));
        return buttons;
    }

    private String getTrainerName() {
        final Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            // Return the empty string when no trainer is selected.
            return "";
        }
        // Uses the trainer's name without its wireless ID, so the title shows the plain trainer
        // name.
        return peripheral.getNameWithoutWirelessID();
    }

    private String getFirmwareVersions() {
        final Peripheral peripheral = getPeripheral();
        if (peripheral == null) {
            // Return the empty string when no trainer is selected.
            return "";
        }

        // Versions come from the firmware manager for this peripheral, not from anything cached in
        // the dialog.
        final List<Version> firmwareVersions = mFirmwareManager.getLatestVersions(peripheral);
        return TextUtils.join(VERSION_SEPARATOR, firmwareVersions);
    }

    private Peripheral getPeripheral() {
        // The selected brake peripheral can be null, so every caller checks for null before using
        // it.
        return mPeripheralManager.selectedBrakePeripheral();
    }

    private void handleOk() {
        // The peripheral is captured at click time, before the navigation callback runs. The
        // dismissal still happens when no trainer is selected, but the update screen is only
        // opened when one is.
        final Peripheral peripheral = getPeripheral();
        notifyNavigation(navigation -> {
            navigation.dismiss();
            if (peripheral != null) {
                // The navigation identifies the trainer by its connection identifier with type.
                // The helper uses the same key to store dismissals.
                navigation.showTrainerFirmwareUpdate(peripheral.getConnectionIdentifierWithType());
            }
        });
    }

    private void handleCancel() {
        // The peripheral may be null here. The default helper stores nothing in that case, and the
        // dialog is dismissed either way.
        mHelper.setFirmwareUpdateIgnored(getPeripheral());
        notifyNavigation(UpdateTrainerFirmwareDialogNavigation::dismiss);
    }

    @Override
    protected String getDescriptionId() {
        // Returns null because the description is built in getDescription from a format string,
        // not from a fixed resource id.
        return null;
    }

    @Override
    public String getIconId() {
        return DIALOG_ICON_RES_ID;
    }

    @Override
    protected String getTitleId() {
        // Returns null because the title is built in getTitle from a format string, not from a
        // fixed resource id.
        return null;
    }
}
