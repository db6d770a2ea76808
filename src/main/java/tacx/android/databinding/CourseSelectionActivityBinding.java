/*
 * Abstract binding for the course_selection_activity layout, whose only exposed child is the
 * included content binding. It keeps the CourseSelectionViewModel for subclasses to hand down to
 * that child. Static factories inflate the layout or wrap a view that is already inflated.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.workout.details.course.CourseSelectionViewModel;

public abstract class CourseSelectionActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included course_selection_content layout. Subclasses forward the view model,
   * the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final CourseSelectionContentBinding courseSelectionContent;

  @Bindable
  protected CourseSelectionViewModel mCourseListViewModel;

  protected CourseSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CourseSelectionContentBinding courseSelectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseSelectionContent = courseSelectionContent;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind, which later copies the
   * model into the included content binding.
   */
  public abstract void setCourseListViewModel(
      @Nullable CourseSelectionViewModel courseListViewModel);

  @Nullable
  public CourseSelectionViewModel getCourseListViewModel() {
    return mCourseListViewModel;
  }

  @NonNull
  public static CourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned depends on which variant of this layout the resources resolve
    // to. Callers only see this base type.
    return ViewDataBinding.<CourseSelectionActivityBinding>inflateInternal(inflater, R.layout.course_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<CourseSelectionActivityBinding>inflateInternal(inflater, R.layout.course_selection_activity, null, false, component);
  }

  public static CourseSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated course_selection_activity layout. The cast relies
    // on that layout id mapping to this type.
    return (CourseSelectionActivityBinding)bind(component, view, R.layout.course_selection_activity);
  }
}
