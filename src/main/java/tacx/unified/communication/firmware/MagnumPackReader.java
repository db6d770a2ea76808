/*
 * Unpacks a firmware pack held as zip bytes, keeps each entry's contents by name, and sorts the
 * entries into firmware images by matching their names against per-type patterns that carry
 * version numbers. The constructor does all of this, so firmwareList is ready once it returns.
 * isValid then reads the header inside the pack entry and checks that each image it lists is
 * present with the exact version it states. isValid depends on findFiles having already set
 * packFile and firmwareList.
 */
package tacx.unified.communication.firmware;

import houtbecke.rs.antbytes.AntBytesImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Nullable;

import tacx.unified.communication.datamessages.dfu.FirmwareType;
import tacx.unified.communication.peripherals.PeripheralType;

/**
 * This class reads through the zipfiles and parses through all the files in the zipfile and finds all the files
 * for all the data types.
 */
public class MagnumPackReader {
    /**
     * The map to resolve zipentries to byte arrays.
     */
    @Nullable
    private Map<String, byte[]> entries;

    /**
     * Filled by findFiles in the constructor; it stays the initial empty map if reading the zip
     * throws.
     */
    public HashMap<Version.Type, Data> firmwareList = new HashMap<>();

    /**
     * Maps each firmware type to the regex its entry name must contain; the three groups give
     * major, minor and build, while the pack pattern has a single group for the pack number.
     */
    private final HashMap<Version.Type, String> patterns;
    /**
     * Header record names mapped to firmware types; parsePackHeaderFile fills it before any record
     * is checked.
     */
    HashMap<String, Version.Type> knownFiles = new HashMap<>();
    @Nullable
    private ZipInputStream zis = null;
    @Nullable
    private byte[] packFile = null;

    /**
     * Supplies the release notes for the pack entry and the pack number stored in every other
     * image's version.
     */
    FirmwareReader.Data packData;

    /**
     * Creates a new MagnumPackReader from the zipfile this object reads.
     */

    public MagnumPackReader(byte[] bytes, FirmwareReader.Data packData) {
        patterns = new HashMap<>();
        patterns.put(Version.Type.DFU_NORDIC_BOOTLOADER, ".*bootcopy_v([0-9]*)\\.([0-9]*)\\.([0-9]*)\\.zip");
        patterns.put(Version.Type.DFU_NORDIC_APPLICATION, ".*magnum_user_v([0-9]*)\\.([0-9]*)\\.([0-9]*)\\.zip");
        patterns.put(Version.Type.MOTOR_APPLICATION, ".*magnum_moto_v([0-9]+)\\.([0-9]+)\\.([0-9]+)\\.bin.zip");
        patterns.put(Version.Type.SENSOR_APPLICATION, ".*magnum_sens_v([0-9]*)\\.([0-9]*)\\.([0-9]*)\\.bin.zip");
        patterns.put(Version.Type.MAIN_APPLICATION, ".*magnum_main_v([0-9]*)\\.([0-9]*)\\.([0-9]*)\\.bin.zip");
        patterns.put(Version.Type.PACK_FILE, ".*magnum_pack_([0-9]*)\\.bin.zip");
        try {
            // packData must be set before findFiles runs, since findFiles reads its releaseNotes
            // and version.
            this.packData = packData;
            read(new ByteArrayInputStream(bytes));
            firmwareList = findFiles(entries);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * parses throught the zipfile. And places in files in a map.
     *
     * @param inputStream The stream to be read.
     */
    public void read(InputStream inputStream) throws IOException {
        // A new map on each call, so entries from an earlier read are dropped.
        entries = new HashMap<String, byte[]>();
        try {
            zis = new ZipInputStream(inputStream);

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                // parse reads from zis while it is positioned at this entry, so it must finish
                // before getNextEntry advances the stream.
                parse(entry);
            }
            zis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    public boolean parsePackHeaderFile(@Nullable byte[] bytes) {
        if (bytes == null)
            return false;
        knownFiles.put("USER", Version.Type.DFU_NORDIC_APPLICATION);
        knownFiles.put("MOTO", Version.Type.MOTOR_APPLICATION);
        knownFiles.put("SENS", Version.Type.SENSOR_APPLICATION);
        knownFiles.put("MAIN", Version.Type.MAIN_APPLICATION);

        // The header takes the first 68 bytes; bytes must hold at least 68 plus 12 per listed
        // file, or System.arraycopy throws.
        byte[] temp = new byte[68];

        System.arraycopy(bytes, 0, temp, 0, temp.length);

        AntBytesImpl converter = new AntBytesImpl();
        PackHeaderFile headFile = converter.instanceFromAntBytes(PackHeaderFile.class, temp);

        if (!headFile.getName().trim().equals("PACK")) {
            return false;
        }

        // Records follow the header at 12 bytes each; record 2, for example, is copied from
        // offsets 92 to 103. The first record that fails makes the whole check fail.
        for (int i = 0; i < headFile.number_of_files; i++) {
            byte[] packfile = new byte[12];
            System.arraycopy(bytes, i * 12 + 68, packfile, 0, packfile.length);
            if (!parsePackFile(packfile))
                return false;
        }

        return true;
    }

    public boolean isValid() {
        if (packFile == null)
            return false;
        // The pack entry is itself a Nordic zip, and the header is read from its application
        // image.
        NordicZipReader reader = new NordicZipReader(packFile);
        return parsePackHeaderFile(reader.getData(FirmwareType.DFU_FIRMWARE_TYPE_APPLICATION));
    }

    private void parse(ZipEntry zipEntry) {
        final byte[] buffer = new byte[1024];
        String filename = zipEntry.getName();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            int len;
            // ZipInputStream returns -1 at the end of the current entry, not of the whole zip, so
            // this loop reads exactly one entry.
            while ((len = zis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error the entry is left out of entries instead of being stored half-read.
            return;
        }

        byte[] cache = bos.toByteArray();
        entries.put(filename, cache);
    }

    private HashMap<Version.Type, MagnumPackReader.Data> findFiles(@Nullable Map<String, byte[]> entries) {
        HashMap<Version.Type, MagnumPackReader.Data> datas = new HashMap<>();
        if (entries == null) {
            return datas;
        }
        Set<String> keys = entries.keySet();
        for (String key : keys) {
            // Entries under __MACOSX are skipped so they are never taken as firmware.
            if (key.startsWith("__MACOSX"))
                continue;
            for (Map.Entry<Version.Type, String> map : patterns.entrySet()) {
                String pattern = map.getValue();
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(key);
                // find with a leading .* accepts any folder prefix; for example
                // magnum_main_v1.4.12.bin.zip gives major 1, minor 4, build 12. If two entries
                // match one type, whichever comes later in the key set's unordered iteration
                // replaces the earlier one.
                if (m.find()) {
                    if (map.getKey().equals(Version.Type.PACK_FILE)) {
                        MagnumPackReader.Data data = new MagnumPackReader.Data();
                        data.changes = packData.releaseNotes;
                        data.version = new Version(Integer.parseInt(m.group(1)), Version.Type.PACK_FILE);
                        data.data = entries.get(key);
                        // Kept for isValid.
                        packFile = data.data;
                        datas.put(Version.Type.PACK_FILE, data);
                        continue;
                    }
                    int mayor = Integer.parseInt(m.group(1));
                    int minor = Integer.parseInt(m.group(2));
                    int build = Integer.parseInt(m.group(3));
                    Version version = new Version(mayor, minor, build, packData.version.pack, map.getKey());
                    MagnumPackReader.Data data = new MagnumPackReader.Data();
                    data.version = version;
                    data.data = entries.get(key);
                    datas.put(map.getKey(), data);
                }
            }
        }
        return datas;
    }

    private boolean parsePackFile(byte[] bytes) {
        AntBytesImpl converter = new AntBytesImpl();

        PackFile pkf = converter.instanceFromAntBytes(PackFile.class, bytes);

        // A record whose name is not in knownFiles fails the check.
        Version.Type type = knownFiles.get(pkf.getName().trim());
        if (type == null)
            return false;

        MagnumPackReader.Data data = firmwareList.get(type);
        if (data == null || data.version == null) {
            return false;
        }

        // A record passes when all three of its version numbers equal those of the image found for
        // its type.
        if (data.version.mayor == pkf.major && data.version.minor == pkf.minor && data.version.build == pkf.build) {
            return true;
        }

        // A USER record that does not match the application image may instead match the bootloader
        // image's version.
        if (type.equals(Version.Type.DFU_NORDIC_APPLICATION)) {
            data = firmwareList.get(Version.Type.DFU_NORDIC_BOOTLOADER);
            return data != null && data.version != null && data.version.mayor == pkf.major && data.version.minor == pkf.minor && data.version.build == pkf.build;
        }
        return false;
    }

    public static class Data {
        @Nullable
        public Version version = null;
        public PeripheralType peripheralType = PeripheralType.MAGNUM;
        public String changes = "";
        @Nullable
        public byte[] data = null;
    }
}
