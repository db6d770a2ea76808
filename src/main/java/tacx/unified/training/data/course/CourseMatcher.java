/*
 * Holds one course's own CoursesSearchSpec and decides whether a query spec selects that course. A
 * query that names a cached query is answered only from the cached queries registered for this
 * course. Otherwise each criterion is checked in turn, and the first one that fails returns false.
 * An empty query set or an EXCLUDE flag places no restriction on the course.
 */
package tacx.unified.training.data.course;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.training.data.course.repository.CourseSearchRangeCriteria;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.BooleanCriteria;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.CachedQuery;

class CourseMatcher {
    private final CoursesSearchSpec mSearchSpec;
    /**
     * Starts empty and grows only through addCachedQuery. Adding the same query twice has no
     * effect.
     */
    private final EnumSet<CachedQuery> mCachedQueries = EnumSet.noneOf(CachedQuery.class);

    CourseMatcher(CoursesSearchSpec searchSpec) {
        mSearchSpec = searchSpec;
    }

    void addCachedQuery(CachedQuery cachedQuery) {
        mCachedQueries.add(cachedQuery);
    }

    CoursesSearchSpec getSearchSpec() {
        return mSearchSpec;
    }

    boolean matches(@Nonnull CoursesSearchSpec searchSpec) {
        Set<String> searchSet;

        // A cached query other than NONE skips every other criterion. The course matches only if
        // that query was added through addCachedQuery.
        if (!searchSpec.getCachedQuery().equals(CachedQuery.NONE)) {
            return mCachedQueries.contains(searchSpec.getCachedQuery());
        }

        if (!matchesSet(mSearchSpec.getCreatorUuids(), searchSpec.getCreatorUuids())) {
            return false;
        }

        if (!matchesBooleanCriteria(mSearchSpec.getFavorite(), searchSpec.getFavorite())) {
            return false;
        }

        if (!matchesBooleanCriteria(mSearchSpec.getFullCourse(), searchSpec.getFullCourse())) {
            return false;
        }

        if (!matchesBooleanCriteria(mSearchSpec.getRecentlyCycled(), searchSpec.getRecentlyCycled())) {
            return false;
        }

        if (!partiallyMatchesSet(mSearchSpec.getScopes(), searchSpec.getScopes())) {
            return false;
        }

        // Search terms pass if the query has none, if any term exactly equals an entry in the
        // full-word set (a case-sensitive comparison), or if every term is a case-insensitive
        // prefix of some entry in the partial set.
        searchSet = searchSpec.getSearchQuery();
        if (!searchSet.isEmpty()
                && !partiallyMatchesSet(mSearchSpec.getSearchSetFull(), searchSet)
                && !anyStartWith(mSearchSpec.getSearchSetPartial(), searchSet)) {
            return false;
        }

        if (!partiallyMatchesSet(mSearchSpec.getTags(), searchSpec.getTags())) {
            return false;
        }

        if (!partiallyMatchesSet(mSearchSpec.getAllowedSubscriptions(), searchSpec.getAllowedSubscriptions())) {
            return false;
        }

        if (!partiallyMatchesSet(mSearchSpec.getCountries(), searchSpec.getCountries())) {
            return false;
        }

        if (!matchesSet(mSearchSpec.getTrainingTypes(), searchSpec.getTrainingTypes())) {
            return false;
        }

        if (!partiallyMatchesSet(mSearchSpec.getTrainingUuids(), searchSpec.getTrainingUuids())) {
            return false;
        }

        if (!matchesSet(mSearchSpec.getUuids(), searchSpec.getUuids())) {
            return false;
        }

        if (!matchesRange(mSearchSpec.getDifficulty(), searchSpec.getDifficulty())) {
            return false;
        }

        if (!matchesRange(mSearchSpec.getDistance(), searchSpec.getDistance())) {
            return false;
        }

        if (!matchesRange(mSearchSpec.getDuration(), searchSpec.getDuration())) {
            return false;
        }

        if (!matchesRange(mSearchSpec.getClimbHeight(), searchSpec.getClimbHeight())) {
            return false;
        }

        if (!matchesRange(mSearchSpec.getAvgSegmentValue(), searchSpec.getAvgSegmentValue())) {
            return false;
        }

        return matchesRange(mSearchSpec.getMaxSegmentValue(), searchSpec.getMaxSegmentValue());
    }

    /**
     * Requires every query term to be a prefix of some entry. An empty term set would return true,
     * but the caller reaches this method only with a non-empty set.
     */
    private boolean anyStartWith(Set<String> superset, Set<String> subset) {
        for (String s : subset) {
            if (!anyStartWith(superset, s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both sides are lowercased, so the term "Alp" matches the entry "alpe". An empty superset
     * returns false.
     */
    private boolean anyStartWith(Set<String> superset, String subset) {
        subset = subset.toLowerCase();
        for (String s : superset) {
            if (s.toLowerCase().startsWith(subset)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A query value of EXCLUDE accepts any course value. Any other query value must equal the
     * course value exactly.
     */
    private boolean matchesBooleanCriteria(BooleanCriteria superset, BooleanCriteria subset) {
        return (subset == BooleanCriteria.EXCLUDE) || (superset == subset);
    }

    /**
     * Every value of the course must appear in the query. Example: course {A} against query {A, B}
     * passes, course {A, C} against {A, B} fails, and an empty query passes any course.
     */
    private boolean matchesSet(Set<?> superset, Set<?> subset) {
        return subset.isEmpty() || subset.containsAll(superset);
    }

    /**
     * One shared value is enough. Example: course tags {x, y} against query {y, z} pass, but
     * against {z} they fail.
     */
    private boolean partiallyMatchesSet(Set<?> superset, Set<?> subset) {
        return subset.isEmpty() || !Collections.disjoint(superset, subset);
    }

    /**
     * A course without a range matches only a query without one. Otherwise the check is handed to
     * the course range's isSubSearchOf, with the query's range as its argument.
     */
    private boolean matchesRange(CourseSearchRangeCriteria superset, CourseSearchRangeCriteria subset) {
        if (superset == null) {
            return (subset == null);
        } else {
            return superset.isSubSearchOf(subset);
        }
    }
}
