/*
 * Builds the course list for one workout library category by giving its course search spec,
 * repository and navigation to the base list view model. The base class calls createItemVM once
 * per course to wrap it in a WORKOUT list item. Each time the base class refreshes the course
 * list, the result is also passed to an optional CourseUpdatedDelegate. The category's name is a
 * resource key that is resolved through the ResourceManager.
 */
package tacx.unified.training.ui.workout.library.page;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.course.Course;
import tacx.unified.training.data.course.repository.CourseList;
import tacx.unified.training.data.course.repository.CoursesRepository;
import tacx.unified.training.ui.workout.BaseWorkoutListViewModel;
import tacx.unified.training.ui.workout.DefaultWorkoutsItemViewModelFactory;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelFactory;

public class WorkoutLibraryCategoryViewModel
        extends BaseWorkoutListViewModel<WorkoutListItem, WorkoutLibraryCategoryViewModelObservable, WorkoutLibraryCategoryNavigation> {

    /**
     * The delegate is null here, so updateCourseList only refreshes the list and never reports
     * upward.
     */
    public WorkoutLibraryCategoryViewModel(final WorkoutLibraryCategory category, final CoursesRepository courseRepository, final WorkoutLibraryCategoryNavigation navigation, @Nullable final WorkoutsItemViewModel.Style style) {
        this(category, courseRepository, navigation, style, null, new DefaultWorkoutsItemViewModelFactory(), InstanceManager.resourceManager());
    }

    public WorkoutLibraryCategoryViewModel(final WorkoutLibraryCategory category, final CoursesRepository courseRepository, final WorkoutLibraryCategoryNavigation navigation, final WorkoutsItemViewModel.Style style, final CourseUpdatedDelegate courseUpdatedDelegate) {
        this(category, courseRepository, navigation, style, courseUpdatedDelegate, new DefaultWorkoutsItemViewModelFactory(), InstanceManager.resourceManager());
    }

    /**
     * The base class gets the category's own search spec, so every category runs its own course
     * query against the shared repository.
     */
    public WorkoutLibraryCategoryViewModel(final WorkoutLibraryCategory category, final CoursesRepository courseRepository, final WorkoutLibraryCategoryNavigation navigation, final WorkoutsItemViewModel.Style style, final CourseUpdatedDelegate courseUpdatedDelegate, final WorkoutsItemViewModelFactory workoutsItemViewModelFactory, final ResourceManager resourceManager) {
        super(category.getCourseSearchSpec(), courseRepository, navigation);
        mCategory = category;
        mItemStyle = style;
        mWorkoutsItemViewModelFactory = workoutsItemViewModelFactory;
        mResourceManager = resourceManager;
        mCourseUpdatedDelegate = courseUpdatedDelegate;
    }

    public WorkoutLibraryCategory getCategory() {
        return mCategory;
    }

    public String getName() {
        // The category name is stored as a resource key, so this returns the localized text rather
        // than the raw key.
        return mResourceManager.getStringByKey(mCategory.getName());
    }

    public String getIconName() {
        return mCategory.getIcon();
    }

    @Override
    protected WorkoutListItem createItemVM(Course course) {
        // Categories whose search spec asks for downloaded courses mark every item they create
        // with this flag, so all items in one category share the same value.
        final boolean isFreeVOD = mCategory.getCourseSearchSpec().isDownloaded();

        return WorkoutListItem.workout(mWorkoutsItemViewModelFactory.create(
                course,
                false,
                getNavigation(),
                null,
                false,
                mItemStyle,
                isFreeVOD
        ));
    }

    @Override
    protected void updateCourseList(final CourseList courseList) {
        // The base list is updated before the delegate is told, so a delegate that reads this
        // category already sees the new items.
        super.updateCourseList(courseList);
        // The delegate may be null when the four-argument constructor was used, and then the
        // update is not reported upward.
        if (mCourseUpdatedDelegate != null) {
            mCourseUpdatedDelegate.onCourseListUpdated(mCategory, courseList);
        }
    }

    private final WorkoutLibraryCategory mCategory;
    private final WorkoutsItemViewModel.Style mItemStyle;
    private final WorkoutsItemViewModelFactory mWorkoutsItemViewModelFactory;
    private final ResourceManager mResourceManager;
    private final CourseUpdatedDelegate mCourseUpdatedDelegate;

    /**
     * Lets a parent, such as the library page, learn which category just received which course
     * list.
     */
    public interface CourseUpdatedDelegate {
        void onCourseListUpdated(@Nonnull WorkoutLibraryCategory category, @Nonnull CourseList courseList);
    }
}
