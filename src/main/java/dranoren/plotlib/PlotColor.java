/*
 * Packs a colour into one 32-bit ARGB int, built from components, a raw int or a hex string; rgba
 * unpacks it into 0..1 floats.
 */
package dranoren.plotlib;

public class PlotColor {
    private final int mARGB;

    /**
     * Components are expected in 0..255; larger values spill into the neighbouring byte.
     */
    public PlotColor(int r, int g, int b, int a) {
        //noinspection PointlessBitwiseExpression
        mARGB = (a << 24) | (r << 16) | (g << 8) | (b << 0);
    }

    public PlotColor(int rgb) {
        mARGB = rgb;
    }

    public PlotColor(String hex) {
        mARGB = parseHexString(hex);
    }

    /**
     * "#RRGGBB" gets full alpha, and "#AARRGGBB" takes alpha from its first pair; any other length
     * or prefix yields 0. Non-hex digits make Integer.valueOf throw NumberFormatException.
     */
    private static int parseHexString(String color) {
        if (color.startsWith("#")) {
            if (color.length() == 7) {
                int a = 0xff << 24;
                int rgb = Integer.valueOf(color.substring(1, 7), 16);
                return a | rgb;
            } else if (color.length() == 9) {
                int a = Integer.valueOf(color.substring(1, 3), 16) << 24;
                int rgb = Integer.valueOf(color.substring(3, 9), 16);
                return a | rgb;
            }
        }
        return 0; // Colour format not recognized, return 0 for transparancy.
    }

    public int argb() {
        return mARGB;
    }

    public float[] rgba() {
        // Masking with 0xFF discards the sign bits that the arithmetic shift brings down.
        float r = ((mARGB >> 16) & 0xFF) / 255.0f;
        float g = ((mARGB >> 8) & 0xFF) / 255.0f;
        float b = ((mARGB >> 0) & 0xFF) / 255.0f;
        float a = ((mARGB >> 24) & 0xFF) / 255.0f;

        return new float[] { r, g, b, a };
    }
}
