/*
 * Holds the workout search filter selections for one WorkoutFilterType in a shared static instance
 * and turns them into a CoursesSearchSpec through searchSpec(). Setters store values and most of
 * them notify subscribed listeners through notifyListener. setDifficulty, setClimbHeight and the
 * two segment-value setters notify no one. Distance and duration exclude each other: setting one
 * clears the other and switches mIndicatorType, which decides which of the two reaches the
 * builder. getOrCreateInstance replaces the shared instance whenever a different filter type is
 * requested, so the selections are kept per type only while that type stays current.
 */
package tacx.unified.training.ui.workout.filter.manager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.course.repository.CourseSearchRangeCriteria;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.util.functional.CollectionUtils;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Keeps current state of search filters. State changes should be done via FilterManager
 */
public class FilterManager {

    /**
     * Replaced by createInstance, by getOrCreateInstance on a type change, and set to null by
     * resetInstance.
     */
    private static FilterManager sInstance;

    private final WorkoutFilterType mFilterType;
    /**
     * reset() does not touch this field, so the structured subtype stays the same across a filter
     * reset.
     */
    private FilterStructuredType mStructuredType = FilterStructuredType.FTP;

    /**
     * Null when unset. reset() nulls every range, and searchSpec passes these fields to the
     * builder as they are.
     */
    private CourseSearchRangeCriteria mDifficulty;
    private CourseSearchRangeCriteria mDistance;
    private CourseSearchRangeCriteria mDuration;
    private CourseSearchRangeCriteria mClimbHeight;
    /**
     * Besides reset(), setStructuredType also clears the two segment-value ranges.
     */
    private CourseSearchRangeCriteria mAvgSegmentValue;
    private CourseSearchRangeCriteria mMaxSegmentValue;

    /**
     * Chooses which of mDistance or mDuration searchSpec sends. It is DISTANCE after reset.
     */
    private IndicatorType mIndicatorType;

    /**
     * These final sets are refilled by copying. getCatalog and getCreators return them live, so a
     * caller that changes a returned set changes the filter without any listener being notified.
     */
    private final Set<CatalogObject> mTags = new HashSet<>();
    private final Set<CatalogObject> mCountries = new HashSet<>();
    private final Set<FilterCreator> mCreators = new HashSet<>();

    private final WeakReferenceList<FilterManagerListener> mListeners = new WeakReferenceList<>();

    private final TrainingFeatureManager mTrainingFeatureManager;

    /**
     * Always replaces the shared instance, which drops the previous state even when the filter
     * type is the same.
     */
    public static FilterManager createInstance(WorkoutFilterType filterType) {
        sInstance = new FilterManager(filterType);
        return sInstance;
    }

    /**
     * Reuses the shared instance only if its filter type matches. For example, if the instance is
     * GPS and VIDEO is requested, a new VIDEO instance with default state becomes shared and the
     * GPS selections are gone.
     */
    public static FilterManager getOrCreateInstance(WorkoutFilterType filterType) {
        FilterManager instance = getInstance();
        if (instance == null || !instance.mFilterType.equals(filterType)) {
            sInstance = new FilterManager(filterType);
            instance = sInstance;
        }
        return instance;
    }

    public static void resetInstance() {
        sInstance = null;
    }

    public static FilterManager getInstance() {
        return sInstance;
    }

    /**
     * Reads the feature manager from the TrainingInstanceManager singleton, so that singleton must
     * be available before any instance is created.
     */
    private FilterManager(WorkoutFilterType filterType) {
        this(filterType, TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    /**
     * mListeners is initialised before this body runs, so the reset() call here notifies an empty
     * list without failing.
     */
    protected FilterManager(WorkoutFilterType filterType, TrainingFeatureManager trainingFeatureManager) {
        mFilterType = filterType;
        mTrainingFeatureManager = trainingFeatureManager;

        reset();
    }

    /**
     * Nulls all ranges, empties tags, countries and creators, and restores the distance indicator,
     * then notifies onFiltersReset.
     */
    public void reset() {
        mDifficulty = null;
        mIndicatorType = IndicatorType.DISTANCE;
        mDistance = null;
        mDuration = null;
        mClimbHeight = null;
        mAvgSegmentValue = null;
        mMaxSegmentValue = null;

        mTags.clear();
        mCountries.clear();
        mCreators.clear();

        // Notify listener
        notifyListener(listener -> listener.onFiltersReset());
    }

    public WorkoutFilterType getFilterType() {
        return mFilterType;
    }

    public FilterStructuredType getStructuredType() {
        return mStructuredType;
    }

    /**
     * Clears the average and maximum segment ranges before notifying, so limits chosen for the
     * previous subtype are not carried into the new one.
     */
    public void setStructuredType(FilterStructuredType structuredType) {
        mStructuredType = structuredType;
        mAvgSegmentValue = null;
        mMaxSegmentValue = null;

        // Notify listener
        notifyListener(listener -> listener.onStructuredFilterTypeChanged(structuredType));
    }

    /**
     * Stores the range without notifying listeners.
     */
    public void setDifficulty(CourseSearchRangeCriteria difficultyRange) {
        mDifficulty = difficultyRange;
    }

    /**
     * Even a null range makes distance the active indicator and drops any duration. Listeners
     * receive DISTANCE active, then DURATION inactive.
     */
    public void setDistance(CourseSearchRangeCriteria distanceRange) {
        mDistance = distanceRange;
        mIndicatorType = IndicatorType.DISTANCE;
        mDuration = null;

        notifyListener(listener -> {
            listener.onRangeFilterStatusChanged(FilterRangeType.DISTANCE, true);
            listener.onRangeFilterStatusChanged(FilterRangeType.DURATION, false);
        });
    }

    /**
     * Mirror of setDistance: duration becomes active and distance is cleared. Listeners get
     * DURATION active before DISTANCE inactive.
     */
    public void setDuration(CourseSearchRangeCriteria durationRange) {
        mDuration = durationRange;
        mIndicatorType = IndicatorType.TIME;
        mDistance = null;

        notifyListener(listener -> {
            listener.onRangeFilterStatusChanged(FilterRangeType.DURATION, true);
            listener.onRangeFilterStatusChanged(FilterRangeType.DISTANCE, false);
        });
    }

    public void setClimbHeight(CourseSearchRangeCriteria climbHeightRange) {
        mClimbHeight = climbHeightRange;
    }

    public void setAvgSegmentValue(CourseSearchRangeCriteria avgSegmentValueRange) {
        mAvgSegmentValue = avgSegmentValueRange;
    }

    public void setMaxSegmentValue(CourseSearchRangeCriteria maxSegmentValueRange) {
        mMaxSegmentValue = maxSegmentValueRange;
    }

    /**
     * The given set is copied, but listeners receive the caller's set, not the internal copy. A
     * null argument throws at addAll.
     */
    public void setCountries(Set<CatalogObject> countries) {
        mCountries.clear();
        mCountries.addAll(countries);

        notifyListener((FilterManagerListener listener) -> listener.onCatalogSelectionChanged(CatalogObjectType.COUNTRY, countries));
    }

    public void setTags(Set<CatalogObject> tags) {
        mTags.clear();
        mTags.addAll(tags);

        notifyListener((FilterManagerListener listener) -> listener.onCatalogSelectionChanged(CatalogObjectType.TAG, tags));
    }

    /**
     * Only TAG and COUNTRY are handled. Any other type throws IllegalStateException.
     */
    public Set<CatalogObject> getCatalog(CatalogObjectType catalogType) {
        switch (catalogType) {
            case TAG:
                return mTags;
            case COUNTRY:
                return mCountries;
            default:
                throw new IllegalStateException("Silencing missing return statement error");
        }
    }

    /**
     * An empty set means no creator restriction when the spec is built (see fillCreator).
     */
    public void setCreators(Set<FilterCreator> creators) {
        mCreators.clear();
        mCreators.addAll(creators);

        // Notify listener
        notifyListener(listener -> listener.onCreatorsChanged(creators));
    }

    public Set<FilterCreator> getCreators() {
        return mCreators;
    }

    public CourseSearchRangeCriteria getDifficulty() {
        return mDifficulty;
    }

    public CourseSearchRangeCriteria getDistance() {
        return mDistance;
    }

    public CourseSearchRangeCriteria getDuration() {
        return mDuration;
    }

    public CourseSearchRangeCriteria getClimbHeight() {
        return mClimbHeight;
    }

    public CourseSearchRangeCriteria getAvgSegmentValue() {
        return mAvgSegmentValue;
    }

    public CourseSearchRangeCriteria getMaxSegmentValue() {
        return mMaxSegmentValue;
    }

    public void subscribe(FilterManagerListener listener) {
        mListeners.add(listener);
    }

    public void unsubscribe(FilterManagerListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Translates the state of the manager to the CoursesSearchSpec
     */
    public CoursesSearchSpec searchSpec() {
        // Fill search spec from filter settings
        CoursesSearchSpecBuilder builder = new CoursesSearchSpecBuilder();
        // Filter type and creators are applied first. fillIndicator then adds only the active one
        // of distance or duration, which may be null.
        fillFilterType(builder);
        fillIndicator(builder);

        // Fill tag and country
        String[] tags = catalogObjectsToArray(mTags);
        // Empty sets give empty key arrays.
        String[] countries = catalogObjectsToArray(mCountries);

        // Construct search spec
        builder.tagged(tags)
                .in(countries)
                .difficulty(mDifficulty)
                .climbHeight(mClimbHeight)
                .avgSegmentValue(mAvgSegmentValue)
                .maxSegmentValue(mMaxSegmentValue);

        return builder.build();
    }

    private void notifyListener(Consumer<FilterManagerListener> consumer) {
        mListeners.notify(consumer);
    }

    /**
     * VIDEO searches movies from any creator. GPS and STRUCTURED apply the creator selection, and
     * STRUCTURED also adds its subtype. Other values add nothing here.
     */
    private void fillFilterType(CoursesSearchSpecBuilder builder) {
        switch (mFilterType) {
            case VIDEO:
                builder.any().movies();
                break;
            case GPS:
                builder.gps();
                fillCreator(builder);
                break;
            case STRUCTURED:
                fillStructuredFilterType(builder);
                fillCreator(builder);
                break;
        }
    }

    private String[] catalogObjectsToArray(Set<CatalogObject> objects) {
        // Maps each catalog object to its key. The order follows HashSet iteration.
        return CollectionUtils.map(objects, CatalogObject::getKey, new ArrayList<>()).toArray(new String[0]);
    }

    private void fillIndicator(CoursesSearchSpecBuilder builder) {
        switch (mIndicatorType) {
            case DISTANCE:
                builder.distance(mDistance);
                break;
            case TIME:
                builder.duration(mDuration);
                break;
        }
    }

    private void fillStructuredFilterType(CoursesSearchSpecBuilder builder) {
        switch (mStructuredType) {
            case FTP:
                builder.ftp();
                break;
            case POWER:
                builder.power();
                break;
            case SLOPE:
                builder.slope();
                break;
        }
    }

    private void fillCreator(CoursesSearchSpecBuilder builder) {
        // The selection size is compared with the number of offered creators: 4 with followed
        // users enabled, 3 without. With the flag off, {TACX, SELF, PUBLIC} has size 3, equals 3
        // and gives any(). With the flag on, the same set (3 vs 4) calls tacx(), my() and
        // shared().
        boolean areFollowedUsersEnabled = mTrainingFeatureManager.areFollowedUsersEnabled();
        List<FilterCreator> creatorValues = new ArrayList<>(FilterCreator.possibleValues(areFollowedUsersEnabled));
        if (mCreators.isEmpty() || mCreators.size() == creatorValues.size()) {
            builder.any();
            return;
        }

        // Each selected creator adds its own builder call. FOLLOWED maps to byPeopleIFollow
        // regardless of the feature flag.
        for (FilterCreator creator : mCreators) {
            switch (creator) {
                case TACX:
                    builder.tacx();
                    break;
                case SELF:
                    builder.my();
                    break;
                case FOLLOWED:
                    builder.byPeopleIFollow();
                    break;
                case PUBLIC:
                    builder.shared();
                    break;
            }
        }
    }

    /**
     * Distance / time based filter indication
     */
    private enum IndicatorType {
        DISTANCE,
        TIME,
    }
}
