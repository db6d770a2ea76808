/*
 * Formats a byte count in SI units, dividing by 1000 until the one-decimal result stays below
 * 1000.0, so 1,500,000 gives 1.5 MB.
 */
package tacx.unified.training.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public class FileSizeUtils {
    public static String humanReadableByteCountSI(long bytes) {
        if (bytes < 1000) return bytes + " B";
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        while (bytes >= 999950) {
            bytes /= 1000;
            ci.next();
        }
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }
}
