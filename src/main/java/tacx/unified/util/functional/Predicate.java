package tacx.unified.util.functional;

/**
 * A condition that is evaluated when asked, with no argument.
 */
public interface Predicate {

    boolean test();

}
