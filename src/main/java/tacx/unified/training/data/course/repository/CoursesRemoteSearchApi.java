/*
 * Turns a CoursesSearchSpec into the text query, scope names and sort key that the remote course
 * search expects. buildQueryString seeds a StringBuilder with the literal true and passes it
 * through a fixed sequence of helpers. Each helper that has something to add appends " AND (" +
 * its clause + ")", so the result is one flat AND chain. A clause is key, operator and value glued
 * without spaces. joinQueryItems combines several clauses with AND or OR and adds its own
 * parentheses only when there are two or more.
 */
package tacx.unified.training.data.course.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import tacx.unified.base.TrainingType;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.BooleanCriteria;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.CourseSorting;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.Scope;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;

class CoursesRemoteSearchApi
{
  /**
   * Builds the search query string for the given search specification.
   *
   * @param searchSpec search specification
   * @param ownerUuid  uuid of the current user, used as creator id when only the own scope is searched
   * @return search query, sub-queries joined with AND.
   */
  @SuppressWarnings("OverlyComplexMethod")
  static String buildQueryString(final CoursesSearchSpec searchSpec, final String ownerUuid)
  {
    // Starting from true gives the first appended " AND (...)" a left operand, so no helper needs
    // to know whether it comes first; when no helper adds anything, the result is just true.
    final StringBuilder query = new StringBuilder(TRUE);
    buildFavoritesQuery(query, searchSpec);
    buildRecentlyCycledQuery(query, searchSpec);
    // Each of these sets becomes one OR group: countries {NL, BE} append " AND ((cou:NL OR
    // cou:BE))", a single country appends " AND (cou:NL)", and an empty set appends nothing.
    appendQueryItems(query, KEY_COUNTRY, searchSpec.getCountries());
    appendQueryItems(query, KEY_CREATOR_ID, searchSpec.getCreatorUuids());
    appendQueryItems(query, KEY_TAG, searchSpec.getTags());
    appendQueryItems(query, KEY_TRAINING_ID, searchSpec.getTrainingUuids());
    appendQueryItems(query, KEY_WORKOUT_UUID, searchSpec.getUuids());

    // A range appends its >= and <= bounds joined by AND, so difficulty 2 to 4 gives " AND
    // ((dif>=2 AND dif<=4))"; a null range adds nothing.
    appendRangeItem(query, KEY_DIFFICULTY, searchSpec.getDifficulty());
    addDistanceDurationRanges(searchSpec, query);
    appendRangeItem(query, KEY_CLIMBING_HEIGHT, searchSpec.getClimbHeight());

    appendRangeItem(query, KEY_AVG_SEGMENT_VALUE, searchSpec.getAvgSegmentValue());
    appendRangeItem(query, KEY_MAX_SEGMENT_VALUE, searchSpec.getMaxSegmentValue());
    appendSearchText(query, searchSpec.getSearchQuery());
    appendTrainingTypesQuery(query, searchSpec);
    appendAllowedSubscriptionQuery(query, searchSpec);
    final Set<Scope> scopes = searchSpec.getScopes();
    // The owner's uuid is added as a creator filter only when SELF is the sole scope; with SELF
    // plus any other scope nothing is added here, and this clause is ANDed with any creator uuids
    // already taken from the spec.
    final boolean selfOnly = scopes.size() == 1 && scopes.contains(Scope.SELF);

    if(selfOnly)
    {
      appendQueryItem(query, buildQueryItem(KEY_CREATOR_ID, ownerUuid));
    }
    return query.toString();
  }

  /**
   * Adds a full-course clause unless full course is EXCLUDE or recently cycled is TRUE; full
   * course TRUE maps to fuC:true and any other value to fuC:false. The recently-cycled flag adds
   * no clause of its own: it only suppresses this one and changes the VIDEO clause.
   */
  private static void buildRecentlyCycledQuery(final StringBuilder query,
                                               final CoursesSearchSpec searchSpec)
  {
    final BooleanCriteria fullCourse = searchSpec.getFullCourse();
    final BooleanCriteria recentlyCycled = searchSpec.getRecentlyCycled();
    if((fullCourse != BooleanCriteria.EXCLUDE) && (recentlyCycled != BooleanCriteria.TRUE))
    {
      appendQueryItem(query, buildQueryItem(KEY_FULL_COURSE, (fullCourse == BooleanCriteria.TRUE) ? TRUE : FALSE));
    }
  }

  /**
   * Favorite TRUE compares the favorited-on key with > against VALUE_DATE (fOn>1970-01-01); any
   * other value except EXCLUDE uses the colon equals separator (fOn:1970-01-01); EXCLUDE adds
   * nothing.
   */
  private static void buildFavoritesQuery(final StringBuilder query, final CoursesSearchSpec searchSpec)
  {
    final BooleanCriteria favoriteCriteria = searchSpec.getFavorite();
    if(favoriteCriteria != BooleanCriteria.EXCLUDE)
    {
      final String favoriteSeparator = (favoriteCriteria == BooleanCriteria.TRUE) ? SEPARATOR_BIGGER_THAN : SEPARATOR_EQUALS;
      appendQueryItem(query, buildQueryItem(KEY_FAVORITED_ON, favoriteSeparator, VALUE_DATE));
    }
  }

  /**
   * Distance and duration share the len key and are told apart by an inT:distance or inT:time
   * clause; when both are set, distance wins and duration is ignored.
   */
  private static void addDistanceDurationRanges(final CoursesSearchSpec searchSpec,
                                                final StringBuilder query)
  {
    final CourseSearchRangeCriteria distance = searchSpec.getDistance();
    final CourseSearchRangeCriteria duration = searchSpec.getDuration();
    if(distance != null)
    {
      appendQueryItem(query, buildQueryItem(KEY_INDICATOR_TYPE, DISTANCE));
      appendRangeItem(query, KEY_LENGTH, distance);
    }
    else if(duration != null)
    {
      appendQueryItem(query, buildQueryItem(KEY_INDICATOR_TYPE, TIME));
      appendRangeItem(query, KEY_LENGTH, duration);
    }
  }

  /**
   * Maps each scope to its server name, with FOLLOWING becoming track; scopes without a case are
   * skipped, and the list follows the set's iteration order.
   */
  static List<String> buildScopeList(final Set<Scope> scopes)
  {
    final List<String> result = new ArrayList<>();
    for(final Scope scope : scopes)
    {
      switch(scope)
      {
        case TACX:
          result.add(SCOPE_TACX);
          break;
        case SELF:
          result.add(SCOPE_SELF);
          break;
        case FOLLOWING:
          result.add(SCOPE_TRACK);
          break;
        case PUBLIC:
          result.add(SCOPE_PUBLIC);
          break;
        default:
          break;
      }
    }
    return result;
  }

  /**
   * A null sorting throws NullPointerException at the switch; every value other than FAVORITE and
   * RANDOM falls back to the regular sort.
   */
  @SuppressWarnings("HardcodedFileSeparator")
  static String getSortingString(final CourseSorting sorting)
  {
    switch(sorting)
    {
      case FAVORITE:
        return SORTING_FAVORITED;
      case RANDOM:
        //Orders by training id in place of a random order.
        return SORTING_RANDOM;
      default:
        return SORTING_REGULAR;
    }
  }

  /**
   * Wraps one ready-made clause as " AND (item)"; it is used for single-clause filters such as
   * favorites, full course and the owner's creator id.
   */
  private static void appendQueryItem(final StringBuilder result,
                                      final String item)
  {
    appendSubQuery(result);
    result.append(item);
    closeSubQuery(result);
  }

  private static void appendQueryItems(final StringBuilder result,
                                       final String key,
                                       final Set<String> items)
  {
    if(items.isEmpty())
    {
      return;
    }
    final List<String> resultlist = new ArrayList<>();
    for(final String value : items)
    {
      resultlist.add(buildQueryItem(key, value));
    }
    appendSubQuery(result);
    result.append(joinQueryItems(Joiner.OR, resultlist));
    closeSubQuery(result);
  }

  private static void appendRangeItem(final StringBuilder result,
                                      final String key,
                                      final CourseSearchRangeCriteria range)
  {
    if(range == null)
    {
      return;
    }
    final List<String> list = new ArrayList<>();
    // Either bound may be null, so a range with only a start yields one unwrapped clause, for
    // example " AND (len>=10)".
    Optional.ofNullable(range.getStart())
      .ifPresent(start -> list.add(buildQueryItem(key, SEPARATOR_BIGGER_THAN_OR_EQUAL, String.valueOf(start))));
    Optional.ofNullable(range.getEnd())
      .ifPresent(end -> list.add(buildQueryItem(key, SEPARATOR_LESS_THAN_OR_EQUAL, String.valueOf(end))));
    appendSubQuery(result);
    result.append(joinQueryItems(Joiner.AND, list));
    closeSubQuery(result);
  }

  private static void appendSearchText(final StringBuilder result,
                                       final Set<String> searchQuery)
  {
    if(searchQuery.isEmpty())
    {
      return;
    }
    final List<String> items = new ArrayList<>();
    // All search terms are joined with spaces into one value, in set iteration order, and that
    // same value is tried against name, description, point of interest, country and tag with OR.
    // For example, terms {alpe, huez} give nam:alpe huez OR des:alpe huez and so on.
    final String search = TextUtils.join(SPACE, searchQuery);
    items.add(buildQueryItem(KEY_NAME, search));
    items.add(buildQueryItem(KEY_DESCRIPTION, search));
    items.add(buildQueryItem(KEY_POINT_OF_INTEREST, search));
    items.add(buildQueryItem(KEY_COUNTRY, search));
    items.add(buildQueryItem(KEY_TAG, search));
    appendSubQuery(result);
    result.append(joinQueryItems(Joiner.OR, items));
    closeSubQuery(result);
  }

  /*
   * Appends an AND and opens a sub-query.
   */
  private static void appendSubQuery(final StringBuilder result)
  {
    // The leading space is needed because the builder always ends with true or a closing
    // parenthesis, never with whitespace.
    result.append(SPACE).append(DELIMETER_AND).append(SPACE).append(DELIMETER_OPEN_SUB_QUERY);
  }

  private static void appendAllowedSubscriptionQuery(final StringBuilder result,
                                                     final CoursesSearchSpec searchSpec)
  {
    final Set<LegacySubscription> allowedSubscriptions = searchSpec.getAllowedSubscriptions();
    if(allowedSubscriptions.isEmpty())
    {
      return;
    }
    final List<String> items = new ArrayList<>();
    // A subscription may carry several keys; every key of every allowed subscription becomes a
    // sub:key clause in one OR group.
    for(final LegacySubscription subscription : allowedSubscriptions)
    {
      for(final String key : subscription.getKeys())
      {
        items.add(buildQueryItem(KEY_ALLOWED_SUBSCRIPTION, key));
      }
    }
    appendSubQuery(result);
    result.append(joinQueryItems(Joiner.OR, items));
    closeSubQuery(result);
  }

  private static void appendTrainingTypesQuery(final StringBuilder result,
                                               final CoursesSearchSpec searchSpec)
  {
    final Set<TrainingType> types = searchSpec.getTrainingTypes();
    if(types.isEmpty())
    {
      return;
    }
    // Each selected type contributes one alternative to an OR group, so a course matching any
    // selected type passes this filter.
    final List<String> typesList = new ArrayList<>();
    for(final TrainingType type : types)
    {
      typesList.add(queryForTrainingType(type, searchSpec));
    }
    appendSubQuery(result);
    result.append(joinQueryItems(Joiner.OR, typesList));
    closeSubQuery(result);
  }

  private static String buildQueryItem(final String key,
                                       final String value)
  {
    return buildQueryItem(key, SEPARATOR_EQUALS, value);
  }

  private static String buildQueryItem(final String key,
                                       final String operator,
                                       final String value)
  {
    // No spaces are inserted, so key cou, operator : and value NL give cou:NL; the value goes in
    // exactly as given, with no quoting or escaping.
    return key + operator + value;
  }

  /*
   * Closes the opened sub-query.
   */
  private static void closeSubQuery(final StringBuilder result)
  {
    result.append(DELIMETER_CLOSE_SUB_QUERY);
  }

  /**
   * Joins multiple items with the given joiner.
   *
   * @param joiner the joiner.
   * @param items  items to join.
   * @return joined string delimited with the provided joiner.
   * If there is more than one item, the result is wrapped in a sub-query.
   */
  private static String joinQueryItems(final Joiner joiner,
                                       final List<String> items)
  {
    // Converts the list to an array so that the varargs overload does the joining.
    return joinQueryItems(joiner, items.toArray(new String[0]));
  }

  /**
   * Joins multiple items with the given joiner.
   *
   * @param joiner the joiner.
   * @param items  items to join.
   * @return joined string delimited with the provided joiner.
   * If there is more than one item, the result is wrapped in a sub-query.
   */
  @SuppressWarnings("MultipleStringLiterals")
  private static String joinQueryItems(final Joiner joiner,
                                       final String... items)
  {
    final StringBuilder result = new StringBuilder();

    // A single item is returned bare and an empty list gives an empty string; only two or more
    // items are wrapped, which is why callers still add the outer parentheses themselves.
    if(items.length > 1)
    {
      openSubQuery(result);
    }

    final String delim;
    switch(joiner)
    {
      case AND:
        delim = " AND ";
        break;
      case OR:
        delim = " OR ";
        break;
      // Only AND and OR exist, so this branch keeps delim definitely assigned and uses AND.
      default:
        delim = " AND ";
    }
    result.append(TextUtils.join(delim, Arrays.asList(items)));

    if(items.length > 1)
    {
      closeSubQuery(result);
    }

    return result.toString();
  }

  /*
   * Opens a sub-query.
   */
  private static void openSubQuery(final StringBuilder result)
  {
    result.append(DELIMETER_OPEN_SUB_QUERY);
  }

  /**
   * Structured workouts share the catalyst training type and differ only by segment type; for
   * example, POWER gives (trT:catalyst AND seT:power).
   */
  @SuppressWarnings("MultipleStringLiterals")
  private static String queryForStructuredWorkout(final String segmentType)
  {
    return joinQueryItems(Joiner.AND, buildQueryItem(KEY_TRAINING_TYPE, VALUE_TRAINING_TYPE_OTHER),
      buildQueryItem(KEY_SEGMENT_TYPE, segmentType));
  }

  private static String queryForTrainingType(final TrainingType type,
                                             final CoursesSearchSpec searchSpec)
  {
    switch(type)
    {
      case GPS:
        return buildQueryItem(KEY_TRAINING_TYPE, VALUE_TRAINING_TYPE_GPS);
      case FTP:
        return queryForStructuredWorkout(VALUE_SEGMENT_TYPE_FTP);
      case VIDEO:
        final String mediaTypeQuery = buildQueryItem(KEY_TRAINING_TYPE, VALUE_TRAINING_TYPE_VIDEO);
        // When recently cycled is TRUE, any video course matches; otherwise the clause also
        // requires the stream provider, giving (trT:video AND viP:stream).
        return (searchSpec.getRecentlyCycled() == BooleanCriteria.TRUE) ? mediaTypeQuery
          : joinQueryItems(Joiner.AND, mediaTypeQuery, buildQueryItem(KEY_VIDEO_PROVIDER, VALUE_VIDEO_PROVIDER_STREAM));
      case POWER:
        return queryForStructuredWorkout(VALUE_SEGMENT_TYPE_POWER);
      case SLOPE:
        return queryForStructuredWorkout(VALUE_SEGMENT_TYPE_SLOPE);
      default:
        // A type without a case contributes the literal false, which adds no match to the OR group
        // it sits in.
        return FALSE;
    }
  }

  private static final String SPACE = " ";

  //Joiners
  private static final String DELIMETER_AND = "AND";
  private static final String DELIMETER_OR = "OR";
  private static final String DELIMETER_OPEN_SUB_QUERY = "(";
  private static final String DELIMETER_CLOSE_SUB_QUERY = ")";

  /**
   * Operators placed between key and value; equality is written as a colon, not as an equals sign.
   */
  private static final String SEPARATOR_BIGGER_THAN = ">";
  private static final String SEPARATOR_EQUALS = ":";
  private static final String SEPARATOR_BIGGER_THAN_OR_EQUAL = ">=";
  private static final String SEPARATOR_LESS_THAN = "<";
  private static final String SEPARATOR_LESS_THAN_OR_EQUAL = "<=";

  //Values
  private static final String VALUE_TRAINING_TYPE_OTHER = "catalyst";
  private static final String VALUE_SEGMENT_TYPE_FTP = "relativePower";
  private static final String VALUE_SEGMENT_TYPE_POWER = "power";
  private static final String VALUE_SEGMENT_TYPE_SLOPE = "slope";
  private static final String VALUE_TRAINING_TYPE_GPS = "gps";
  private static final String VALUE_TRAINING_TYPE_VIDEO = "video";
  private static final String TIME = "time";
  private static final String DISTANCE = "distance";
  private static final String VALUE_VIDEO_PROVIDER_DOWNLOAD = "download";
  private static final String VALUE_VIDEO_PROVIDER_STREAM = "stream";

  //Keys
  private static final String KEY_COUNTRY = "cou";
  private static final String KEY_NAME = "nam";
  private static final String KEY_DESCRIPTION = "des";
  private static final String KEY_POINT_OF_INTEREST = "pOI";
  private static final String KEY_TAG = "tag";
  private static final String KEY_ALLOWED_SUBSCRIPTION = "sub";
  private static final String KEY_CREATOR_ID = "cId";
  private static final String KEY_TRAINING_ID = "tId";
  private static final String KEY_WORKOUT_UUID = "wId";
  private static final String KEY_FAVORITED_ON = "fOn";
  private static final String KEY_INDICATOR_TYPE = "inT";
  private static final String KEY_LENGTH = "len";
  private static final String KEY_CLIMBING_HEIGHT = "clH";
  private static final String KEY_AVG_SEGMENT_VALUE = "avV";
  private static final String KEY_MAX_SEGMENT_VALUE = "maV";
  private static final String KEY_DIFFICULTY = "dif";
  private static final String KEY_TRAINING_TYPE = "trT";
  private static final String KEY_SEGMENT_TYPE = "seT";
  private static final String KEY_VIDEO_PROVIDER = "viP";
  private static final String KEY_FULL_COURSE = "fuC";

  //Scopes
  private static final String SCOPE_SELF = "self";
  private static final String SCOPE_PUBLIC = "public";
  private static final String SCOPE_TACX = "tacx";
  private static final String SCOPE_TRACK = "track";

  //Others
  private static final String VALUE_DATE = "1970-01-01";
  /**
   * TRUE also seeds every query, so changing it changes the start of every built query string.
   */
  private static final String TRUE = "true";
  private static final String FALSE = "false";

  /**
   * Sort values are comma-separated direction:key pairs and are returned unchanged by
   * getSortingString.
   */
  private static final String SORTING_REGULAR = "desc:cOn,desc:crS";
  private static final String SORTING_FAVORITED = "desc:fOn,desc:faS";
  private static final String SORTING_RANDOM = "desc:tId";

  /**
   * Selects the delimiter that joinQueryItems puts between clauses.
   */
  private enum Joiner
  {
    AND,
    OR,
  }
}
