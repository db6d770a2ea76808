/*
 * Fixes the edge type of Insets to Integer and adds a factory for all-zero insets; each zero()
 * call builds a fresh object that can be changed separately.
 */
package tacx.unified.training.ui.geometry;

public class InsetsInteger extends Insets<Integer> {

    public InsetsInteger(Integer top, Integer left, Integer bottom, Integer right) {
        super(top, left, bottom, right);
    }

    public InsetsInteger(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }

    public static InsetsInteger zero() {
        return new InsetsInteger(0, 0, 0, 0);
    }

}
