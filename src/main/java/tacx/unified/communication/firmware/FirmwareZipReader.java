/*
 * Unpacks a firmware zip held in memory into a folder under the app's firmware directory. Every
 * entry is first read into a name-to-bytes map. update.json is then parsed with FirmwareReader to
 * get the list of firmware files. Each listed name must stay inside the output folder and exist in
 * the zip, and only when every check passes are update.json and the listed files written out.
 * Failures are reported to the crash reporter and surface as false or null, though
 * read(InputStream, String) can still throw IOException, for example while resolving canonical
 * paths.
 */
package tacx.unified.communication.firmware;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nullable;

import org.json.JSONException;

import tacx.unified.InstanceManager;

public class FirmwareZipReader {
    public  static final String TEMP_FIRMWARE = "tempFirmware";
    /**
     * Set by each read call to the output folder; read(byte[]) returns it on success.
     */
    public               File   tempFirmwareDir;

    @Nullable
    InputStream    is  = null;
    ZipInputStream zis = null;
    /**
     * Maps entry name to full contents and is replaced on every read call; parse needs it
     * non-null, so parse only works during read. A repeated entry name keeps the last copy.
     */
    @Nullable
    private Map<String, byte[]> entries;

    /**
     * Reads the entry the zip stream is positioned on, 1024 bytes at a time, and keys it by the
     * entry's full name inside the zip, so a file in a subfolder is stored as folder/name and only
     * matches a listed name that includes that folder.
     */
    void parse(ZipEntry entry) {
        byte[]                buffer = new byte[1024];
        String                name   = entry.getName();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            // Drains the current zip entry until end of entry. On an IOException, the error is
            // reported and nothing is stored under the entry name.
            while (true) {
                int read = zis.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            InstanceManager.crashReporterManager().report(e);
            return;
        }

        byte[] result = output.toByteArray();

        entries.put(name, result);
    }

    public boolean read(InputStream inputStream, String outputDirName) throws IOException {
        File resourcesDir = InstanceManager.resourceManager().getFirmwareDirectory();
        tempFirmwareDir = new File(resourcesDir, outputDirName);
        if (!tempFirmwareDir.exists()) {
            // Only the last path component is created, inside the firmware directory.
            tempFirmwareDir.mkdir();
        }

        entries = new HashMap<>();

        try {
            this.zis = new ZipInputStream(inputStream);
            ZipEntry ze;
            // A failure partway through is reported and the map keeps the entries read so far, so
            // the checks below decide whether the result is usable.
            while ((ze = zis.getNextEntry()) != null) {
                parse(ze);
            }

            this.zis.close();
        } catch (FileNotFoundException noFile) {
            InstanceManager.crashReporterManager().report(noFile);
        } catch (IOException ioexception) {
            InstanceManager.crashReporterManager().report(ioexception);
        }

        ArrayList<FirmwareReader.Data> files = readUpdateFile();
        // Null when update.json is absent from the zip or is not valid JSON.
        if (files == null) {
            InstanceManager.crashReporterManager().report(new FirmwareZipReaderException("No json file"));
            // No file list
            return false;
        }

        for (FirmwareReader.Data file : files) {
            String fileNameWithExt = file.filename + "." + file.extension;
            // Comparing canonical paths rejects listed names that climb out of the output folder,
            // such as ../x, before anything is written.
            if (!isInsideTempFirmwareDir(new File(tempFirmwareDir, fileNameWithExt))) {
                String message = "invalid file name:" + fileNameWithExt;
                InstanceManager.crashReporterManager().report(new FirmwareZipReaderException(message));
                return false;
            }
            // A listed file missing from the zip is reported and stops the read before the write
            // loop below.
            if (!entries.containsKey(fileNameWithExt)) {
                String message = "missing file:" + fileNameWithExt;
                InstanceManager.crashReporterManager().report(new FirmwareZipReaderException(message));
                return false;
            }
        }

        // update.json is known to be present here, because readUpdateFile returned a list.
        FirmwareReader.writeBytesToFile(new File(tempFirmwareDir, "update.json"), entries.get("update.json"));
        for (FirmwareReader.Data file : files) {
            String fileNameWithExt = file.filename + "." + file.extension;
            byte[] firmware        = entries.get(fileNameWithExt);
            FirmwareReader.writeBytesToFile(new File(tempFirmwareDir, file.filename + "." + file.extension), firmware);
        }

        return true;
    }

    private boolean isInsideTempFirmwareDir(File file) throws IOException {
        // The trailing separator stops a sibling such as tempFirmware2 from passing as a prefix
        // match for tempFirmware, and also rejects a name that resolves to the folder itself.
        String basePath = tempFirmwareDir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Returns the output folder when the archive passes every check, otherwise null; an
     * IOException is reported instead of thrown.
     */
    @Nullable
    public File read(byte[] binary, String outputDirName) {
        boolean valid;
        try {
            valid = read(new ByteArrayInputStream(binary), outputDirName);
        } catch (IOException ie) {
            InstanceManager.crashReporterManager().report(ie);
            return null;
        }

        return valid ? tempFirmwareDir : null;
    }

    @Nullable
    public File read(byte[] binary) {
        return read(binary, TEMP_FIRMWARE);
    }

    @Nullable
    private ArrayList<FirmwareReader.Data> readUpdateFile() {
        byte[] binary = entries.get("update.json");
        if (binary == null) {
            return null;
        }

        try {
            String text = new String(binary, StandardCharsets.UTF_8);
            FirmwareReader reader = new FirmwareReader();
            reader.readUpdate(text, false);

            // Only the parsed firmware list is used; if FirmwareReader leaves it null, read treats
            // that as a missing list.
            return reader.firmwareList;
        } catch (JSONException ie) {
            InstanceManager.crashReporterManager().report(ie);
            return null;
        }
    }

    /**
     * Only constructed as a report carrying a message; the shown code never throws it.
     */
    static class FirmwareZipReaderException extends Exception {
        public FirmwareZipReaderException(String str) {
            super(str);
        }
    }
}
