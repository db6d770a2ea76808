/*
 * Decides whether a peripheral needs a firmware update by comparing the versions it reports with
 * the firmware info in FirmwareStorage. Info is looked up by product identifier or by peripheral
 * type, depending on the new-endpoint feature flag and the storage's legacy setting for that type.
 * isUpdateReady requires both an available update and stored firmware files that are present. The
 * always-overwrite flag is read from FeatureManager at construction and kept current through a
 * delegate registered with it.
 */
package tacx.unified.training.settings.hardware;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralMode;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.FeatureManagerDelegate;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.ui.base.BaseInnerClass;

public class ModernFirmwareVersionChecker {

    /** Version types that should be checked for firmware upgrades. */
    private static final EnumSet<Version.Type> CHECKED_VERSION_TYPES = EnumSet.of(
        Version.Type.DFU_DSP_APPLICATION,
        Version.Type.APPLICATION,
        Version.Type.DFU_NORDIC_APPLICATION,
        Version.Type.MAIN_APPLICATION,
        Version.Type.PACK_FILE,
        Version.Type.PACK_ZIP);

    /**
     * Registered with FeatureManager in the constructor. It reaches this checker through
     * BaseInnerClass.
     */
    private final FeatureManagerDelegate mFeatureManagerDelegate = new FeatureManagerDelegateImpl(this);

    private final FirmwareStorage mFirmwareStorage;
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final FeatureManager mFeatureManager;
    /**
     * When true, every version counts as an update unless the peripheral is in BOOTLOADER mode.
     */
    private boolean mAlwaysOverwriteFirmware;

    public ModernFirmwareVersionChecker(@Nonnull final FirmwareStorage firmwareStorage,
                                        @Nonnull final TrainingFeatureManager trainingFeatureManager,
                                        @Nonnull final FeatureManager featureManager) {
        mFirmwareStorage = firmwareStorage;
        mTrainingFeatureManager = trainingFeatureManager;
        mFeatureManager = featureManager;
        // This read sets the starting value; later changes arrive through the delegate registered
        // on the next line.
        mAlwaysOverwriteFirmware = featureManager.isAlwaysOverrideFirmwareEnabled();
        featureManager.addDelegate(mFeatureManagerDelegate);
    }

    public ModernFirmwareVersionChecker(@Nonnull final FirmwareStorage firmwareStorage) {
        this(firmwareStorage,
             TrainingInstanceManager.getInstance().trainingFeatureManager(),
             InstanceManager.sharedInstance().getFeatureManager());
    }

    @Nonnull
    public final List<Version> getCurrentVersions(@Nonnull final Peripheral peripheral) {
        // Holds only the visible version types for which the peripheral returns a non-null
        // version, in getVisibleVersionTypes order.
        final List<Version> list = new ArrayList<>();
        for (final Version.Type versionType : peripheral.getVisibleVersionTypes()) {
            final Version version = peripheral.getVersion(versionType);
            if (version != null) {
                list.add(version);
            }
        }
        return list;
    }

    @Nonnull
    public final List<FirmwareReader.Data> getLatestFirmwareInfoList(@Nonnull final Peripheral peripheral) {
        // Visible types with no stored firmware info are left out, so the list can be shorter than
        // the visible types.
        final List<FirmwareReader.Data> list = new ArrayList<>();
        for (final Version.Type versionType : peripheral.getVisibleVersionTypes()) {
            final FirmwareReader.Data firmwareInfo = getFirmwareInfo(peripheral, versionType);
            if (firmwareInfo != null) {
                list.add(firmwareInfo);
            }
        }
        return list;
    }

    public boolean isUpdateReady(@Nonnull final Peripheral peripheral) {
        // The version check runs first, and firmware files are checked only when an update exists.
        return isUpdateAvailable(peripheral) && isFirmwareReady(peripheral);
    }

    /**
     * Method to check if any update for the specified peripheral is available.
     *
     * @param peripheral peripheral
     * @return boolean is update available
     */
    public boolean isUpdateAvailable(@Nonnull final Peripheral peripheral) {
        // Stops at the first checked type that has an update. Bootloader types are not in
        // CHECKED_VERSION_TYPES, so this loop reaches them only through the rules in the version
        // overload.
        for (final Version.Type versionType : CHECKED_VERSION_TYPES) {
            if (isUpdateAvailable(peripheral, versionType)) return true;
        }
        return false;
    }

    /**
     * Method to check if an update with a specific version for the specified peripheral is available.
     *
     * @param peripheral peripheral
     * @param version newer version
     * @return boolean is update available
     */
    public boolean isUpdateAvailable(@Nonnull final Peripheral peripheral, @Nonnull final Version version) {
        final PeripheralType peripheralType = peripheral.getPeripheralType();
        final PeripheralMode peripheralMode = peripheral.getPeripheralMode();
        final Version.Type versionType = version.getType();
        final Version currentVersion = peripheral.getVersion(versionType);

        final List<Version.Type> supportedVersionTypes = peripheral.supportVersionTypes();
        final List<Version.Type> visibleVersionTypes = peripheral.getVisibleVersionTypes();

        // Always-overwrite applies in every mode except BOOTLOADER. In BOOTLOADER mode the normal
        // rules below decide.
        if (mAlwaysOverwriteFirmware && peripheralMode != PeripheralMode.BOOTLOADER) return true;

        switch (peripheralMode) {
            // In these DFU modes any version is accepted, without comparison.
            case DFU_COMMUNICATION:
            case DFU_DSP_APPLICATION:
            case DFU_DSP_BOOTLOADER:
            case DFU_EXT:
                return true;

            default:
                // A type the peripheral supports but does not show counts as an update without any
                // version comparison.
                if (!visibleVersionTypes.contains(versionType) && supportedVersionTypes.contains(versionType)) return true;

                // A Nordic bootloader update follows whether the stored Nordic application is an
                // update. The DSP bootloader follows the DSP application only on NEO; for other
                // types it falls through to the comparison.
                switch (versionType) {
                    case DFU_NORDIC_BOOTLOADER:
                        return isUpdateAvailable(peripheral, Version.Type.DFU_NORDIC_APPLICATION);
                    case DFU_DSP_BOOTLOADER:
                        if (peripheralType == PeripheralType.NEO)
                            return isUpdateAvailable(peripheral, Version.Type.DFU_DSP_APPLICATION); // NEO specific rules
                        break;
                    default:
                        break;
                }

                // With no current version there is no update. If storage allows overwrite, any
                // stored version is accepted. Otherwise the stored version must compare strictly
                // greater, so equal versions (compareTo returns 0) give false.
                if (currentVersion == null || version == null) return false;
                if (mFirmwareStorage.getAllowOverwrite()) return true;
                return version.compareTo(currentVersion) > 0;
        }
    }

    /**
     * Method to check if an update with a specific version type for the specified peripheral is
     * available.
     *
     * @param peripheral peripheral
     * @param versionType version type to get the version
     * @return boolean is update available
     */
    public boolean isUpdateAvailable(@Nonnull final Peripheral peripheral, @Nonnull final Version.Type versionType) {
        // A type with no stored firmware info has no update.
        final FirmwareReader.Data firmwareInfo = getFirmwareInfo(peripheral, versionType);
        if (firmwareInfo == null) return false;
        return isUpdateAvailable(peripheral, firmwareInfo.version);
    }

    // ---------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------

    private FirmwareReader.Data getFirmwareInfo(final Peripheral peripheral, final Version.Type versionType) {
        // Looks up by product identifier when the new endpoint is on and storage is not legacy for
        // this type; otherwise looks up by peripheral type.
        if (mTrainingFeatureManager.isNewFirmwareEndpointEnabled() &&
            !mFirmwareStorage.useLegacyStorage(peripheral.getPeripheralType())) {
            return mFirmwareStorage.getFirmwareInfo(peripheral.getProductIdentifier(), versionType);
        } else {
            return mFirmwareStorage.getFirmwareInfo(peripheral.getPeripheralType(), versionType);
        }
    }

    /**
     * The same key rule picks which readiness check applies.
     */
    private boolean isFirmwareReady(@Nonnull final Peripheral peripheral) {
        if (mTrainingFeatureManager.isNewFirmwareEndpointEnabled() &&
            !mFirmwareStorage.useLegacyStorage(peripheral.getPeripheralType())) {
            return isNewFirmwareReady(peripheral);
        } else {
            return isLegacyFirmwareReady(peripheral);
        }
    }

    private boolean isNewFirmwareReady(@Nonnull final Peripheral peripheral) {
        // On the new path there is one info entry per product, and it must exist and its file must
        // be available.
        final FirmwareReader.Data firmwareInfo = mFirmwareStorage.getFirmwareInfo(peripheral.getProductIdentifier());
        return firmwareInfo != null && mFirmwareStorage.isFirmwareAvailable(firmwareInfo);
    }

    private boolean isLegacyFirmwareReady(@Nonnull final Peripheral peripheral) {
        // On the legacy path every info entry for the type must be available. An empty list
        // returns true.
        final List<FirmwareReader.Data> firmwareInfoList = mFirmwareStorage.getFirmwareInfo(peripheral.getPeripheralType());
        for (final FirmwareReader.Data firmwareInfo : firmwareInfoList) {
            if (!mFirmwareStorage.isFirmwareAvailable(firmwareInfo)) return false;
        }
        return true;
    }

    /**
     * Runs from the FeatureManager delegate and affects every later isUpdateAvailable call.
     */
    private void handleAlwaysOverwriteFirmwareEnabled(final boolean enabled) {
        mAlwaysOverwriteFirmware = enabled;
    }

    // ---------------------------------------------------------------------------------------------
    // Internal classes
    // ---------------------------------------------------------------------------------------------

    private static class FeatureManagerDelegateImpl extends BaseInnerClass<ModernFirmwareVersionChecker> implements FeatureManagerDelegate {
        /**
         * Keeps its checker through BaseInnerClass and forwards flag changes to it with
         * notifyOwner.
         */
        FeatureManagerDelegateImpl(final ModernFirmwareVersionChecker owner) {
            super(owner);
        }

        @Override
        public void onAlwaysOverwriteFirmwareEnabled(final boolean enabled) {
            notifyOwner(owner -> owner.handleAlwaysOverwriteFirmwareEnabled(enabled));
        }
    }
}
