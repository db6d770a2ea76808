/*
 * Abstract binding for the course_select_row layout. It exposes the row container, the indicator
 * list and the selection icon as final fields, and it holds the bound CourseItemViewModel. Static
 * factories either inflate the layout or attach to a view that is already inflated. Concrete
 * subclasses implement setCourseDetailRow and do the view updates.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;

public abstract class CourseSelectRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout courseSelectRow;

  @NonNull
  public final RecyclerViewWorkoutInfoIndicator recyclerIndicators;

  @NonNull
  public final ImageView selectRadioButton;

  @Bindable
  protected CourseItemViewModel mCourseDetailRow;

  protected CourseSelectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout courseSelectRow, RecyclerViewWorkoutInfoIndicator recyclerIndicators,
      ImageView selectRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseSelectRow = courseSelectRow;
    this.recyclerIndicators = recyclerIndicators;
    this.selectRadioButton = selectRadioButton;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted, and
   * the row views then receive null text and indicators.
   */
  public abstract void setCourseDetailRow(@Nullable CourseItemViewModel courseDetailRow);

  @Nullable
  public CourseItemViewModel getCourseDetailRow() {
    return mCourseDetailRow;
  }

  @NonNull
  public static CourseSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless an app-wide component was installed,
    // so component may be null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CourseSelectRowBinding>inflateInternal(inflater, R.layout.course_select_row, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSelectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseSelectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent passed is null, so the inflated root gets no layout params from a parent until it
    // is added to one.
    return ViewDataBinding.<CourseSelectRowBinding>inflateInternal(inflater, R.layout.course_select_row, null, false, component);
  }

  public static CourseSelectRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSelectRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already the root of a course_select_row layout. The
    // cast relies on that layout id mapping to this binding type.
    return (CourseSelectRowBinding)bind(component, view, R.layout.course_select_row);
  }
}
