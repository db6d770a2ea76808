/*
 * Shows one course group as a lazily paged list. The factory stores the group's training uuid,
 * creator uuid and type name in the arguments, onCreate rebuilds the CourseGroup from them, and
 * createRetainedViewModel wraps it in a CourseListViewModel that reports to an
 * AndroidCourseListObservable. onViewCreated sets up the RecyclerView with a
 * CourseItemViewModelAdapter and a lazy-loading listener that asks the view model for the next
 * page.
 */
package tacx.android.ui.workout.details.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Collections;

import tacx.android.R;
import tacx.android.databinding.CourseListFragmentBinding;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.view.LazyLoadingRecyclerViewListener;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.ui.workout.details.course.CourseListViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;

public class CourseSelectionFragment extends BaseViewModelFragment<CourseListFragmentBinding, CourseListViewModel> {

  private static final String UUID_KEY = "UUID";
  private static final String CREATOR_KEY = "CREATOR";
  private static final String TYPE_KEY = "TYPE";
  private CourseGroup mCourseGroup;
  private CourseSelectionNotifier mCourseSelectionNotifier;

  /**
   * Only the group's fields go into the arguments; the notifier is held in a plain field on this
   * instance.
   */
  static CourseSelectionFragment createFragment(CourseGroup courseGroup, CourseSelectionNotifier courseSelectionNotifier) {
    CourseSelectionFragment fragment = new CourseSelectionFragment();
    Bundle args = new Bundle();
    args.putString(UUID_KEY, courseGroup.getTrainingUuid());
    args.putString(CREATOR_KEY, courseGroup.getCreatorUuid());
    // The type is stored by enum name and read back with valueOf in onCreate.
    args.putString(TYPE_KEY, courseGroup.getType().name());
    fragment.setArguments(args);
    fragment.setCourseSelectionNotifier(courseSelectionNotifier);
    return fragment;
  }

  @Override
  public int getViewModelId() {
    // data binding id of the view model variable
    return 36;
  }

  @Override
  public RetainedViewModel<CourseListViewModel> createRetainedViewModel() {
    AndroidCourseListObservable courseListObservable = new AndroidCourseListObservable();
    RetainedViewModel<CourseListViewModel> retainedViewModel = new RetainedViewModel<>();
    retainedViewModel.setObservable(courseListObservable);
    // The view model gets the group's training uuid plus a one-element list holding the group
    // itself.
    retainedViewModel.setViewModel(new CourseListViewModel(
      courseListObservable,
      mCourseGroup.getTrainingUuid(),
      Collections.singletonList(mCourseGroup),
      mCourseSelectionNotifier)
    );
    return retainedViewModel;
  }

  @Override
  protected int getTitle() {
    return 0;
  }

  @Override
  public String getRetainedFragmentTag() {
    // Adding the type name gives the creator and own-course fragments distinct retained tags,
    // because both sit in the same activity.
    return super.getRetainedFragmentTag() + mCourseGroup.getType().name();
  }

  @Override
  public int getLayoutId() {
    return R.layout.course_list_fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing uuids default to empty strings and a missing type defaults to CREATOR; valueOf
    // throws IllegalArgumentException for a name that is no constant.
    String trainingUuid = getArguments().getString(UUID_KEY, "");
    String creatorUuid = getArguments().getString(CREATOR_KEY, "");
    CourseGroup.Type type = CourseGroup.Type.valueOf(getArguments().getString(TYPE_KEY, CourseGroup.Type.CREATOR.name()));

    // createRetainedViewModel and getRetainedFragmentTag both read mCourseGroup, so they need this
    // to have run first.
    mCourseGroup = new CourseGroup(trainingUuid, creatorUuid, type);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    final CourseItemViewModelAdapter courseItemViewModelAdapter = new CourseItemViewModelAdapter();
    getBinding().coursesRecycler.setAdapter(courseItemViewModelAdapter);
    getBinding().coursesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

    // Only the own-courses list shows the separator; for other types it keeps the layout's
    // visibility.
    if (mCourseGroup.getType() == CourseGroup.Type.SELF) {
      getBinding().yourOwnCourseSeperator.setVisibility(View.VISIBLE);
    }

    // Registered as an adapter data observer, the listener learns of list changes, and its
    // load-more callback calls the retained view model's loadNextPage.
    LazyLoadingRecyclerViewListener listener = new LazyLoadingRecyclerViewListener(getBinding().coursesRecycler, 1);
    courseItemViewModelAdapter.registerAdapterDataObserver(listener);
    listener.setLoadMoreCallback(getRetainedViewModel().getViewModel()::loadNextPage);
  }

  private void setCourseSelectionNotifier(CourseSelectionNotifier courseSelectionNotifier) {
    mCourseSelectionNotifier = courseSelectionNotifier;
  }
}
