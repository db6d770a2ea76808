/*
 * Tab observable for the workout library that also exposes a filter title for binding. When a page
 * is selected, the base tab handling runs first, then the title is looked up through
 * ResourceManager from the page's filter type key.
 */
package tacx.android.ui.workout.library;

import androidx.databinding.ObservableField;

import tacx.android.ui.tab.AndroidTabViewModelObservable;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPage;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.util.functional.Optional;

public class AndroidWorkoutLibraryViewModelObservable
    extends AndroidTabViewModelObservable<WorkoutLibraryPage, WorkoutLibraryPageViewModel> {
  private final ObservableField<String> mFilterTitle = new ObservableField<>();
  private final ResourceManager mResourceManager;

  public AndroidWorkoutLibraryViewModelObservable(ResourceManager resourceManager) {
    super();

    mResourceManager = resourceManager;
  }

  @Override public void onTabSelected(WorkoutLibraryPage page) {
    super.onTabSelected(page);

    // Pages without a filter type leave mFilterTitle unchanged, so it keeps showing the previous
    // filter's title.
    Optional.ofNullable(page.getFilterType())
        .ifPresent(
            filterType -> mFilterTitle.set(mResourceManager.getStringByKey(filterType.getFilterTitleKey())));
  }

  public ObservableField<String> getFilterTitle() {
    return mFilterTitle;
  }
}
