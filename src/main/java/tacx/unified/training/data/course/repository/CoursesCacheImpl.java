/*
 * Keeps every cached course in one unordered set and builds a sorted view on demand for each
 * search spec. The sort key depends on the spec and is written onto the Course objects themselves
 * before a TreeSet with OrderedByComparator sorts them, so each read or update restamps the shared
 * courses. Updates merge a remote page into a sorted copy via CoursesCacheMerger and swap it in
 * only on change. All public methods synchronize on the instance.
 */
package tacx.unified.training.data.course.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import tacx.unified.training.data.course.Course;
import tacx.unified.util.functional.CollectionUtils;

public class CoursesCacheImpl implements CoursesCache {
    /**
     * A HashSet, so Course equals and hashCode decide duplicates; order is rebuilt on each read.
     */
    private final Set<Course> mCourses = new HashSet<>();
    private final Comparator<Course> mOrderedByComparator = new OrderedByComparator();

    @Override
    public synchronized void clear() {
        mCourses.clear();
    }

    @Override
    public synchronized List<Course> getCourses(CoursesSearchSpec coursesSearchSpec) {

        SortingOrder sortingOrder = determineSorting(coursesSearchSpec);

        // Returns a new list in sorted order holding only courses whose matches accepts the spec.
        return CollectionUtils.filter(getSortedCourses(sortingOrder), someCourse -> someCourse.matches(coursesSearchSpec), new ArrayList<>());
    }

    @Override
    public synchronized boolean updateCourses(CoursesSearchSpec coursesSearchSpec, List<Course> remoteCoursesPage, boolean isFirstPage,
                                              boolean isLastPage, String userUuid) {

        SortingOrder sortingOrder = determineSorting(coursesSearchSpec);
        SortedSet<Course> readingCache = getSortedCourses(sortingOrder);
        // The page gets the same sort stamps as the copy because the merger compares timestamps
        // between the two.
        updateOrderedBy(remoteCoursesPage, sortingOrder);

        boolean hasChangedFriends;
        // A plain search may also drop stale courses; a text search only adds or tags courses.
        if (coursesSearchSpec.getSearchQuery().isEmpty()) {
            hasChangedFriends = CoursesCacheMerger.merge(coursesSearchSpec, readingCache,
                                                                            remoteCoursesPage, isFirstPage, isLastPage, userUuid);
        } else {
            hasChangedFriends = CoursesCacheMerger.addNewCourses(coursesSearchSpec, readingCache, remoteCoursesPage, userUuid);
        }

        // The live set is replaced only on change, so a no-op merge leaves it untouched.
        if (hasChangedFriends) {
            mCourses.clear();
            mCourses.addAll(readingCache);
        }
        return hasChangedFriends;
    }

    /**
     * Checks run in order: random outranks favorites, which outrank recently cycled; anything else
     * sorts by creation time.
     */
    private SortingOrder determineSorting(CoursesSearchSpec coursesSearchSpec) {
        if (coursesSearchSpec.isRandom()) {
            return SortingOrder.BY_TRAINING_UUID;
        }
        if (coursesSearchSpec.getFavorite() == CoursesSearchSpecBuilder.BooleanCriteria.TRUE) {
            return SortingOrder.BY_FAVORITED_ON;
        }
        if (coursesSearchSpec.getRecentlyCycled() == CoursesSearchSpecBuilder.BooleanCriteria.TRUE) {
            return SortingOrder.BY_CYCLED_ON;
        }
        return SortingOrder.BY_CREATED_ON;
    }

    /**
     * Stamps must be written before insertion because the TreeSet compares on them as elements go
     * in.
     */
    private SortedSet<Course> getSortedCourses(SortingOrder sortingOrder) {
        updateOrderedBy(mCourses, sortingOrder);
        SortedSet<Course> readingCache = new TreeSet<>(mOrderedByComparator);
        readingCache.addAll(mCourses);
        return readingCache;
    }

    /**
     * Timestamp modes clear the string key so the comparator takes its timestamp branch; the uuid
     * mode sets the string and a zero timestamp.
     */
    private void updateOrderedBy(Collection<Course> courses, SortingOrder sortingOrder) {
        for (Course course : courses) {
            switch (sortingOrder) {
                case BY_CREATED_ON: {
                    course.setOrderedByTimestamp(course.getCreatedOn());
                    course.setOrderedByString(null);
                    break;
                }
                case BY_FAVORITED_ON: {
                    course.setOrderedByTimestamp(course.getFavoritedOn());
                    course.setOrderedByString(null);
                    break;
                }
                case BY_CYCLED_ON: {
                    course.setOrderedByTimestamp(course.getCycledOn());
                    course.setOrderedByString(null);
                    break;
                }
                case BY_TRAINING_UUID:
                    course.setOrderedByString(course.getTrainingUuid());
                    course.setOrderedByTimestamp(0);
            }
        }
    }

    private enum SortingOrder {
        BY_CREATED_ON, BY_CYCLED_ON, BY_FAVORITED_ON, BY_TRAINING_UUID
    }

    /**
     * String keys sort ascending; timestamps, then createdOn, then distance sort descending, each
     * used only on a tie before it.
     */
    private static class OrderedByComparator implements Comparator<Course> {
        @Override
        public int compare(Course lhs, Course rhs) {
            if (lhs.equals(rhs)) {
                return 0;
            }
            int result;
            if (lhs.getOrderedByString() != null) {
                result = lhs.getOrderedByString().compareTo(rhs.getOrderedByString());
                if (result != 0) {
                    return result;
                }
            } else {
                // rhs against lhs gives descending order: 200 against 100 yields a negative result,
                // so the 200 course comes first.
                result = Double.compare(rhs.getOrderedByTimestamp(), lhs.getOrderedByTimestamp());
                if (result != 0) {
                    return result;
                }
            }
            
            result = Long.compare(rhs.getCreatedOn(), lhs.getCreatedOn());
            if (result != 0) {
                return result;
            }
            // Example: distance 20 for rhs and 5 for lhs gives 15, so the longer course comes
            // first.
            return (int) (rhs.getDistance() - lhs.getDistance());
        }
    }
}
