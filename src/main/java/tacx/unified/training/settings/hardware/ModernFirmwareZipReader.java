/*
 * Unpacks an in-memory firmware zip, keeps each entry's bytes by name, and uses the update.json
 * entry to decide what to store. FirmwareReader parses that JSON into firmware info; each listed
 * firmware must appear as an entry named filename.extension. Only when all listed files are
 * present are the info list and then each file's bytes written to FirmwareStorage. Errors go to
 * the crash reporter and are not thrown to callers of read(byte[]).
 */
package tacx.unified.training.settings.hardware;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;

import tacx.unified.InstanceManager;
import tacx.unified.communication.firmware.FirmwareReader;
import tacx.unified.logging.CrashReporterManager;

public class ModernFirmwareZipReader {

    /**
     * Carries a message for the crash reporter when update.json or a listed file is missing. It is
     * passed to report and is not thrown.
     */
    static class FirmwareZipReaderException extends Exception {
        public FirmwareZipReaderException(String aMessage) {
            super(aMessage);
        }
    }

    private static final String UPDATE_FILE = "update.json";

    /**
     * Filled entry by entry during read. A later entry with the same name replaces the earlier
     * bytes.
     */
    private final Map<String, byte[]> mEntries = new HashMap<>();

    private final FirmwareStorage mFirmwareStorage;
    private final CrashReporterManager mCrashReporterManager;

    public ModernFirmwareZipReader(@Nonnull final FirmwareStorage firmwareStorage,
                                   @Nonnull final CrashReporterManager crashReporterManager) {
        mFirmwareStorage = firmwareStorage;
        mCrashReporterManager = crashReporterManager;
    }

    public ModernFirmwareZipReader(@Nonnull final FirmwareStorage firmwareStorage) {
        this(firmwareStorage, InstanceManager.crashReporterManager());
    }

    /**
     * An IOException from the stream read is reported, and the boolean result is not passed back.
     */
    public void read(@Nonnull final byte[] data){
        try {
            read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            mCrashReporterManager.report(e);
        }
    }

    /**
     * Reads only the current entry, since read returns -1 at that entry's end. After an
     * IOException the error is reported and nothing is stored.
     */
    private void parse(final ZipEntry aEntry, final ZipInputStream aZipInputStream){
        // Copies the entry in chunks of up to 1024 bytes.
        byte buffer[] = new byte[1024];
        int count;
        String fileName = aEntry.getName();
        ByteArrayOutputStream bufferOut = new ByteArrayOutputStream();
        try {
            while ((count = aZipInputStream.read(buffer)) != -1){
                bufferOut.write(buffer, 0 , count);
            }
        } catch (IOException e) {
            mCrashReporterManager.report(e);
            return;
        }
        byte[] out = bufferOut.toByteArray();
        mEntries.put(fileName, out);
    }

    private boolean read(InputStream aInputStream) throws IOException {
        try {

            // A zip error is reported, but reading goes on below with whatever entries were stored
            // before the error.
            final ZipInputStream zipInputStream = new ZipInputStream(aInputStream);
            ZipEntry entry;
            while ( (entry = zipInputStream.getNextEntry()) != null) {
                parse(entry, zipInputStream);
            }
            zipInputStream.close();
        } catch (FileNotFoundException e) {
            mCrashReporterManager.report(e);
        } catch (IOException e) {
            mCrashReporterManager.report(e);
        }

        // The result is null both when update.json is absent and when its JSON fails to parse.
        ArrayList<FirmwareReader.Data> firmwareList = readUpdateFile();
        if (firmwareList == null) {
            mCrashReporterManager.report(new FirmwareZipReaderException("No json file"));
            return false;
        }

        for (FirmwareReader.Data data : firmwareList) {
            // The entry name is filename plus extension, e.g. "app" and "bin" give "app.bin". A
            // missing file is reported and stops the read before anything is stored.
            if (!mEntries.containsKey(data.filename+"."+data.extension)){
                mCrashReporterManager.report(new FirmwareZipReaderException("missing file:"+data.filename+"."+data.extension));
                return false;
            }
        }

        // The info list is saved before any file bytes. The check above guarantees that each
        // lookup below finds bytes.
        mFirmwareStorage.setFirmwareInfo(firmwareList);

        for (FirmwareReader.Data data : firmwareList){
            final byte[] bytes = mEntries.get(data.filename+"."+data.extension);
            mFirmwareStorage.saveFirmware(bytes, data);
        }
        return true;
    }

    @Nullable
    private ArrayList<FirmwareReader.Data> readUpdateFile() {
        // The key must equal the entry name update.json exactly, so an entry with the same name
        // inside a folder does not match.
        byte[] firmwareXMLByte = mEntries.get(UPDATE_FILE);

        if (firmwareXMLByte == null) {
            return null;
        }

        try {
            // The bytes are decoded as UTF-8 before parsing. A JSONException is reported, and null
            // is returned.
            String fwString = new String(firmwareXMLByte, StandardCharsets.UTF_8);
            FirmwareReader firmwareReader = new FirmwareReader();
            firmwareReader.readUpdate(fwString, false);
            return firmwareReader.firmwareList;
        }
        catch (JSONException e) {
            InstanceManager.crashReporterManager().report(e);
            return null;
        }
    }
}
