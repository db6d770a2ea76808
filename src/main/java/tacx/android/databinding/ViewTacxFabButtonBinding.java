/*
 * Binds view_tacx_fab_button by inflating it into a required parent and keeping that parent as the
 * root next to the floating action button found inside it. If the button's id is absent, bind
 * throws NullPointerException with that id's resource name.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import tacx.android.R;

public final class ViewTacxFabButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  private ViewTacxFabButtonBinding(@NonNull View rootView,
      @NonNull FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTacxFabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, so bind searches parent's descendants for
    // floating_action_button.
    inflater.inflate(R.layout.view_tacx_fab_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTacxFabButtonBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup is made, so a missing view can only be floating_action_button.
    missingId: {
      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The root stays a plain View; no cast to a layout type is made.
      return new ViewTacxFabButtonBinding(rootView, floatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
