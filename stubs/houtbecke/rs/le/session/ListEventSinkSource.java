/*
 * Stand-in for the houtbecke.rs.le.session library (not served by any registry).
 */
package houtbecke.rs.le.session;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that events are added to and then played back from.
 */
public class ListEventSinkSource implements EventSource {

    private final List<Event> mEvents = new ArrayList<>();
    private int mNext;

    public synchronized void addEvent(Event event) {
        mEvents.add(event);
    }

    /** The last event added, or null. */
    public synchronized Event lastEvent() {
        return mEvents.isEmpty() ? null : mEvents.get(mEvents.size() - 1);
    }

    @Override
    public synchronized void reset() {
        mNext = 0;
    }

    @Override
    public synchronized boolean hasMoreEvent() {
        return mNext < mEvents.size();
    }

    @Override
    public synchronized Event nextEvent() {
        return hasMoreEvent() ? mEvents.get(mNext++) : null;
    }
}
