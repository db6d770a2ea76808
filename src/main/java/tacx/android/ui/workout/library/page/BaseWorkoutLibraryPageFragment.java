/*
 * Base fragment for one workout library page that shows a vertical list of categories with
 * pull-to-refresh. After the superclass builds the view, it creates a category adapter and
 * attaches it, with spacing, to the list the subclass supplies. It also wires refresh to reload
 * all categories on the retained view model. The adapter is told about start and stop so it can
 * follow the fragment lifecycle. Subclasses name the page and provide the list and refresh layout
 * views.
 */
package tacx.android.ui.workout.library.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoriesAdapter;
import tacx.android.view.SpacingDecoration;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public abstract class BaseWorkoutLibraryPageFragment<B extends ViewDataBinding, VM extends WorkoutLibraryPageViewModel>
        extends BaseViewModelFragment<B, VM> {
    private WorkoutLibraryCategoriesAdapter mAdapter;
    /**
     * Set through setViewModel when the fragment is created by its factory, and read by subclasses
     * when they build the retained view model.
     */
    protected VM mViewModel;

    public BaseWorkoutLibraryPageFragment() {
        super();
    }

    @Override
    public String getRetainedFragmentTag() {
        // Appending the page's ordinal gives each page its own retained tag, so several pages of
        // the same fragment class do not share retained state.
        return super.getRetainedFragmentTag() + getWorkoutLibraryPage().ordinal();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the superclass has built the view, since the list and refresh layout come
        // from that view.
        setupCategoryList();
        return result;
    }

    @Override
    public void onStart() {
        // mAdapter is created in onCreateView, which the fragment lifecycle runs before onStart.
        mAdapter.notifyStartedLifecycleEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        mAdapter.notifyStoppedLifecycleEvent();
        super.onStop();
    }

    protected void setViewModel(final VM viewModel) {
        this.mViewModel = viewModel;
    }

    protected abstract WorkoutLibraryPage getWorkoutLibraryPage();

    protected abstract RecyclerView getCategoriesList();

    protected abstract SwipeRefreshLayout getSwipeToRefreshLayout();

    private void setupCategoryList() {
        mAdapter = new WorkoutLibraryCategoriesAdapter();
        getCategoriesList().setAdapter(mAdapter);
        getCategoriesList().setLayoutManager(new LinearLayoutManager(getContext()));
        getCategoriesList().addItemDecoration(new SpacingDecoration(getResources()
                                                                            .getDimensionPixelSize(R.dimen.workout_category_top_padding),
                                                                    getResources()
                                                                            .getDimensionPixelSize(R.dimen.workout_category_spacing),
                                                                    getResources()
                                                                            .getDimensionPixelSize(R.dimen.workout_category_bottom_padding)));
        // With nested scrolling off, the list does not pass its scroll events to an enclosing
        // scrolling parent.
        getCategoriesList().setNestedScrollingEnabled(false);
        getSwipeToRefreshLayout().setOnRefreshListener(() -> {
            getRetainedViewModel().getViewModel().reloadAllCategories();
            // The spinner is hidden right after the reload is requested, not when new data
            // arrives.
            getSwipeToRefreshLayout().setRefreshing(false);
        });
    }
}
