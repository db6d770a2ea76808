/*
 * Binds one course row. On bind it casts the item's view model to CourseItemViewModel, attaches
 * this holder's selection observable, starts the view model and hands it to the row layout; on
 * unbind it stops it. Rows at even layout positions get a grey background and the others stay
 * transparent, which gives alternating stripes.
 */
package tacx.android.ui.workout.details.course;

import android.graphics.Color;

import tacx.android.R;
import tacx.android.databinding.CourseSelectRowBinding;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;

public class CourseItemViewHolder extends BaseWorkoutLibraryCategoryItemViewHolder {


  private final CourseSelectRowBinding mBinding;
  private CourseItemViewModel currentCourseItemViewModel;
  /**
   * One observable per holder, reused for every item this holder binds over its life.
   */
  private AndroidCourseItemObservable mObservable = new AndroidCourseItemObservable();

  public CourseItemViewHolder(CourseSelectRowBinding binding) {
    super(binding.getRoot());
    mBinding = binding;
  }

  @Override
  public void bindData(WorkoutLibraryCategoryItem item) {
    super.bindData(item);
    // The cast requires the adapter to route only course items to this holder.
    currentCourseItemViewModel = (CourseItemViewModel) item.getItemViewModel();
    currentCourseItemViewModel.setCourseItemObservable(mObservable);
    currentCourseItemViewModel.start();
    mBinding.setCourseDetailRow(currentCourseItemViewModel);
    createAlternatingBackgroundColor();
  }

  @Override
  public void unbindData() {
    super.unbindData();

    // Null until the first bind, so an unbind before any bind does nothing here.
    if (currentCourseItemViewModel != null) {
      currentCourseItemViewModel.stop();
      currentCourseItemViewModel.setViewModelObservable(null);
    }
  }

  private void createAlternatingBackgroundColor() {
    // Position 0 is grey, 1 transparent, 2 grey, and so on.
    if (getLayoutPosition() % 2 == 0) {
      mBinding.getRoot().setBackgroundResource(R.color.tacx_grey_three);
    } else {
      mBinding.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }
  }

}
