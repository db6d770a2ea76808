/*
 * Holds typed references to the views of the modern_radio_button_preference layout. Both inflate
 * methods build the layout and pass its root to bind. bind looks up the summary, title and widget
 * frame children by framework ids and wraps them together with the root. Callers reach the root
 * through getRoot and the three children through public final fields, which are fixed once bind
 * succeeds.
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

public final class ModernRadioButtonPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetFrame;

  private ModernRadioButtonPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull TextView title, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModernRadioButtonPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root receives no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModernRadioButtonPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root still gets
    // parent-derived layout params, and it is then added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.modern_radio_button_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModernRadioButtonPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the id of the first child that was not
    // found, and no later lookups run.
    missingId: {
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, android.R.id.widget_frame);
      if (widgetFrame == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ModernRadioButtonPreferenceBinding((LinearLayout) rootView, summary, title,
          widgetFrame);
    }
    // The missing id is turned into its resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
