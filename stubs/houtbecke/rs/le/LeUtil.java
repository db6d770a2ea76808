/*
 * Stand-in for the houtbecke.rs.le library (not served by any registry).
 */
package houtbecke.rs.le;

import java.util.Arrays;

/**
 * Text forms of bytes, for logs and recorded sessions.
 */
public final class LeUtil {

    private LeUtil() {
    }

    /** Two hex digits a byte, e.g. "0a1bff"; "" for null. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /** The unsigned values, e.g. "[10, 27, 255]"; "null" for null. */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return Arrays.toString(values);
    }

    /** The strings followed by the numbers as text. */
    public static String[] extend(String[] strings, int... values) {
        String[] base = strings == null ? new String[0] : strings;
        String[] result = Arrays.copyOf(base, base.length + values.length);
        for (int i = 0; i < values.length; i++) {
            result[base.length + i] = String.valueOf(values[i]);
        }
        return result;
    }
}
