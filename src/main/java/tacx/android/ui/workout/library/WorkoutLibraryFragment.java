/*
 * Workout library screen built on the generic tab fragment: it supplies the page adapter, tab bar,
 * view pager and layout, and wires a search view to the WorkoutLibraryViewModel.
 * createRetainedViewModel links navigation and observable into one view model and keeps all three
 * in a RetainedViewModel. onViewCreated then sets up search, whose text changes, submits and close
 * actions all go to that view model. On each resume a one-shot retry flag is handed to the page
 * adapter and cleared.
 */
package tacx.android.ui.workout.library;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryActivityBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.android.ui.tab.TabViewModelFragment;
import tacx.android.ui.workout.library.page.WorkoutLibraryPageAdapter;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.workout.library.WorkoutLibraryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public class WorkoutLibraryFragment extends TabViewModelFragment<WorkoutLibraryPage, WorkoutLibraryPageViewModel, WorkoutLibraryActivityBinding, WorkoutLibraryPageAdapter, WorkoutLibraryViewModel> {
    public static final String TAG = "WORKOUT_LIBRARY";
    /**
     * One-shot flag handed to the page adapter and reset to false in onResume.
     */
    private boolean mRetryStartFreeTraining = false;

    @Override
    protected WorkoutLibraryPageAdapter createTabAdapter(TabViewModelAdapter.TabsChangeCallback<WorkoutLibraryPage> callback) {
        return new WorkoutLibraryPageAdapter(getChildFragmentManager(), callback);
    }

    @Override
    protected TabLayout getTabLayout() {
        return getBinding().tabBar.tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return getBinding().workoutLibraryViewPager;
    }

    @Override
    protected TabViewModelFragment.CustomTabChange getCustomTabChange() {
        // Runs on a tab change; if the search view is showing, it expands it from its icon and
        // asks for focus so the user can type at once.
        return workoutLibraryPage -> {
            SearchView searchView = getBinding().workoutLibrarySearchView;
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setIconifiedByDefault(true);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                searchView.requestFocusFromTouch();

            }
        };
    }

    @Override
    public RetainedViewModel<WorkoutLibraryViewModel> createRetainedViewModel() {
        // The same navigation and observable instances go both into the view model and into the
        // RetainedViewModel, so all three stay linked.
        final AndroidWorkoutLibraryNavigation navigation = new AndroidWorkoutLibraryNavigation();
        final AndroidWorkoutLibraryViewModelObservable viewModelObservable = new AndroidWorkoutLibraryViewModelObservable(InstanceManager.resourceManager());
        final WorkoutLibraryViewModel viewModel = new WorkoutLibraryViewModel(navigation, viewModelObservable);

        final RetainedViewModel<WorkoutLibraryViewModel> retainedViewModel =
                new RetainedViewModel<>();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(viewModelObservable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes the pager's adapter is the WorkoutLibraryPageAdapter made by
        // createTabAdapter.
        final WorkoutLibraryPageAdapter pageAdapter = (WorkoutLibraryPageAdapter) getBinding().workoutLibraryViewPager.getAdapter();
        pageAdapter.setRetryStartFreeTraining(mRetryStartFreeTraining);
        // Cleared right after use, so the value reaches the adapter for one resume only.
        mRetryStartFreeTraining = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the base setup is in place before the binding's views
        // are configured.
        initSearchView(getRetainedViewModel().getViewModel());
        getBinding().workoutLibraryViewPager.disableTouches();
    }

    private void initSearchView(WorkoutLibraryViewModel viewModel) {
        // Returning true tells SearchView the close was handled, so it skips its own default close
        // behaviour and only the view model's closeSearch runs.
        getBinding().workoutLibrarySearchView.setOnCloseListener(() -> {
            viewModel.closeSearch();
            return true;
        });

        getBinding().workoutLibrarySearchView.setOnQueryTextListener(new QueryTextListener(viewModel));
        getBinding().workoutLibrarySearchView.setQueryHint(viewModel.getSearchSuggestion());
        getBinding().workoutLibrarySearchView.setIconifiedByDefault(false);

        // search_src_text and search_close_btn are the AppCompat SearchView's inner text field and
        // close button, looked up to restyle them.
        final EditText searchTextView = getBinding().workoutLibrarySearchView.findViewById(R.id.search_src_text);
        searchTextView.setTypeface(ResourcesCompat.getFont(getContext(),
                R.font.din1451alt_regular));
        searchTextView.setTextSize(14f);
        searchTextView.setTextColor(getResources().getColor(R.color.white_70));
        searchTextView.setHintTextColor(getResources().getColor(R.color.white_70));
        searchTextView.setBackgroundColor(Color.TRANSPARENT);

        ImageView closeIcon = getBinding().workoutLibrarySearchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close_search);

        getBinding().workoutLibraryTabBack.setOnClickListener(v -> {
            viewModel.closeSearch();
        });
        // Widens the close button's hit area by 5 pixels on each side.
        changeTouchableAreaOfView(closeIcon, 5);
    }

    // Enlarges the touch target of the view on every side by the given number of pixels.
    private void changeTouchableAreaOfView(View view, int increasedArea) {
        // The work is posted so it runs after layout; before that the hit rectangle may be empty.
        // Example: a hit rect of (10,10)-(34,34) grows to (5,5)-(39,39). Setting the delegate
        // replaces any touch delegate the parent already had.
        View parent = (View) view.getParent();
        final Rect rect = new Rect();
        view.post(() -> {
            view.getHitRect(rect);
            rect.top -= increasedArea;
            rect.bottom += increasedArea;
            rect.left -= increasedArea;
            rect.right += increasedArea;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_library_activity;
    }

    @Override
    protected int getTitle() {
        return R.string.main_tab_new_ride;
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    /**
     * Static nested class holding only the view model, so it keeps no reference to the fragment.
     */
    private static class QueryTextListener implements SearchView.OnQueryTextListener {
        private final WorkoutLibraryViewModel mWorkoutLibraryViewModel;

        QueryTextListener(WorkoutLibraryViewModel workoutLibraryViewModel) {
            mWorkoutLibraryViewModel = workoutLibraryViewModel;
        }

        /**
         * Submitting searches the same way as typing; returning false lets SearchView carry on
         * with its default submit handling.
         */
        @Override
        public boolean onQueryTextSubmit(String query) {
            mWorkoutLibraryViewModel.search(query);
            return false;
        }

        /**
         * Searches on every text change, including an empty string after the text is cleared.
         */
        @Override public boolean onQueryTextChange(String newText) {
            mWorkoutLibraryViewModel.search(newText);
            return false;
        }
    }
}
