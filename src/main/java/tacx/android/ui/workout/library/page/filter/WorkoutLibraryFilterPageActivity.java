/*
 * Shows the workout library categories that match one filter type and course search spec, passed
 * in through intent extras built by createBundle. onCreate reads those extras into fields before
 * the base setup runs, and createRetainedViewModel builds the filter page view model from them,
 * together with its navigation and a new Android observable. The category list gets its adapter,
 * layout and pull-to-refresh once, after super.onCreate, and the adapter is then told of each
 * start and stop. Back and up presses go to the view model instead of closing the activity
 * directly.
 */
package tacx.android.ui.workout.library.page.filter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryFilterResultPageActivityBinding;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel;

public class WorkoutLibraryFilterPageActivity extends BaseViewModelActivity<WorkoutLibraryFilterResultPageActivityBinding, WorkoutLibraryFilterPageViewModel> {

    /**
     * Both keys are shared by createBundle, which writes the extras, and onCreate, which reads
     * them back.
     */
    private static final String KEY_FILTER_TYPE = "KEY_FILTER_TYPE";
    private static final String KEY_COURSE_SEACH_SPEC = "KEY_COURSE_SEACH_SPEC";

    public static final String TAG = "WORKOUT__LIBRARY_FILTERS";

    /**
     * Stays null until onCreate reads the intent; createRetainedViewModel passes whatever value
     * these fields hold at the moment it runs.
     */
    private WorkoutFilterType mFilterType = null;
    private CoursesSearchSpec mCoursesSearchSpec = null;

    private WorkoutLibraryFilterCategoriesAdapter mAdapter;

    /**
     * The filter type is stored by its enum name so onCreate can restore it with valueOf; a null
     * filter type throws here because name() is called on it.
     */
    public static Bundle createBundle(final WorkoutFilterType pFilterType, final CoursesSearchSpec pCoursesSearchSpec) {
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_FILTER_TYPE, pFilterType.name());
        bundle.putSerializable(KEY_COURSE_SEACH_SPEC, pCoursesSearchSpec);
        return bundle;
    }

    @Override
    public RetainedViewModel<WorkoutLibraryFilterPageViewModel> createRetainedViewModel() {
        final RetainedViewModel<WorkoutLibraryFilterPageViewModel> returnValue = new RetainedViewModel<>();

        final AndroidWorkoutLibraryFilterPageNavigation navigation = new AndroidWorkoutLibraryFilterPageNavigation();
        final WorkoutLibraryFilterPageViewModel viewModel = new WorkoutLibraryFilterPageViewModel(mFilterType, mCoursesSearchSpec, navigation);
        returnValue.setViewModel(viewModel);
        returnValue.setNavigation(navigation);
        final AndroidWorkoutLibraryPageViewModelObservable observable = new AndroidWorkoutLibraryPageViewModelObservable();
        viewModel.setViewModelObservable(observable);
        returnValue.setObservable(observable);
        return returnValue;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_library_filter_result_page_activity;
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        // valueOf throws if the extra is missing or is not a constant name, so the activity must
        // be started with a bundle from createBundle. Both fields are filled before
        // super.onCreate, so they are already set if the base setup builds the view model.
        mFilterType = WorkoutFilterType.valueOf(getIntent().getStringExtra(KEY_FILTER_TYPE));
        mCoursesSearchSpec = (CoursesSearchSpec) getIntent().getSerializableExtra(KEY_COURSE_SEACH_SPEC);

        super.onCreate(pSavedInstanceState);

        // The list is wired after super.onCreate, since it reads its views from getBinding().
        setupCategoryList();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether the screen closes is left to the view model's
        // navigation.
        getRetainedViewModel().getViewModel().onBackButtonPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same view model back path; returning true marks
        // it handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        // mAdapter is created in onCreate, so it exists by the time onStart and onStop run.
        mAdapter.notifyStartedLifecycleEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        mAdapter.notifyStoppedLifecycleEvent();
        super.onStop();
    }

    protected RecyclerView getCategoriesList() {
        return getBinding().categoriesList;
    }

    protected SwipeRefreshLayout getSwipeToRefreshLayout() {
        return getBinding().refreshLayout;
    }

    private void setupCategoryList() {
        mAdapter = new WorkoutLibraryFilterCategoriesAdapter();
        getCategoriesList().setAdapter(mAdapter);
        getCategoriesList().setLayoutManager(new LinearLayoutManager(this));
        getCategoriesList().setNestedScrollingEnabled(false);
        // The spinner is cleared right after asking for a reload, so it never stays visible while
        // the categories load.
        getSwipeToRefreshLayout().setOnRefreshListener(() -> {
            getRetainedViewModel().getViewModel().reloadAllCategories();
            getSwipeToRefreshLayout().setRefreshing(false);
        });
    }
}
