/*
 * Records, for each course search spec, when it was last synced and decides whether a new sync is
 * due. updateSyncTimetable stamps a spec with the clock's current millis, and shouldSync compares
 * that stamp with the clock against a fixed 60-second window; clear forgets every stamp.
 */
package tacx.unified.training.data.course.repository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tacx.util.SystemClockWrapper;

class CoursesSearchSpecSyncTimetable {
    private static final long SYNC_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);

    private final Map<CoursesSearchSpec, Long> mSyncTimetable;
    private final SystemClockWrapper mTimer;

    CoursesSearchSpecSyncTimetable(final SystemClockWrapper timer) {
        mSyncTimetable = new HashMap<>();
        mTimer = timer;
    }

    boolean shouldSync(final CoursesSearchSpec spec) {
        boolean shouldSync = true;
        if (mSyncTimetable.containsKey(spec)) {
            final Long lastSyncMillis = mSyncTimetable.get(spec);
            // Example: a spec stamped at 1,000 ms and checked at 61,000 ms gives 60,000, which is
            // still within the window, so there is no sync. At 61,001 ms it syncs. A spec that was
            // never stamped, or was dropped by clear, always syncs.
            if (mTimer.currentTimeMillis() - lastSyncMillis <= SYNC_TIMEOUT_MILLIS) {
                shouldSync = false;
            }
        }
        return shouldSync;
    }

    void updateSyncTimetable(final CoursesSearchSpec spec) {
        mSyncTimetable.put(spec, mTimer.currentTimeMillis());
    }

    void clear() {
        mSyncTimetable.clear();
    }
}
