/*
 * Holds a mutable width and height of one type; values are stored exactly as given, with no range
 * or null check.
 */
package tacx.unified.training.ui.geometry;

public class Size<T> {
    private T mWidth;
    private T mHeight;

    public Size(T width, T height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public T getWidth() {
        return mWidth;
    }

    public void setWidth(T mWidth) {
        this.mWidth = mWidth;
    }

    public T getHeight() {
        return mHeight;
    }

    public void setHeight(T mHeight) {
        this.mHeight = mHeight;
    }
}
