/*
 * Integer size with a zero() factory that returns a fresh 0 by 0 instance, and an UNSPECIFIED
 * marker constant of -1.
 */
package tacx.unified.training.ui.geometry;

public class SizeInteger extends Size<Integer> {

    public static final int UNSPECIFIED = -1;

    public static SizeInteger zero() {
        return new SizeInteger(0, 0);
    }

    public SizeInteger(Integer width, Integer height) {
        super(width, height);
    }

    public SizeInteger(int width, int height) {
        super(width, height);
    }
}
