/*
 * Search page of the workout library: a fragment that reuses the page view model handed to
 * getInstance and only supplies its binding, layout, page type and list views to the base page
 * fragment. createRetainedViewModel wraps that view model with its navigation and a new Android
 * observable, and drops the fragment when none was supplied. A transparent overlay in the layout
 * hides the soft keyboard whenever it is touched.
 */
package tacx.android.ui.workout.library.page.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibrarySearchPageBinding;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable;
import tacx.android.ui.workout.library.page.BaseWorkoutLibraryPageFragment;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageNavigation;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;

public class WorkoutLibrarySearchPageFragment extends BaseWorkoutLibraryPageFragment<WorkoutLibrarySearchPageBinding, WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>> {

    private static final String PAGE_KEY = "page_key";

    /**
     * Only the page ordinal goes into the arguments; the view model itself is not put in the
     * bundle but passed through setViewModel.
     */
    public static WorkoutLibrarySearchPageFragment getInstance(final WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation> pViewModel) {
        final WorkoutLibrarySearchPageFragment returnValue = new WorkoutLibrarySearchPageFragment();
        final Bundle args = new Bundle();
        args.putInt(PAGE_KEY, pViewModel.getPage().ordinal());
        returnValue.setArguments(args);
        returnValue.setViewModel(pViewModel);
        return returnValue;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    protected WorkoutLibraryPage getWorkoutLibraryPage() {
        return WorkoutLibraryPage.SEARCH;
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
        // With no view model there is nothing to show, so the fragment removes itself from its
        // parent's child fragment manager and returns null instead of a holder.
        if (mViewModel == null) {
            removeThisFragment(getParentFragment().getChildFragmentManager());
            return null;
        }

        final RetainedViewModel<WorkoutLibraryPageViewModel<WorkoutLibraryPageNavigation>> retainedViewModel = new RetainedViewModel<>();

        retainedViewModel.setViewModel(mViewModel);
        retainedViewModel.setNavigation(mViewModel.getNavigation());
        final AndroidWorkoutLibraryPageViewModelObservable observable = new AndroidWorkoutLibraryPageViewModelObservable();
        // The same observable is attached to the view model and kept in the holder, so both refer
        // to one instance.
        mViewModel.setViewModelObservable(observable);
        retainedViewModel.setObservable(observable);
        return retainedViewModel;
    }

    /**
     * Uses the view that currently has focus to get the window token; if nothing is focused the
     * keyboard is left alone. The context must be an Activity for the cast to succeed.
     */
    private void hideKeyboard(final Context pContext) {
        final InputMethodManager inputMethodManager = (InputMethodManager) pContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        final View view = ((Activity) pContext).getCurrentFocus();
        if (view != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it to show.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onViewCreated(final View pView, final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        // Enabled and focusable so the overlay receives the touches that trigger the listener
        // below.
        getBinding().transparentOverlay.setEnabled(true);
        getBinding().transparentOverlay.setFocusable(true);

        getBinding().transparentOverlay.setOnTouchListener((v, event) -> {
            hideKeyboard(getContext());
            // Returning false does not consume the touch, so the overlay's normal touch handling
            // still runs after the keyboard is hidden.
            return false;
        });
    }

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    public int getLayoutId() {
        return R.layout.workout_library_search_page;
    }
}
