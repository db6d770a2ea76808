/*
 * Keeps firmware metadata in two in-memory maps, one grouping entries by peripheral type and one
 * holding a single entry per product identifier, and stores firmware bytes in a "download"
 * subfolder of the ResourceManager firmware directory. Reads, saves and availability checks all
 * locate that folder through getDownloadDirectory, which creates it when needed, and match files
 * by full filename. A file counts as available only when a matching non-empty file exists. I/O
 * errors are sent to the crash reporter instead of being thrown, and clear resets only the
 * metadata maps, not files on disk.
 */
package tacx.unified.training.settings.hardware;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.communication.firmware.Version;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.FilenameFilterUtils;
import tacx.unified.util.FileFactory;
import tacx.unified.util.FileReader;
import tacx.unified.util.FileReaderImpl;
import tacx.unified.util.functional.CollectionUtils;

public class FirmwareStorageImpl implements FirmwareStorage {
    @Nonnull
    private final ResourceManager   mResourceManager;
    @Nonnull
    private final CrashReporterManager mCrashReporterManager;
    @Nonnull
    private final FileReader        mFileReader;
    @Nonnull private final FileFactory mFileFactory;

    private static final String DOWNLOAD_DIRECTORY = "download";
    /**
     * Only stored and returned by this class; saveFirmware does not read it.
     */
    private boolean     mAllowOverwrite = false;
    // Contains multiple FirmwareReader.Data for each PeripheralType
    final private HashMap<PeripheralType, List<FirmwareReader.Data>> mFirmwareInfoList = new HashMap<>();
    // Contains a single FirmwareReader.Data for each product identifier
    final private HashMap<String,         FirmwareReader.Data>       mFirmwareInfo = new HashMap<>();

    /**
     * Fills in the crash reporter from InstanceManager, a FileReaderImpl, and File::new, which
     * builds each file as new File(parent, name).
     */
    public FirmwareStorageImpl(@Nonnull final ResourceManager resourceManager) {
        this(resourceManager, InstanceManager.crashReporterManager(), new FileReaderImpl(), File::new);
    }

    public FirmwareStorageImpl(
            @Nonnull final ResourceManager resourceManager,
            @Nonnull final CrashReporterManager crashReporterManager,
            @Nonnull final FileReader fileReader,
            @Nonnull final FileFactory fileFactory
    ) {
        mResourceManager           = resourceManager;
        mCrashReporterManager      = crashReporterManager;
        mFileReader                = fileReader;
        mFileFactory               = fileFactory;
    }

    @Override
    public boolean getAllowOverwrite() {
        return mAllowOverwrite;
    }

    @Override
    public void setAllowOverwrite(final boolean allowOverwrite) {
        mAllowOverwrite = allowOverwrite;
    }

    @Override
    @Nonnull
    public List<FirmwareReader.Data> getFirmwareInfo(@Nonnull final PeripheralType type) {
        // For a type with no entries this returns Collections.emptyList(), which cannot be
        // modified.
        return CollectionUtils.getOrDefault(mFirmwareInfoList, type, Collections.emptyList());
    }

    @Override
    @Nullable
    public FirmwareReader.Data getFirmwareInfo(@Nonnull final String productIdentifier) {
        return mFirmwareInfo.get(productIdentifier);
    }

    @Override
    @Nullable
    public FirmwareReader.Data getFirmwareInfo(
            @Nonnull final PeripheralType type,
            @Nonnull final Version.Type versionLevel
    ) {
        // Returns the first match in the order the list was given to setFirmwareInfo(List).
        for (FirmwareReader.Data data : getFirmwareInfo(type)) {
            if (data.version.getType() == versionLevel)
                return data;
        }

        return null;
    }

    @Override
    @Nullable
    public FirmwareReader.Data getFirmwareInfo(@Nonnull final String productIdentifier, @Nonnull final Version.Type versionLevel) {
        @Nullable final FirmwareReader.Data data = getFirmwareInfo(productIdentifier);
        // Yields null both when the identifier is unknown and when its version type differs.
        return data != null && data.version.getType() == versionLevel
                ? data
                : null;
    }

    @Override
    public void setFirmwareInfo(@Nonnull final List<FirmwareReader.Data> fileList) {
        // Replaces the whole grouping, e.g. [A(NEO_2), B(NEO_2), C(FLUX)] becomes NEO_2:[A, B] and
        // FLUX:[C]; the per-product map is left untouched.
        mFirmwareInfoList.clear();

        for (FirmwareReader.Data data: fileList) {
            CollectionUtils.computeIfAbsent(mFirmwareInfoList, data.peripheralType, (type) -> new ArrayList<>()).add(data);
        }
    }

    @Override
    public void setFirmwareInfo(@Nonnull final FirmwareReader.Data data) {
        // A second entry with the same product identifier replaces the earlier one.
        mFirmwareInfo.put(data.productIdentifier, data);
    }

    @Override
    @Nullable
    public byte[] getFirmware(@Nonnull final FirmwareReader.Data data) {
        final File firmwareFile = getFirmwareFile(data);

        try {
            return mFileReader.readBytesFromFile(firmwareFile);
        } catch (IOException e) {
            mCrashReporterManager.report(e);

            return null;
        }
    }

    @Override
    public boolean isFirmwareAvailable(@Nonnull final FirmwareReader.Data data) {
        // Relies on getFirmwareFile, so an empty file or an uncreatable folder counts as not
        // available.
        return getFirmwareFile(data) != null;
    }

    @Override
    public void saveFirmware(
            @Nonnull final byte[] rawBytes,
            @Nonnull final FirmwareReader.Data info
    ) {
        @Nullable final File downloadDirectory = getDownloadDirectory();
        // If the folder cannot be created the bytes are dropped without an error, and the file
        // keeps reporting as not available.
        if (downloadDirectory == null) {
            return;
        }

        // Uses the same full filename that getFirmwareFile later matches on.
        final File targetFile = mFileFactory.create(downloadDirectory, info.getFullFilename());

        try {
            FirmwareReader.writeBytesToFile(targetFile, rawBytes);
        } catch (IOException e) {
            // remove any partially written file so it is not treated as available firmware
            mCrashReporterManager.report(e);
            targetFile.delete();
        }
    }

    @Override
    public boolean useLegacyStorage(@Nonnull final PeripheralType peripheralType) {
        // The listed types, UNKNOWN included, use the newer storage and return false; every other
        // type uses legacy storage.
        switch (peripheralType) {
            case DYNAMIC:
            case NEO_2T:
            case NEO_2:
            case NEO_SMART_BIKE:
            case UNKNOWN:
                return false;
            default:
                return true;
        }
    }

    // Returns the download directory inside the firmware directory, creating it if needed; null if it cannot be created
    private File getDownloadDirectory() {
        final File   firmwareDirectory = mResourceManager.getFirmwareDirectory();
        // Existing entries are scanned for a "download" folder before any attempt to create one.
        final File[] firmwareFiles     = firmwareDirectory.listFiles();

        for(File file: firmwareFiles) {
            if (file.getName().equals(DOWNLOAD_DIRECTORY)) {
                return file;
            }
        }

        final File downloadDirectory = mFileFactory.create(firmwareDirectory, DOWNLOAD_DIRECTORY);
        // mkdir returning false, for example when creation fails, makes the method return null.
        return downloadDirectory.mkdir()
                ? downloadDirectory
                : null;
    }

    // Returns the stored firmware file, or null if it is missing or empty
    private File getFirmwareFile(@Nonnull final FirmwareReader.Data data) {
        @Nullable final File downloadDirectory = getDownloadDirectory();
        if (downloadDirectory == null)
            return null;

        // Only the first match is used, and a zero-length match counts as absent, e.g. a write
        // that left 0 bytes.
        File[] files = downloadDirectory.listFiles(FilenameFilterUtils.byFullFilename(data.getFullFilename()));
        if (files != null && files.length > 0 && files[0].length() > 0) {
            return files[0];
        } else {
            return null;
        }
    }

    /**
     * Prints the folder path and each entry's name and size in bytes to standard output.
     */
    public void debugListContents() {
        File downloadDirectory = getDownloadDirectory();
        if (downloadDirectory == null)
            return;

        System.out.println("========================================");
        System.out.println("======== FirmwareStorage contents ======");
        System.out.println(downloadDirectory.getPath());

        for (File file : downloadDirectory.listFiles()) {
            System.out.println("- " + file.getName() + " size: " + file.length() + " bytes");
        }

        System.out.println("========================================\n");
    }

    @Override
    public void clear() {
        // Files already on disk are kept; only metadata is forgotten.
        mFirmwareInfo.clear();
        mFirmwareInfoList.clear();
    }
}
