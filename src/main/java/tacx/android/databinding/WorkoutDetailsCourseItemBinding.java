/*
 * Wraps one course-detail row: a LinearLayout root holding a header TextView and a value TextView,
 * so callers reach both text views as fields. The inflate methods build the view tree and pass it
 * to bind. bind looks up both children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class WorkoutDetailsCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseDetailItemHeader;

  @NonNull
  public final TextView courseDetailItemValue;

  private WorkoutDetailsCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseDetailItemHeader, @NonNull TextView courseDetailItemValue) {
    this.rootView = rootView;
    this.courseDetailItemHeader = courseDetailItemHeader;
    this.courseDetailItemValue = courseDetailItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutDetailsCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutDetailsCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does the attaching, so a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workout_details_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutDetailsCourseItemBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves the failing id
    // for the error message. Reaching the return means both views exist, and rootView must then be
    // a LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.course_detail_item_header;
      TextView courseDetailItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailItemHeader == null) {
        break missingId;
      }

      id = R.id.course_detail_item_value;
      TextView courseDetailItemValue = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailItemValue == null) {
        break missingId;
      }

      return new WorkoutDetailsCourseItemBinding((LinearLayout) rootView, courseDetailItemHeader,
          courseDetailItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, not the bare integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
