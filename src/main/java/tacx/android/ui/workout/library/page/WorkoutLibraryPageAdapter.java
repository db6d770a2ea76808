/*
 * Pager adapter for the workout library tabs that maps each page kind to a fragment built from its
 * view model. setTabs pushes a new ordered map of tabs into the adapter already attached to a
 * ViewPager, then selects the current tab if its position is valid. generateFragmentFor picks the
 * fragment class from the page key, but only when the view model's type matches that key; any
 * mismatch yields null. The structured page fragment can also receive a retry flag through the
 * adapter's fragment map.
 */
package tacx.android.ui.workout.library.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import tacx.android.ui.tab.TabViewModelAdapter;
import tacx.android.ui.workout.library.page.search.WorkoutLibrarySearchPageFragment;
import tacx.android.ui.workout.library.page.structured.WorkoutLibraryStructuredPageFragment;
import tacx.unified.training.ui.tab.ViewModelTab;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.ui.workout.library.page.gps.WorkoutLibraryGPSPageViewModel;
import tacx.unified.training.ui.workout.library.page.search.WorkoutLibrarySearchPageViewModel;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;
import tacx.unified.training.ui.workout.library.page.video.WorkoutLibraryVideoPageViewModel;
import tacx.unified.ui.base.ViewModel;

public class WorkoutLibraryPageAdapter
        extends TabViewModelAdapter<WorkoutLibraryPage, WorkoutLibraryPageViewModel> {
    public static void setTabs(final ViewPager viewPager,
                               final ViewModelTab currentFragment,
                               final LinkedHashMap<ViewModelTab, ViewModel> fragments) {
        // The cast expects this adapter class, so any other adapter type throws
        // ClassCastException. A null adapter means none is set yet, and nothing is updated.
        final WorkoutLibraryPageAdapter baseFragmentAdapter =
                (WorkoutLibraryPageAdapter) viewPager.getAdapter();
        if (baseFragmentAdapter == null) {
            return;
        }
        // A LinkedHashMap keeps the caller's insertion order for the tabs it passes in.
        baseFragmentAdapter.updateTabs(baseFragmentAdapter.cast(fragments));
        final int position = baseFragmentAdapter.getPosition((WorkoutLibraryPage) currentFragment);
        // The bounds check skips selection for an out-of-range position, for example a negative
        // one, and leaves the pager on its current item.
        if (position >= 0 && position < baseFragmentAdapter.getCount()) {
            viewPager.setCurrentItem(position);
        }
    }

    public WorkoutLibraryPageAdapter(final FragmentManager fm,
                                     final TabsChangeCallback<WorkoutLibraryPage> callback) {
        super(fm, callback);
    }

    public void setRetryStartFreeTraining(final boolean retryStartFreeTraining) {
        // Only the structured page's fragment is affected. If it has not been created or is of
        // another class, the flag is dropped.
        final Fragment fragment = mFragmentsMap.get(WorkoutLibraryPage.STRUCTURED);
        if (fragment instanceof WorkoutLibraryStructuredPageFragment) {
            ((WorkoutLibraryStructuredPageFragment) fragment).setRetryStartFreeTraining(retryStartFreeTraining);
        }
    }

    @Override
    protected BaseWorkoutLibraryPageFragment generateFragmentFor(final WorkoutLibraryPage key,
                                                                 final WorkoutLibraryPageViewModel viewModel) {
        // Video and GPS pages share the generic WorkoutLibraryPageFragment, while structured and
        // search pages have their own fragment classes.
        switch (key) {
            case STRUCTURED:
                if (viewModel instanceof WorkoutLibraryStructuredPageViewModel) {
                    return WorkoutLibraryStructuredPageFragment
                            .getInstance((WorkoutLibraryStructuredPageViewModel) viewModel);
                }
                break;
            case VIDEO:
                if (viewModel instanceof WorkoutLibraryVideoPageViewModel) {
                    return WorkoutLibraryPageFragment.getInstance(viewModel);
                }
                break;
            case GPS:
                if (viewModel instanceof WorkoutLibraryGPSPageViewModel) {
                    return WorkoutLibraryPageFragment.getInstance(viewModel);
                }
                break;
            case SEARCH:
                if (viewModel instanceof WorkoutLibrarySearchPageViewModel) {
                    return WorkoutLibrarySearchPageFragment.getInstance(viewModel);
                }
                break;
            default:
                break;
        }

        // Reached for keys without a case or when the view model type does not match the key, for
        // example the VIDEO key with a search-page view model.
        return null;
    }
}
