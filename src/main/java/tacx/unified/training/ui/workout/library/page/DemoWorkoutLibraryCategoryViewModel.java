/*
 * A category view model fixed to the demo rides category, which has no icon and a cached
 * free-movie search. After the base class turns courses into list items, one subscription item is
 * appended at the end. This happens only when a user manager is present, the user's best legacy
 * subscription is BASIC, and the demo subscription placeholder feature is enabled.
 */
package tacx.unified.training.ui.workout.library.page;

import java.util.List;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.dynamiclink.DynamicLinkGenerator;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.user.UserManager;

public class DemoWorkoutLibraryCategoryViewModel extends WorkoutLibraryCategoryViewModel {

	private static final String DEMO_RIDES_CATEGORY_TITLE_ID = "demo_rides_key";

	private static final String SHOW_DEMO_SUBSCRIPTION_PLACEHOLDER =
			"feature_show_demo_subscription_placeholder";

	/**
	 * Built once and shared by all instances, since the demo category never changes.
	 */
	private static final CoursesSearchSpec DEMO_RIDES_CATEGORY_SEARCH_SPEC =
			new CoursesSearchSpecBuilder()
					.cachedQuery(CoursesSearchSpecBuilder.CachedQuery.FREE_MOVIE_COURSE)
					.build();

	private static final WorkoutLibraryCategory DEMO_RIDES_CATEGORY =
			new WorkoutLibraryCategory(DEMO_RIDES_CATEGORY_TITLE_ID,
					null,
					DEMO_RIDES_CATEGORY_SEARCH_SPEC);


	private final UserManager mUserManager;
	private final DynamicLinkGenerator mDynamicLinkGenerator;
	private final TrainingFeatureManager mTrainingFeatureManager;

	/**
	 * Creates a DemoWorkoutLibraryCategoryViewModel.
	 */
	public DemoWorkoutLibraryCategoryViewModel(CoursesRepository coursesRepository,
											   WorkoutLibraryCategoryNavigation navigation,
											   WorkoutsItemViewModel.Style style,
											   DynamicLinkGenerator dynamicLinkGenerator) {
		// Takes the user manager and feature manager from the training instance singleton.
		this(coursesRepository,
				navigation,
				style,
				TrainingInstanceManager.getInstance().getUserManager(),
				dynamicLinkGenerator,
				TrainingInstanceManager.getInstance().trainingFeatureManager());
	}

	/**
	 * Creates a DemoWorkoutLibraryCategoryViewModel.
	 */
	public DemoWorkoutLibraryCategoryViewModel(CoursesRepository coursesRepository,
											   WorkoutLibraryCategoryNavigation navigation,
											   WorkoutsItemViewModel.Style listItemStyle,
											   UserManager userManager,
											   DynamicLinkGenerator dynamicLinkGenerator,
											   TrainingFeatureManager trainingFeatureManager) {
		super(DEMO_RIDES_CATEGORY, coursesRepository, navigation, listItemStyle);
		mUserManager = userManager;
		mDynamicLinkGenerator = dynamicLinkGenerator;
		mTrainingFeatureManager = trainingFeatureManager;
	}

	@Override
	protected List<WorkoutListItem> createItemViewModels(List<Course> courses) {
		// Items are appended to the list the base method returns, so the subscription item always
		// comes after the course items, and that list must accept additions.
		final List<WorkoutListItem> workoutListItems = super.createItemViewModels(courses);
		if (shouldAddSubscriptionItem()) {
			workoutListItems.add(
					WorkoutListItem.subscription(
							new WorkoutsItemSubscriptionViewModel(
									mDynamicLinkGenerator, getNavigation())));
		}
		return workoutListItems;
	}

	private boolean shouldAddSubscriptionItem() {
		// The injecting constructor may receive a null user manager. In that case the subscription
		// item is simply left out, and no error occurs.
		if (mUserManager == null) {
			return false;
		}

		// Example: a user whose best subscription is BASIC, with the feature enabled, gets the
		// item. Because && short-circuits, the feature flag is only consulted for BASIC users.
		return LegacySubscription
						.getBestSubscription(mUserManager.getLegacySubscriptions())
						.equals(LegacySubscription.BASIC)
					&& mTrainingFeatureManager.isDemoSubscriptionPlaceholderEnabled();
	}

}
