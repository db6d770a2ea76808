/*
 * Binds view_training_activities_header, a layout whose root is a LinearLayout holding one
 * timespan_header TextView. inflate creates it detached and adds it to the parent only when asked.
 * bind throws NullPointerException with that id's resource name if the view is absent.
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

public final class ViewTrainingActivitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timespanHeader;

  private ViewTrainingActivitiesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timespanHeader) {
    this.rootView = rootView;
    this.timespanHeader = timespanHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the header's own root rather than parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_training_activities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingActivitiesHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is looked up, so the error message can only name timespan_header.
      id = R.id.timespan_header;
      TextView timespanHeader = ViewBindings.findChildViewById(rootView, id);
      if (timespanHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewTrainingActivitiesHeaderBinding((LinearLayout) rootView, timespanHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
