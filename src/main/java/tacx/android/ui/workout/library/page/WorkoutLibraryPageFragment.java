/*
 * Concrete library page fragment for pages without special behaviour, taking its list and refresh
 * views from the generated binding. getInstance stores the page's ordinal in the arguments so the
 * page can be recovered later, and keeps the view model in a field. createRetainedViewModel then
 * packages that view model with its navigation and a new Android observable that it also registers
 * on the view model. When the fragment is recreated from saved state the field is empty, so the
 * fragment removes itself instead.
 */
package tacx.android.ui.workout.library.page;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryPageBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public class WorkoutLibraryPageFragment
        extends BaseWorkoutLibraryPageFragment<WorkoutLibraryPageBinding, WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>> {
    private static final String PAGE_KEY = "page_key";

    public static WorkoutLibraryPageFragment getInstance(final WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation> viewModel) {
        final WorkoutLibraryPageFragment workoutFragment = new WorkoutLibraryPageFragment();
        final Bundle extras = new Bundle();
        // Only the ordinal is stored, because arguments survive recreation while the view model
        // field does not.
        extras.putInt(PAGE_KEY, viewModel.getPage().ordinal());
        workoutFragment.setArguments(extras);
        workoutFragment.setViewModel(viewModel);
        return workoutFragment;
    }

    @Override
    protected WorkoutLibraryPage getWorkoutLibraryPage() {
        // A missing key falls back to ordinal 0, the first enum constant. An ordinal outside the
        // enum's range would throw ArrayIndexOutOfBoundsException.
        return WorkoutLibraryPage.values()[getArguments().getInt(PAGE_KEY, 0)];
    }

    @Override
    protected RecyclerView getCategoriesList() {
        return getBinding().categoriesList;
    }

    @Override
    protected SwipeRefreshLayout getSwipeToRefreshLayout() {
        return getBinding().refreshLayout;
    }

    @Override
    public RetainedViewModel<WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>> createRetainedViewModel() {
        // only for recreating fragment from savedInstanceState
        if (mViewModel == null) {
            // Removal goes through the parent's child fragment manager, so this path expects the
            // page to sit inside a parent fragment, and it returns null instead of a holder.
            removeThisFragment(getParentFragment().getChildFragmentManager());
            return null;
        }

        final RetainedViewModel<WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>> retainedViewModel =
                new RetainedViewModel<>();
        retainedViewModel.setViewModel(mViewModel);
        retainedViewModel.setNavigation(mViewModel.getNavigation());
        final AndroidWorkoutLibraryPageViewModelObservable observable =
                new AndroidWorkoutLibraryPageViewModelObservable();
        // The same observable instance is registered on the view model and stored in the retained
        // holder, so updates from the view model reach what the binding reads.
        mViewModel.setViewModelObservable(observable);
        retainedViewModel.setObservable(observable);
        return retainedViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_library_page;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    public int getViewModelId() {
        // data binding id of the "viewModel" variable
        return 130;
    }
}
