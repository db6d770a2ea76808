/*
 * Parses a JSON firmware manifest into a list of Data entries, one per firmware and peripheral
 * type, and keeps the manifest's global settings in public fields. readUpdate walks the
 * peripherals array, readPeripheral turns each entry into a set of peripheral types, and
 * readFirmware builds a Data for every firmware under each type. Static helpers read a named entry
 * from a zip file, write bytes to a file and copy files. Instance methods find or create folders
 * under the resource manager's firmware directory, whose subfolders are named by numeric
 * timestamps or are the download and tempFirmware folders.
 */
package tacx.unified.communication.firmware;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.InstanceManager;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.util.TextUtils;

public class FirmwareReader
{
    /**
     * Describes one firmware; the six-argument constructor fills in the peripheral type and leaves
     * productIdentifier null, while the five-argument one fills in productIdentifier, sets an
     * empty extension and leaves the peripheral type null.
     */
    public static class Data
    {
        private static final String EXTENSION_SEPARATOR = ".";

        /** Filename of the firmware. */
        @Nullable
        public String filename = "";

        /** Extension of the firmware. */
        @Nullable
        public String extension = "";

        /** Version of the firmware. */
        @Nullable
        public Version version = null;

        /** Type of the peripheral the firmware is for. */
        @Nullable
        public PeripheralType peripheralType = null;

        /** Release notes for the firmware. */
        @Nonnull
        public String releaseNotes = "";

        /** The actual firmware data. */
        @Nullable
        public byte[] data = null;

        /** Id of the associated product. */
        @Nullable
        public String productIdentifier;

        public Data()
        {
        }

        public Data(@Nullable String filename, @Nullable String extension, @Nullable Version version, @Nullable PeripheralType peripheralType, @Nonnull String releaseNotes, @Nullable byte[] data)
        {
            this.filename = filename;
            this.extension = extension;
            this.version = version;
            this.peripheralType = peripheralType;
            this.releaseNotes = releaseNotes;
            this.data = data;
        }

        public Data(@Nullable String filename, @Nullable Version version, @Nullable String productIdentifier, @Nonnull String releaseNotes, @Nullable byte[] data)
        {
            this.filename = filename;
            this.extension = "";
            this.version = version;
            this.productIdentifier = productIdentifier;
            this.releaseNotes = releaseNotes;
            this.data = data;
        }

        /**
         * Gets the filename, extension and extension separator.
         *
         * @return The filename with extension.
         */
        @Nullable
        public String getFullFilename()
        {
            // Joins the parts only when an extension is present: "fw" and "bin" give "fw.bin",
            // while an empty extension returns the bare filename.
            return TextUtils.isEmpty(this.extension) ? this.filename : this.filename + EXTENSION_SEPARATOR + this.extension;
        }
    }

    private final String TACX = "tacx";
    private final String DOWNLOAD_DIRECTORY = "download";

    /**
     * Cleared on every readUpdate call; the settings below keep their last values when a later
     * manifest leaves out their keys.
     */
    public ArrayList<Data> firmwareList = new ArrayList<>();
    public boolean developerMode = false;
    public boolean allowDowngradeWhenVersionIsDifferent = false;
    public String androidMinVersion = "";
    public String iosMinVersion = "";
    public String minVersionText = "";
    /**
     * Set by readUpdate and read by readFirmware during the same parse.
     */
    private boolean filterTacxFiles;

    /**
     * Non-numeric names give -1, which never beats the starting value in getLatestFirmware, so
     * such folders are never chosen.
     */
    private static long parseTimestamp(String filename)
    {
        try
        {
            return Long.parseLong(filename);
        } catch(NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * Reads the named entry from the given zip file and returns its bytes.
     */
    public static byte[] readBytesFromZipFile(File source, String filename) throws IOException
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        ZipEntry zipEntry;
        FileInputStream fileInputStream = new FileInputStream(source);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
        ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);

        try
        {
            // Entries are scanned in order and only the first whose name matches exactly is
            // copied; if none matches, an empty array is returned.
            while((zipEntry = zipInputStream.getNextEntry()) != null)
            {
                String currentFilename = zipEntry.getName();

                if(currentFilename.equals(filename))
                {
                    int length;

                    while((length = zipInputStream.read(buffer)) != -1)
                    {
                        outputStream.write(buffer, 0, length);
                    }

                    outputStream.close();
                    break;
                }
            }
        } finally
        {
            // Closing the zip stream also closes the buffered and file streams it wraps.
            zipInputStream.close();
        }

        return outputStream.toByteArray();
    }

    /**
     * Writes the given bytes to the destination file.
     */
    public static void writeBytesToFile(File destinationFile, byte[] bytes) throws IOException
    {
        BufferedOutputStream bufferedOutputStream = null;

        // Exceptions here are reported to the crash reporter and rethrown as IOException, so
        // callers see a failed write.
        try
        {
            if(!destinationFile.exists())
            {
                //noinspection ResultOfMethodCallIgnored
                destinationFile.createNewFile();
            }

            FileOutputStream outputStream = new FileOutputStream(destinationFile);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(bytes);
        } catch(Exception exception)
        {
            InstanceManager.crashReporterManager().report(exception);
            throw exception instanceof IOException ? (IOException) exception : new IOException(exception);
        } finally
        {
            // Errors while flushing or closing are only reported and do not reach the caller as an
            // exception.
            if(bufferedOutputStream != null)
            {
                try
                {
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                } catch(Exception exception)
                {
                    InstanceManager.crashReporterManager().report(exception);
                }
            }
        }
    }

    /**
     * Copies a file to the destination file.
     */
    public static void copyFile(File fileSource, File fileDestination) throws IOException
    {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try
        {
            inputStream = new FileInputStream(fileSource);
            outputStream = new FileOutputStream(fileDestination);

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop; data is copied 1024 bytes at a
            // time.
            while((length = inputStream.read(buffer)) > 0)
            {
                outputStream.write(buffer, 0, length);
            }

        } finally
        {
            if(inputStream != null)
            {
                inputStream.close();
            }
            if(outputStream != null)
            {
                outputStream.close();
            }
        }
    }

    /**
     * Reads the given firmware data and fills the firmware list.
     */
    public void readUpdate(String firmwareData, boolean filterTacxFiles) throws JSONException
    {
        this.filterTacxFiles = filterTacxFiles;
        // Clearing first means each call replaces the list rather than adding to it.
        this.firmwareList.clear();

        JSONObject jsonObject = new JSONObject(firmwareData);

        // Each setting is read only when its key is present; a value of the wrong JSON type still
        // throws JSONException.
        if(jsonObject.has("androidMinVersion"))
        {
            this.androidMinVersion = jsonObject.getString("androidMinVersion");
        }

        if(jsonObject.has("iosMinVersion"))
        {
            this.iosMinVersion = jsonObject.getString("iosMinVersion");
        }

        if(jsonObject.has("minVersionText"))
        {
            this.minVersionText = jsonObject.getString("minVersionText");
        }

        if(jsonObject.has("developerMode"))
        {
            this.developerMode = jsonObject.getBoolean("developerMode");
        }

        if(jsonObject.has("allowDowngradeWhenVersionIsDifferent"))
        {
            this.allowDowngradeWhenVersionIsDifferent = jsonObject.getBoolean("allowDowngradeWhenVersionIsDifferent");
        }

        // "peripherals" is required: getJSONArray throws JSONException when it is missing, after
        // the settings above have already been applied.
        JSONArray arrayOfPeripherals = jsonObject.getJSONArray("peripherals");
        for(int i = 0; i < arrayOfPeripherals.length(); i++)
        {
            JSONObject peripheral = arrayOfPeripherals.getJSONObject(i);
            readPeripheral(peripheral);
        }
    }

    /**
     * Gets the download directory.
     */
    @SuppressWarnings("JavaDoc")
    public File getDownloadDirectory()
    {
        // Returns an existing entry named download if there is one, otherwise creates it; null
        // means mkdir failed.
        File firmwareDirectory = InstanceManager.resourceManager().getFirmwareDirectory();
        File[] files = firmwareDirectory.listFiles();

        for(File file : files)
        {
            if(file.getName().equals(DOWNLOAD_DIRECTORY))
            {
                return file;
            }
        }

        File downloadDirectory = new File(firmwareDirectory, DOWNLOAD_DIRECTORY);
        if(downloadDirectory.mkdir())
        {
            return downloadDirectory;
        }

        return null;
    }

    /**
     * Gets the firmware directory.
     */
    @SuppressWarnings("JavaDoc")
    @Nullable
    public File getFirmwareDirectory(long timestamp)
    {
        File firmwareDirectory = InstanceManager.resourceManager().getFirmwareDirectory();
        // The folder is named by the timestamp in decimal, so 42 gives "42"; an existing folder is
        // returned as it is, otherwise it is created, and null means creation failed.
        File directory = new File(firmwareDirectory, "" + timestamp);

        if(directory.exists())
        {
            return directory;
        }

        if(directory.mkdir())
        {
            return directory;
        }

        return null;
    }

    /**
     * Gets the most latest firmware.
     */
    @SuppressWarnings("JavaDoc")
    @Nullable
    public File getLatestFirmware()
    {
        File firmwareDirectory = InstanceManager.resourceManager().getFirmwareDirectory();

        if(firmwareDirectory == null)
        {
            return null;
        }

        File[] files = firmwareDirectory.listFiles();
        long timestamp = -1;
        File latestExtension = null;

        for(File file : files)
        {
            // The download and tempFirmware folders are skipped, and of the rest the highest
            // numeric name wins. For example, "7", "12" and "notes" give 7, 12 and -1, so "12" is
            // returned; if no name is numeric, the result is null.
            if(!file.getName().equals(DOWNLOAD_DIRECTORY) && !file.getName().equals("tempFirmware"))
            {
                long extensionTimestamp = parseTimestamp(file.getName());

                if(extensionTimestamp > timestamp)
                {
                    timestamp = extensionTimestamp;
                    latestExtension = file;
                }
            }
        }

        return latestExtension;
    }

    /**
     * Reads a peripheral's firmware data.
     */
    private void readPeripheral(JSONObject peripheral) throws JSONException
    {
        // A set, so a type named by both the legacy name and the type field is handled only once.
        HashSet<PeripheralType> peripheralTypes = new HashSet<>();

        // Both the legacy name and the type are mapped to peripheral types.
        if(peripheral.has("name"))
        {
            peripheralTypes.addAll(PeripheralType.getByLegacyClass(peripheral.getString("name")));
        }

        if(peripheral.has("type"))
        {
            String typeStr = peripheral.getString("type").toUpperCase();
            // The string is upper-cased before lookup. valueOf throws IllegalArgumentException
            // when no enum constant matches; such types are skipped.
            try
            {
                peripheralTypes.add(PeripheralType.valueOf(typeStr));
            } catch(IllegalArgumentException e)
            {
                peripheralTypes.add(PeripheralType.UNKNOWN);
            }
        }

        // Every firmware in the array is read once for each resolved type, so a peripheral that
        // maps to two types adds two Data entries per firmware; a missing "firmwares" array throws
        // only when at least one known type was found.
        for(PeripheralType peripheralType : peripheralTypes)
        {
            if(peripheralType.equals(PeripheralType.UNKNOWN))
            {
                continue;
            }

            JSONArray firmwares = peripheral.getJSONArray("firmwares");
            for(int i = 0; i < firmwares.length(); i++)
            {
                JSONObject firmware = firmwares.getJSONObject(i);
                readFirmware(firmware, peripheralType);
            }
        }
    }

    /**
     * Reads a firmware json object.
     */
    private void readFirmware(JSONObject firmware, PeripheralType peripheralType) throws JSONException
    {
        Data data;
        // Both keys are required; getString throws JSONException when either is absent, before any
        // filtering.
        String filename = firmware.getString("filename");
        String extension = firmware.getString("extension");

        // With filtering on, any filename containing "tacx" in any letter case is dropped before
        // its version is parsed.
        if(this.filterTacxFiles && filename.toLowerCase().contains(TACX))
        {
            return;
        }

        Version version;
        // For MAGNUM the pack number is read as an int, for other types as a string, and either
        // way it becomes a PACK_ZIP version; without a pack number, both version and versionType
        // are required.
        if(firmware.has("pack_number")) // pack number instead of a version
        {
            if(PeripheralType.MAGNUM.equals(peripheralType))
            {
                int packNumber = firmware.getInt("pack_number");
                version = new Version(packNumber, Version.Type.PACK_ZIP);
            } else
            {
                String packNumber = firmware.getString("pack_number");
                version = new Version(packNumber, Version.Type.PACK_ZIP);
            }
        } else
        {
            String ver = firmware.getString("version");
            String type = firmware.getString("versionType");
            version = new Version(ver, Version.Type.getType(type));
        }

        // Missing release notes become an empty string, which keeps Data.releaseNotes non-null.
        String releaseNotes = firmware.has("changes") ? firmware.getString("changes") : "";

        // Data built here has no bytes and no productIdentifier; both stay null.
        data = new Data();
        data.peripheralType = peripheralType;
        data.filename = filename;
        data.extension = extension;
        data.version = version;
        data.releaseNotes = releaseNotes;

        this.firmwareList.add(data);
    }
}
