/*
 * Declares the public side of the course_list_fragment binding: the courses RecyclerView, a
 * separator layout, a label view and the bindable CourseListViewModel. The inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.course_list_fragment. Those without
 * a component argument supply DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setCourseListViewModel, which stores the model and schedules a rebind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.course.CourseListViewModel;

public abstract class CourseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coursesRecycler;

  @NonNull
  public final LinearLayout yourOwnCourseSeperator;

  @NonNull
  public final TextView yourOwnCoursesTextview;

  /**
   * Set through setCourseListViewModel and read by getCourseListViewModel; null until set.
   */
  @Bindable
  protected CourseListViewModel mCourseListViewModel;

  /**
   * The view arguments come from the subclass's slot array. _localFieldCount is the number of
   * observables the subclass can register.
   */
  protected CourseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coursesRecycler, LinearLayout yourOwnCourseSeperator,
      TextView yourOwnCoursesTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesRecycler = coursesRecycler;
    this.yourOwnCourseSeperator = yourOwnCourseSeperator;
    this.yourOwnCoursesTextview = yourOwnCoursesTextview;
  }

  public abstract void setCourseListViewModel(@Nullable CourseListViewModel courseListViewModel);

  @Nullable
  public CourseListViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  /**
   * root is the parent used for layout parameters; attachToRoot decides whether the inflated view
   * is also added to it.
   */
  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<CourseListFragmentBinding>inflateInternal(inflater, R.layout.course_list_fragment, null, false, component);
  }

  @NonNull
  public static CourseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a course_list_fragment layout for the cast to hold.
    return (CourseListFragmentBinding)bind(component, view, R.layout.course_list_fragment);
  }
}
