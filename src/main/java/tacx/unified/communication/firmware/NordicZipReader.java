/*
 * Loads a Nordic DFU package, which is a zip archive, fully into memory as a map from entry name
 * to bytes. It then reads manifest.json from that map to learn which entries hold the application
 * and bootloader images (bin) and their init packets (dat). Both constructors run read at once and
 * store its outcome in readError, so callers check hasReadError before asking getData or
 * getInitData for a FirmwareType. Failures are sent to the crash reporter, not thrown.
 */
package tacx.unified.communication.firmware;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.InstanceManager;
import tacx.unified.communication.datamessages.dfu.FirmwareType;

public class NordicZipReader
{
    @Nullable InputStream is = null;
    /**
     * Stream over the package; parse reads the current entry from it, so read must assign it
     * before the first parse call.
     */
    @Nullable ZipInputStream zis = null;

    /**
     * Maps each entry name to its full contents; a later entry with the same name replaces an
     * earlier one.
     */
    @Nullable private Map<String, byte[]> entries;


    /**
     * Entry names taken from manifest.json, null when the manifest has no matching section; read
     * starts a new map but does not reset these names.
     */
    @Nullable private String application_bin_file = null;
    @Nullable private String application_dat_file = null;

    @Nullable private String bootloader_bin_file = null;
    @Nullable private String bootloader_dat_file = null;

    private boolean readError;

    /**
     * Set by parse when an entry fails to read, which makes read return false even though the rest
     * of the archive was read.
     */
    private boolean entryReadError;

    public NordicZipReader(byte[] dfu_pkg) {
        readError = !read(new ByteArrayInputStream(dfu_pkg));
    }

    public NordicZipReader(String fileName) {
        try {
            readError = !read(new FileInputStream(fileName));
        } catch (FileNotFoundException e) {
            InstanceManager.crashReporterManager().report(e);
            readError = true;
        }
    }

    /**
     * Returns true only when every entry read without error, the archive had at least one entry
     * and the manifest parsed. Each call starts a new map, and the given stream is closed in every
     * case.
     */
    public boolean read(InputStream is) {

        this.entries = new HashMap<>();
        entryReadError = false;


        ZipEntry ze;
        try {

            zis = new ZipInputStream(is);
            // getNextEntry moves the stream to the next entry, so parse must drain the current
            // entry before the loop advances.
            while ((ze = zis.getNextEntry()) != null) {
                parse(ze);
            }
            zis.close();

        } catch (FileNotFoundException e) {
            InstanceManager.crashReporterManager().report(e);
            return false;
        } catch (IOException e) {
            InstanceManager.crashReporterManager().report(e);
            return false;
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        if (entryReadError) {
            return false;
        }

        // An archive with no entries cannot hold a manifest, so it fails before readManifest runs.
        if (entries.size() == 0) {
            InstanceManager.crashReporterManager().report("manifest.json");
            return false;
        }

        return readManifest();
    }

    /**
     * @param type
     * @return bytes of BIN file for given type or null
     */
    @Nullable
    public byte[] getData(FirmwareType type) {

        // Returns null when the manifest names a file that the archive does not contain, since the
        // map lookup then finds nothing.
        if (null != application_bin_file && type.equals(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION)) {
            return entries.get(application_bin_file);
        }
        if (null != bootloader_bin_file && type.equals(FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER)) {
            return entries.get(bootloader_bin_file);
        }
        return null;
    }

    public boolean hasFirmwareType(FirmwareType type) {

        // Only checks whether the manifest gave a bin name, not whether the archive holds that
        // entry; any other type gives false.
        switch (type){
            case DFU_FIRMWARE_TYPE_APPLICATION:
                return null != application_bin_file;
            case DFU_FIRMWARE_TYPE_BOOTLOADER:
                return null != bootloader_bin_file;
        }

        return false;
    }

    /**
     * @param type
     * @return bytes of DAT file for given type or null
     */
    @Nullable
    public byte[] getInitData(FirmwareType type) {


        if (null != application_dat_file && type.equals(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION)) {
            return entries.get(application_dat_file);
        }
        if (null != bootloader_dat_file && type.equals(FirmwareType.DFU_FIRMWARE_TYPE_BOOTLOADER)) {
            return entries.get(bootloader_dat_file);
        }
        return null;
    }

    public boolean hasReadError () {
        return readError;
    }

    /**
     * parse zip file one entry at the time.
     * as the stream can not be searched, the entries are read in order and stored.
     * @param ze entry description
     */
    private void parse(ZipEntry ze) {
        byte[] buffer = new byte[1024];
        String filename = ze.getName();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {

            int len;
            // read on a ZipInputStream returns -1 at the end of the current entry, not of the
            // whole archive, so this loop copies exactly one entry in 1024-byte chunks.
            while ((len = zis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // After a read error the entry is not stored and the read is marked as failed.
            e.printStackTrace();
            entryReadError = true;
            return;
        }
        byte[] data = bos.toByteArray();
        entries.put(filename, data);

    }

    /**
     * extract filenames from manifest.json.
     * @return true if succeeded
     */

    private boolean readManifest() {
        // manifest.json is a json object

        byte[] mf = entries.get("manifest.json");
        if (null == mf) {
            InstanceManager.crashReporterManager().report("No manifest.json");
            return false;
        }

        try {

            // Expected shape: an object with key manifest holding optional application and
            // bootloader objects, each with bin_file and dat_file strings.
            String jsonString = new String(mf, StandardCharsets.UTF_8);
            JSONObject obj = new JSONObject(jsonString);
            // A missing manifest key, or a section without bin_file or dat_file, throws
            // JSONException and the method returns false; application names already stored stay
            // set if only the bootloader section fails.
            JSONObject manifest = obj.getJSONObject("manifest");
            if (manifest.has("application")) {
                obj = manifest.getJSONObject("application");
                application_bin_file = obj.getString("bin_file");
                application_dat_file = obj.getString("dat_file");
            }
            if (manifest.has("bootloader")) {
                obj = manifest.getJSONObject("bootloader");
                bootloader_bin_file = obj.getString("bin_file");
                bootloader_dat_file = obj.getString("dat_file");
            }

            // A manifest with neither section still succeeds, leaving hasFirmwareType false for
            // both types.
            return true;

        } catch (JSONException e) {
            InstanceManager.crashReporterManager().report(e);
            return false;
        }

    }

}
