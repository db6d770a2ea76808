/*
 * Builds a ToastList. For each ToastType value, in declaration order, it creates a dialog, a
 * trigger and a toast, using LOW priority for all but one. Creating each toast registers it with
 * its trigger through setup. The toasts are collected in an insertion-ordered set and wrapped in a
 * ToastListImpl. The short constructor takes the shared managers from InstanceManager and
 * TrainingInstanceManager; the full constructor accepts every dependency so callers can inject
 * their own.
 */
package tacx.unified.training.notifications;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.PeripheralManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.notifications.missingemail.MissingEmailToast;
import tacx.unified.training.notifications.missingemail.MissingEmailToastDialog;
import tacx.unified.training.notifications.missingemail.MissingEmailToastTrigger;
import tacx.unified.training.notifications.outdatedos.OutdatedOsToast;
import tacx.unified.training.notifications.outdatedos.OutdatedOsToastDialog;
import tacx.unified.training.notifications.outdatedos.OutdatedOsToastTrigger;
import tacx.unified.training.notifications.updateappversion.UpdateAppVersionDialog;
import tacx.unified.training.notifications.updateappversion.UpdateAppVersionToast;
import tacx.unified.training.notifications.updateappversion.UpdateAppVersionTrigger;
import tacx.unified.training.notifications.updatetrainerfirmware.UpdateTrainerFirmwareDialog;
import tacx.unified.training.notifications.updatetrainerfirmware.UpdateTrainerFirmwareToast;
import tacx.unified.training.notifications.updatetrainerfirmware.UpdateTrainerFirmwareToastTrigger;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelper;
import tacx.unified.training.notifications.updatetrainerfirmware.helper.UpdateTrainerFirmwareHelperImpl;
import tacx.unified.training.notifications.updatetrainerfirmware.monitor.UpdateTrainerFirmwareTriggerMonitor;
import tacx.unified.training.notifications.updatetrainerfirmware.monitor.UpdateTrainerFirmwareTriggerMonitorImpl;
import tacx.unified.training.settings.hardware.ModernFirmwareManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.util.StoreVersionProvider;

public class ToastListFactory {

    /**
     * Used only by the outdated-OS trigger.
     */
    private final boolean mIsIos;

    @Nonnull
    private final ResourceManager mResourceManager;

    /**
     * Shared by the outdated-OS trigger and by the app-version dialog and trigger.
     */
    @Nonnull
    private final SettingsManager mSettingsManager;

    /**
     * Handed to all four triggers.
     */
    @Nonnull
    private final ThreadManager mThreadManager;

    /**
     * Used only by the missing-email trigger.
     */
    @Nonnull
    private final UserManager mUserManager;

    /**
     * Shared by the app-version dialog and trigger.
     */
    @Nonnull
    private final StoreVersionProvider mStoreVersionProvider;

    /**
     * Used only by the app-version dialog.
     */
    @Nonnull
    private final EnvironmentManager mEnvironmentManager;

    /**
     * Used only by the firmware dialog, together with mFirmwareManager.
     */
    @Nonnull
    private final PeripheralManager mPeripheralManager;

    @Nonnull
    private final ModernFirmwareManager mFirmwareManager;

    /**
     * A single instance held by the factory and handed to the firmware dialog of every list it
     * generates.
     */
    @Nonnull
    private final UpdateTrainerFirmwareHelper mUpdateTrainerFirmwareHelper;

    /**
     * Likewise a single instance, reused by the firmware trigger of every generated list.
     */
    @Nonnull
    private final UpdateTrainerFirmwareTriggerMonitor mUpdateTrainerFirmwareTriggerMonitor;

    /* --------
       Constructors
       -------- */

    public ToastListFactory(
            boolean isIOS,
            @Nonnull UserManager userManager,
            @Nonnull StoreVersionProvider storeVersionProvider) {

        // Takes the resource, settings, thread and peripheral managers from InstanceManager, and
        // the environment and firmware managers from TrainingInstanceManager. It creates a new
        // firmware helper and trigger monitor for this factory.
        this(isIOS,
                InstanceManager.resourceManager(),
                InstanceManager.settingsManager(),
                InstanceManager.threadManager(),
                userManager,
                storeVersionProvider,
                TrainingInstanceManager.getInstance().getEnvironmentManager(),
                InstanceManager.peripheralManager(),
                TrainingInstanceManager.getInstance().getFirmwareManager(),
                new UpdateTrainerFirmwareHelperImpl(),
                new UpdateTrainerFirmwareTriggerMonitorImpl()
        );
    }

    public ToastListFactory(
            boolean isIOS,
            @Nonnull ResourceManager resourceManager,
            @Nonnull SettingsManager settingsManager,
            @Nonnull ThreadManager threadManager,
            @Nonnull UserManager userManager,
            @Nonnull StoreVersionProvider storeVersionProvider,
            @Nonnull EnvironmentManager environmentManager,
            @Nonnull PeripheralManager peripheralManager,
            @Nonnull ModernFirmwareManager firmwareManager,
            @Nonnull UpdateTrainerFirmwareHelper updateTrainerFirmwareHelper,
            @Nonnull UpdateTrainerFirmwareTriggerMonitor updateTrainerFirmwareTriggerMonitor) {

        // Each value is stored as given; the Nonnull marks are not checked at runtime.
        mIsIos = isIOS;
        mResourceManager = resourceManager;
        mSettingsManager = settingsManager;
        mThreadManager = threadManager;
        mUserManager = userManager;
        mStoreVersionProvider = storeVersionProvider;
        mEnvironmentManager = environmentManager;
        mPeripheralManager = peripheralManager;
        mFirmwareManager = firmwareManager;
        mUpdateTrainerFirmwareHelper = updateTrainerFirmwareHelper;
        mUpdateTrainerFirmwareTriggerMonitor = updateTrainerFirmwareTriggerMonitor;
    }

    @Nonnull
    public ToastList generateToastList() {
        // Keeps enum order. Because add uses AbstractToast.equals, a toast whose priority and
        // resolved message match one already added is dropped silently.
        Set<AbstractToast> toasts = new LinkedHashSet<>();

        // Iteration follows the ToastType declaration order. A constant with no case below adds
        // nothing, since the switch has no default.
        for(ToastType toastType : ToastType.values()) {
            switch (toastType) {

                case OUTDATED_OS: {
                    final OutdatedOsToastDialog outdatedOsToastDialog = new OutdatedOsToastDialog(mResourceManager);
                    // The platform flag is passed to this trigger only.
                    final OutdatedOsToastTrigger outdatedOsToastTrigger = new OutdatedOsToastTrigger(mIsIos, mSettingsManager, mThreadManager);
                    // The only HIGH priority toast; the others use LOW.
                    final OutdatedOsToast outdatedOsToast = new OutdatedOsToast(outdatedOsToastDialog, ToastPriority.HIGH, outdatedOsToastTrigger, mResourceManager);
                    toasts.add(outdatedOsToast);
                    break;
                }

                case UPDATE_APP_VERSION: {
                    // The dialog and the trigger both receive the store version provider and the
                    // settings manager; only the dialog also gets the environment manager.
                    final UpdateAppVersionDialog updateAppVersionDialog = new UpdateAppVersionDialog(mResourceManager, mStoreVersionProvider, mSettingsManager, mEnvironmentManager);
                    final UpdateAppVersionTrigger updateAppVersionTrigger = new UpdateAppVersionTrigger(mSettingsManager, mThreadManager, mStoreVersionProvider);
                    final UpdateAppVersionToast updateAppVersionToast = new UpdateAppVersionToast(updateAppVersionDialog, ToastPriority.LOW, updateAppVersionTrigger, mResourceManager);
                    toasts.add(updateAppVersionToast);
                    break;
                }

                case UPDATE_TRAINER_FIRMWARE_VERSION: {
                    // The firmware helper and the peripheral and firmware managers are used by
                    // this dialog only.
                    final UpdateTrainerFirmwareDialog updateTrainerFirmwareDialog = new UpdateTrainerFirmwareDialog(mPeripheralManager, mFirmwareManager, mUpdateTrainerFirmwareHelper, mResourceManager);
                    // This trigger works from the monitor held by the factory rather than from the
                    // peripheral manager.
                    final UpdateTrainerFirmwareToastTrigger updateTrainerFirmwareToastTrigger = new UpdateTrainerFirmwareToastTrigger(mUpdateTrainerFirmwareTriggerMonitor, mThreadManager);
                    final UpdateTrainerFirmwareToast updateTrainerFirmwareToast = new UpdateTrainerFirmwareToast(updateTrainerFirmwareDialog, ToastPriority.LOW, updateTrainerFirmwareToastTrigger, mResourceManager);
                    toasts.add(updateTrainerFirmwareToast);
                    break;
                }

                case MISSING_EMAIL: {
                    final MissingEmailToastDialog missingEmailToastDialog = new MissingEmailToastDialog(mResourceManager);
                    final MissingEmailToastTrigger missingEmailToastTrigger = new MissingEmailToastTrigger(mThreadManager, mUserManager);
                    // Built inline and added directly; unlike the other cases it is not held in a
                    // local variable.
                    toasts.add(new MissingEmailToast(missingEmailToastDialog, ToastPriority.LOW, missingEmailToastTrigger, mResourceManager));
                    break;
                }
            }
        }

        // Each call builds new toasts, dialogs and triggers. Only the injected managers and the
        // firmware helper and monitor are shared between lists.
        return new ToastListImpl(toasts);
    }
}
