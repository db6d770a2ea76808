/*
 * Stand-in for the houtbecke.rs.when library (not served by any registry).
 */
package houtbecke.rs.when.robo;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Singleton;

/**
 * Keeps track of the screens that are resumed and of the last touch, the events its callers hand to
 * it.
 */
@Singleton
public class EventHelper {

    private final Set<Object> mResumed = Collections.newSetFromMap(new WeakHashMap<>());
    private long mLastTouchTime;

    public synchronized void onResume(Object screen) {
        mResumed.add(screen);
    }

    public synchronized void onPause(Object screen) {
        mResumed.remove(screen);
    }

    /**
     * Notes the touch; it is never consumed here.
     */
    public synchronized boolean onTouch(View view, MotionEvent event) {
        mLastTouchTime = event.getEventTime();
        return false;
    }
}
