package houtbecke.rs.le.session;

/**
 * Stand-in for the houtbecke.rs.le.session library (not served by any registry): events to play
 * back in order.
 */
public interface EventSource {

    /** Starts again from the first event. */
    void reset();

    boolean hasMoreEvent();

    Event nextEvent();
}
