/*
 * Decodes a HEX firmware file into one flat byte array. parseRecord checks each line and splits it
 * into bytes. Data records are stored in a TreeMap keyed by absolute address, and extended-address
 * records shift the base for the records that follow them. When the end record arrives or the
 * input runs out, the map is laid out into a buffer pre-filled with 0xFF.
 */
package nordic;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Reads a firmware image in Intel HEX text into the bytes it describes, from its lowest to its
 * highest address; gaps between records are filled with 0xFF, as in erased flash.
 */
public final class TacxHexInputStream {

    private static final int DATA = 0x00;
    private static final int END_OF_FILE = 0x01;
    private static final int EXTENDED_SEGMENT_ADDRESS = 0x02;
    private static final int EXTENDED_LINEAR_ADDRESS = 0x04;

    private TacxHexInputStream() {
    }

    /**
     * @throws IOException when a line is no valid record or its checksum is wrong
     */
    public static byte[] convert(byte[] hex) throws IOException {
        TreeMap<Long, byte[]> records = new TreeMap<>();
        // Holds the upper address set by a type 02 or 04 record. It stays 0 until one appears, so
        // plain files are addressed from 0.
        long base = 0;
        BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(hex), StandardCharsets.US_ASCII));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            byte[] record = parseRecord(line);
            int length = record[0] & 0xFF;
            int offset = ((record[1] & 0xFF) << 8) | (record[2] & 0xFF);
            int type = record[3] & 0xFF;
            byte[] data = Arrays.copyOfRange(record, 4, 4 + length);
            if (type == DATA) {
                // A later record at the same address replaces the earlier one. Overlapping records
                // are copied in address order, so the higher record wins where they overlap.
                records.put(base + offset, data);
            } else if (type == END_OF_FILE) {
                break;
            } else if (type == EXTENDED_SEGMENT_ADDRESS) {
                // The segment base is the value times 16; for example, 0x1000 gives 0x10000.
                base = (long) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF)) << 4;
            } else if (type == EXTENDED_LINEAR_ADDRESS) {
                // The linear base is the value times 65536; for example, 0x0001 gives 0x10000.
                base = (long) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF)) << 16;
            }
        }
        if (records.isEmpty()) {
            return new byte[0];
        }
        long start = records.firstKey();
        long end = start;
        for (java.util.Map.Entry<Long, byte[]> entry : records.entrySet()) {
            end = Math.max(end, entry.getKey() + entry.getValue().length);
        }
        // Example: records at 0x1000 (16 bytes) and 0x1020 (4 bytes) give start 0x1000, end 0x1024
        // and a 36-byte image, with 0x1010 to 0x101F left as 0xFF.
        byte[] image = new byte[(int) (end - start)];
        Arrays.fill(image, (byte) 0xFF);
        for (java.util.Map.Entry<Long, byte[]> entry : records.entrySet()) {
            System.arraycopy(entry.getValue(), 0, image, (int) (entry.getKey() - start), entry.getValue().length);
        }
        return image;
    }

    /**
     * The bytes of a ":LLAAAATT...CC" line: length, address, type, data; the checksum is checked.
     */
    private static byte[] parseRecord(String line) throws IOException {
        // A record needs at least 11 characters: the colon, then five bytes of two hex digits each
        // (length, two address bytes, type and checksum).
        if (line.charAt(0) != ':' || line.length() < 11 || (line.length() - 1) % 2 != 0) {
            throw new IOException("Not an Intel HEX record: " + line);
        }
        byte[] bytes = new byte[(line.length() - 1) / 2];
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            int value = Character.digit(line.charAt(1 + 2 * i), 16) << 4 | Character.digit(line.charAt(2 + 2 * i), 16);
            if (value < 0) {
                throw new IOException("Not an Intel HEX record: " + line);
            }
            bytes[i] = (byte) value;
            sum += value;
        }
        if ((bytes[0] & 0xFF) + 5 != bytes.length) {
            throw new IOException("Wrong record length: " + line);
        }
        // The sum of every byte, checksum included, must be 0 modulo 256.
        if ((sum & 0xFF) != 0) {
            throw new IOException("Wrong checksum: " + line);
        }
        return bytes;
    }
}
