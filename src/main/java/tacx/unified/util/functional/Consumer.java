package tacx.unified.util.functional;

/**
 * Operation that takes one value and returns nothing.
 */
public interface Consumer<T> {

    void accept(T value);

}
