/*
 * Mirrors the page-level view model state for data binding: the list of category view models and a
 * no-search-result flag. Categories are replaced as a whole and announced with an explicit
 * property-change notification, while the flag is an ObservableBoolean that notifies on its own.
 */
package tacx.android.ui.workout.library.page;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable;

public class AndroidWorkoutLibraryPageViewModelObservable extends BaseObservable
        implements WorkoutLibraryPageViewModelObservable {
    private final List<WorkoutLibraryCategoryViewModel> mCategories = new ArrayList<>();
    private final ObservableBoolean mNoSearchResult = new ObservableBoolean();

    @Bindable
    public List<WorkoutLibraryCategoryViewModel> getCategories() {
        // Returns the live backing list, not a copy, so bound views see each later replacement in
        // place.
        return mCategories;
    }

    public ObservableBoolean showNoSearchResult() {
        return mNoSearchResult;
    }

    @Override
    public void onNoSearchResult(final boolean noSearchResult) {
        mNoSearchResult.set(noSearchResult);
    }

    @Override
    public void onWorkoutsLibraryCategoriesChanged(@Nonnull List<WorkoutLibraryCategoryViewModel> categories) {
        // Copies the elements into the owned list, so later changes to the caller's list do not
        // show here. The notification comes last, so bound views read the list once it is filled.
        mCategories.clear();
        mCategories.addAll(categories);
        // data binding id of the "categories" property
        notifyPropertyChanged(26);
    }
}
