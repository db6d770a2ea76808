/*
 * Holds one published state of a course list, its courses and a has-more flag, together with the
 * CourseListManager that built it, so reload and load-more calls on the snapshot reach that
 * manager.
 */
package tacx.unified.training.data.course.repository;

import java.util.List;
import java.util.Objects;

import tacx.unified.training.data.course.Course;

public class CourseListImpl implements CourseList {
    private final CourseListManager mCourseListManager;
    private final List<Course> mCourses;
    private final boolean mHasMore;

    public CourseListImpl(CourseListManager courseListManager, List<Course> courses, boolean hasMore) {
        mCourseListManager = courseListManager;
        mCourses = courses;
        mHasMore = hasMore;
    }

    /**
     * Equality ignores the manager and compares only courses and hasMore; CourseListManager relies
     * on this to skip notifying its repository callback when a rebuilt list matches the current
     * one.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CourseListImpl)) {
            return false;
        }
        CourseListImpl that = (CourseListImpl) object;
        return getCourses().equals(that.getCourses()) &&
               hasMore() == that.hasMore();
    }

    @Override
    public int hashCode() {
        return Objects.hash(mCourses, mHasMore);
    }

    /**
     * Leaves this snapshot unchanged; the manager publishes a new CourseListImpl instead.
     */
    @Override
    public void forceReload() {
        mCourseListManager.forceReload();
    }

    @Override
    public List<Course> getCourses() {
        return mCourses;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public void requestMore() {
        mCourseListManager.requestMore();
    }

    @Override
    public int size() {
        return mCourses.size();
    }
}
