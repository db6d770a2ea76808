/*
 * Optional numeric range where a null end is unbounded, with a test for whether this range lies
 * inside another.
 */
package tacx.unified.training.data.course.repository;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nullable;

public class CourseSearchRangeCriteria implements Serializable {

    @Nullable private final Double mStart;
    @Nullable private final Double mEnd;

    public CourseSearchRangeCriteria(@Nullable Double start, @Nullable Double end) {
        mStart = start;
        mEnd = end;
    }

    public Double getStart() {
        return mStart;
    }

    public Double getEnd() {
        return mEnd;
    }

    public boolean isSubSearchOf(CourseSearchRangeCriteria other) {
        if (other == null) {
            return true;
        }
        return isMatching(mStart, other.getStart(), true) && isMatching(mEnd, other.getEnd(), false);
    }

    /**
     * Equal ends, both null included, match; a bounded end fits inside an unbounded one, not the
     * reverse. Example: start 5 against start 3 matches since 5 >= 3; end 5 against end 3 fails.
     */
    public boolean isMatching(Double course, Double request, boolean isStart) {
        if (Objects.equals(course, request)) {
            return true;
        }
        if (course == null) {
            return false;
        }
        if (request == null) {
            return true;
        }
        return isStart ? course >= request : course <= request;
    }
}
