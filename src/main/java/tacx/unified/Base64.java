package tacx.unified;

/**
 * Base64 decoding without a platform dependency. Both the standard and the URL-safe alphabet are read, and the padding may be left out.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * @param flags Accepted for the platform's signature; either alphabet is read whatever the flags.
     * @throws IllegalArgumentException When the input is not base64.
     */
    public static byte[] decode(final String input, final int flags) {
        String normalized = input.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        while (normalized.length() % 4 != 0) {
            normalized += "=";
        }
        return java.util.Base64.getDecoder().decode(normalized);
    }

}
