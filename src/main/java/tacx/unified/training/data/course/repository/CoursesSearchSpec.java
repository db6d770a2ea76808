/*
 * Holds one complete set of course search criteria, made by CoursesSearchSpecBuilder.build(), and
 * exposes it through getters and a conversion into an EntitySearchQuery for the remote search API.
 * The constructor keeps the sets it is given as they are, so a spec shares its sets with the
 * builder that produced it. equals and hashCode let specs be compared, and a preset cached query
 * narrows equality to the preset and the sort order. shouldSkipRemoteRequest tells callers when
 * the downloaded-only filter makes a remote request unnecessary.
 */
package tacx.unified.training.data.course.repository;

import java.io.Serializable;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.BooleanCriteria;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.CachedQuery;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.CourseSorting;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.Scope;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.util.Objects;

public class CoursesSearchSpec implements Serializable {

	@Nonnull
	private final Set<LegacySubscription> mAllowedSubscriptions;
	@Nonnull
	private final Set<String> mCountries;
	@Nonnull
	private final Set<String> mCreatorUuids;
	/**
	 * TRUE or FALSE require the course flag to match. EXCLUDE leaves the flag out of filtering,
	 * which is the builder default for favorite and recently cycled.
	 */
	@Nonnull
	private final BooleanCriteria mFavorite;
	@Nonnull
	private final BooleanCriteria mFullCourse;
	@Nonnull
	private final BooleanCriteria mRecentlyCycled;
	@Nonnull
	private final Set<Scope> mScopes;
	/**
	 * Lowercased words taken from CoursesSearchSpecBuilder.containing(), split on single spaces
	 * and gathered across calls.
	 */
	@Nonnull
	private final Set<String> mSearchQuery;
	/**
	 * Whole country and tag strings, lowercased and trimmed. Only the course-based builder
	 * constructor fills this set.
	 */
	@Nonnull
	private final Set<String> mSearchSetFull;
	/**
	 * Single lowercased words taken from points of interest, the course name and the description.
	 * Only the course-based builder constructor fills this set.
	 */
	@Nonnull
	private final Set<String> mSearchSetPartial;
	@Nonnull
	private final Set<String> mTags;
	@Nonnull
	private final Set<TrainingType> mTrainingTypes;
	@Nonnull
	private final Set<String> mTrainingUuids;
	@Nonnull
	private final Set<String> mUuids;
	@Nonnull
	private final CourseSorting mCourseSorting;
	/**
	 * NONE means the other criteria define the search. Any other value selects a preset, and the
	 * builder then limits the scopes to TACX.
	 */
	@Nonnull
	private final CachedQuery mCachedQuery;
	/**
	 * A null range means no limit on that value. The course-based builder gives each range the
	 * same number for both bounds.
	 */
	@Nullable
	private final CourseSearchRangeCriteria mDifficulty;
	@Nullable
	private final CourseSearchRangeCriteria mDistance;
	@Nullable
	private final CourseSearchRangeCriteria mDuration;
	@Nullable
	private final CourseSearchRangeCriteria mClimbHeight;
	@Nullable
	private final CourseSearchRangeCriteria mAvgSegmentValue;
	@Nullable
	private final CourseSearchRangeCriteria mMaxSegmentValue;
	private final boolean mIsDownloaded;

	public CoursesSearchSpec(
			@Nonnull Set<LegacySubscription> allowedSubscription,
			@Nonnull Set<String> countries,
			@Nonnull Set<String> creatorUuids,
			@Nonnull BooleanCriteria favorite,
			@Nonnull BooleanCriteria fullCourse,
			@Nonnull BooleanCriteria recentlyCycled,
			@Nonnull Set<Scope> scopes,
			@Nonnull Set<String> searchQuery,
			@Nonnull Set<String> searchSetFull,
			@Nonnull Set<String> searchSetPartial,
			@Nonnull Set<String> tags,
			@Nonnull Set<TrainingType> trainingTypes,
			@Nonnull Set<String> trainingUuids,
			@Nonnull Set<String> uuids,
			@Nonnull CourseSorting courseSorting,
			@Nonnull CachedQuery cachedQuery,
			@Nullable CourseSearchRangeCriteria difficulty,
			@Nullable CourseSearchRangeCriteria distance,
			@Nullable CourseSearchRangeCriteria duration,
			@Nullable CourseSearchRangeCriteria climbHeight,
			@Nullable CourseSearchRangeCriteria avgSegmentValue,
			@Nullable CourseSearchRangeCriteria maxSegmentValue,
			boolean isDownloaded) {

		this.mAllowedSubscriptions = allowedSubscription;
		this.mCountries = countries;
		this.mCreatorUuids = creatorUuids;
		this.mFavorite = favorite;
		this.mFullCourse = fullCourse;
		this.mRecentlyCycled = recentlyCycled;
		this.mScopes = scopes;
		this.mSearchQuery = searchQuery;
		this.mSearchSetFull = searchSetFull;
		this.mSearchSetPartial = searchSetPartial;
		this.mTags = tags;
		this.mTrainingTypes = trainingTypes;
		this.mTrainingUuids = trainingUuids;
		this.mUuids = uuids;
		this.mCourseSorting = courseSorting;
		this.mCachedQuery = cachedQuery;
		this.mDifficulty = difficulty;
		this.mDistance = distance;
		this.mDuration = duration;
		this.mClimbHeight = climbHeight;
		this.mAvgSegmentValue = avgSegmentValue;
		this.mMaxSegmentValue = maxSegmentValue;
		this.mIsDownloaded = isDownloaded;
	}

	@Override
	public boolean equals(Object obj) {
		// Same instance: equal without comparing any fields.
		if (this == obj) { return true; }

		if (obj instanceof CoursesSearchSpec) {
			final CoursesSearchSpec that = ( CoursesSearchSpec ) obj;

			// A preset query decides equality on its own together with the sorting. For example,
			// two GPS_COURSE specs with REGULAR sorting are equal even if their tags differ.
			if (!this.mCachedQuery.equals(CachedQuery.NONE)) {
				return this.mCachedQuery.equals(that.getCachedQuery()) && this.mCourseSorting.equals(that.getCourseSorting());
			}

			// mSearchSetFull, mSearchSetPartial and mIsDownloaded take no part in this comparison.
			// The BooleanCriteria values are enum constants, so == compares them.
			return ( this.mCreatorUuids.equals(that.getCreatorUuids())
				&& this.mSearchQuery.equals(that.getSearchQuery())
				&& this.mFavorite == that.getFavorite()
				&& this.mFullCourse == that.getFullCourse()
				&& this.mRecentlyCycled == that.getRecentlyCycled()
				&& this.mScopes.equals(that.getScopes())
				&& this.mTags.equals(that.getTags())
				&& this.mCountries.equals(that.getCountries())
				&& this.mAllowedSubscriptions.equals(that.getAllowedSubscriptions())
				&& this.mTrainingTypes.equals(that.getTrainingTypes())
				&& this.mTrainingUuids.equals(that.getTrainingUuids())
				&& this.mUuids.equals(that.getUuids())
				&& this.mCourseSorting.equals(that.getCourseSorting()))
				&& (this.mDifficulty == that.getDifficulty())
				&& (this.mDistance == that.getDistance())
				&& (this.mDuration == that.getDuration())
				&& (this.mClimbHeight == that.getClimbHeight())
				&& (this.mAvgSegmentValue == that.getAvgSegmentValue())
				&& (this.mMaxSegmentValue == that.getMaxSegmentValue());
		}
		// Reached for null and for objects of any other class, because instanceof is false for
		// both.
		return false;
	}

	@Nonnull
	public Set<LegacySubscription> getAllowedSubscriptions() {
		return mAllowedSubscriptions;
	}

	@Nonnull
	public Set<String> getCountries() {
		return mCountries;
	}

	@Nonnull
	public Set<String> getCreatorUuids() {
		return mCreatorUuids;
	}

	@Nonnull
	public BooleanCriteria getFavorite() {
		return mFavorite;
	}

	@Nonnull
	public BooleanCriteria getFullCourse() {
		return mFullCourse;
	}

	@Nonnull
	public BooleanCriteria getRecentlyCycled() {
		return mRecentlyCycled;
	}

	@Nonnull
	public Set<Scope> getScopes() {
		return mScopes;
	}

	@Nonnull
	public Set<String> getSearchQuery() {
		return mSearchQuery;
	}

	@Nonnull
	public Set<String> getSearchSetFull() {
		return mSearchSetFull;
	}

	@Nonnull
	public Set<String> getSearchSetPartial() {
		return mSearchSetPartial;
	}

	@Nonnull
	public Set<String> getTags() {
		return mTags;
	}

	@Nonnull
	public Set<TrainingType> getTrainingTypes() {
		return mTrainingTypes;
	}

	@Nonnull
	public Set<String> getTrainingUuids() {
		return mTrainingUuids;
	}

	@Nonnull
	public Set<String> getUuids() {
		return mUuids;
	}

	@Nonnull
	public CourseSorting getCourseSorting() {
		return mCourseSorting;
	}

	public boolean isRandom() {
		// Only the sort order decides this. The filters are not consulted.
		return mCourseSorting.equals(CourseSorting.RANDOM);
	}

	@Nullable
	public CourseSearchRangeCriteria getDifficulty() {
		return mDifficulty;
	}

	@Nullable
	public CourseSearchRangeCriteria getDistance() {
		return mDistance;
	}

	@Nullable
	public CourseSearchRangeCriteria getDuration() {
		return mDuration;
	}

	@Nullable
	public CourseSearchRangeCriteria getClimbHeight() {
		return mClimbHeight;
	}

	@Nullable
	public CourseSearchRangeCriteria getAvgSegmentValue() {
		return mAvgSegmentValue;
	}

	@Nullable
	public CourseSearchRangeCriteria getMaxSegmentValue() {
		return mMaxSegmentValue;
	}

	@Nonnull
	public CachedQuery getCachedQuery() {
		return mCachedQuery;
	}

	public boolean isDownloaded() {
		return mIsDownloaded;
	}

	@Override
	public int hashCode() {
		// Covers the fields compared in equals plus mCachedQuery. The search sets and the
		// downloaded flag are left out.
		return Objects.hashCode(mAllowedSubscriptions,
								mCountries,
								mCreatorUuids,
								mFavorite,
								mFullCourse,
								mRecentlyCycled,
								mScopes,
								mSearchQuery,
								mTags,
								mTrainingTypes,
								mTrainingUuids,
								mUuids,
								mCourseSorting,
								mDifficulty,
								mDistance,
								mDuration,
								mClimbHeight,
								mAvgSegmentValue,
								mMaxSegmentValue,
								mCachedQuery);
	}

	@Override
	public String toString() {
		// Renders the remote query string with the literal "userUuid" passed as the user id, so
		// the text depends only on this spec's criteria.
		return toEntitySearchQuery("userUuid").getQueryString();
	}

	/**
	 * Gathers three parts from CoursesRemoteSearchApi: the query string built from this spec and
	 * the user id, the scope list, and the sort parameter.
	 */
	EntitySearchQuery toEntitySearchQuery(String userUuid) {
		return new EntitySearchQuery(
				CoursesRemoteSearchApi.buildQueryString(this, userUuid),
				CoursesRemoteSearchApi.buildScopeList(mScopes),
				CoursesRemoteSearchApi.getSortingString(mCourseSorting)
		);
	}

	public boolean shouldSkipRemoteRequest() {
		// True only when downloaded-only is set and no training uuid is given. For example,
		// downloaded(true) alone gives true, while adding forTraining("t1") gives false, so the
		// remote call is made.
		return mIsDownloaded && mTrainingUuids.size() == 0;
	}
}
