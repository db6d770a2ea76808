/*
 * Lists the library categories. Each constant pairs a name key with an icon name, which is null
 * for every constant here. The getCategory overloads wrap these in a WorkoutLibraryCategory
 * together with a search spec built fresh on each call. The switch picks the builder calls for
 * each constant: a cached query, or owner, favourite, followed, shared and type filters. An
 * optional term is then added as a text filter for every constant. A trainings list only affects
 * DOWNLOADED_FILMS.
 */
package tacx.unified.training.ui.workout.library.page;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;

public enum WorkoutLibraryCategories {

	LATEST_FILMS("latest_films_key", null),
	FAVORITE_FILMS("favorite_films_key", null),
	CLASSICS_FILMS("classics_films_key", null),
	MOUNTAIN_STAGES_FILMS("mountain_stages_films_key", null),
	TRAINING_WITH_THE_PROS_FILMS("training_with_the_pros_key", null),
	ROADFEEL_FILMS("roadfeel_key", null),
	MULTISTAGE_FILMS("multistage_key", null),
	CITY_TRIP_FILMS("city_trip_key", null),
	RECENT_FILMS("recent_films_key", null),
	DOWNLOADED_FILMS("downloaded_films_key", null),
	TACX_GPS("tacx_gps_key", null),
	FAVORITE_GPS("favorite_gps_key", null),
	GPS_BY_FOLLOWED("followed_gps_key", null),
	MY_GPS("my_gps_key", null),
	MY_STRUCTURED("my_structured_key", null),
	FAVORITE_STRUCTURED("favorite_structured_key", null),
	TACX_STRUCTURED("tacx_structured_key", null),
	STRUCTURED_BY_FOLLOWED("followed_structured_key", null),
	STRUCTURED_TRAINING_PLAN("training_plan_structured_key", null),
	PUBLIC_POWER("public_power_key", null),
	PUBLIC_FTP("public_ftp_key", null),
	PUBLIC_SLOPE("public_slope_key", null),
	FILMS("video_library_key", null),
	GPS("gps_library_key", null),
	STRUCTURED("structured_library_key", null),
	DEMO_RIDES_FILMS("demo_rides_key", null);

	public static final String CLASSICS_TAG = "classics";
	public static final String MOUNTAIN_STAGES_TAG = "MountainStages";
	public static final String TRAINING_WITH_THE_PROS_TAG = "trainingwiththepros";
	public static final String ROADFEEL_TAG = "roadfeel";
	public static final String MULTISTAGE_TAG = "MultiStage";
	public static final String CITY_TRIP_TAG= "citytrips";

	/**
	 * The tag that DOWNLOADED_FILMS searches for when no trainings are given.
	 */
	private final String LOCAL_DOWNLOADS = "local_downloads";


	private final String mName;
	@Nullable
	private final String mIconName;

	WorkoutLibraryCategories(String name, @Nullable String iconName) {
		mName = name;
		mIconName = iconName;
	}

	/**
	 * Creates a WorkoutLibraryCategory.
	 */
	@Nonnull
	public WorkoutLibraryCategory getCategory() {
		// Same result as passing a null term.
		return new WorkoutLibraryCategory(mName, mIconName, getCourseSearchSpec(null));
	}

	/**
	 * Creates a WorkoutLibraryCategory.
	 */
	@Nonnull
	public WorkoutLibraryCategory getCategory(@Nullable String term) {
		return new WorkoutLibraryCategory(mName, mIconName, getCourseSearchSpec(term));
	}

	/**
	 * Creates a WorkoutLibraryCategory.
	 */
	@Nonnull
	public WorkoutLibraryCategory getCategory(@Nonnull List<String> trainings) {
		// For constants other than DOWNLOADED_FILMS the list is ignored. For DOWNLOADED_FILMS, an
		// empty list behaves like no list.
		return new WorkoutLibraryCategory(mName, mIconName, getCourseSearchSpec(null, trainings));
	}

	private CoursesSearchSpec getCourseSearchSpec(@Nullable String term) {
		return getCourseSearchSpec(term, null);
	}

	private CoursesSearchSpec getCourseSearchSpec(@Nullable String term,
												  @Nullable List<String> trainings) {
		CoursesSearchSpecBuilder builder = new CoursesSearchSpecBuilder();

		// Every constant has a case and there is no default. A new constant without a case would
		// reach build with only the optional term applied.
		switch (this) {
			case LATEST_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.MOVIE_COURSE);
				break;
			case FAVORITE_FILMS:
				builder.tacx().favorite().movies();
				break;
			case CLASSICS_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.CLASSICS);
				break;
			case MOUNTAIN_STAGES_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.MOUNTAIN_STAGES);
				break;
			case TRAINING_WITH_THE_PROS_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.TRAINING_WITH_THE_PROS);
				break;
			case ROADFEEL_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.ROADFEEL);
				break;
			case MULTISTAGE_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.MULTISTAGE);
				break;
			case CITY_TRIP_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.CITY_TRIP);
				break;
			case DEMO_RIDES_FILMS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.FREE_MOVIE_COURSE);
				break;
			case RECENT_FILMS:
				builder.my().recentlyCycled().movies();
				break;
			case TACX_GPS:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.GPS_COURSE);
				break;
			case FAVORITE_GPS:
				builder.any().favorite().gps();
				break;
			case GPS_BY_FOLLOWED:
				builder.gps().byPeopleIFollow();
				break;
			case MY_GPS:
				builder.my().gps();
				break;
			case MY_STRUCTURED:
				builder.my().structured();
				break;
			case FAVORITE_STRUCTURED:
				builder.any().favorite().structured();
				break;
			case TACX_STRUCTURED:
				builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.WORKOUT);
				break;
			case STRUCTURED_BY_FOLLOWED:
			// The training plan category uses exactly the same search as followed structured
			// workouts. The two differ only in their name key.
			case STRUCTURED_TRAINING_PLAN:
				builder.structured().byPeopleIFollow();
				break;
			case PUBLIC_POWER:
				builder.shared().power();
				break;
			case PUBLIC_FTP:
				builder.shared().ftp();
				break;
			case PUBLIC_SLOPE:
				builder.shared().slope();
				break;
			case FILMS:
				if (term == null) {
					builder.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.MOVIE_COURSE);
				} else {
					builder.any().movies().downloaded(false);
				}
				break;
			case GPS:
				builder.any().gps();
				break;
			case STRUCTURED:
				builder.any().structured();
				break;
			case DOWNLOADED_FILMS:
				// A null or empty trainings list falls back to the local downloads tag. Otherwise,
				// downloaded movies are limited to the given trainings.
				if (trainings == null || trainings.size() == 0) {
					builder.any().movies().tagged(LOCAL_DOWNLOADS).downloaded(true);
				} else {
					builder.any().movies().forTrainings(trainings).downloaded(true);
				}
				break;
		}

		// Applied after the switch for every constant, including those that chose a cached query.
		if (term != null) {
			builder.containing(term);
		}

		return builder.build();
	}
}
