/*
 * Turns a dotted version string into a single number.
 */
package tacx.unified.util;

import javax.annotation.Nonnull;

public class VersionUtils {

    /**
     * Drops everything from the first '-', splits on runs of , . or ' and weights segment i by
     * 100^(count-1-i); "1.2.3-beta" gives 10000+200+3 = 10203, and segments that fail to parse add
     * nothing.
     */
    public static long numericAppVersion(@Nonnull String version) {
        String cleanVersion = stripLetters(version);
        String[] segments = cleanVersion.split("[,.']+");
        long versionCode = 0;

        for (int i = 0; i < segments.length; i++) try {
            int exponent = (segments.length - i - 1);
            double multiplier = (i == (segments.length - 1)) ? 1 : Math.pow(100, exponent);
            versionCode += Math.round(Double.parseDouble(segments[i]) * multiplier);
        } catch (Exception ignored) {
        }

        return versionCode;
    }

    private static String stripLetters(String version) {
        String[] segmentsRemovedLetters = version.split("-");
        return segmentsRemovedLetters[0];
    }

}
