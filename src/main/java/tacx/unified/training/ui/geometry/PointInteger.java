/*
 * Integer point whose zero() returns a new (0, 0) instance on every call, so callers may change
 * it.
 */
package tacx.unified.training.ui.geometry;

public class PointInteger extends Point<Integer> {
    public PointInteger(Integer x, Integer y) {
        super(x, y);
    }

    public PointInteger(int x, int y) {
        super(x, y);
    }

    public static PointInteger zero() {
        return new PointInteger(0, 0);
    }
}
