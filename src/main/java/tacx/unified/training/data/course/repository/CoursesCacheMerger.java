/*
 * Merges one remote page into a sorted copy of the cache. For plain searches, merge first removes
 * cached courses the page shows to be stale, then adds new ones; text searches call addNewCourses
 * alone. Each method returns true when the set gained or lost a course; tagging an existing course
 * does not count.
 */
package tacx.unified.training.data.course.repository;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

import tacx.unified.training.data.course.Course;

class CoursesCacheMerger {

    static boolean merge(CoursesSearchSpec coursesSearchSpec, SortedSet<Course> readingCache, List<Course> remoteCoursesPage,
                         boolean isFirstPage, boolean isLastPage, String userUuid) {

        boolean hasChangedCourses = removeCourses(coursesSearchSpec, readingCache, remoteCoursesPage, isFirstPage, isLastPage);
        // addNewCourses sits left of || so it always runs; swapped, a prior removal would
        // short-circuit past the additions.
        hasChangedCourses = CoursesCacheMerger.addNewCourses(coursesSearchSpec, readingCache, remoteCoursesPage, userUuid) || hasChangedCourses;

        return hasChangedCourses;
    }

    static boolean addNewCourses(CoursesSearchSpec coursesSearchSpec, SortedSet<Course> readingCache, List<Course> remoteCoursesPage, String userUuid) {

        boolean hasChangedCourses = false;
        for (Course someCourse : remoteCoursesPage) {
            // An already cached course is found by a scan and only gets the query tag; the
            // incoming copy is dropped.
            if (!readingCache.contains(someCourse)) {
                someCourse.generateCourseSearchSpec(userUuid, coursesSearchSpec.isDownloaded());
                readingCache.add(someCourse);
                someCourse.addCachedQuery(coursesSearchSpec.getCachedQuery());
                hasChangedCourses = true;
            } else {
                for (Course cachedCourse : readingCache) {
                    if (cachedCourse.equals(someCourse)) {
                        cachedCourse.addCachedQuery(coursesSearchSpec.getCachedQuery());
                        break;
                    }
                }
            }
        }

        return hasChangedCourses;
    }

    /**
     * The code reads index 0 as the newest end of the page and the last index as the oldest, with
     * strict bounds. Example: middle page [300, 200, 100] gives window 100 to 300 exclusive, so
     * 150 is inside and 100 is not.
     */
    private static boolean courseMatchesRemotePageTimeframe(Course cachedCourse, List<Course> remoteCoursesPage,
            boolean isFirstPage, boolean isLastPage) {
        // A single page is the whole result, so every course is judged against it.
        if (isFirstPage && isLastPage) {
            return true;
        }
        if (isFirstPage) {
            Course firstRemoteCourse = remoteCoursesPage.get(remoteCoursesPage.size() - 1);
            return cachedCourse.getOrderedByTimestamp() > firstRemoteCourse.getOrderedByTimestamp();
        }
        if (isLastPage) {
            // An empty last page covers no window, so nothing is judged stale.
            if (remoteCoursesPage.isEmpty()) {
                return false;
            }
            Course lastRemoteCourse = remoteCoursesPage.get(0);
            return cachedCourse.getOrderedByTimestamp() < lastRemoteCourse.getOrderedByTimestamp();
        }
        Course firstRemoteCourse = remoteCoursesPage.get(remoteCoursesPage.size() - 1);
        Course lastRemoteCourse = remoteCoursesPage.get(0);

        return cachedCourse.getOrderedByTimestamp() > firstRemoteCourse.getOrderedByTimestamp() &&
                cachedCourse.getOrderedByTimestamp() < lastRemoteCourse.getOrderedByTimestamp();
    }

    private static boolean removeCourses(CoursesSearchSpec coursesSearchSpec, SortedSet<Course> readingCache, List<Course> remoteCoursesPage,
                                         boolean isFirstPage, boolean isLastPage) {
        boolean hasChangedCourses = false;
        Iterator<Course> iterator = readingCache.iterator();
        while (iterator.hasNext()) {
            Course someCourse = iterator.next();
            if (someCourse.matches(coursesSearchSpec) && !remoteCoursesPage.contains(someCourse)) {
                // Outside the page's window absence proves nothing, so the course stays.
                if (!courseMatchesRemotePageTimeframe(someCourse, remoteCoursesPage, isFirstPage, isLastPage)) {
                    continue;
                }
                // a matching course inside the page's timeframe that the server didn't return is stale
                iterator.remove();
                hasChangedCourses = true;
            } else if (!someCourse.matches(coursesSearchSpec) && remoteCoursesPage.contains(someCourse)) {
                if (!CoursesSearchSpecBuilder.CachedQuery.NONE.equals(coursesSearchSpec.getCachedQuery())) {
                    continue;
                }
                iterator.remove();
                hasChangedCourses = true;
            }
        }
        return hasChangedCourses;
    }
}
