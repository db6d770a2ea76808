/*
 * Binds view_tacx_measurer by inflating it into a required parent and treating the parent as the
 * root. bind then finds seven child views by id, in a fixed order. A RelativeLayout holds
 * measurer_and_unit. If any id is absent, the lookup stops there and a NullPointerException names
 * that id.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tacx.android.R;

public final class ViewTacxMeasurerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bigTextViewBelow;

  @NonNull
  public final RelativeLayout measurerAndUnit;

  @NonNull
  public final LinearLayout measurerViews;

  @NonNull
  public final TextView textMeasurement;

  @NonNull
  public final TextView textViewBelow;

  @NonNull
  public final TextView textViewRight;

  @NonNull
  public final View viewLine;

  private ViewTacxMeasurerBinding(@NonNull View rootView, @NonNull TextView bigTextViewBelow,
      @NonNull RelativeLayout measurerAndUnit, @NonNull LinearLayout measurerViews,
      @NonNull TextView textMeasurement, @NonNull TextView textViewBelow,
      @NonNull TextView textViewRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bigTextViewBelow = bigTextViewBelow;
    this.measurerAndUnit = measurerAndUnit;
    this.measurerViews = measurerViews;
    this.textMeasurement = textMeasurement;
    this.textViewBelow = textViewBelow;
    this.textViewRight = textViewRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxMeasurerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are attached directly into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_tacx_measurer, parent);
    // Binding the parent works because the inflated views are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewTacxMeasurerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first missing view. id always holds the
    // id of the view being searched.
    missingId: {
      id = R.id.big_text_view_below;
      TextView bigTextViewBelow = ViewBindings.findChildViewById(rootView, id);
      if (bigTextViewBelow == null) {
        break missingId;
      }

      id = R.id.measurer_and_unit;
      // A view found under this id that is not a RelativeLayout fails with ClassCastException, not
      // with the missing-id error.
      RelativeLayout measurerAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (measurerAndUnit == null) {
        break missingId;
      }

      id = R.id.measurer_views;
      LinearLayout measurerViews = ViewBindings.findChildViewById(rootView, id);
      if (measurerViews == null) {
        break missingId;
      }

      id = R.id.text_measurement;
      TextView textMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (textMeasurement == null) {
        break missingId;
      }

      id = R.id.text_view_below;
      TextView textViewBelow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBelow == null) {
        break missingId;
      }

      id = R.id.text_view_right;
      TextView textViewRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as a plain View, so any view type is accepted here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewTacxMeasurerBinding(rootView, bigTextViewBelow, measurerAndUnit, measurerViews,
          textMeasurement, textViewBelow, textViewRight, viewLine);
    }
    // Example: if text_measurement is absent, id still holds R.id.text_measurement, and
    // getResourceName turns it into the full package:id/text_measurement name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
