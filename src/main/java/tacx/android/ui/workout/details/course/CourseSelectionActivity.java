/*
 * Screen for picking a course: it builds a CourseSelectionViewModel with its navigation and
 * observable, sets up the workout graph and the toolbar, and fills one fragment holder per course
 * group type. Course groups reach the screen through the courseGroups binding adapter, which finds
 * the resumed activity through a static weak reference set in onResume and cleared in onPause, and
 * then replaces each group's fragment. A CourseSelectionNotifier must be set before the retained
 * view model is created; otherwise the activity finishes itself.
 */
package tacx.android.ui.workout.details.course;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentTransaction;

import com.github.mikephil.charting.charts.LineChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tacx.android.R;
import tacx.android.databinding.CourseSelectionActivityBinding;
import tacx.android.event.OnNotificationEvent;
import tacx.android.graph.GraphHelper;
import tacx.android.ui.base.BaseViewModelActivity;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver;
import tacx.android.util.DisplayUtils;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;
import tacx.unified.training.ui.workout.details.course.CourseSelectionNotifier;
import tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel;

public class CourseSelectionActivity extends BaseViewModelActivity<CourseSelectionActivityBinding, CourseSelectionViewModel> {

  public static final String KEY_UUID = "KEY_UUID";
  public static final String TAG = "COURSE_LIST";
  private CourseSelectionNotifier mCourseSelectionNotifier;

  private final List<Observable.OnPropertyChangedCallback> mSelectionChangedObservers = new ArrayList<>();

  private GraphSegmentsViewModelObserver mSegmentsObservable;

  @Override
  public int getLayoutId() {
    return R.layout.course_selection_activity;
  }

  @Nullable
  @Override
  public RetainedViewModel<CourseSelectionViewModel> createRetainedViewModel() {
    // Without a notifier no view model can be built, so the activity finishes and returns null;
    // onCreate returns early when getRetainedViewModel() is null and skips graph and toolbar
    // setup.
    if (mCourseSelectionNotifier == null) {
      finish();
      return null;
    }

    // getStringExtra gives null when the launching intent lacks KEY_UUID.
    String key = getIntent().getStringExtra(KEY_UUID);
    AndroidCourseListNavigation navigation = new AndroidCourseListNavigation();
    // Created with no activity; RetainedCourseSelectionViewModel sets one on each activity change
    // so errors reach the current screen.
    OnNotificationEvent forwardNotification = new OnNotificationEvent();
    AndroidCourseSelectionObservable observable = new AndroidCourseSelectionObservable(forwardNotification);
    CourseSelectionViewModel viewModel = new CourseSelectionViewModel(key, navigation, observable,
        DisplayUtils.getWidth(this),
        mCourseSelectionNotifier);
    // The subclass is what forwards activity changes to the observable's notification event.
    RetainedViewModel<CourseSelectionViewModel> retainedViewModel = new RetainedCourseSelectionViewModel();
    retainedViewModel.setNavigation(navigation);
    retainedViewModel.setObservable(observable);
    retainedViewModel.setViewModel(viewModel);
    return retainedViewModel;
  }

  @Override
  public int getViewModelId() {
    // data binding id of the view model variable
    return 36;
  }

  public void setCourseSelectionNotifier(CourseSelectionNotifier courseSelectionNotifier) {
    mCourseSelectionNotifier = courseSelectionNotifier;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getRetainedViewModel() == null) {
      return;
    }
    initializeGraph();
    initializeToolbar();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stores a weak reference to null, so the adapter's get() yields null and group updates that
    // arrive while paused are dropped.
    CourseGroupBindingAdapter.updateCourseSelectionActivityInstance(null);
    removeCourseSelectionChangedObservers();
  }

  @Override
  protected void onResume() {
    CourseGroupBindingAdapter.updateCourseSelectionActivityInstance(this);
    super.onResume();

  }

  private void initializeGraph() {
    mSegmentsObservable = new AndroidGraphSegmentsViewModelObserver();
    // The graph view model gets its observer before start() is called on it.
    getRetainedViewModel().getViewModel().getWorkoutGraphViewModel().setViewModelObservable(mSegmentsObservable);
    getRetainedViewModel().getViewModel().getWorkoutGraphViewModel().start();

    LineChart chart = getBinding().courseSelectionContent
      .workoutDetailsOverviewGraph
      .entityDetailsGraph
      .graph;

    GraphHelper.setupStaticGraph(chart);
    GraphHelper.setupGraphWithContext(getApplicationContext(), chart);
  }

  private void initializeToolbar() {
    getBinding().courseSelectionContent
      .courseSelectToolbar
      .setNavigationOnClickListener(view -> getRetainedViewModel().getViewModel().onClosePressed());
    setStatusBarColor();
  }

  private void setStatusBarColor() {
    // Window.setStatusBarColor exists from Lollipop on; older versions keep the default bar color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Context appContext = getApplicationContext();
      int statusBarColor = ContextCompat.getColor(appContext, R.color.tacx_grey_two);
      getWindow().setStatusBarColor(statusBarColor);
    }
  }

  private void updateCourseLists(Collection<CourseGroup> courseGroups) {
    // A finishing activity gets no new fragments and no commit.
    if (isFinishing()) {
      return;
    }
    removeCourseSelectionChangedObservers();

    FragmentTransaction tx = getSupportFragmentManager().beginTransaction();

    // Each group replaces whatever sits in its type's holder, so with two groups of one type only
    // the last remains; all replaces go out in a single commit.
    for (CourseGroup courseGroup : courseGroups) {
      CourseSelectionFragment fragment = CourseSelectionFragment.createFragment(courseGroup, mCourseSelectionNotifier);
      tx.replace(getFragmentHolderIdForType(courseGroup.getType()), fragment);
    }

    tx.commit();
  }

  @IdRes
  private int getFragmentHolderIdForType(CourseGroup.Type type) {
    switch (type) {
      case CREATOR:
        return R.id.course_selection_fragment_creator;
      case SELF:
        return R.id.course_selection_fragment_own;
      // Any type other than CREATOR and SELF yields 0.
      default:
        return 0;
    }
  }

  /**
   * The cast requires the view model's observable to be the AndroidCourseSelectionObservable built
   * in createRetainedViewModel; every stored callback is detached from the selected-uid field and
   * the list is emptied.
   */
  private void removeCourseSelectionChangedObservers() {
    AndroidCourseSelectionObservable observable = (AndroidCourseSelectionObservable) getRetainedViewModel().getViewModel().getViewModelObservable();
    for (Observable.OnPropertyChangedCallback observer : mSelectionChangedObservers) {
      observable.getCurrentlySelectedUid().removeOnPropertyChangedCallback(observer);
    }
    mSelectionChangedObservers.clear();
  }

  /**
   * Connects data binding to the activity; the weak reference keeps this static field from holding
   * the activity in memory.
   */
  public static class CourseGroupBindingAdapter {

    private static WeakReference<CourseSelectionActivity> mCourseSelectionActivityRef;

    @BindingAdapter(value = "courseGroups")
    public static void onCourseGroupListUpdated(LinearLayout layout, List<CourseGroup> oldVal) {
      CourseSelectionActivity courseSelectionActivity = mCourseSelectionActivityRef.get();
      // A null referent, after onPause or once the activity is collected, skips the update.
      if (courseSelectionActivity != null) {
        courseSelectionActivity.updateCourseLists(oldVal);
      }
    }

    static void updateCourseSelectionActivityInstance(CourseSelectionActivity activity) {
      mCourseSelectionActivityRef = new WeakReference<>(activity);
    }

  }
}
