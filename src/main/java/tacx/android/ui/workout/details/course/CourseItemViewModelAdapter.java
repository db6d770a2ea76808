/*
 * Supplies the course-specific view holders to the shared workout library category adapter:
 * loading rows are inflated from load_more_list_item, and course rows come from
 * CourseSelectRowBinding wrapped in a CourseItemViewHolder.
 */
package tacx.android.ui.workout.details.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tacx.android.R;
import tacx.android.databinding.CourseSelectRowBinding;
import tacx.android.ui.workout.library.page.category.BaseWorkoutLibraryCategoryItemsAdapter;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemLoadingViewHolder;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;

public class CourseItemViewModelAdapter extends BaseWorkoutLibraryCategoryItemsAdapter {

  @Override
  protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createLoadingViewHolder(LayoutInflater inflater, ViewGroup parent) {
    // Plain inflation is used here, unlike the row holder below, which needs a binding object to
    // set its view model on.
    View loadingBinding = inflater.inflate(R.layout.load_more_list_item, parent, false);
    return new BaseWorkoutLibraryCategoryItemLoadingViewHolder(loadingBinding);
  }

  @Override
  protected BaseWorkoutLibraryCategoryItemViewHolder createWorkoutViewHolder(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is false because the recycler adds the row view itself.
    CourseSelectRowBinding binding = CourseSelectRowBinding.inflate(inflater, parent, false);
    return new CourseItemViewHolder(binding);
  }

  @Override
  protected BaseWorkoutLibraryCategoryItemLoadingViewHolder createSubscriptionViewHolder(LayoutInflater inflater, ViewGroup parent) {
    return null;
  }
}
