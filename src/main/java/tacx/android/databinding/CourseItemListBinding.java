/*
 * Holds the views of one course list item: a LinearLayout root, the course title and a
 * RecyclerViewWorkoutIndicator. inflate creates the layout and passes it to bind. bind looks up
 * both children by id and throws if either is missing.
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
import tacx.android.ui.workout.indicators.RecyclerViewWorkoutIndicator;

public final class CourseItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final RecyclerViewWorkoutIndicator recyclerIndicators;

  private CourseItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView courseTitle,
      @NonNull RecyclerViewWorkoutIndicator recyclerIndicators) {
    this.rootView = rootView;
    this.courseTitle = courseTitle;
    this.recyclerIndicators = recyclerIndicators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the view afterwards only when asked. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemListBinding bind(@NonNull View rootView) {
    @NonNull TextView courseTitle;
    @NonNull RecyclerViewWorkoutIndicator recyclerIndicators;
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.course_title;
      courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.recycler_indicators;
      recyclerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicators == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new CourseItemListBinding((LinearLayout) rootView, courseTitle, recyclerIndicators);
    }
    // Example: if recycler_indicators is absent, the message ends with that id's full resource
    // name in the package:id/recycler_indicators form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
