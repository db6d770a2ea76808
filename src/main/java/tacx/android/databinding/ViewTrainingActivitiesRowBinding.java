/*
 * Holds typed references to the views of one training-activities row so callers avoid repeated
 * lookups. inflate builds the layout and hands the root to bind. bind resolves each child view by
 * id and fails on the first one it cannot find. The resulting object never changes and exposes the
 * root as a RelativeLayout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class ViewTrainingActivitiesRowBinding implements ViewBinding {
  /**
   * The root layout. It is the same object as viewTrainingOverviewRow, because bind takes both
   * from the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView extra;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView length;

  @NonNull
  public final Button overflow;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout viewTrainingOverviewRow;

  private ViewTrainingActivitiesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView date, @NonNull TextView extra, @NonNull ImageView icon,
      @NonNull TextView length, @NonNull Button overflow, @NonNull TextView title,
      @NonNull RelativeLayout viewTrainingOverviewRow) {
    this.rootView = rootView;
    this.date = date;
    this.extra = extra;
    this.icon = icon;
    this.length = length;
    this.overflow = overflow;
    this.title = title;
    this.viewTrainingOverviewRow = viewTrainingOverviewRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingActivitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout parameters. The
   * view is then added by hand when attachToParent is true, which needs a non-null parent. The
   * one-argument form passes null and false, so the root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ViewTrainingActivitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_training_activities_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingActivitiesRowBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and id always holds the id last tried, so a break
    // carries the id of the missing view. For example, if date and extra are found but icon is
    // not, id is R.id.icon and the exception names that resource.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.overflow;
      Button overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the row layout is taken from rootView
      // by cast. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout viewTrainingOverviewRow = (RelativeLayout) rootView;

      return new ViewTrainingActivitiesRowBinding((RelativeLayout) rootView, date, extra, icon,
          length, overflow, title, viewTrainingOverviewRow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
