/*
 * Holds a mutable x and y pair of one type, set at construction and changeable through the
 * setters.
 */
package tacx.unified.training.ui.geometry;

public class Point<T> {

    private T mX;
    private T mY;

    public Point(T x, T y) {
        this.mX = x;
        this.mY = y;
    }

    public T getX() {
        return mX;
    }

    public void setX(T mX) {
        this.mX = mX;
    }

    public T getY() {
        return mY;
    }

    public void setY(T mY) {
        this.mY = mY;
    }

}
