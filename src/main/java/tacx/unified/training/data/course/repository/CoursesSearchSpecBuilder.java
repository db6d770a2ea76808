/*
 * Collects course search criteria through chained calls, each of which changes this builder and
 * returns it, and then hands them to a CoursesSearchSpec in build(). Sets grow with every call,
 * while single-valued criteria are overwritten, so for those the last call wins. A second
 * constructor fills the criteria from an existing Course: exact-value ranges, a training type
 * mapped from the course's training and segment types, and lowercased search-word sets. build()
 * passes the builder's own sets to the spec, so changing the builder afterwards changes that spec
 * too. The nested enums define the scopes, sort orders, cached presets and three-state flags that
 * both classes use.
 */
package tacx.unified.training.data.course.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntityTrainingType;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.workout.WorkoutVideoProvider;
import tacx.unified.training.util.CloudUtils;

/**
 * Builder for creating instances of {@link CoursesSearchSpec} spec.
 * <p>
 * Example builder usage:
 *
 * <pre>
 * <code>
 * new CoursesSearchSpecBuilder()
 *      .favorite()
 *      .build()
 * </code>
 * </pre>
 */
public class CoursesSearchSpecBuilder {

	/**
	 * Used as the regex for String.split. Only a single space separates words, so a double space
	 * produces an empty token: "big  hill" gives {"big", "", "hill"}.
	 */
	private static final String SPACE = " ";
	@Nonnull
	private final Set<LegacySubscription> mAllowedSubscriptions = new HashSet<>();
	@Nonnull
	private final Set<String> mCountries = new HashSet<>();
	@Nonnull
	private final Set<String> mCreatorUuids = new HashSet<>();
	@Nonnull
	private final Set<Scope> mScopes = new HashSet<>();
	@Nonnull
	private final Set<String> mSearchQuery = new HashSet<>();
	@Nonnull
	private final Set<String> mSearchSetFull = new HashSet<>();
	@Nonnull
	private final Set<String> mSearchSetPartial = new HashSet<>();
	@Nonnull
	private final Set<String> mTags = new HashSet<>();
	@Nonnull
	private final Set<TrainingType> mTrainingTypes = new HashSet<>();
	@Nonnull
	private final Set<String> mTrainingUuids = new HashSet<>();
	@Nonnull
	private final Set<String> mUuids = new HashSet<>();
	/**
	 * By default favorite and recently cycled are not filtered, and only full courses are matched
	 * until onlySubCourses() or subCoursesAndFullCourse() is called.
	 */
	@Nonnull
	private BooleanCriteria mFavorite = BooleanCriteria.EXCLUDE;
	@Nonnull
	private BooleanCriteria mFullCourse = BooleanCriteria.TRUE;
	@Nonnull
	private BooleanCriteria mRecentlyCycled = BooleanCriteria.EXCLUDE;
	@Nonnull
	private CourseSorting mCourseSorting = CourseSorting.REGULAR;
	@Nonnull
	private CachedQuery mCachedQuery = CachedQuery.NONE;
	/**
	 * These ranges stay null, meaning no limit, unless a range setter or the course constructor
	 * fills them.
	 */
	@Nullable
	private CourseSearchRangeCriteria mDifficulty;
	@Nullable
	private CourseSearchRangeCriteria mDistance;
	@Nullable
	private CourseSearchRangeCriteria mDuration;
	@Nullable
	private CourseSearchRangeCriteria mClimbHeight;
	@Nullable
	private CourseSearchRangeCriteria mAvgSegmentValue;
	@Nullable
	private CourseSearchRangeCriteria mMaxSegmentValue;
	private boolean mIsDownloaded = false;

	public CoursesSearchSpecBuilder() {
	}

	/**
	 * Creates a builder whose criteria match the given course.
	 */
	public CoursesSearchSpecBuilder(@Nonnull Course course, @Nonnull Set<CoursesSearchSpecBuilder.Scope> scopes, boolean isDownloaded) {
		// Every criterion mirrors the given course, so the resulting spec describes that one
		// course. The caller supplies the scopes and the downloaded flag.
		mAllowedSubscriptions.addAll(course.getAllowedSubscriptions());
		mCountries.addAll(course.getCountries());
		mCreatorUuids.add(course.getCreatorUuid());
		// Any positive favoritedOn gives TRUE, while zero or a negative value gives FALSE. This
		// constructor never leaves the flag at EXCLUDE.
		mFavorite = course.getFavoritedOn() > 0L ? BooleanCriteria.TRUE : BooleanCriteria.FALSE;
		// if it is a full course DON'T search for it in subcourses
		mFullCourse = course.isFullCourse() ? BooleanCriteria.TRUE : BooleanCriteria.FALSE;
		// Same rule as favorite, but cycledOn is compared as a double.
		mRecentlyCycled = course.getCycledOn() > 0.0 ? BooleanCriteria.TRUE : BooleanCriteria.FALSE;
		mScopes.addAll(scopes);
		mTags.addAll(course.getTags());
		mTrainingUuids.add(course.getTrainingUuid());
		mUuids.add(course.getUuid());
		mIsDownloaded = isDownloaded;

		final EntitySegmentType segmentType = course.getSegmentType();
		final EntityTrainingType trainingType = course.getTrainingType();
		// CATALYST maps POWER to POWER, RELATIVE_POWER to FTP and SLOPE to SLOPE, and other
		// segment types add nothing. VIDEO is added only when the providers include STREAM or
		// AUTO. Training types with no case leave mTrainingTypes empty.
		switch (trainingType) {
			case CATALYST:
				switch (segmentType) {
					case POWER:
						mTrainingTypes.add(TrainingType.POWER);
						break;
					case RELATIVE_POWER:
						mTrainingTypes.add(TrainingType.FTP);
						break;
					case SLOPE:
						mTrainingTypes.add(TrainingType.SLOPE);
						break;
				}
				break;
			case GPS:
				mTrainingTypes.add(TrainingType.GPS);
				break;
			case VIDEO:
				List<WorkoutVideoProvider> videoProviders = course.getVideoProviders();
				boolean allowedStream = videoProviders.contains(WorkoutVideoProvider.STREAM);
				boolean allowedAuto = videoProviders.contains(WorkoutVideoProvider.AUTO);
				if (allowedStream || allowedAuto) {
					mTrainingTypes.add(TrainingType.VIDEO);
				}
				break;
		}

		// The difficulty arrives as a string and is parsed by CloudUtils. The same number is used
		// for both bounds, so the range holds a single value.
		final double difficulty = CloudUtils.stringToDouble(course.getDifficulty());
		mDifficulty = new CourseSearchRangeCriteria(difficulty, difficulty);

		// Climb height is recorded only for GPS-based training types. Otherwise mClimbHeight stays
		// null.
		if (trainingType.isGpsBased()) {
			final double climbHeight = course.getClimbing().height;
			mClimbHeight = new CourseSearchRangeCriteria(climbHeight, climbHeight);
		}

		// DISTANCE sets the distance range and TIME sets the duration range from the total length.
		// Any other indicator type leaves both null.
		switch (course.getIndicatorType()) {
			case DISTANCE:
				final double distance = course.getDistance();
				mDistance = new CourseSearchRangeCriteria(distance, distance);
				break;
			case TIME:
				final double duration = course.getTotalLength();
				mDuration = new CourseSearchRangeCriteria(duration, duration);
		}

		// Average and maximum segment values each become a single-value range.
		final double avgSegmentValue = course.getSegmentValue().avg;
		mAvgSegmentValue = new CourseSearchRangeCriteria(avgSegmentValue, avgSegmentValue);

		final double maxSegmentValue = course.getSegmentValue().max;
		mMaxSegmentValue = new CourseSearchRangeCriteria(maxSegmentValue, maxSegmentValue);

		// lastly create the string searchstrings
		mSearchSetFull.addAll(stringListToSet(course.getCountries()));
		// Countries and tags go in whole, lowercased and trimmed. "Alpe d'Huez" stays one entry,
		// "alpe d'huez".
		mSearchSetFull.addAll(stringListToSet(course.getTags()));
		// Points of interest, name and description are split into words: the name "Mont Ventoux"
		// adds "mont" and "ventoux".
		mSearchSetPartial.addAll(stringListToFlatSet(course.getPointOfInterests()));
		mSearchSetPartial.addAll(stringToSet(course.getName()));
		mSearchSetPartial.addAll(stringToSet(course.getDescription()));
	}

	/**
	 * Adds all scopes.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder any() {
		// Adds all four Scope values, which is the same as calling the four single-scope methods.
		mScopes.add(Scope.FOLLOWING);
		mScopes.add(Scope.PUBLIC);
		mScopes.add(Scope.SELF);
		mScopes.add(Scope.TACX);
		return this;
	}

	/**
	 * Adds following scope
	 */
	@Nonnull
	public CoursesSearchSpecBuilder byPeopleIFollow() {
		mScopes.add(Scope.FOLLOWING);
		return this;
	}

	/**
	 * Adds given part of searchstring.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder containing(@Nonnull final String query) {
		// The query is lowercased, trimmed and split on single spaces, and the words join those
		// from earlier calls. "Col  Du" adds {"col", "", "du"}.
		mSearchQuery.addAll(stringToSet(query));
		return this;
	}

	/**
	 * Adds given creator uuid.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder createdBy(@Nonnull final String creatorUuid) {
		mCreatorUuids.add(creatorUuid);
		return this;
	}

	/**
	 * Adds self scope and favorite criteria.
	 * Sorts by favorite.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder favorite() {
		// Adds the SELF scope and sets the sort to FAVORITE. A later random() replaces that sort,
		// and a later cachedQuery() with a preset removes SELF again.
		my();

		mFavorite = BooleanCriteria.TRUE;
		mCourseSorting = CourseSorting.FAVORITE;
		return this;
	}

	/**
	 * Adds given training uuid.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder forTraining(@Nonnull final String trainingUuid) {
		mTrainingUuids.add(trainingUuid);
		return this;
	}

	/**
	 * Adds given training uuids.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder forTrainings(@Nonnull final List<String> trainingUuids) {
		mTrainingUuids.addAll(trainingUuids);
		return this;
	}

	/**
	 * Adds ftp training type.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder ftp() {
		mTrainingTypes.add(TrainingType.FTP);
		return this;
	}

	/**
	 * Adds gps training type.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder gps() {
		mTrainingTypes.add(TrainingType.GPS);
		return this;
	}

	/**
	 * Adds video training type.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder movies() {
		mTrainingTypes.add(TrainingType.VIDEO);
		return this;
	}

	/**
	 * Adds self scope
	 */
	@Nonnull
	public CoursesSearchSpecBuilder my() {
		mScopes.add(Scope.SELF);
		return this;
	}

	/**
	 * Sets subcourse filter to 'only'
	 * We want only subcourses.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder onlySubCourses() {
		// FALSE matches only sub courses. The default TRUE matches only full courses.
		mFullCourse = BooleanCriteria.FALSE;
		return this;
	}

	/**
	 * Adds power training type.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder power() {
		mTrainingTypes.add(TrainingType.POWER);
		return this;
	}

	/**
	 * Adds recently cycled criteria
	 */
	@Nonnull
	public CoursesSearchSpecBuilder recentlyCycled() {
		mRecentlyCycled = BooleanCriteria.TRUE;
		return this;
	}

	/**
	 * Adds public scope
	 */
	@Nonnull
	public CoursesSearchSpecBuilder shared() {
		mScopes.add(Scope.PUBLIC);
		return this;
	}

	/**
	 * Adds slope training type.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder slope() {
		mTrainingTypes.add(TrainingType.SLOPE);
		return this;
	}

	/**
	 * Adds structured types (ftp, power, slope)
	 */
	@Nonnull
	public CoursesSearchSpecBuilder structured() {
		mTrainingTypes.add(TrainingType.FTP);
		mTrainingTypes.add(TrainingType.POWER);
		mTrainingTypes.add(TrainingType.SLOPE);
		return this;
	}
	/**
	 * Sets subcourse filter to 'including'
	 * we also want subcourses and full courses.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder subCoursesAndFullCourse() {
		// EXCLUDE stops filtering on the full-course flag, so both kinds match.
		mFullCourse = BooleanCriteria.EXCLUDE;
		return this;
	}

	/**
	 * Adds tacx scope
	 */
	@Nonnull
	public CoursesSearchSpecBuilder tacx() {
		mScopes.add(Scope.TACX);
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder random() {
		// Overwrites any earlier sort, including FAVORITE set by favorite().
		mCourseSorting = CourseSorting.RANDOM;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder allowedSubscriptions(@Nonnull final LegacySubscription... subscriptions) {
		// Subscriptions add to those already collected, and duplicates collapse in the set.
		mAllowedSubscriptions.addAll(Arrays.asList(subscriptions));
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder in(@Nonnull final String... countryCodes) {
		// Country codes are stored as given, without the lowercasing applied to the search sets.
		mCountries.addAll(Arrays.asList(countryCodes));
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder tagged(final String... tags) {
		// Tags are stored as given, without lowercasing. This differs from the course constructor,
		// which also puts lowercased tags into mSearchSetFull.
		mTags.addAll(Arrays.asList(tags));
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder difficulty(@Nonnull final CourseSearchRangeCriteria difficulty) {
		mDifficulty = difficulty;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder distance(@Nonnull final CourseSearchRangeCriteria distance) {
		mDistance = distance;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder duration(@Nonnull final CourseSearchRangeCriteria duration) {
		mDuration = duration;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder climbHeight(@Nonnull final CourseSearchRangeCriteria climbHeight) {
		mClimbHeight = climbHeight;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder avgSegmentValue(@Nonnull final CourseSearchRangeCriteria avgSegmentValue) {
		mAvgSegmentValue = avgSegmentValue;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder maxSegmentValue(@Nonnull final CourseSearchRangeCriteria maxSegmentValue) {
		mMaxSegmentValue = maxSegmentValue;
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder withUuids(@Nonnull final String... uuids) {
		// Each uuid goes through the word splitter, so it is lowercased and split on spaces: "AB12
		// Cd" adds "ab12" and "cd".
		final Set<String> uuidSet = stringListToFlatSet(Arrays.asList(uuids));
		mUuids.addAll(uuidSet);
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder cachedQuery(@Nonnull final CachedQuery cachedQuery) {
		// A preset replaces every scope chosen so far with TACX only. Scope methods called
		// afterwards add scopes back. NONE changes no scopes.
		this.mCachedQuery = cachedQuery;

		if (!cachedQuery.equals(CachedQuery.NONE)) {
			this.mScopes.clear();
			this.mScopes.add(Scope.TACX);
		}
		return this;
	}

	@Nonnull
	public CoursesSearchSpecBuilder downloaded(boolean show) {
		// Overwrites the flag, so passing false turns off an earlier true.
		this.mIsDownloaded = show;
		return this;
	}

	@Nonnull
	public CoursesSearchSpec build() {
		// The builder's own set instances are passed, not copies.
		return new CoursesSearchSpec(mAllowedSubscriptions,
									 mCountries,
									 mCreatorUuids,
									 mFavorite,
									 mFullCourse,
									 mRecentlyCycled,
									 mScopes,
									 mSearchQuery,
									 mSearchSetFull,
									 mSearchSetPartial,
									 mTags,
									 mTrainingTypes,
									 mTrainingUuids,
									 mUuids,
									 mCourseSorting,
									 mCachedQuery,
									 mDifficulty,
									 mDistance,
									 mDuration,
									 mClimbHeight,
									 mAvgSegmentValue,
									 mMaxSegmentValue,
									 mIsDownloaded);
	}

	private Set<String> stringListToSet(List<String> stringList) {
		// A null list gives an empty, unmodifiable set. Each element stays whole, only lowercased
		// and trimmed.
		if (stringList == null) {
			return Collections.emptySet();
		}
		HashSet<String> stringSet = new HashSet<>();
		for (String s : stringList) {
			stringSet.add(s.toLowerCase().trim());
		}
		return stringSet;
	}

	private Set<String> stringToSet(String string) {
		// A null string gives an empty set. An empty string gives {""}, because split returns one
		// empty token.
		if (string == null) {
			return Collections.emptySet();
		}
		return new HashSet<>(Arrays.asList(string.toLowerCase().trim().split(SPACE)));
	}

	private Set<String> stringListToFlatSet(List<String> stringList) {
		// Flattens the list into one set: each element is split into words by stringToSet. A null
		// list gives an empty set.
		if (stringList == null) {
			return Collections.emptySet();
		}
		HashSet<String> stringSet = new HashSet<>();
		for (String s : stringList) {
			stringSet.addAll(stringToSet(s));
		}
		return stringSet;
	}

	public enum Scope {
		FOLLOWING,
		PUBLIC,
		SELF,
		TACX
	}

	public enum CourseSorting {
		REGULAR,
		FAVORITE,
		RANDOM
	}

	/**
	 * NONE means no preset. Any other value makes the spec's equality depend only on the preset
	 * and the sort order.
	 */
	public enum CachedQuery {
		GPS_COURSE,
		FREE_GPS_COURSE,
		PREMIUM_GPS_COURSE,
		MOVIE_COURSE,
		FREE_MOVIE_COURSE,
		PREMIUM_MOVIE_COURSE,
		CLASSICS,
		MOUNTAIN_STAGES,
		TRAINING_WITH_THE_PROS,
		ROADFEEL,
		MULTISTAGE,
		CITY_TRIP,
		WORKOUT,
		FTP_WORKOUT,
		POWER_WORKOUT,
		GRADE_WORKOUT,
		NONE
	}

	/**
	 * TRUE and FALSE require that value. EXCLUDE drops the criterion, as subCoursesAndFullCourse()
	 * uses it to match both full and sub courses.
	 */
	public enum BooleanCriteria {
		EXCLUDE,
		FALSE,
		TRUE
	}

	/**
	 * Does nothing; can be chained for readability.
	 */
	@Nonnull
	public CoursesSearchSpecBuilder and() {
		return this;
	}
}
