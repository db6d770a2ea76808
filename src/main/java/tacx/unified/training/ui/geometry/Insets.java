/*
 * Holds four values of one type, one per edge (top, left, bottom, right), each with its own getter
 * and setter; values are stored exactly as given and can be changed at any time.
 */
package tacx.unified.training.ui.geometry;

public class Insets<T> {
    private T mTop;
    private T mLeft;
    private T mBottom;
    private T mRight;

    public Insets(T top, T left, T bottom, T right) {
        this.mTop = top;
        this.mLeft = left;
        this.mBottom = bottom;
        this.mRight = right;
    }

    public T getTop() {
        return mTop;
    }

    public void setTop(T mTop) {
        this.mTop = mTop;
    }

    public T getLeft() {
        return mLeft;
    }

    public void setLeft(T mLeft) {
        this.mLeft = mLeft;
    }

    public T getBottom() {
        return mBottom;
    }

    public void setBottom(T mBottom) {
        this.mBottom = mBottom;
    }

    public T getRight() {
        return mRight;
    }

    public void setRight(T mRight) {
        this.mRight = mRight;
    }
}
