package tacx.unified.util.functional;

/**
 * Maps two values to one.
 */
public interface BiFunction<T, U, R> {

    R apply(T first, U second);

}
