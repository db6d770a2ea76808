package tacx.unified.training.settings.hardware;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.PeripheralType;

public interface FirmwareStorage {
    // This function determines whether the FirmwareStorage is allowed to overwrite (replace) existing data.
    boolean getAllowOverwrite();
    void setAllowOverwrite(boolean allowOverwrite);

    /**
     * Returns the firmware info stored for peripherals of this type (can be multiple)
     * @param type the peripheral type for which you want to know the firmwares
     * @return List<FirmwareReader.Data> the firmware infos, empty list if none
     */
    @Nonnull List<FirmwareReader.Data> getFirmwareInfo(@Nonnull PeripheralType type);

    /**
     * Returns the firmware info stored for a product identifier
     * @param productIdentifier the firmware product identifier
     * @return FirmwareReader.Data the firmware info, null if not present
     */
    @Nullable FirmwareReader.Data getFirmwareInfo(@Nonnull String productIdentifier);

    /**
     * Returns the firmware info stored for a peripheral type with the given version type
     * @param type the peripheral type for which you want to know the firmware
     * @param versionLevel the version type of the firmware that you want to grab
     * @return FirmwareReader.Data the first matching firmware info, null if not present
     */
    @Nullable FirmwareReader.Data getFirmwareInfo(@Nonnull PeripheralType type, @Nonnull Version.Type versionLevel);


    /**
     * Returns the firmware info stored for a product identifier, if it has the given version type
     * @param productIdentifier the firmware product identifier
     * @param versionLevel the version type of the firmware that you want to grab
     * @return FirmwareReader.Data the firmware info, null if not present or of another version type
     */
    @Nullable FirmwareReader.Data getFirmwareInfo(@Nonnull String productIdentifier, @Nonnull Version.Type versionLevel);

    /**
     * Fill the FirmwareStorage (in memory) with firmware infos, grouped by peripheral type
     * @param fileList the list of firmware files that will be set
     */
    void setFirmwareInfo(@Nonnull List<FirmwareReader.Data> fileList);

    /**
     * Add the firmware info of an individual file, based on productIdentifier
     * @param data the firmware file that will be added
     */
    void setFirmwareInfo(@Nonnull FirmwareReader.Data data);

    /**
     * Returns the contents of the stored firmware file
     * @param fullFilename the firmware that is necessary
     * @return the firmware file contents, null if it could not be read
     */
    @Nullable byte[] getFirmware(@Nonnull FirmwareReader.Data fullFilename);

    /**
     * Return success or failure of firmware availability check in FirmwareStorage.
     * @param data the firmware that is necessary
     * @return true if a non-empty firmware file was found, false if not
     */
    boolean isFirmwareAvailable(@Nonnull FirmwareReader.Data data);

    /**
     * Save a firmware file
     * @param rawBytes the contents of the firmware file
     * @param metaData used to determine the file name of this firmware file
     */
    void saveFirmware(@Nonnull byte[] rawBytes, @Nonnull FirmwareReader.Data metaData);

    // Whether firmware for this peripheral type uses the legacy storage system
    boolean useLegacyStorage(@Nonnull PeripheralType peripheralType);

    /**
     * Clears firmware data from FirmwareStorage
     */
    void clear();
}
