/*
 * Binds view_tacx_button by inflating it straight into a required parent and then treating that
 * parent as the root. The binding keeps the parent plus the button and view_line children, and
 * bind throws NullPointerException naming the first id it cannot find.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tacx.android.R;

public final class ViewTacxButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final View viewLine;

  private ViewTacxButtonBinding(@NonNull View rootView, @NonNull ImageButton button,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.button = button;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly into it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the two-argument inflate attaches the views to it, so bind searches
    // parent's descendants.
    inflater.inflate(R.layout.view_tacx_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTacxButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the missing view for the message.
    missingId: {
      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No cast is done: the root is kept as a plain View, whatever type parent has.
      return new ViewTacxButtonBinding(rootView, button, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
