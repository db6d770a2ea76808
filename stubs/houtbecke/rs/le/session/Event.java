package houtbecke.rs.le.session;

/**
 * Stand-in for the houtbecke.rs.le.session library (not served by any registry): one step of a
 * recorded session: what happens, on which source (channel), after how long a pause.
 */
public class Event {

    public final Object type;
    public int delay;
    public final int source;
    public final String[] values;

    public Event(Object type, int delay, int source, String... values) {
        this.type = type;
        this.delay = delay;
        this.source = source;
        this.values = values;
    }
}
