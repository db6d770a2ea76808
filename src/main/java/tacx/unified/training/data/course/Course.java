/*
 * Course copies a Workout and adds a cycled-on value, two ordering values and a CourseMatcher that
 * decides whether the course satisfies a search. After construction, the caller must call
 * generateCourseSearchSpec with the current user's uuid. That call derives the course's scope from
 * its creator and wraps a CoursesSearchSpec built from the course in a new CourseMatcher. matches
 * and addCachedQuery both delegate to that matcher, which stays null until then. The ordering
 * string and timestamp are plain mutable fields that callers set and read.
 */
package tacx.unified.training.data.course;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.CachedQuery;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder.Scope;
import tacx.unified.training.data.workout.Workout;

public class Course extends Workout {
    private static final String TACX_WORKOUT = "System Content";
    private static final String GROUNDWORK = "Groundwork";
    private static final String BRICKWORK = "Brickwork";
    private static final String ROOFING = "Roofing";

    /**
     * Zero when the course is created through Course(Workout), or when CourseBuilder could not
     * parse the date.
     */
    private final double mCycledOn;
    private String mOrderedByString;
    private double mOrderedByTimestamp;
    private CourseMatcher mCourseMatcher;

    public Course(Workout workout) {
        this(0, workout);
    }

    /**
     * Copies every Workout field into the superclass constructor through its getters. The passed
     * workout itself is not stored.
     */
    public Course(double cycledOn, Workout workout) {
        super(
                workout.getSegmentType(),
                workout.getTrainingType(),
                workout.getCategory(),
                workout.getSegmentValue(),
                workout.getAltitude(),
                workout.getClimbing(),
                workout.getTrainingUuid(),
                workout.getName(),
                workout.getDescription(),
                workout.getIndicatorType(),
                workout.getMotionType(),
                workout.isSystemWorkout(),
                workout.isSystemTraining(),
                workout.isFullCourse(),
                workout.getActivityCount(),
                workout.getStart(),
                workout.getEnd(),
                workout.getStatus(),
                workout.getCreatorName(),
                workout.getUuid(),
                workout.getCreatedOn(),
                workout.getCreatorUuid(),
                workout.getKind(),
                workout.getPointOfInterests(),
                workout.getCotacolPoints(),
                workout.getStressScore(),
                workout.getIntensityFactor(),
                workout.getNormalPower(),
                workout.getDistance(),
                workout.getFavoritedOn(),
                workout.getPublishedOn(),
                workout.getDifficulty(),
                workout.getTags(),
                workout.getVideoQualities(),
                workout.getCountries(),
                workout.getAllowedSubscriptions(),
                workout.getTotalLength(),
                workout.getVideoProviders(),
                workout.getImageUrl()
        );
        mCycledOn = cycledOn;
    }

    /**
     * Must run before matches or addCachedQuery. Calling it again replaces the matcher and drops
     * any cached queries that were added to the old one.
     */
    public void generateCourseSearchSpec(@Nonnull String userUuid, boolean isFavorite) {
        CoursesSearchSpec coursesSpec = new CoursesSearchSpecBuilder(
                        this,
                        getScopes(userUuid),
                        isFavorite)
                .build();
        mCourseMatcher = new CourseMatcher(coursesSpec);
    }

    /**
     * Always yields exactly one scope. A userUuid equal to the creator uuid gives SELF, whatever
     * the creator name. Otherwise, a creator name of exactly "System Content" gives TACX, and a
     * name starting with one of the three prefixes, such as "Groundwork Sessions", gives
     * FOLLOWING. A null or any other name gives PUBLIC. userUuid must be non-null because equals
     * is called on it, while a null creator uuid simply fails that comparison.
     */
    private Set<Scope> getScopes(String userUuid) {
        HashSet<Scope> scope = new HashSet<>();
        if (userUuid.equals(getCreatorUuid())) {
            scope.add(Scope.SELF);
        } else if (getCreatorName() != null) {
            if (getCreatorName().equals(TACX_WORKOUT)) {
                scope.add(Scope.TACX);
            } else if (getCreatorName().startsWith(GROUNDWORK) || getCreatorName().startsWith(BRICKWORK) || getCreatorName().startsWith(ROOFING)) {
                scope.add(Scope.FOLLOWING);
            } else {
                scope.add(Scope.PUBLIC);
            }
        } else {
            scope.add(Scope.PUBLIC);
        }
        return scope;
    }

    public double getCycledOn() {
        return mCycledOn;
    }

    public double getOrderedByTimestamp() {
        return mOrderedByTimestamp;
    }

    public String getOrderedByString() {
        return mOrderedByString;
    }

    public boolean matches(@Nonnull CoursesSearchSpec another) {
        return mCourseMatcher.matches(another);
    }

    public void setOrderedByString(String orderedByString) {
        mOrderedByString = orderedByString;
    }

    public void setOrderedByTimestamp(double orderedByTimestamp) {
        mOrderedByTimestamp = orderedByTimestamp;
    }

    public void addCachedQuery(@Nonnull CachedQuery cachedQuery) {
        mCourseMatcher.addCachedQuery(cachedQuery);
    }

    CourseMatcher getCourseMatcher() {
        return mCourseMatcher;
    }
}
