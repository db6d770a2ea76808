/*
 * Builds the query strings, scope lists and sort orders sent to the cloud for workouts, activities
 * and courses. Each filter-based method starts from a base clause chosen by list tab, then appends
 * AND clauses for the source (own creator id or favourited) and, for workouts only, the search
 * text, before wrapping the result in an EntitySearchQuery. Favourited lists switch to the
 * favourite sort order; all others use the regular one.
 */
package tacx.unified.training.data.entity.source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import tacx.unified.training.data.activity.source.ActivitiesFilter;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.workout.source.WorkoutSource;
import tacx.unified.training.data.workout.source.WorkoutsFilter;
import tacx.unified.training.ui.feed.ActivitiesListTab;
import tacx.unified.training.ui.workout.list.WorkoutsListTab;
import tacx.unified.util.TextUtils;

/**
 * Creates the entity query sent to the cloud
 */

public class EntityQueryCreator {

    /**
     * Delimiters carry their own spaces, so pieces are concatenated without extra spacing.
     */
    public static final String DELIMETER_AND = " AND ";
    public static final String DELIMETER_OR = " OR ";
    public static final String DELIMETER_OPEN_SUBQUERY = "(";
    public static final String DELIMETER_CLOSE_SUBQUERY = ")";

    /**
     * Appended by every workout tab string except RECENT; it starts with its own AND, so it goes
     * directly after a clause.
     */
    public static final String EXTRA_QUERY_ONLY_FULL_COURSE = " AND fuC:true";

    public static final String CREATOR_ID_FIELD = "cId";
    public static final String TRAINING_ID_FIELD = "tId";
    public static final String WORKOUT_ID_FIELD = "wId";

    /**
     * Joins a field name to its value, e.g. cId:abc.
     */
    public static final String SEPARATOR = ":";

    /**
     * Comma-separated direction:field pairs; the favourite variant below is chosen only for
     * favourited lists.
     */
    private static final String SORTING_REGULAR = "desc:cOn,desc:crS";
    private static final String SORTING_FAVOURITED = "desc:fOn,desc:faS";

    /**
     * e.g. field cId, values a and b and extra query AND fuC:true give cId:a OR cId:b AND
     * fuC:true; the OR terms are not put in parentheses, and the regular sort is always used.
     */
    public static EntitySearchQuery queryByField(final String fieldName,
                                                 final List<String> values,
                                                 final List<String> scopes,
                                                 final String extraQuery) {
        // One term per value, in list order.
        final List<String> fieldSubQueries = new ArrayList<>(values.size());
        for (String value : values) {
            fieldSubQueries.add(fieldName + SEPARATOR + value);
        }

        // TextUtils.join places the OR delimiter between terms only, and the extra query is
        // appended unchanged after the last one.
        final String queryString = TextUtils.join(DELIMETER_OR, fieldSubQueries) + extraQuery;
        return new EntitySearchQuery(queryString, scopes, SORTING_REGULAR);
    }

    /**
     * Trace for tab SLOPE, source MY, user u1 and text x: (seT:slope AND trT:catalyst) AND
     * fuC:true AND cId:u1 AND (nam:x OR nDe:x ... OR dNl:x), with the regular sort and the
     * source's scope as the only scope.
     */
    public static EntitySearchQuery workoutsSearchQueryForFilter(final WorkoutsFilter filter) {
        String sorting = SORTING_REGULAR;

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(queryStringParameters(filter.getTab()));

        final String currentUserUuid = filter.getUserUuid();

        // MY narrows to the current user's creator id, FAVOURITE adds the favourite clause, and
        // any other source adds nothing here but still supplies its scope below.
        switch (filter.getSource()) {
            case MY:
                fixSelfScope(stringBuilder, currentUserUuid);
                break;
            case FAVOURITE:
                // On the RECENT tab a favourite source adds no favourite clause and keeps the
                // regular sort.
                if (filter.getTab() != WorkoutsListTab.RECENT) {
                    appendFavourited(stringBuilder);
                    sorting = SORTING_FAVOURITED;
                }
                break;
            default:
                break;
        }

        // Search text is appended last, after the tab and source clauses.
        appendWorkoutsSearchText(stringBuilder, filter.getSearchQuery());

        return new EntitySearchQuery(stringBuilder.toString(), Collections.singletonList(filter.getSource().getScope()), sorting);
    }

    /**
     * Unlike workouts, activities add no search text and no full-course clause, and the favourite
     * clause applies on every tab.
     */
    public static EntitySearchQuery activitiesSearchQueryForFilter(ActivitiesFilter filter) {
        String sorting = SORTING_REGULAR;

        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(queryStringParameters(filter.getTab()));

        final String currentUserUuid = filter.getUserUuid();

        switch (filter.getSource()) {
            case MY:
                fixSelfScope(stringBuilder, currentUserUuid);
                break;
            case FAVOURITE:
                appendFavourited(stringBuilder);
                sorting = SORTING_FAVOURITED;
                break;
            default:
                break;
        }

        return new EntitySearchQuery(stringBuilder.toString(), Collections.singletonList(filter.getSource().getScope()), sorting);
    }

    public static EntitySearchQuery activitiesSearchQueryForWorkoutUUID(String workoutUuid) {
        String searchString = WORKOUT_ID_FIELD + SEPARATOR + workoutUuid;
        // Null scope list, so the query carries no scopes; e.g. uuid w1 gives wId:w1.
        return new EntitySearchQuery(searchString, null, SORTING_REGULAR);
    }

    /**
     * e.g. training t1 with creators c1 and c2 gives tId:t1 AND (cId:c1 OR cId:c2); an empty
     * collection gives just tId:t1, and a repeated creator repeats its term.
     */
    public static EntitySearchQuery courseSearchQueryForTrainingUuid(final String trainingUuid, final Collection<CourseGroup> courseGroups) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(TRAINING_ID_FIELD + SEPARATOR).append(trainingUuid);
        if (courseGroups.size() > 0) {
            stringBuilder.append(DELIMETER_AND);
            stringBuilder.append(DELIMETER_OPEN_SUBQUERY);

            final Iterator<CourseGroup> courseIterator = courseGroups.iterator();
            while (courseIterator.hasNext()) {
                stringBuilder.append(CREATOR_ID_FIELD + SEPARATOR).append(courseIterator.next().getCreatorUuid());
                // The OR goes only between terms, so none trails the last creator.
                if (courseIterator.hasNext()) {
                    stringBuilder.append(DELIMETER_OR);
                }
            }
            stringBuilder.append(DELIMETER_CLOSE_SUBQUERY);
        }

        // Courses use the scope list from WorkoutSource.getPublicMyFollowingScope and the regular
        // sort, whatever the groups.
        return new EntitySearchQuery(stringBuilder.toString(), WorkoutSource.getPublicMyFollowingScope(), SORTING_REGULAR);
    }

    /**
     * Restricts results to entities whose fOn value is later than the fixed date literal; callers
     * pair it with the favourite sort, which orders by fOn.
     */
    private static void appendFavourited(final StringBuilder stringBuilder) {
        stringBuilder.append(" AND (fOn > 1970-01-01)");
    }

    private static void appendWorkoutsSearchText(StringBuilder stringBuilder, String workoutSearchText) {
        // Null or empty text adds nothing; otherwise the raw text, without quoting or escaping, is
        // matched against ten fields ORed inside one pair of parentheses.
        if (workoutSearchText != null && workoutSearchText.length() > 0) {
            stringBuilder
                .append(DELIMETER_AND)
                .append(DELIMETER_OPEN_SUBQUERY)
                .append("nam").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("nDe").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("nEn").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("nFr").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("nNl").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("des").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("dDe").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("dEn").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("dFr").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_OR).append("dNl").append(SEPARATOR).append(workoutSearchText)
                .append(DELIMETER_CLOSE_SUBQUERY);
        }
    }

    /**
     * A null uuid adds no creator clause, so the query is then not narrowed to the user.
     */
    private static void fixSelfScope(StringBuilder stringBuilder, String currentUserUuid) {
        if (currentUserUuid != null) {
            stringBuilder
                .append(DELIMETER_AND)
                .append(CREATOR_ID_FIELD).append(SEPARATOR).append(currentUserUuid);
        }
    }

    /**
     * Base clause for an activities tab: ALL matches the catalyst, gps and video training types,
     * each segment tab pairs a segment type with catalyst, GPS matches gps, and VIDEO matches
     * video together with viP:stream.
     */
    private static String queryStringParameters(final ActivitiesListTab tab) {
        String searchQuery = "";

        // There is no default branch, so a tab without a case returns the empty string; a null tab
        // throws from the switch.
        switch (tab) {
            case ALL:
                searchQuery =
                    DELIMETER_OPEN_SUBQUERY + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.GPS.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.VIDEO.getName() +
                        DELIMETER_CLOSE_SUBQUERY;
                break;
            case SLOPE:
                // e.g. SLOPE gives (seT:slope AND trT:catalyst).
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.SLOPE.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY;
                break;
            case POWER:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.POWER.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY;
                break;
            case FTP:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.RELATIVE_POWER.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY;
                break;
            case THR:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.RELATIVE_HEART_RATE.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY;
                break;
            case GPS:
                searchQuery = "trT" + SEPARATOR + EntityTrainingType.GPS.getName();
                break;
            case VIDEO:
                // VIDEO is left without parentheses: trT:video AND viP:stream.
                searchQuery = "trT" + SEPARATOR + EntityTrainingType.VIDEO.getName() + DELIMETER_AND + "viP" + SEPARATOR + "stream";
                break;

        }
        return searchQuery;

    }

    /**
     * Same clauses as the activities variant plus AND fuC:true on every tab except RECENT, which
     * is otherwise identical to ALL.
     */
    private static String queryStringParameters(final WorkoutsListTab tab) {
        String searchQuery = "";

        switch (tab) {
            case ALL:
                searchQuery =
                    DELIMETER_OPEN_SUBQUERY + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.GPS.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.VIDEO.getName() +
                        DELIMETER_CLOSE_SUBQUERY + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;

            case RECENT:
                searchQuery =
                    DELIMETER_OPEN_SUBQUERY + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.GPS.getName() +
                        DELIMETER_OR + "trT" + SEPARATOR + EntityTrainingType.VIDEO.getName() +
                        DELIMETER_CLOSE_SUBQUERY;
                break;
            case SLOPE:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.SLOPE.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            case POWER:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.POWER.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            case FTP:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.RELATIVE_POWER.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            case THR:
                searchQuery = DELIMETER_OPEN_SUBQUERY + "seT" + SEPARATOR + EntitySegmentType.RELATIVE_HEART_RATE.getValue() + DELIMETER_AND + "trT" + SEPARATOR + EntityTrainingType.CATALYST.getName()
                    + DELIMETER_CLOSE_SUBQUERY + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            case GPS:
                // e.g. GPS gives trT:gps AND fuC:true.
                searchQuery = "trT" + SEPARATOR + EntityTrainingType.GPS.getName() + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            case VIDEO:
                searchQuery = "trT" + SEPARATOR + EntityTrainingType.VIDEO.getName() + DELIMETER_AND + "viP" + SEPARATOR + "stream" + EXTRA_QUERY_ONLY_FULL_COURSE;
                break;
            // Unlisted tabs return the empty string.
            default:
                break;
        }
        return searchQuery;

    }

}
